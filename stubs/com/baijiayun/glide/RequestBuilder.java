// Stand-in for the live-class SDK's repackaged Glide RequestBuilder: hands on to com.bumptech.glide.RequestBuilder.
package com.baijiayun.glide;

import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Forwards each call to the wrapped bumptech builder and keeps the builder it returns.
 */
public class RequestBuilder<T> {
    private com.bumptech.glide.RequestBuilder<T> delegate;

    RequestBuilder(com.bumptech.glide.RequestBuilder<T> delegate) {
        this.delegate = delegate;
    }

    public RequestBuilder<T> apply(BaseRequestOptions<?> options) {
        delegate = delegate.apply(options);
        return this;
    }

    public RequestBuilder<T> load(String url) {
        delegate = delegate.load(url);
        return this;
    }

    public void into(ImageView imageView) {
        delegate.into(imageView);
    }
}
