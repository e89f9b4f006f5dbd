/*
 * Runtime-retained Dagger qualifier; it splits the same type into a distinct binding wherever it
 * is applied.
 */
package com.nj.baijiayun.module_common.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface QualifierC {
}
