/*
 * Presenter that holds an injected ApiService in dataManager and adds no request methods of its
 * own.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.contract.EmptyContract;
import com.nj.baijiayun.module_main.repository.ApiService;

import javax.inject.Inject;

public class CoursePresenter extends EmptyContract.EmptyPresenter {

    @Inject
    CoursePresenter() {
    }

    @Inject
    ApiService dataManager;
}
