package com.nj.baijiayun.imageloader.config;

/**
 * RESOURCE_PREFIX and ASSET_PREFIX already end with a slash.
 */
public interface UriPrefixes {
    String RESOURCE_PREFIX = "android.resource://";

    String ASSET_PREFIX = "file:///android_asset/";

    String RAW_PREFIX = "/raw/";

    String SEPARATOR = "/";
}
