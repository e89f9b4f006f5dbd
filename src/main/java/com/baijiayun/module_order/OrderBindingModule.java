/*
 * Declares, through ContributesAndroidInjector, an injector subcomponent for each of the three
 * order activities. Each subcomponent installs OrderModule and carries ApplicationScope, so the
 * scoped presenter bindings are shared within one subcomponent instance.
 */
package com.baijiayun.module_order;

import com.baijiayun.module_order.ui.orderdetail.OrderDetailActivity;
import com.baijiayun.module_order.ui.orderlist.OrderListActivity;
import com.baijiayun.module_order.ui.orderlogistics.OrderLogisticsActivity;
import com.nj.baijiayun.module_common.di.ApplicationScope;

import dagger.android.ContributesAndroidInjector;

import dagger.Module;

@Module
public abstract class OrderBindingModule {

    @ApplicationScope
    @ContributesAndroidInjector(modules = {OrderModule.class})     //不加无法使用订单列表界面presenter
    abstract OrderListActivity orderListActivity();

    @ApplicationScope
    @ContributesAndroidInjector(modules = {OrderModule.class})
    abstract OrderDetailActivity orderDetailActivity();

    @ApplicationScope
    @ContributesAndroidInjector(modules = {OrderModule.class})
    abstract OrderLogisticsActivity orderLogisticsActivity();

}
