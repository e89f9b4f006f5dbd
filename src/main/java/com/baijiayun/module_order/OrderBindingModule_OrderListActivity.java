/*
 * Provides the list activity's injector. The subcomponent is declared here, and its Builder is
 * bound into the activity factory map under OrderListActivity.
 */
package com.baijiayun.module_order;

import android.app.Activity;

import com.baijiayun.module_order.ui.orderlist.OrderListActivity;
import com.nj.baijiayun.module_common.di.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.IntoMap;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
            OrderBindingModule_OrderListActivity.OrderListActivitySubcomponent.class
    }
)
public abstract class OrderBindingModule_OrderListActivity {
    private OrderBindingModule_OrderListActivity() {}

    // @Binds with @IntoMap exposes the Builder as the AndroidInjector.Factory that injection looks
    // up by activity class.
    @Binds
    @IntoMap
    @ActivityKey(OrderListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OrderListActivitySubcomponent.Builder builder);

    // Installs OrderModule, so this subcomponent also carries the fragment injector that
    // OrderModule contributes.
    @ApplicationScope
    @Subcomponent(
            modules = {OrderModule.class}
    )
    public interface OrderListActivitySubcomponent extends AndroidInjector<OrderListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OrderListActivity> {
        }
    }
}
