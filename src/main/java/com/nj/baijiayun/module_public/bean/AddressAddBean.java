/*
 * Holds only the id of the saved address, read through getId.
 */
package com.nj.baijiayun.module_public.bean;

/**
 * 新增或修改地址的结果
 */
public class AddressAddBean {

    private int id;

    public int getId() {
        return id;
    }
}
