/*
 * Fixed build constants for the library: a release build with debug off, version name 1.0 and
 * version code 1.
 */
package com.xd.lib_push;

public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.xd.lib_push";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
