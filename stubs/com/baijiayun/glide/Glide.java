// Stand-in for the live-class SDK's repackaged Glide (com.baijiayun.glide.Glide): hands on to com.bumptech.glide.
package com.baijiayun.glide;

import android.content.Context;

public class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager(com.bumptech.glide.Glide.with(context));
    }
}
