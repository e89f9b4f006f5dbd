package com.nj.baijiayun.imageloader.target;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;

/**
 * Receives the image as an animated GifDrawable.
 */
public abstract class GifTarget extends CustomTarget<GifDrawable> {
}
