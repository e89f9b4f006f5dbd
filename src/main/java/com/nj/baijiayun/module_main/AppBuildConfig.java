/*
 * Fixed constants for a release, non-debug build at version code 1 ("1.0"), plus the API and web
 * base addresses that other code appends paths to.
 */
package com.nj.baijiayun.module_main;

public final class AppBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.nj.baijiayun.module_main";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String API_HOST = "http://api.edu-host.example/";//服务器地址
    /**
     * Callers append relative paths directly, so the trailing slash is required.
     */
    public static final String WEB_HOST = "https://www.edu-web.example/";//web 地址
}
