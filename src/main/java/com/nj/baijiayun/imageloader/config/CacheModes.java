/*
 * Cache mode codes; CACHE_ALL equals CACHE_DATA | CACHE_RESOURCE.
 */
package com.nj.baijiayun.imageloader.config;

public interface CacheModes {
    int CACHE_NONE = 0x00;
    int CACHE_DATA = 0x01;
    int CACHE_RESOURCE = 0x02;
    int CACHE_ALL = 0x03;
    int CACHE_AUTOMATIC = 0x04;
}
