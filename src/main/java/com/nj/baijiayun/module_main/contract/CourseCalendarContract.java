/*
 * Contract for a course calendar screen. Its presenter loads the calendar, course details, course
 * lists and room tokens, and its list view receives each result through a matching show or set
 * method. Two loaders take a refresh flag, and showCourses carries the same isRefresh flag, so a
 * presenter can pass it through unchanged.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.temple.ListView;
import com.nj.baijiayun.module_common.view.BasePresenter;
import com.nj.baijiayun.module_main.bean.CalendarBean;
import com.nj.baijiayun.module_main.bean.CourseBean;
import com.nj.baijiayun.module_public.bean.BackTokenBean;
import com.nj.baijiayun.module_public.bean.TokenBean;

import java.util.List;

public interface CourseCalendarContract {


    abstract class CourseCalendarPresenter extends BasePresenter<CourseCalendarView> {
        abstract public void loadCourseCalendar(String subject,String grad,String time);


        public abstract void loadCourseDetail(String courseId);

        public abstract void loadRoomToken(String courseId,String courseType);

        public abstract void loadCourseList(String opt,boolean isRefresh);

        public abstract void getList(boolean isRefresh);

    }

    interface CourseCalendarView extends ListView {
        void showCalendar(CalendarBean calendarBean);

        void showCourses(List<CourseBean> courseListResponses,boolean isRefresh);

        /**
         * Live room data arrives as a TokenBean, while playback data arrives as a BackTokenBean
         * together with an extra type string.
         */
        void setToken(TokenBean data);

        void setBackTOken(BackTokenBean data, String mType);
    }
}
