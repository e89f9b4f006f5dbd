package com.nj.baijiayun.module_public.config;

import com.nj.baijiayun.module_main.AppBuildConfig;

/**
 * Addresses of the app's H5 pages, all under WEB_HOST.
 */
public class H5UrlProvider {

    /**
     * System property naming the web host in place of AppBuildConfig.WEB_HOST (as HttpManager does
     * for the API host).
     */
    public static final String WEB_HOST_PROPERTY = "xueyoufang.web.host";

    private H5UrlProvider() {
    }

    /**
     * The web host, ending with a slash.
     */
    public static String getWebHost() {
        String host = System.getProperty(WEB_HOST_PROPERTY);
        if (host == null || host.trim().isEmpty()) {
            return AppBuildConfig.WEB_HOST;
        }
        host = host.trim();
        return host.endsWith("/") ? host : host + "/";
    }

    /**
     * 首页 H5
     */
    public static String getUrl() {
        return getWebHost() + "h5/";
    }

    /**
     * Web tab
     */
    public static String getWebUrl() {
        return getWebHost() + "h5/web";
    }

    /**
     * H5 详情页，调用方追加 ?id=&type=
     */
    public static String getDetailUrl() {
        return getWebHost() + "h5/detail";
    }

    /**
     * 章节页，调用方追加 ?chapter_id=&chapter_name=
     */
    public static String getChapterUrl() {
        return getWebHost() + "h5/chapter";
    }

    public static String getJsDetailUrl() {
        return getWebHost() + "h5/jsDetail";
    }

    public static String getConfigPageUrl() {
        return getWebHost() + "h5/config";
    }

    /**
     * A path relative to the web host becomes a full URL; a full http(s) URL is kept.
     */
    public static String getFullUrl(String url) {
        if (url == null) {
            return getWebHost();
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return getWebHost() + (url.startsWith("/") ? url.substring(1) : url);
    }

    /**
     * Same as getFullUrl: links posted by pages may be relative.
     */
    public static String formatUrl(String url) {
        return getFullUrl(url);
    }
}
