package com.nj.baijiayun.refresh.recycleview;

import java.util.List;

/**
 * An item of a tree list: its children and its tree state.
 */
public interface TreeItem {

    List<? extends TreeItem> getChilds();

    TreeItemAttr getTreeItemAttr();
}
