// Stand-in for the small-class UI SDK's ChatImageUtil (com.baijiayun.groupclassui.util).
package com.baijiayun.groupclassui.util;

public class ChatImageUtil {
    /**
     * Scales size ({width, height}) in place, keeping its ratio, so the longer side is at most
     * maxSize and the shorter one at least minSize where that still fits.
     */
    public static void calculateImageSize(int[] size, int maxSize, int minSize) {
        int w = size[0];
        int h = size[1];
        if (w <= 0 || h <= 0) {
            size[0] = maxSize;
            size[1] = maxSize;
            return;
        }
        float scale = 1f;
        int longer = Math.max(w, h);
        int shorter = Math.min(w, h);
        if (longer > maxSize) {
            scale = (float) maxSize / longer;
        } else if (shorter < minSize) {
            scale = Math.min((float) minSize / shorter, (float) maxSize / longer);
        }
        size[0] = Math.max(1, Math.round(w * scale));
        size[1] = Math.max(1, Math.round(h * scale));
    }
}
