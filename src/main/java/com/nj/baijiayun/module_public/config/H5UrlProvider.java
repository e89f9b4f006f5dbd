package com.nj.baijiayun.module_public.config;

import com.nj.baijiayun.module_main.AppBuildConfig;

/**
 * Addresses of the app's H5 pages, all under WEB_HOST.
 */
public class H5UrlProvider {

    private H5UrlProvider() {
    }

    /**
     * 首页 H5
     */
    public static String getUrl() {
        return AppBuildConfig.WEB_HOST + "h5/";
    }

    /**
     * Web tab
     */
    public static String getWebUrl() {
        return AppBuildConfig.WEB_HOST + "h5/web";
    }

    /**
     * H5 详情页，调用方追加 ?id=&type=
     */
    public static String getDetailUrl() {
        return AppBuildConfig.WEB_HOST + "h5/detail";
    }

    /**
     * 章节页，调用方追加 ?chapter_id=&chapter_name=
     */
    public static String getChapterUrl() {
        return AppBuildConfig.WEB_HOST + "h5/chapter";
    }

    public static String getJsDetailUrl() {
        return AppBuildConfig.WEB_HOST + "h5/jsDetail";
    }

    public static String getConfigPageUrl() {
        return AppBuildConfig.WEB_HOST + "h5/config";
    }

    /**
     * A path relative to the web host becomes a full URL; a full http(s) URL is kept.
     */
    public static String getFullUrl(String url) {
        if (url == null) {
            return AppBuildConfig.WEB_HOST;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return AppBuildConfig.WEB_HOST + (url.startsWith("/") ? url.substring(1) : url);
    }

    /**
     * Same as getFullUrl: links posted by pages may be relative.
     */
    public static String formatUrl(String url) {
        return getFullUrl(url);
    }
}
