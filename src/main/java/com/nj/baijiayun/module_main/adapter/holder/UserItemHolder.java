/*
 * Item holder for one user center row that sets its title text and icon from the bean.
 */
package com.nj.baijiayun.module_main.adapter.holder;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.UserItemBean;
import com.nj.baijiayun.refresh.recycleview.BaseItemHolder;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;

import holder.register.annotation.api.AdapterHolder;

/**
 * One entry row of the user center: icon and title.
 */
@AdapterHolder
public class UserItemHolder extends BaseItemHolder<UserItemBean> {

    public UserItemHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public int bindLayout() {
        return R.layout.main_item_user;
    }

    @Override
    public void bindData(UserItemBean model, int position, BaseRecyclerAdapter adapter) {
        // The icon is a drawable resource id, so the bean holds a resource reference rather than
        // an image URL.
        setText(R.id.tv_title, model.getTitle());
        ((ImageView) getView(R.id.iv_icon)).setImageResource(model.getIcon());
    }
}
