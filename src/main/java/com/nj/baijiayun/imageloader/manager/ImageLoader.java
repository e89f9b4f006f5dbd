package com.nj.baijiayun.imageloader.manager;

import android.content.Context;

import com.nj.baijiayun.imageloader.config.SingleConfig;

/**
 * Entry point: ImageLoader.with(context).load(url).placeholder(res).into(imageView). Each into call
 * hands a snapshot of the builder to the configured loader (Glide by default).
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static SingleConfig.ConfigBuilder with(Context context) {
        return new SingleConfig.ConfigBuilder(context);
    }

    public static SingleConfig.ConfigBuilder configBuilder(Context context) {
        return new SingleConfig.ConfigBuilder(context);
    }
}
