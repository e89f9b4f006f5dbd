/*
 * Turns one SingleConfig into one Glide request. load picks the request manager and the decoded
 * type, resolves the source, applies the options from buildOptions, attaches the optional callback
 * and hands the request to the target. A fragment, when present, takes the place of the context
 * for the request's lifecycle, and a file takes precedence over a URL.
 */
package com.nj.baijiayun.imageloader.manager;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.nj.baijiayun.imageloader.callback.LoadCallback;
import com.nj.baijiayun.imageloader.config.ImageLoaderConfig;
import com.nj.baijiayun.imageloader.config.ResizeModes;
import com.nj.baijiayun.imageloader.config.SingleConfig;
import com.nj.baijiayun.imageloader.core.ImageLoaderManager;
import com.nj.baijiayun.imageloader.target.BitmapTarget;
import com.nj.baijiayun.imageloader.target.GifTarget;

/**
 * Loads images with Glide. Relative URLs are resolved against the base URL of ImageLoaderManager.
 */
public class GlideImageManager implements ImageManager {

    @Override
    public void initDiskCache(Context context, String baseUrl, int timeout, GlideBuilder glideConfig, boolean isNet) {
        // Glide.init runs only when a builder is supplied, otherwise Glide keeps its default
        // setup; baseUrl, timeout and isNet are not read here.
        if (glideConfig != null) {
            Glide.init(context, glideConfig);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void load(SingleConfig config) {
        Context context = config.getContext();
        // A request manager bound to a fragment pauses and clears its requests along with that
        // fragment's lifecycle.
        RequestManager requestManager = config.getFragment() != null
                ? Glide.with(config.getFragment()) : Glide.with(context);

        Object target = config.getTarget();
        RequestBuilder builder;
        // A BitmapTarget or the bitmap flag forces Bitmap decoding, which matches
        // CustomTarget<Bitmap>; a GifTarget gets GIF decoding, and everything else gets a
        // Drawable.
        if (target instanceof BitmapTarget || config.isBitmap()) {
            builder = requestManager.asBitmap();
        } else if (target instanceof GifTarget) {
            builder = requestManager.asGif();
        } else {
            builder = requestManager.asDrawable();
        }

        // A relative URL such as "img/a.png" gets the base URL put in front of it; absolute URLs
        // pass through unchanged.
        Object model = config.getFile() != null ? config.getFile()
                : ImageLoaderManager.getInstance(context).resolveUrl(config.getUrl());
        builder = builder.load(model).apply(buildOptions(config));

        final LoadCallback listener = config.getListener();
        if (listener != null) {
            // onStart is called at once, before Glide is given the request.
            listener.onStart();
            builder = builder.listener(new RequestListener<Object>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Object> t, boolean isFirstResource) {
                    // The callback's answer goes back to Glide: true marks the event as handled,
                    // and Glide then does not pass it on to the target.
                    return listener.onError(e);
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target<Object> t, DataSource dataSource, boolean isFirstResource) {
                    return listener.onSuccess(resource);
                }
            });
        }

        // A target that is neither an ImageView nor a Glide Target never starts the request.
        if (target instanceof ImageView) {
            builder.into((ImageView) target);
        } else if (target instanceof Target) {
            builder.into((Target) target);
        }
    }

    private RequestOptions buildOptions(SingleConfig config) {
        RequestOptions options = new RequestOptions();
        // For the placeholder, error and fallback resources, 0 means none is set.
        if (config.getPlaceholderId() != 0) {
            options = options.placeholder(config.getPlaceholderId());
        }
        if (config.getErrorResId() != 0) {
            options = options.error(config.getErrorResId());
        }
        if (config.getFallbackResId() != 0) {
            options = options.fallback(config.getFallbackResId());
        }
        if (config.isCircleCrop()) {
            options = options.circleCrop();
        }
        // A fixed resize mode with a positive size overrides to a square of that size; otherwise
        // both sides must be positive, so 200x0 keeps the size taken from the target.
        if (config.getResizeMode() == ResizeModes.RESIZE_FIXED && config.getResizeSize() > 0) {
            options = options.override(config.getResizeSize());
        } else if (config.getWidth() > 0 && config.getHeight() > 0) {
            options = options.override(config.getWidth(), config.getHeight());
        }
        if (config.isSkipMemoryCache()) {
            options = options.skipMemoryCache(true);
        }
        // DiskCache.DiskCacheStrategy has only ALL so far.
        options = options.diskCacheStrategy(config.isSkipDiskCache() ? DiskCacheStrategy.NONE : DiskCacheStrategy.ALL);
        if (config.isDontAnimate()) {
            options = options.dontAnimate();
        }
        // A timeout of zero or less leaves Glide's default.
        int timeout = ImageLoaderConfig.getInstance().getTimeout();
        if (timeout > 0) {
            options = options.timeout(timeout);
        }
        return options;
    }
}
