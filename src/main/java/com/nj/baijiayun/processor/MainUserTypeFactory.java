/*
 * Supplies the type mapping for Module_mainUserAdapter, where UserItemBean items are drawn by
 * UserItemHolder.
 */
package com.nj.baijiayun.processor;

import com.nj.baijiayun.module_main.adapter.holder.UserItemHolder;
import com.nj.baijiayun.refresh.recycleview.BaseTypeFactory;

/**
 * type工厂类
 */
public final class MainUserTypeFactory extends BaseTypeFactory {
    @Override
    public void registerHolders() {
        // 注册数据类型对应的holder
        holderMap.put(com.nj.baijiayun.module_main.bean.UserItemBean.class, UserItemHolder.class);    }

    @Override
    public int getTypeCount() {
        // Equals the single registration in registerHolders.
        return 1;
    }
}
