/*
 * Renders one navigation entry in a grid of home entrances: a square tile sized from the grid's
 * span count, a title, and an icon loaded from the bean's image URL. A tap routes through
 * AppRouter when the bean carries jump parameters, and always records an icon_click analytics
 * event with the entry title and the current user id. The tile is sized once, when the holder is
 * built, while text, icon and click handling are set again on every bind.
 */
package com.nj.baijiayun.module_main.adapter.xd;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.basic.utils.DensityUtils;
import com.nj.baijiayun.imageloader.manager.ImageLoader;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.coursehome.HomeNaviBean;
import com.nj.baijiayun.module_public.util.AppRouter;
import com.nj.baijiayun.module_public.util.UserManager;
import com.nj.baijiayun.refresh.recycleview.BaseItemHolder;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;

import lib.recycler.holder.annotation.RegisterHolder;
import h.n.analytics.AnalyticsManager;

import java.util.HashMap;

@RegisterHolder(group = "entrance")
public class HomeNaviItemHolder extends BaseItemHolder<HomeNaviBean> {
    @SuppressLint("ClickableViewAccessibility")
    public HomeNaviItemHolder(ViewGroup parent) {
        super(parent);

        // The parent must be a RecyclerView driven by a GridLayoutManager, or the casts here and
        // in changeViewSize throw ClassCastException.
        changeViewSize((RecyclerView) parent);

    }

    private void changeViewSize(RecyclerView parent) {
        int count = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int screenWidth = DensityUtils.getScreenWidth();
        // Removes 23 dp per gap between columns before splitting the width. With 4 spans, a 1080
        // px screen and 69 dp mapping to 207 px, this gives 1080 - 207 = 873 px, and 873 / 4
        // truncates to 218 px.
        int tempScreenWidth = screenWidth - DensityUtils.dip2px(8 * (count - 1) + 15 * (count - 1));
        int commonWidth = tempScreenWidth / count;
        ViewGroup.LayoutParams layoutParams = getView(R.id.tab_view).getLayoutParams();
        layoutParams.width = commonWidth;
        // Height copies width so the tile stays square.
        layoutParams.height = commonWidth;
        getView(R.id.tab_view).setLayoutParams(layoutParams);
    }


    private void collectEvent(HomeNaviBean clickModel) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("icon_name", clickModel.getTitle());
        hashMap.put("icon_userid", UserManager.getInstance().getUserId());
        AnalyticsManager.getInstance().onEvent(getContext(), "icon_click", hashMap);
    }

    @Override
    public int bindLayout() {
        return R.layout.main_item_entrance;
    }

    @Override
    public void bindData(HomeNaviBean model, int position, BaseRecyclerAdapter adapter) {
        setText(R.id.tv_name,model.getTitle());
        ImageLoader.configBuilder(getContext())
                .load(model.getImg_url())
                .into((ImageView) getView(R.id.iv_icon));

        setOnClickListener(R.id.tab_view, v -> {

            // Reads the model through getClickModel() at tap time instead of capturing the bound
            // model in the lambda.
            jump(getClickModel());
        });
    }

    private void jump(HomeNaviBean clickModel) {
        if (clickModel.getExtras() != null && clickModel.getExtras().getJump_params() != null) {
            AppRouter.handlePushJump(getContext(), clickModel.getExtras(), clickModel.getTitle());
        }
        // The analytics event is sent even when no jump happened.
        collectEvent(clickModel);
    }

    private void normalUi() {
        getView(R.id.tab_view).setBackgroundResource(R.drawable.main_shap_home_top_tab_normal);
        ((ImageView) getView(R.id.iv_icon)).setColorFilter(null);
        ((TextView) getView(R.id.tv_name)).setTextColor(ContextCompat.getColor(getContext(), R.color.public_FF8C8C8C));
    }

    private void pressedUi() {
        getView(R.id.tab_view).setBackgroundResource(R.drawable.main_shap_home_top_tab_pressed);
        ((ImageView) getView(R.id.iv_icon)).setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        ((TextView) getView(R.id.tv_name)).setTextColor(Color.WHITE);

    }
}
