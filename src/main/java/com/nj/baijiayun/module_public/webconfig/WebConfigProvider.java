/*
 * Abstract source of the ConfigCache holding SystemWebConfigBean web configuration.
 */
package com.nj.baijiayun.module_public.webconfig;

import com.nj.baijiayun.module_public.bean.SystemWebConfigBean;

public abstract class WebConfigProvider {

    public abstract ConfigCache<SystemWebConfigBean> getConfigCache();
}
