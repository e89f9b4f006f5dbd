/*
 * Wires item clicks of a course list adapter so that a tapped CourseItemBean opens the course
 * detail route with its id and type. Clicks on items of any other type do nothing.
 */
package com.nj.baijiayun.module_public.util;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.module_public.bean.CourseItemBean;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;

/**
 * Item clicks of course lists: a CourseItemBean row opens the course detail page.
 */
public class AdapterHelper {

    private AdapterHelper() {
    }

    @SuppressWarnings("unchecked")
    public static void bindItemClick(Fragment fragment, BaseRecyclerAdapter adapter) {
        adapter.setOnItemClickListener((holder, position, view, item) -> {
            if (item instanceof CourseItemBean) {
                CourseItemBean bean = (CourseItemBean) item;
                // The activity is looked up at click time, not at binding time, so it is the
                // fragment's host at the moment of the tap.
                ARouter.getInstance().build("/course/detail")
                        .withInt("courseId", bean.getId())
                        .withString("course_type", bean.getCourseType())
                        .navigation(fragment.getActivity());
            }
        });
    }
}
