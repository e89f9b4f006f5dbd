/*
 * Declares a ListPresenter over CourseCenterResponse with one extra loader selected by an integer
 * course type; no view interface is declared here.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.temple.ListPresenter;
import com.nj.baijiayun.module_main.bean.res.CourseCenterResponse;

public interface CourseCenterContract {


    abstract class CourseCenterPresenter extends ListPresenter<CourseCenterResponse> {
        abstract public void loadCourseCenter(int courseType);

    }

}
