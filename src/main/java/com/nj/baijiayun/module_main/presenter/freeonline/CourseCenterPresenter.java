/*
 * Stores the number given to loadCourseCenter and sends it, along with the page argument, whenever
 * the course-center request is built. resultCovertToList reduces each response to its data's list.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.bean.res.CourseCenterResponse;
import com.nj.baijiayun.module_main.contract.CourseCenterContract;
import com.nj.baijiayun.module_main.repository.ApiService;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

public class CourseCenterPresenter extends CourseCenterContract.CourseCenterPresenter {

    @Inject
    ApiService apiService;

    private int pageIndex = 0;

    @Inject
    CourseCenterPresenter() {
    }

    @Override
    public void loadCourseCenter(int pageIndex) {
        // Only stores the value. No request is sent here, so it takes effect on the next
        // getListObservable call.
        this.pageIndex = pageIndex;
    }

    @Override
    public List resultCovertToList(CourseCenterResponse courseCenterResponse) {
        // Throws if getData() returns null.
        return courseCenterResponse.getData().getList();
    }

    @Override
    public Observable<CourseCenterResponse> getListObservable(int page) {
        return apiService.getCourseCenter(page, pageIndex);
    }
}
