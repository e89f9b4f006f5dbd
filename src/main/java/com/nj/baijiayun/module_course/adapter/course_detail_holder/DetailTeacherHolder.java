/*
 * Renders a horizontal row of teachers inside a course detail list. bindData fills a nested
 * RecyclerView through DetailTeacherInfoAdapter. Tapping a teacher card routes with ARouter to the
 * teacher-info page and passes the teacher id as a string extra. setMarginTop lets the owning
 * adapter change the spacing above the row.
 */
package com.nj.baijiayun.module_course.adapter.course_detail_holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.basic.utils.DensityUtils;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.adapter.DetailTeacherInfoAdapter;
import com.nj.baijiayun.module_public.bean.PublicTeacherBean;
import com.nj.baijiayun.refresh.recycleview.BaseItemHolder;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;
import com.nj.baijiayun.refresh.recycleview.BaseViewHolder2;
import com.nj.baijiayun.refresh.recycleview.RecyclerViewConfig;

import java.util.List;

public class DetailTeacherHolder extends BaseItemHolder<List<PublicTeacherBean>> {
    public DetailTeacherHolder(ViewGroup view) {
        super(view);
    }

    @Override
    public int bindLayout() {
        return R.layout.course_layout_detail_wx_teacher;
    }

    /**
     * Casts the row's layout params to LinearLayout.LayoutParams, so the row must sit in a
     * LinearLayout parent. The dp value goes through DensityUtils.dpToPx before it becomes
     * topMargin, and the params are reassigned so the view lays itself out again.
     */
    public void setMarginTop(int margin) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getConvertView().getLayoutParams();
        layoutParams.topMargin = DensityUtils.dpToPx(margin);
        getConvertView().setLayoutParams(layoutParams);
    }

    @Override
    public void bindData(List<PublicTeacherBean> data, int pos, BaseRecyclerAdapter adapter) {
        if (data == null || data.size() == 0) {
            itemView.setVisibility(View.GONE);
        }

        RecyclerView recyclerView = getView(R.id.rv);
        // Turning off nested scrolling stops the inner horizontal list from taking part in the
        // outer detail list's vertical scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // The same holder can be bound more than once, and each addItemDecoration call would stack
        // another spacing. The count check keeps the decoration to a single one.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(RecyclerViewConfig.create().setSpacing(15));
        BaseRecyclerAdapter<PublicTeacherBean> rvAdapter = new DetailTeacherInfoAdapter(getContext());
        rvAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PublicTeacherBean>() {
            @Override
            public void onItemClick(BaseViewHolder2 holder, int i, View view, PublicTeacherBean item) {
                ARouter.getInstance().build("/course/teacher_info")
                        .withString("teacherId",
                                String.valueOf(item.getTeacherId()))
                        .navigation();
            }
        });
        recyclerView.setAdapter(rvAdapter);
        rvAdapter.addAll(data);
    }
}
