/*
 * Header view for a horizontal refresh layout that shows a load-more label and an arrow icon,
 * using a left or right layout chosen by type. getView inflates the view and creates the rotation
 * animator, so it must run before the other callbacks, which use the icon and animator. When the
 * pull is ready to release, the icon turns 180 degrees once. onStart puts it back to 0 unless that
 * turn happened since the previous onStart.
 */
package com.nj.baijiayun.module_main.widget.week_slide_view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nj.baijiayun.module_main.R;

import xiao.free.horizontalrefreshlayout.RefreshHeader;

public class LoadMoreHeaderView implements RefreshHeader {

    public static final int TYPE_RIGHT = 0;
    public static final int TYPE_LEFT = 1;
    private Context context;
    private TextView loadMoreText;
    private ImageView loadMoreIcon;
    private ObjectAnimator rotateAnimator;
    private boolean isTriggered;
    private int type;

    public LoadMoreHeaderView(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public void onReadyToRelease(View v) {
        // isTriggered stops repeated calls during one pull from restarting the animation.
        if (!rotateAnimator.isRunning() && !isTriggered) {
            isTriggered = true;
            rotateAnimator.start();
        }
    }

    @Override
    @NonNull
    public View getView(ViewGroup p) {
        View view = null;
        // Any type other than TYPE_LEFT uses the right-hand layout.
        if (type == TYPE_LEFT) {
            view = LayoutInflater.from(context).inflate(R.layout.main_more_refresh_header_left_layout, p, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.main_more_refresh_header_right_layout, p, false);

        }
        loadMoreText = (TextView) view.findViewById(R.id.tv_load_more);
        loadMoreIcon = (ImageView) view.findViewById(R.id.iv_load_more);
        // Each call inflates a new view and replaces the fields, so the animator always targets
        // the icon from the most recently returned view.
        rotateAnimator = ObjectAnimator.ofFloat(loadMoreIcon, "rotation", 0, 180f);
        rotateAnimator.setDuration(250);
        return view;
    }

    @Override
    public void onStart(int offsetX, View v) {
        if (!isTriggered) {
            loadMoreIcon.setRotation(0);
        }
        isTriggered = false;
    }

    @Override
    public void onDragging(float ratio, float currentOffsetX, View v) {

    }

    @Override
    public void onRefreshing(View v) {

    }
}
