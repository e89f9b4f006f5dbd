/*
 * Process-wide image loading settings held in one lazily created instance. init must run first: it
 * stores the context, timeout, base URL and Glide builder, passes the base URL to
 * ImageLoaderManager, and asks the loader to set up its disk cache. SingleConfig reads the context
 * from here for dpToPx and when a builder was made from a Fragment, so calls made before init fail
 * on a null context. The loader is created on first use.
 */
package com.nj.baijiayun.imageloader.config;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.nj.baijiayun.imageloader.core.ImageLoaderManager;
import com.nj.baijiayun.imageloader.manager.GlideImageManager;
import com.nj.baijiayun.imageloader.manager.ImageManager;

public class ImageLoaderConfig {

    private Context context;

    private String baseUrl;

    private int retryCount;

    private int poolSize;

    private int timeout;

    private ImageManager loader;


    private GlideBuilder glideConfig;

    /**
     * The holder class is loaded only when getInstance first runs, so the instance is created
     * then, once, by the JVM's class initialization.
     */
    private static class SingletonHolder {
        private static ImageLoaderConfig instance = new ImageLoaderConfig();
    }

    public static ImageLoaderConfig getInstance() {
        return SingletonHolder.instance;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * The values are written onto the shared instance, so a second call replaces those from the
     * first. retryCount and poolSize are not touched here and keep their earlier values.
     */
    public static ImageLoaderConfig init(Context context, String url, int timeout, GlideBuilder glideConfig, boolean isNet) {
        ImageLoaderConfig instance = ImageLoaderConfig.getInstance();
        instance.context = context;
        instance.timeout = timeout;
        instance.baseUrl = url;
        instance.glideConfig = glideConfig;

        ImageLoaderManager.getInstance(context).setBaseUrl(url);
        // getLoader creates the default Glide-backed manager if none exists yet, so the disk cache
        // is set up on that manager.
        instance.getLoader().initDiskCache(context, url, timeout, glideConfig, isNet);
        return instance;
    }

    /**
     * Only stored and returned; the shown code never reads it for a load.
     */
    public ImageLoaderConfig setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }


    public Context getContext() {
        return context;
    }


    public String getBaseUrl() {
        return baseUrl;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Created lazily and not synchronized, so concurrent first calls could each build a manager.
     */
    public ImageManager getLoader() {
        if (loader == null)
            loader = new GlideImageManager();
        return loader;
    }

    public GlideBuilder getGlideConfig() {
        return glideConfig;
    }

    public int getPoolSize() {
        return poolSize;
    }

    public ImageLoaderConfig setPoolSize(int poolSize) {
        this.poolSize = poolSize;
        return this;
    }
}
