package com.nj.baijiayun.module_public.util;

import java.io.Serializable;

/**
 * A jump target of a banner or icon: type 1 opens value as a URL, type 2 opens the course whose id
 * is value.
 */
public class JumpParams implements Serializable {
    private int type;
    private String value;

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
