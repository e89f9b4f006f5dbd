/*
 * Renders a banner carousel and a four-column grid of entry icons for one BannerWrapper list row.
 * The constructor configures the carousel once, with an image loader that draws only
 * BannerListBean items. bindData then feeds the carousel the wrapper's list and rebuilds the grid
 * adapter from the wrapper's navigation entries. After each non-empty bind, the carousel keeps its
 * image list as its view tag.
 */
package com.nj.baijiayun.module_main.adapter.xd;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.imageloader.manager.ImageLoader;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.BannerWrapper;
import com.nj.baijiayun.module_main.bean.coursehome.BannerListBean;
import com.nj.baijiayun.processor.MainAdapterFactory;
import com.nj.baijiayun.refresh.recycleview.BaseItemHolder;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;
import com.nj.baijiayun.refresh.recycleview.RecyclerViewConfig;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import holder.register.annotation.api.AdapterHolder;

@AdapterHolder
public class BannerHolder extends BaseItemHolder<BannerWrapper> {

    public BannerHolder(ViewGroup parent) {
        super(parent);
        Banner banner = (Banner) getView(R.id.main_banner);
        // Items that are not BannerListBean are left undrawn by this loader, so the list passed to
        // setImages must hold BannerListBean objects for any image to appear. Auto-play advances
        // every 2000 ms.
        banner.setBannerStyle(0).setImageLoader(new com.youth.banner.loader.ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                if (path instanceof BannerListBean) {
                    BannerListBean listBean = (BannerListBean) path;
                    ImageLoader.configBuilder(context).load(listBean.getBanner_img()).into(imageView);
                }
            }
        }).setBannerAnimation(Transformer.Default).isAutoPlay(true).setIndicatorGravity(6).setDelayTime(2000);
    }

    @Override
    public int bindLayout() {
        return R.layout.main_item_banner;
    }

    @Override
    public void bindData(BannerWrapper model, int position, BaseRecyclerAdapter adapter) {
        Banner banner = (Banner) getView(R.id.main_banner);
        View viewById = getView(R.id.main_banner);
        // A null or empty list hides the carousel with GONE instead of starting it with nothing to
        // show.
        if (model.getList() != null && model.getList().size() > 0) {
            banner.setImages(model.getList()).start();
            banner.setTag(model.getList());
            viewById.setVisibility(View.VISIBLE);
        } else {
            viewById.setVisibility(View.GONE);
        }

        RecyclerView recyclerView = (RecyclerView) getView(R.id.rv);
        BaseRecyclerAdapter adapter1 = MainAdapterFactory.createEntranceAdapter(getContext());
        // No adapter is set only on the first bind of this view, so the spacing decoration is
        // added once and later binds do not stack extra decorations.
        if (recyclerView.getAdapter() == null) {
            recyclerView.addItemDecoration(RecyclerViewConfig.create().setIncludeEdge(false).setSpace(8).setOrientation(1));
        }
        // A new entrance adapter and a grid layout manager with a span count of 4 are set on every
        // bind, so no entries from an earlier model remain.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(adapter1);
        adapter1.addAll(model.getNavigation());
    }
}
