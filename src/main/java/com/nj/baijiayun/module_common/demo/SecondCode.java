/*
 * Runtime-retained qualifier that selects the string from provideSecondCode for DemoPresenter's
 * secondCode parameter.
 */
package com.nj.baijiayun.module_common.demo;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SecondCode {
}
