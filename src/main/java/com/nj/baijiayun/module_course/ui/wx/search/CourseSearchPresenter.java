/*
 * Concrete course search presenter. search forwards the keyword and page to the injected
 * ApiService, and resultCovertToList unwraps a response into its data list for the SearchPresenter
 * base.
 */
package com.nj.baijiayun.module_course.ui.wx.search;

import com.nj.baijiayun.module_public.bean.response.CourseItemReponse;
import com.nj.baijiayun.module_public.api.ApiService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class CourseSearchPresenter extends CourseSearchContract.BaseSearchPresenter {

    /**
     * Set after construction by the members injector, so it is still null inside the constructor.
     */
    @Inject
    ApiService searchRepository;

    @Inject
    CourseSearchPresenter() {
    }

    @Override
    public Observable<CourseItemReponse> search(String keyword, int page) {
        return searchRepository.searchCourse(keyword, page,5);
    }

    @Override
    public List resultCovertToList(CourseItemReponse courseItemReponse) {
        return courseItemReponse.getData().getList();
    }
}
