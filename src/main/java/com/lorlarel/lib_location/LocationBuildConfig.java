/*
 * Holds fixed build constants for the location library: a release build with debug off, version
 * code 1 and version name 1.0.
 */
package com.lorlarel.lib_location;

public final class LocationBuildConfig{
    public static final boolean DEBUG=false;
    public static final String LIBRARY_PACKAGE_NAME="com.lorlarel.lib_location";

    public static final String BUILD_TYPE="release";
    public static final int VERSION_CODE=1;
    public static final String VERSION_NAME="1.0";

    public LocationBuildConfig() {
    }
}
