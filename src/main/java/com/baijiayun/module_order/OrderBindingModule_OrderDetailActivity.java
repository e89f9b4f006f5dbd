/*
 * Registers the detail-activity subcomponent and binds its Builder into the activity injector map
 * keyed by OrderDetailActivity, so dagger-android finds the factory by the activity's class.
 */
package com.baijiayun.module_order;

import android.app.Activity;

import com.baijiayun.module_order.ui.orderdetail.OrderDetailActivity;
import com.nj.baijiayun.module_common.di.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.IntoMap;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        OrderBindingModule_OrderDetailActivity.OrderDetailActivitySubcomponent.class
    }
)
public abstract class OrderBindingModule_OrderDetailActivity {
    // A private constructor stops instantiation, since the class only carries declarations.
    private OrderBindingModule_OrderDetailActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(OrderDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OrderDetailActivitySubcomponent.Builder builder);

    // ApplicationScope here lets OrderModule's ApplicationScope bindings live once per
    // subcomponent, that is, once per injected detail activity.
    @ApplicationScope
    @Subcomponent(
        modules = {OrderModule.class}
    )
    public interface OrderDetailActivitySubcomponent extends AndroidInjector<OrderDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OrderDetailActivity> {
        }
    }
}
