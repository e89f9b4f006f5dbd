/*
 * Dagger Factory for BaseInjectable, kept as one shared stateless instance. get, newInstance and
 * provideInstance each build a new BaseInjectable, because the class takes no dependencies.
 */
package com.nj.baijiayun.module_common.base;

import dagger.internal.Factory;

public final class BaseInjectableFactory implements Factory<BaseInjectable> {
    private static final BaseInjectableFactory INSTANCE = new BaseInjectableFactory();

    public static BaseInjectableFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public BaseInjectable get() {
        return provideInstance();
    }

    public static BaseInjectable newInstance() {
        return new BaseInjectable();
    }

    public static BaseInjectable provideInstance() {
        return new BaseInjectable();
    }
}
