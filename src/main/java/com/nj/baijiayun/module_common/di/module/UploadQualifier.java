/*
 * Runtime-retained Dagger qualifier that gives the upload Retrofit binding its own key, apart from
 * the default client.
 */
package com.nj.baijiayun.module_common.di.module;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface UploadQualifier {
}
