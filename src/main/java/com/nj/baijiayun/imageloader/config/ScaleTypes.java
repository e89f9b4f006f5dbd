/*
 * Scale type codes; the builder defaults to SCALE_CENTER.
 */
package com.nj.baijiayun.imageloader.config;

public interface ScaleTypes {
    int SCALE_NONE = 0;
    int SCALE_CENTER = 1;
    int SCALE_FIT = 2;
    int SCALE_FILL = 3;
}
