// Stand-in for com.umeng.socialize.media.UMImage (Umeng share SDK, not served): holds the image source.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
