/*
 * Course-module Application that extends BaseApp and can save the device IMEI through SpUtils.
 */
package com.nj.baijiayun.module_course.application;

import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.module_public.BaseApp;
import com.nj.baijiayun.module_public.util.CommonUtils2;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

public class CourseApplication extends BaseApp {
    /**
     * The method returns null rather than building an injector.
     */
    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return null;
    }

    public void saveImei() {
        // The IMEI comes from CommonUtils2 and is written with the arguments "sp_imei" and "imei".
        SpUtils.put(this, "sp_imei", "imei", CommonUtils2.getImei(this));
    }
}
