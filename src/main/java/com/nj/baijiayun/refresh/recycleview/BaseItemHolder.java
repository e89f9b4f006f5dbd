package com.nj.baijiayun.refresh.recycleview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holder of one item type of BaseMultipleTypeRvAdapter, also usable on its own (bindData with a
 * null adapter). The layout bindLayout() names is inflated against parent; the holder's root view
 * (itemView / getConvertView()) carries that layout's size and margins and holds it.
 */
public abstract class BaseItemHolder<T> extends BaseViewHolder2 {

    private BaseRecyclerAdapter adapter;
    private T clickModel;

    public BaseItemHolder(ViewGroup parent) {
        super(new FrameLayout(parent.getContext()));
        View content = LayoutInflater.from(parent.getContext()).inflate(bindLayout(), parent, false);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (params != null) {
            itemView.setLayoutParams(params);
            content.setLayoutParams(new FrameLayout.LayoutParams(
                    params.width == ViewGroup.LayoutParams.WRAP_CONTENT ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                    params.height == ViewGroup.LayoutParams.WRAP_CONTENT ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ((FrameLayout) itemView).addView(content);
    }

    public abstract int bindLayout();

    public abstract void bindData(T model, int position, BaseRecyclerAdapter adapter);

    /**
     * true when the holder handles clicks on its root view itself; the adapter then does not
     * report them to its OnItemClickListener.
     */
    public boolean isNeedClickRootItemViewInHolder() {
        return false;
    }

    /**
     * The adapter that created this holder, null for a holder made on its own.
     */
    public BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    void setAdapter(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The item the adapter last bound to this holder.
     */
    public T getClickModel() {
        return clickModel;
    }

    void setClickModel(T clickModel) {
        this.clickModel = clickModel;
    }
}
