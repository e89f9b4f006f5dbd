/*
 * Describes one image request and starts it. A ConfigBuilder, made from a Context or a Fragment,
 * collects the source, sizes, caching, animation and callback settings. One of its into methods
 * stores the target, copies every setting into a new SingleConfig and passes it to the loader held
 * by ImageLoaderConfig. The loader reads the result through the getters. Sizes given in dp are
 * turned into pixels when set, so ImageLoaderConfig.init must have stored a context before any
 * size setter or dp conversion runs.
 */
package com.nj.baijiayun.imageloader.config;

import android.content.Context;
import android.util.Log;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.ViewPropertyTransition;
import com.nj.baijiayun.imageloader.callback.LoadCallback;
import com.nj.baijiayun.imageloader.target.BitmapTarget;
import com.nj.baijiayun.imageloader.target.DrawableTarget;
import com.nj.baijiayun.imageloader.target.GifTarget;
import com.nj.baijiayun.imageloader.transform.DiskCache;

import java.io.File;

public class SingleConfig {

    private String url;
    private File file;
    private float scale;
    private int placeholderRes;
    /**
     * width and height are already in pixels, because setSize converts them.
     */
    private int width, height, resizeMode;
    /**
     * An ImageView, BitmapTarget, DrawableTarget or GifTarget, depending on which into method
     * built this config.
     */
    private Object target;
    /**
     * only taken from the builder when the resize mode is fixed
     */
    private int resizeSize;
    private int scaleType;
    private int animationType, animationResId;
    private Animation animation;
    private ViewPropertyTransition.Animator transition;
    private int fallbackResId;
    private int errorResId;
    private boolean skipMemoryCache;

    public boolean isSkipDiskCache() {
        return skipDiskCache;
    }

    private boolean skipDiskCache;
    private Context context;
    private Fragment fragment;
    private LoadCallback listener;
    private boolean gif;
    private boolean bitmap;
    private int priority;
    private boolean blur;
    private int blurRadius;
    private int sizeLimit;
    private boolean circleCrop;
    /**
     * May be null here; getDiskCacheStrategy replaces null with ALL.
     */
    private DiskCache.DiskCacheStrategy diskCacheStrategy;

    public boolean isCircleCrop() {
        return circleCrop;
    }

    private boolean dontAnimate;

    /**
     * Copies the builder's values at this moment, so later changes to the builder do not affect
     * this config. Because resizeSize is copied only in fixed mode, setResizeSize(100) followed by
     * setResizeModeCrop() gives resizeMode 2 and resizeSize 0.
     */
    public SingleConfig(ConfigBuilder builder) {
        url = builder.url;
        scale = builder.scale;
        file = builder.file;
        placeholderRes = builder.placeholderRes;
        target = builder.target;
        width = builder.width;
        height = builder.height;
        resizeMode = builder.resizeMode;
        if (resizeMode == ResizeModes.RESIZE_FIXED)
            resizeSize = builder.resizeSize;
        scaleType = builder.scaleType;
        animationResId = builder.animationRes;
        animationType = builder.animationType;
        transition = builder.transition;
        animation = builder.animation;
        fallbackResId = builder.fallbackRes;
        errorResId = builder.errorRes;
        skipMemoryCache = builder.skipMemoryCache;
        skipDiskCache = builder.skipDiskCache;
        listener = builder.listener;
        gif = builder.gif;
        bitmap = builder.bitmap;
        sizeLimit = builder.sizeLimit;
        context = builder.context;
        fragment = builder.fragment;
        circleCrop = builder.circleCrop;
        dontAnimate = builder.dontAnimate;
        priority = builder.priority;
        blurRadius = builder.blurRadius;
        blur = builder.blur;
        diskCacheStrategy = builder.diskCacheStrategy;
    }

    public boolean isGif() {
        return gif;
    }

    public boolean isBitmap() {
        return bitmap;
    }

    public boolean isBlur() {
        return blur;
    }

    public boolean isDontAnimate() {
        return dontAnimate;
    }

    /**
     * Private, and reached only through the builder's into methods. It hands the config to the
     * shared loader, creating the default manager on first use.
     */
    private void load() {
        ImageLoaderConfig.getInstance().getLoader().load(this);
    }

    public void setListener(LoadCallback listener) {
        this.listener = listener;
    }

