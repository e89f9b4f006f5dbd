/*
 * Wires injection for the logistics activity. The nested subcomponent is registered with this
 * module, and its Builder is bound into the activity-keyed factory map under
 * OrderLogisticsActivity.
 */
package com.baijiayun.module_order;

import android.app.Activity;

import com.baijiayun.module_order.ui.orderlogistics.OrderLogisticsActivity;
import com.nj.baijiayun.module_common.di.ApplicationScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.IntoMap;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
            OrderBindingModule_OrderLogisticsActivity.OrderLogisticsActivitySubcomponent.class
    }
)
public abstract class OrderBindingModule_OrderLogisticsActivity {
    private OrderBindingModule_OrderLogisticsActivity() {}

    // The map key must be the exact activity class, because lookup uses the class of the activity
    // being injected.
    @Binds
    @IntoMap
    @ActivityKey(OrderLogisticsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OrderLogisticsActivitySubcomponent.Builder builder);

    // Carrying ApplicationScope with OrderModule means each logistics activity's subcomponent
    // holds its own single OrderLogisticsPresenter.
    @ApplicationScope
    @Subcomponent(
            modules = {OrderModule.class}
    )
    public interface OrderLogisticsActivitySubcomponent extends AndroidInjector<OrderLogisticsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OrderLogisticsActivity> {
        }
    }
}
