/*
 * Registers the OrderListFragment subcomponent with a parent activity subcomponent and binds its
 * Builder into the fragment factory map keyed by the fragment class, using the support-library key
 * to match the androidx Fragment type.
 */
package com.baijiayun.module_order;

import androidx.fragment.app.Fragment;

import com.baijiayun.module_order.ui.orderlist.OrderListFragment;
import com.nj.baijiayun.module_common.di.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.IntoMap;
import dagger.android.support.FragmentKey;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = {
        OrderModule_OrderListFragment.OrderListFragmentSubcomponent.class
    }
)
public abstract class OrderModule_OrderListFragment {
    private OrderModule_OrderListFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(OrderListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OrderListFragmentSubcomponent.Builder builder);

    // It lists no modules of its own, so every binding it resolves comes from the parent activity
    // subcomponent. ActivityScope keeps it distinct from the parent's ApplicationScope.
    @ActivityScope
    @Subcomponent
    public interface OrderListFragmentSubcomponent extends AndroidInjector<OrderListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OrderListFragment> {
        }
    }
}
