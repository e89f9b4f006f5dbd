// Stand-in for the live-class SDK's LiveSDK entry (com.baijiayun.livecore): the vendor service is not served here.
package com.baijiayun.livecore;

public class LiveSDK {
    /** Private environment prefix of the live service; only stored. */
    public static String customEnvironmentPrefix;
}
