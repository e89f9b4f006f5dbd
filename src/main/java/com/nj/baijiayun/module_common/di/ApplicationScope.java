package com.nj.baijiayun.module_common.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * dagger2单例
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ApplicationScope {
}
