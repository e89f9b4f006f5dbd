/*
 * Renders one top entrance tile from a NavigationListBean: a square tile sized from the grid's
 * span count, a title and the navigation image. Instead of a click listener, it drives its own
 * press feedback from raw touch events. Those events switch the tile, icon tint and text colour
 * between pressed and normal looks, and release calls jump.
 */
package com.nj.baijiayun.module_main.adapter.xd;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.basic.utils.DensityUtils;
import com.nj.baijiayun.imageloader.manager.ImageLoader;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.coursehome.NavigationListBean;
import com.nj.baijiayun.refresh.recycleview.BaseItemHolder;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;

import lib.recycler.holder.annotation.RegisterHolder;

@RegisterHolder(group = "entrance")
public class HomeTopEntranceHolder extends BaseItemHolder<NavigationListBean> {
    @SuppressLint("ClickableViewAccessibility")
    public HomeTopEntranceHolder(ViewGroup parent) {
        super(parent);

        // Sizing happens once per holder: the width minus 23 dp per column gap, divided evenly,
        // with height equal to width; the parent must use a GridLayoutManager.
        changeViewSize((RecyclerView) parent);

        // Sets the normal look before any touch so a fresh tile never shows pressed colours.
        normalUi();
        setOnTouchListener(R.id.tab_view, (v1, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                pressedUi();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                normalUi();
                // Release restores the normal look first, then passes the model read through
                // getClickModel() at that moment.
                jump(getClickModel());
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                normalUi();
            }
            // Returning true consumes every event, so the view keeps receiving the gesture through
            // ACTION_UP or ACTION_CANCEL. Moves leave the pressed look in place until one of those
            // arrives.
            return true;
        });
    }

    private void changeViewSize(RecyclerView parent) {
        int count = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int screenWidth = DensityUtils.getScreenWidth();
        int tempScreenWidth = screenWidth - DensityUtils.dip2px(8 * (count - 1) + 15 * (count - 1));
        int commonWidth = tempScreenWidth / count;
        ViewGroup.LayoutParams layoutParams = getView(R.id.tab_view).getLayoutParams();
        layoutParams.width = commonWidth;
        layoutParams.height = commonWidth;
        getView(R.id.tab_view).setLayoutParams(layoutParams);
    }

    @Override
    public int bindLayout() {
        return R.layout.main_item_entrance;
    }

    @Override
    public void bindData(NavigationListBean model, int position, BaseRecyclerAdapter adapter) {
        setText(R.id.tv_name, model.getTitle());
        ImageLoader.configBuilder(getContext())
                .load(model.getNavigation_img())
                .into((ImageView) getView(R.id.iv_icon));

    }

    // Does nothing for top entrance items.
    private void jump(NavigationListBean clickModel) {

    }

    /**
     * Clearing the colour filter undoes the white tint applied by pressedUi.
     */
    private void normalUi() {
        getView(R.id.tab_view).setBackgroundResource(R.drawable.main_shap_home_top_tab_normal);
        ((ImageView) getView(R.id.iv_icon)).setColorFilter(null);
        ((TextView) getView(R.id.tv_name)).setTextColor(ContextCompat.getColor(getContext(), R.color.public_FF8C8C8C));
    }

    /**
     * Tints the icon and text white over the pressed background.
     */
    private void pressedUi() {
        getView(R.id.tab_view).setBackgroundResource(R.drawable.main_shap_home_top_tab_pressed);
        ((ImageView) getView(R.id.iv_icon)).setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        ((TextView) getView(R.id.tv_name)).setTextColor(Color.WHITE);

    }
}
