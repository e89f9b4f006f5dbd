package com.nj.baijiayun.module_main.bean;

import java.io.Serializable;

/**
 * Which free-class list comes first (api/client/freeLiveOrder): the live or the replay list type.
 */
public class FreeOnlineOrderBean implements Serializable {
    private int order;

    public int getOrder() {
        return order;
    }
}
