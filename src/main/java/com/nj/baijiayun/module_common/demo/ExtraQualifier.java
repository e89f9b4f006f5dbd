/*
 * Runtime-retained qualifier annotation for telling apart Dagger bindings that share the same
 * type.
 */
package com.nj.baijiayun.module_common.demo;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ExtraQualifier {
}
