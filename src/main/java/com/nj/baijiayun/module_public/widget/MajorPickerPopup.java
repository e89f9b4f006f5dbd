/*
 * Shows a full-window popup with a wheel of MajorBean entries whose content panel slides up from
 * below on show and back down on hide. The constructor inflates the layout, seeds the selection
 * from defSelectIndex and wires the wheel and the two buttons. The wheel callback keeps selectedId
 * and selectedName current, and confirm hands them, with the wheel's index, to the listener.
 * slideDistance is shared by both animations and is read from the panel's laid-out height on a
 * show while it is still 0.
 */
package com.nj.baijiayun.module_public.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.bean.MajorBean;

import java.util.List;

public class MajorPickerPopup {
    private WheelView wheelView;
    private PopupWindow popupWindow;
    private LinearLayout contentLayout;
    private TextView cancelView, confirmView;
    /**
     * Seeded from the default item and overwritten on every wheel change, so confirm reports the
     * default item if the wheel was never moved.
     */
    private String selectedId, selectedName;
    /**
     * Panel height in pixels; stays 0 until a show has been laid out, and is then reused by later
     * shows and hides.
     */
    int slideDistance;
    ObjectAnimator showAnimator, hideAnimator;
    public MajorPickerPopup(Context context, List<MajorBean> list, final OnMajorSelectedListener listener, int defSelectIndex) {
        View view = LayoutInflater.from(context).inflate(R.layout.user_major_select, null);
        wheelView = view.findViewById(R.id.wheel);
        contentLayout = view.findViewById(R.id.rl);
        cancelView = view.findViewById(R.id.tv_cancel);
        confirmView = view.findViewById(R.id.tv_confirm);

        wheelView.setOffset(2);
        wheelView.setItems(list);
        // list.get throws if defSelectIndex is outside the list, so an empty list cannot be
        // passed.
        selectedId = list.get(defSelectIndex).getId();
        selectedName = list.get(defSelectIndex).getName();
        wheelView.setSeletion(defSelectIndex);
        // Focusable popup sized to fill the window; the ColorDrawable set below has zero alpha, so
        // only the inflated layout is visible.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x0000));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onWheelSelected(String id, String name) {
                selectedId = id;
                selectedName = name;
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read from wheelView.selectedIndex directly, while id and name come
                // from the last wheel callback.
                listener.onSelected(selectedId, selectedName, wheelView.selectedIndex);
                hide();
            }
        });
    }


    private void animateIn() {
        // A show that arrives while the slide-in is still running is ignored instead of restarting
        // it from the bottom.
        if (showAnimator == null || !showAnimator.isRunning()) {
            showAnimator = ObjectAnimator.ofFloat(contentLayout, View.TRANSLATION_Y, slideDistance, 0)
                    .setDuration(500);
            showAnimator.start();

        }
    }

    public void hide() {
        if (popupWindow != null) {
            // Repeated taps during the slide-out are ignored, so a second hide animator is not
            // started.
            if (hideAnimator != null && hideAnimator.isRunning()) {
                return;
            }
            hideAnimator = ObjectAnimator.ofFloat(contentLayout, View.TRANSLATION_Y, 0, slideDistance)
                    .setDuration(500);
            hideAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Dismissal waits for the slide-out to finish, so the panel stays visible for
                    // the full 500 ms.
                    popupWindow.dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            hideAnimator.start();
        }
    }

    public void show(View parent) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(parent, 0, 0);
            // On the first show the panel has no height yet; posting defers the read until after
            // layout, e.g. a 600 px panel then slides from translationY 600 to 0.
            if (slideDistance == 0) {
                contentLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        slideDistance = contentLayout.getHeight();
                        animateIn();
                    }
                });
            } else {
                animateIn();
            }
        }
    }

    public interface OnMajorSelectedListener {
        void onSelected(String id, String name, int index);
    }
}
