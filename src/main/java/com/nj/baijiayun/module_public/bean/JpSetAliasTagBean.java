/*
 * Server reply to setting a push alias or tag, holding the user's uid and the alias that was
 * applied.
 */
package com.nj.baijiayun.module_public.bean;

/**
 * 极光别名/标签设置结果
 */
public class JpSetAliasTagBean {

    private String uid;
    private String alias;

    public String getUid() {
        return uid;
    }

    public String getAlias() {
        return alias;
    }
}
