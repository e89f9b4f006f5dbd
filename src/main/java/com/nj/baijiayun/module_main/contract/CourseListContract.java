/*
 * Contract for a course list screen. CourseListPresenter declares loaders for date-filtered and
 * paged lists, the calendar, the course center, course details and live or playback tokens, and
 * CourseListView is the list view that receives each result. Every loader returns void, so data
 * reaches the screen only through the view's show and set callbacks.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.temple.ListView;
import com.nj.baijiayun.module_common.view.BasePresenter;
import com.nj.baijiayun.module_main.bean.CalendarBean;
import com.nj.baijiayun.module_main.bean.CourseCenterBean;
import com.nj.baijiayun.module_main.bean.SubListBean;
import com.nj.baijiayun.module_main.bean.res.CourseListResponse;
import com.nj.baijiayun.module_public.bean.BackTokenBean;
import com.nj.baijiayun.module_public.bean.TokenBean;

import java.util.List;

public interface CourseListContract {


    abstract class CourseListPresenter extends BasePresenter<CourseListView> {
        abstract public void loadCourseList();

        /**
         * The timestamp, limit and page are all passed as Strings rather than numbers.
         */
        public abstract void loadCourseListByDate(String timeStamp, String limit, String page);

        public abstract void loadCourseDetail(String courseId);

        public abstract void loadVideoToken(String courseId);

        public abstract void loadCalendar();

        /**
         * Month and course type are ints, and the refresh flag sits alongside them for paged
         * loading.
         */
        public abstract void loadCourseCenter(int month, int courseType, boolean isRefresh);

        public abstract void loadRoomSign(String courseId, String type);

        /**
         * Only this loader and loadCourseCenter take a refresh flag; the others have no paging
         * input.
         */
        public abstract void loadCourseListRefresh(boolean isRefresh);
    }

    interface CourseListView extends ListView {
        void showCourseList(CourseListResponse mCourseListResponse);

        void showCalendar(CalendarBean mCalendarBean);

        void showCourseCenters(List<CourseCenterBean> courseCenterBeans);

        void setToken(TokenBean data);

        /**
         * The playback token comes with an id string, unlike setToken, which takes only the bean.
         */
        void setBackTOken(BackTokenBean data, String id);

        void showSubListByDate(List<SubListBean> subListBeanList);

        void showSubList(List<SubListBean> subListBeanList);
    }
}
