// Stand-in for com.umeng.socialize.ShareAction (Umeng share SDK, not served). No share service is
// reachable here: share() records the request (getLastShare) and reports an error to the callback.
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private static ShareAction lastShare;

    private final Activity activity;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** The last request share() was called with, or null. */
    public static synchronized ShareAction getLastShare() {
        return lastShare;
    }

    public UMWeb getMedia() {
        return web;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public void share() {
        synchronized (ShareAction.class) {
            lastShare = this;
        }
        Log.d("ShareAction", "share " + platform + " " + (web == null ? null : web.toUrl()));
        if (callback != null) {
            callback.onStart(platform);
            callback.onError(platform, new UnsupportedOperationException("sharing is not available in this build"));
        }
    }
}
