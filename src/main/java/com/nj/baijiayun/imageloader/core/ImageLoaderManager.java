package com.nj.baijiayun.imageloader.core;

import android.content.Context;
import android.text.TextUtils;

/**
 * Holds the image base URL. Paths without a scheme are taken as relative to it.
 */
public class ImageLoaderManager {

    private static volatile ImageLoaderManager instance;

    private String baseUrl;

    private ImageLoaderManager() {
    }

    public static ImageLoaderManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageLoaderManager.class) {
                if (instance == null) {
                    instance = new ImageLoaderManager();
                }
            }
        }
        return instance;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * url itself when it has a scheme ("http://...", "file://...", "android.resource://..."), is an
     * absolute file path, or no base URL is set; otherwise base URL + url with one slash between.
     */
    public String resolveUrl(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(baseUrl) || url.contains("://") || url.startsWith("/")) {
            return url;
        }
        return baseUrl.endsWith("/") ? baseUrl + url : baseUrl + "/" + url;
    }
}
