/*
 * Builds a two-level expandable help list. It registers a title provider (type 1) and a child
 * provider (type 2), then sends each node to one of them by its class.
 */
package com.nj.baijiayun.module_public.adapter.helpcontent;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.nj.baijiayun.module_public.bean.HelpContentBean;

import java.util.List;

import androidx.annotation.NonNull;

public class HelpContentAdapter extends BaseNodeAdapter {

    public HelpContentAdapter() {
        addNodeProvider(new TitleNodeProvider());
        addNodeProvider(new ChildNodeProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        // HelpContentBean nodes are group titles; every other node, such as a ChildrenBean, falls
        // to type 2.
        if (data.get(position) instanceof HelpContentBean) {
            return 1;
        } else {
            return 2;
        }
    }
}
