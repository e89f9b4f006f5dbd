/*
 * Collects the views around a container: its siblings inside its parent, followed by its own
 * children minus one excluded child.
 */
package com.nj.baijiayun.module_course.helper;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewSiblingHelper {
    /**
     * The parent is cast to ViewGroup, so any other parent type throws. A null exclude keeps every
     * child, and the view itself is never in the list.
     */
    public static List<View> getSiblingViews(ViewGroup view, View exclude) {
        List<View> siblingViews = new ArrayList<>();
        if (view.getParent() != null) {
            for (int i = 0; i < ((ViewGroup) view.getParent()).getChildCount(); i++) {
                if (((ViewGroup) view.getParent()).getChildAt(i) != view) {
                    siblingViews.add(((ViewGroup) view.getParent()).getChildAt(i));
                }
            }
        }
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) != exclude) {
                siblingViews.add(view.getChildAt(i));
            }
        }
        return siblingViews;
    }
}
