package com.nj.baijiayun.imageloader.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * BitmapTarget that holds nothing to release when the load is cleared; only onResourceReady is
 * left to implement.
 */
public abstract class DefaultBitmapTarget extends BitmapTarget {

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
