package com.nj.baijiayun.imageloader.manager;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.nj.baijiayun.imageloader.config.SingleConfig;

/**
 * An image loading backend.
 */
public interface ImageManager {

    /**
     * Sets the backend up once; called from ImageLoaderConfig.init.
     */
    void initDiskCache(Context context, String baseUrl, int timeout, GlideBuilder glideConfig, boolean isNet);

    /**
     * Starts loading config's image into config's target.
     */
    void load(SingleConfig config);
}
