/*
 * Base class for callers that want the decoded Bitmap rather than an ImageView; GlideImageManager
 * switches to bitmap decoding when a target is of this type.
 */
package com.nj.baijiayun.imageloader.target;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.CustomTarget;

/**
 * Receives the image as a Bitmap.
 */
public abstract class BitmapTarget extends CustomTarget<Bitmap> {

    public BitmapTarget() {
    }

    public BitmapTarget(int width, int height) {
        super(width, height);
    }
}
