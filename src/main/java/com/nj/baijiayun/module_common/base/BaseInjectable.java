/*
 * An injectable BaseDependencies subclass that Dagger builds through its @Inject constructor.
 */
package com.nj.baijiayun.module_common.base;

import javax.inject.Inject;

public class BaseInjectable extends BaseSubcomponentHolder.BaseDependencies {

    @Inject
    BaseInjectable() {
    }

}
