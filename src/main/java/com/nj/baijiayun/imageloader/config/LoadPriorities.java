/*
 * Priority codes 1 to 3; the builder's default priority is 0.
 */
package com.nj.baijiayun.imageloader.config;

public interface LoadPriorities {
    int PRIORITY_LOW = 1;
    int PRIORITY_NORMAL = 2;
    int PRIORITY_HIGH = 3;
}