    /**
     * Multiplies by the screen density and adds 0.5 before truncating, which rounds to the nearest
     * pixel. Example: 25 dp at density 1.5 is 37.5, plus 0.5 is 38.0, giving 38. It needs
     * ImageLoaderConfig.init to have run first.
     */
    public static int dpToPx(float v) {
        return (int) (v * ImageLoaderConfig.getInstance().getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public Animation getAnimation() {
        return animation;
    }

    public int getAnimationResId() {
        return animationResId;
    }

    public int getAnimationType() {
        return animationType;
    }

    public ViewPropertyTransition.Animator getTransition() {
        return transition;
    }

    public int getBlurRadius() {
        return blurRadius;
    }


    /**
     * A builder made from a Fragment has no context, so this falls back to the global one from
     * ImageLoaderConfig and keeps it.
     */
    public Context getContext() {
        if (context == null)
            context = ImageLoaderConfig.getInstance().getContext();
        return context;
    }

    public DiskCache.DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy == null ? DiskCache.DiskCacheStrategy.ALL : diskCacheStrategy;
    }

    public int getPriority() {
        return priority;
    }

    public int getSizeLimit() {
        return sizeLimit;
    }

    public File getFile() {
        return file;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public LoadCallback getListener() {
        return listener;
    }

    public int getErrorResId() {
        return errorResId;
    }

    public int getFallbackResId() {
        return fallbackResId;
    }

    public int getResizeSize() {
        return resizeSize;
    }

    public int getPlaceholderId() {
        return placeholderRes;
    }

    public int getScaleType() {
        return scaleType;
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public Object getTarget() {
        return target;
    }

    public float getScale() {
        return scale;
    }

    public String getUrl() {
        return url;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }


    /**
     * Defaults are scaleType SCALE_CENTER, with every other number 0 and every flag false. This
     * leaves resizeMode and priority at 0, which matches none of the ResizeModes or LoadPriorities
     * codes.
     */
    public static class ConfigBuilder {
        private int fallbackRes;
        private int priority;
        private int scaleType = ScaleTypes.SCALE_CENTER;
        private String url;
        private File file;
        private int placeholderRes, width, height, resizeSize, errorRes, resizeMode, sizeLimit, animationRes, animationType;
        private boolean skipMemoryCache;
        private float scale;
        private boolean gif = false;
        private boolean bitmap = false;
        private boolean circleCrop;

        private boolean dontAnimate;
        private boolean blur = false;
        private int blurRadius;
        private DiskCache.DiskCacheStrategy diskCacheStrategy;
        private Object target;

        /**
         * Each of the three animation setters sets animationType, so the last one called wins.
         * Values stored by earlier calls remain in their fields.
         */
        public ConfigBuilder setAnimationRes(int animRes) {
            animationType = AnimationTypes.ANIMATION_FADE;
            animationRes = animRes;
            return this;
        }

        public ConfigBuilder setAnimation(Animation animation) {
            animationType = AnimationTypes.ANIMATION_SLIDE;
            this.animation = animation;
            return this;
        }

        public ConfigBuilder setTransition(ViewPropertyTransition.Animator transition) {
            animationType = AnimationTypes.ANIMATION_ZOOM;
            this.transition = transition;
            return this;
        }

        private Animation animation;
        private ViewPropertyTransition.Animator transition;

        private Context context;
        private Fragment fragment;
        private LoadCallback listener;

        private boolean skipDiskCache;

        /**
         * There is no setter to clear this flag once it is set; the same holds for skipDiskCache
         * and circleCrop.
         */
        public ConfigBuilder setSkipMemoryCache() {
            this.skipMemoryCache = true;
            return this;
        }

        public ConfigBuilder setResizeModeCrop() {
            this.resizeMode = ResizeModes.RESIZE_CROP;
            return this;
        }

        /**
         * With a Fragment, context stays null until SingleConfig.getContext falls back to the
         * global one.
         */
        public ConfigBuilder(Fragment fragment) {
            this.fragment = fragment;
        }

        public ConfigBuilder(Context context) {
            this.context = context;
        }

        public ConfigBuilder setSkipDiskCache() {
            this.skipDiskCache = true;
            return this;
        }

        public ConfigBuilder setResizeModeFit() {
            this.resizeMode = ResizeModes.RESIZE_FIT;
            return this;
        }

        public ConfigBuilder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public ConfigBuilder setCircleCrop() {
            this.circleCrop = true;
            return this;
        }


        public ConfigBuilder setSizeLimit(int sizeLimit) {
            this.sizeLimit = sizeLimit;
            return this;
        }

        /**
         * Each into call makes a new snapshot and starts a load. The builder can be reused, but
         * the stored target is overwritten.
         */
        public void into(ImageView target) {
            this.target = target;
            new SingleConfig(this).load();
        }

        public void intoBitmapTarget(BitmapTarget target) {
            this.target = target;
            // Logs at error level on every call, whether or not anything went wrong.
            Log.e("target--> BitmapTarget", "" + (target instanceof Target));
            new SingleConfig(this).load();
        }

        public void intoDrawableTarget(DrawableTarget target) {
            this.target = target;
            new SingleConfig(this).load();
        }


        /**
         * Despite its name, this overload takes a GifTarget.
         */
        public void intoFileTarget(GifTarget target) {
            this.target = target;
            new SingleConfig(this).load();
        }

        public ConfigBuilder setListener(LoadCallback listener) {
            this.listener = listener;
            return this;
        }

        public ConfigBuilder setPlaceholderRes(int placeholderId) {
            this.placeholderRes = placeholderId;
            return this;
        }

        public ConfigBuilder setFile(File file) {
            this.file = file;
            return this;
        }

        /**
         * GIF detection is a case-sensitive suffix check: "a.gif" sets gif, while "a.GIF" and
         * "a.gif?x=1" do not. A later non-GIF URL does not clear a flag set earlier.
         */
        public ConfigBuilder setUrl(String url) {
            this.url = url;
            if (url != null && url.endsWith("gif"))
                gif = true;
            return this;
        }

        /**
         * Enables blur with a radius of 25; setBlurRadius called afterwards replaces it.
         * setBlurRadius on its own does not turn blur on.
         */
        public ConfigBuilder setBlur() {
            blur = true;
            blurRadius = 25;
            return this;
        }

        /**
         * Converts from dp when called, so a context must be available by then.
         */
        public ConfigBuilder setSize(int width, int height) {
            this.width = dpToPx(width);
            this.height = dpToPx(height);
            return this;
        }

        public ConfigBuilder setErrorRes(int errorRes) {
            this.errorRes = errorRes;
            return this;
        }

        public ConfigBuilder setFallbackRes(int fallbackRes) {
            this.fallbackRes = fallbackRes;
            return this;
        }

        /**
         * Converts from dp and switches to fixed mode. A later setResizeModeCrop or
         * setResizeModeFit changes the mode, and the size is then dropped when the config is
         * built.
         */
        public ConfigBuilder setResizeSize(int resizeSize) {
            this.resizeSize = dpToPx(resizeSize);
            this.resizeMode = ResizeModes.RESIZE_FIXED;
            return this;
        }

        public ConfigBuilder setScaleType(int scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        public ConfigBuilder setBlurRadius(int blurRadius) {
            this.blurRadius = blurRadius;
            return this;
        }

        public ConfigBuilder setDiskCacheStrategy(DiskCache.DiskCacheStrategy diskCacheStrategy) {
            this.diskCacheStrategy = diskCacheStrategy;
            return this;
        }

        public ConfigBuilder setDontAnimate(boolean dontAnimate) {
            this.dontAnimate = dontAnimate;
            return this;
        }

        public ConfigBuilder setScale(float scale) {
            this.scale = scale;
            return this;
        }

        // Short forms used by ImageLoader.configBuilder(...) / ImageLoader.with(...) chains.

        /**
         * The builder starts with the defaults; setup and defaults only open a chain.
         */
        public ConfigBuilder setup() {
            return this;
        }

        public ConfigBuilder defaults() {
            return this;
        }

        /**
         * load and url are aliases for setUrl, so they share its GIF detection.
         */
        public ConfigBuilder load(String url) {
            return setUrl(url);
        }

        public ConfigBuilder url(String url) {
            return setUrl(url);
        }

        public ConfigBuilder placeholder(int placeholderId) {
            return setPlaceholderRes(placeholderId);
        }

        public ConfigBuilder asCircle() {
            return setCircleCrop();
        }

        /**
         * Decodes to a Bitmap whatever the target.
         */
        public ConfigBuilder asBitmap() {
            this.bitmap = true;
            return this;
        }

        public ConfigBuilder setRequestListener(LoadCallback listener) {
            return setListener(listener);
        }

        /**
         * Java picks between into(ImageView) and this overload by the argument's declared type.
         */
        public void into(BitmapTarget target) {
            intoBitmapTarget(target);
        }
    }


}
