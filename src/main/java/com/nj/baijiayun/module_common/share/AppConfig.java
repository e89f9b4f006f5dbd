/*
 * Holds app-wide constants: a numeric source type plus the app, WeChat and mini program identifier
 * strings.
 */
package com.nj.baijiayun.module_common.share;

public interface AppConfig {
    int APP_SOURCE_TYPE         = 10;

    String APP_ID               = "YOUR_APP_ID";
    String WECHAT_APP_ID        = "YOUR_WECHAT_APP_ID";
    String WECHAT_MINI_PROGRAM_ID        = "YOUR_MINI_PROGRAM_ID";
}
