// Stand-in for the live-class UI SDK's URLImageParser (com.baijiayun.liveuibase.widgets.chat): an Html.ImageGetter
// whose drawable is filled in by Glide once the image has loaded, sized to the text.
package com.baijiayun.liveuibase.widgets.chat;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class URLImageParser implements Html.ImageGetter {
    private final TextView textView;
    private final int size;

    public URLImageParser(TextView textView, float textSize) {
        this.textView = textView;
        this.size = Math.max(1, Math.round(textSize));
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable drawable = new UrlDrawable();
        drawable.setBounds(0, 0, size, size);
        Glide.with(textView.getContext()).asBitmap().load(source).into(new CustomTarget<Bitmap>(size, size) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                BitmapDrawable image = new BitmapDrawable(textView.getResources(), resource);
                image.setBounds(0, 0, size, size);
                drawable.inner = image;
                textView.invalidate();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                drawable.inner = null;
            }
        });
        return drawable;
    }

    private static class UrlDrawable extends BitmapDrawable {
        Drawable inner;

        @Override
        public void draw(Canvas canvas) {
            if (inner != null) {
                inner.draw(canvas);
            }
        }
    }
}
