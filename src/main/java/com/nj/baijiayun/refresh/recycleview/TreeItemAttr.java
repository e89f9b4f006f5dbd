package com.nj.baijiayun.refresh.recycleview;

/**
 * Tree state of one TreeItem: the item it belongs to and whether its children are shown.
 */
public class TreeItemAttr {

    private final TreeItem owner;
    private boolean expand;

    public TreeItemAttr(TreeItem owner) {
        this.owner = owner;
    }

    public TreeItem getOwner() {
        return owner;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
