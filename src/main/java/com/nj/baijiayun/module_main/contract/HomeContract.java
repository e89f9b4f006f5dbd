/*
 * Contract for the home screen. HomePresenter declares loaders for the home page, columns, course
 * items, banners, tabs and bundled courses, and HomeView is a list view with matching show
 * callbacks. Several loaders take a refresh flag that the item callbacks also accept, so a
 * presenter can forward it. HomeView also exposes getViewContext, which gives the presenter an
 * Android Context without the presenter holding one itself.
 */
package com.nj.baijiayun.module_main.contract;

import android.content.Context;

import com.nj.baijiayun.module_common.temple.ListView;
import com.nj.baijiayun.module_common.view.BasePresenter;
import com.nj.baijiayun.module_main.bean.CourseHome;
import com.nj.baijiayun.module_main.bean.EduListBean;
import com.nj.baijiayun.module_main.bean.coursehome.HomeBannerBean;
import com.nj.baijiayun.module_main.bean.coursehome.HomeColumnBean;
import com.nj.baijiayun.module_main.bean.coursehome.MealCourseListBean;
import com.nj.baijiayun.module_public.bean.CourseItemBean;

import java.util.List;

public interface HomeContract {


    abstract class HomePresenter extends BasePresenter<HomeView> {
        abstract public void loadHome();

        public abstract void loadColumns(int funType);

        /**
         * column_id is a String, while page, type and subject are ints.
         */
        public abstract void loadCourseItems(String column_id, int page, int type, boolean refresh,int subject);

        public abstract void loadCourseHome(String type);

        public abstract void loadBanners();

        public abstract void loadHomeTabCourses(String id, boolean refresh);

        public abstract void loadTabs(boolean refresh);

        public abstract void loadMealCourses();
    }

    interface HomeView extends ListView {

        void showBannerList(List<HomeBannerBean> homeBannerBeans);

        void showCourseItems(List<CourseItemBean> courseItemBeans, boolean refresh);

        void showColumns(List<HomeColumnBean> courseClassifyBeans);

        void showCourseHome(CourseHome courseHome);

        /**
         * The At variants carry an int index in addition to the data, next to the index-free
         * showCourseItems and showColumns.
         */
        void showCourseItemsAt(List<CourseItemBean> courseItemBeans, int index, boolean refresh);

        void showColumnsAt(List<HomeColumnBean> homeColumnBeans, int index);

        void showMealCourses(List<MealCourseListBean> mealCourseListBeans);

        void showEduList(List<EduListBean> eduListBeans);

        Context getViewContext();
    }
}
