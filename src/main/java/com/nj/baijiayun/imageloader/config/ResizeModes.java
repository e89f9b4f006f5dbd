/*
 * Resize mode codes; SingleConfig keeps resizeSize only under RESIZE_FIXED.
 */
package com.nj.baijiayun.imageloader.config;

public interface ResizeModes {

    int RESIZE_FIXED = 0x1;

    int RESIZE_CROP = 0x2;

    int RESIZE_FIT = 0x3;

}
