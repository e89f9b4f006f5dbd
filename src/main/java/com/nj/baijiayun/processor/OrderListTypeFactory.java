/*
 * Supplies the type mapping for Module_orderOrderlistAdapter, where OrderBean items are drawn by
 * OrderListHolder.
 */
package com.nj.baijiayun.processor;

import com.baijiayun.module_order.adapter.OrderListHolder;
import com.nj.baijiayun.refresh.recycleview.BaseTypeFactory;

/**
 * type工厂类
 */
public final class OrderListTypeFactory extends BaseTypeFactory {
    @Override
    public void registerHolders() {
        // 注册数据类型对应的holder
        holderMap.put(com.baijiayun.module_order.bean.OrderBean.class, OrderListHolder.class);    }

    @Override
    public int getTypeCount() {
        // Equals the single registration in registerHolders.
        return 1;
    }
}
