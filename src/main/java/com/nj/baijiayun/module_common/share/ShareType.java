package com.nj.baijiayun.module_common.share;

/**
 * Share targets: WX = WeChat friend, WXP = WeChat moments.
 */
public enum ShareType {
    WX,
    WXP
}
