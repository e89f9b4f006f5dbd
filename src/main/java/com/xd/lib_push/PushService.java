/*
 * Empty subclass of JCommonService, giving the JPush SDK a concrete service class inside this
 * library.
 */
package com.xd.lib_push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
