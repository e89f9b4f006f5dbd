/*
 * Server reply to binding a push registration id, holding the bound reg_id and its created_at
 * string, read only through getters.
 */
package com.nj.baijiayun.module_public.bean;

/**
 * 极光注册 id 绑定结果
 */
public class JpRegisterIdBean {

    private String reg_id;
    private String created_at;

    public String getReg_id() {
        return reg_id;
    }

    public String getCreated_at() {
        return created_at;
    }
}
