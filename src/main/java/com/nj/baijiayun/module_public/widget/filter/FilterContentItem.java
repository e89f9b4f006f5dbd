/*
 * Holds one filter option's text and its selection flag. The flag starts false and changes only
 * through setSelected.
 */
package com.nj.baijiayun.module_public.widget.filter;

/**
 * A selectable option row of a filter menu.
 */
public class FilterContentItem {
    private String content;
    private boolean selected;

    public FilterContentItem(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
