package com.nj.baijiayun.imageloader.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;

/**
 * Receives the image as a Drawable.
 */
public abstract class DrawableTarget extends CustomTarget<Drawable> {
}
