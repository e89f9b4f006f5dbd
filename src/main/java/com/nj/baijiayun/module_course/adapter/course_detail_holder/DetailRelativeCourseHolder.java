/*
 * Lists courses related to the current one under a heading. The heading is "包含课程" when the owner
 * has marked the course as a package through setIsPackage, and "联报更优惠" otherwise. Tapping a course
 * opens its detail page through ARouter at "/course/detail" with its id. Outside the package case,
 * the tap also sends a "course_moresignup" analytics event. setMarginTop lets the owner set the
 * row's top margin in dp.
 */
package com.nj.baijiayun.module_course.adapter.course_detail_holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.basic.utils.DensityUtils;
import com.nj.baijiayun.module_common.widget.LineItemDecoration;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.adapter.DetailContainsCourseAdapter;
import com.nj.baijiayun.module_course.bean.wx.DetailRelativeCourse;
import com.nj.baijiayun.module_public.util.UserManager;
import com.nj.baijiayun.refresh.recycleview.BaseItemHolder;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;
import com.nj.baijiayun.refresh.recycleview.BaseViewHolder2;

import h.n.analytics.AnalyticsManager;

import java.util.HashMap;
import java.util.List;

public class DetailRelativeCourseHolder extends BaseItemHolder<List<DetailRelativeCourse>> {

    /**
     * Read when the heading is set in bindData and on each click in collectEvent, so it must be
     * set before those to take effect.
     */
    private boolean isPackage = false;

    public DetailRelativeCourseHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public int bindLayout() {
        return R.layout.course_layout_detail_wx_course;
    }

    @Override
    public void bindData(List<DetailRelativeCourse> list, int i, BaseRecyclerAdapter adapter) {

        // A null or empty list hides the row entirely.
        if (list == null || list.isEmpty()) {
            itemView.setVisibility(View.GONE);
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        setText(R.id.course_textview, isPackage ? "包含课程" : "联报更优惠");
        RecyclerView rv = (RecyclerView) getView(R.id.rv);
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // The divider is added only when none is present, so rebinding a reused holder does not
        // stack dividers.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new LineItemDecoration(getContext(), 1).setDividerColor(ContextCompat.getColor(getContext(), R.color.common_F5F5F5)).setDividerHeight(1));
        }
        // A new adapter and click listener are made on every bind, and the old adapter is
        // replaced.
        BaseRecyclerAdapter<DetailRelativeCourse> courseAdapter = new DetailContainsCourseAdapter(getContext());
        courseAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<DetailRelativeCourse>() {
            @Override
            public void onItemClick(BaseViewHolder2 holder, int position, View view, DetailRelativeCourse item) {
                ARouter.getInstance().build("/course/detail")
                        .withInt("courseId", item.getCourseId())
                        .navigation();
                collectEvent(item);
            }
        });
        rv.setAdapter(courseAdapter);
        courseAdapter.addAll(list);
    }

    public void setIsPackage(boolean aPackage) {
        isPackage = aPackage;
    }

    private void collectEvent(DetailRelativeCourse relativeCourse) {
        if (!isPackage) {
            // Event fields are the course title, price, id turned into a string, and the current
            // user id from UserManager.
            HashMap map = new HashMap<>();
            map.put("course_moresignup_name", relativeCourse.getCourseTitle());
            map.put("course_moresignup_price", relativeCourse.getCoursePrice());
            map.put("course_moresignup_id_new", relativeCourse.getCourseId() + "");
            map.put("course_moresignup_userid", UserManager.getInstance().getUserId());
            AnalyticsManager.getInstance().onEvent(getContext(), "course_moresignup", map);
        }
    }

    public void setMarginTop(int marginTop) {
        // The cast expects the row to sit in a LinearLayout; any other parent's params throw a
        // ClassCastException. marginTop is given in dp and converted to pixels.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getConvertView().getLayoutParams();
        params.topMargin = DensityUtils.dp2px(marginTop);
        getConvertView().setLayoutParams(params);
    }
}
