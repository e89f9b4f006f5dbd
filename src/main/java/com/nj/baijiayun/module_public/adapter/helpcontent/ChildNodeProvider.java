/*
 * Binds and handles the second-level rows of the help list. Each row is a
 * HelpContentBean.ChildrenBean whose title is shown in public_item_help_content. A tap routes to
 * "/public/help_content" through ARouter, with the bean attached as the serializable extra
 * "help_content".
 */
package com.nj.baijiayun.module_public.adapter.helpcontent;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.bean.HelpContentBean;

import androidx.annotation.NonNull;

public class ChildNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Type 2 must equal what HelpContentAdapter.getItemType returns for non-HelpContentBean
        // nodes, or this provider is never picked.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.public_item_help_content;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull BaseNode item) {
        // The cast holds only because the adapter sends type-2 nodes here; any other node type
        // would throw ClassCastException.
        HelpContentBean.ChildrenBean bean = (HelpContentBean.ChildrenBean) item;
        helper.setText(R.id.tv_title,bean.getTitle());
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        HelpContentBean.ChildrenBean bean = (HelpContentBean.ChildrenBean) data;
        ARouter.getInstance()
                .build("/public/help_content")
                .withSerializable("help_content", bean)
                .navigation();
    }
}
