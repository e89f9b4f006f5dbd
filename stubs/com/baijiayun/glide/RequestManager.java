// Stand-in for the live-class SDK's repackaged Glide RequestManager: hands on to com.bumptech.glide.RequestManager.
package com.baijiayun.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class RequestManager {
    private final com.bumptech.glide.RequestManager delegate;

    RequestManager(com.bumptech.glide.RequestManager delegate) {
        this.delegate = delegate;
    }

    public RequestBuilder<Drawable> load(String url) {
        return new RequestBuilder<>(delegate.load(url));
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(delegate.asBitmap());
    }
}
