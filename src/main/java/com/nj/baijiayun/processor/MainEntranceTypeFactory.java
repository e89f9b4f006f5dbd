/*
 * Supplies the type mapping for Module_mainEntranceAdapter, with HomeNaviBean drawn by
 * HomeNaviItemHolder and NavigationListBean by HomeTopEntranceHolder.
 */
package com.nj.baijiayun.processor;

import com.nj.baijiayun.module_main.adapter.xd.HomeNaviItemHolder;
import com.nj.baijiayun.module_main.adapter.xd.HomeTopEntranceHolder;
import com.nj.baijiayun.refresh.recycleview.BaseTypeFactory;

/**
 * type工厂类
 */
public final class MainEntranceTypeFactory extends BaseTypeFactory {
    @Override
    public void registerHolders() {
        // 注册数据类型对应的holder
        holderMap.put(com.nj.baijiayun.module_main.bean.coursehome.HomeNaviBean.class, HomeNaviItemHolder.class);
        holderMap.put(com.nj.baijiayun.module_main.bean.coursehome.NavigationListBean.class, HomeTopEntranceHolder.class);    }

    @Override
    public int getTypeCount() {
        // Two, one for each holderMap.put in registerHolders.
        return 2;
    }
}
