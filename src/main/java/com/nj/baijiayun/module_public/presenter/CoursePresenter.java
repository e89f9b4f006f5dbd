/*
 * Supplies paged course lists filtered by category, sort and keyword. The three setter methods
 * only record values. getListObservable later reads whatever was last stored and requests that
 * page with a fixed page size of ten. resultCovertToList pulls the item list out of each response.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_public.api.ApiService;
import com.nj.baijiayun.module_public.bean.response.CourseItemReponse;
import com.nj.baijiayun.module_public.contract.CourseListContract;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

public class CoursePresenter extends CourseListContract.CourseListPresenter {

    @Inject
    ApiService apiService;
    private String category;
    private String sort;
    private String keyword;

    @Inject
    public CoursePresenter(){}

    @Override
    public void loadCourseList(String category) {
        this.category = category;
    }

    @Override
    public void loadMoreCourses(String category) {
        // Stores its argument as the sort value, which getListObservable passes second to
        // getCourseList.
        sort = category;
    }

    @Override
    public void searchCourses(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public List resultCovertToList(CourseItemReponse response) {
        return response.getData().getList();
    }

    @Override
    public Observable<CourseItemReponse> getListObservable(int page) {
        // For example, after only loadCourseList("2"), page 3 requests getCourseList("2", null,
        // null, 3, 10), because unset fields stay null.
        return apiService.getCourseList(category, sort, keyword, page, 10);
    }
}
