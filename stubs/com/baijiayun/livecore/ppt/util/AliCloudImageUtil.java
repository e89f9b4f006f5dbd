// Stand-in for the live-class SDK's image-URL helper (com.baijiayun.livecore.ppt.util.AliCloudImageUtil).
package com.baijiayun.livecore.ppt.util;

public class AliCloudImageUtil {
    /**
     * Appends an image-scaling query (mode, width, height) to the URL; a null or empty URL comes
     * back unchanged.
     */
    public static String getScaledUrl(String url, String mode, int width, int height) {
        if (url == null || url.isEmpty()) {
            return url;
        }
        String process = "x-oss-process=image/resize," + mode + ",w_" + width + ",h_" + height;
        return url + (url.contains("?") ? "&" : "?") + process;
    }
}
