/*
 * Binds the three order presenter contracts to their implementations, pulls in OrderApiModule's
 * bindings and contributes an injector for OrderListFragment. Each activity subcomponent installs
 * this module, so all of these bindings are repeated inside each one.
 */
package com.baijiayun.module_order;

import com.baijiayun.module_order.api.OrderApiModule;
import com.baijiayun.module_order.ui.orderdetail.OrderDetailContract;
import com.baijiayun.module_order.ui.orderdetail.OrderDetailPresenter;
import com.baijiayun.module_order.ui.orderlist.OrderListContract;
import com.baijiayun.module_order.ui.orderlist.OrderListFragment;
import com.baijiayun.module_order.ui.orderlist.OrderListPresenter;
import com.baijiayun.module_order.ui.orderlogistics.OrderLogisticsContract;
import com.baijiayun.module_order.ui.orderlogistics.OrderLogisticsPresenter;
import com.nj.baijiayun.module_common.di.ActivityScope;
import com.nj.baijiayun.module_common.di.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = {OrderApiModule.class})
abstract class OrderModule {

    // Scoped ApplicationScope, which the activity subcomponents carry; the OrderListFragment
    // subcomponent carries ActivityScope instead.
    @ApplicationScope
    @Binds
    abstract OrderListContract.Presenter orderListPresenter(OrderListPresenter presenter);

    // Requests for the detail contract are served by the OrderDetailPresenter binding in whichever
    // subcomponent resolves them.
    @ApplicationScope
    @Binds
    abstract OrderDetailContract.Presenter presenter(OrderDetailPresenter presenter);

    @ApplicationScope
    @Binds
    abstract OrderLogisticsContract.Presenter orderLogisticsPresenter(OrderLogisticsPresenter presenter);


    // The contributed fragment subcomponent becomes a child of each activity subcomponent that
    // installs this module, so the fragment can use that activity's bindings.
    @ActivityScope
    @ContributesAndroidInjector
    abstract OrderListFragment orderListFragment();
}
