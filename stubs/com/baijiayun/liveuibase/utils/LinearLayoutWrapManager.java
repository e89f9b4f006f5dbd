// Stand-in for the live-class UI SDK's LinearLayoutWrapManager (com.baijiayun.liveuibase.utils): a vertical
// LinearLayoutManager that swallows the inconsistency errors RecyclerView throws on fast list changes.
package com.baijiayun.liveuibase.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutWrapManager extends LinearLayoutManager {
    public LinearLayoutWrapManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
