/*
 * A BaseQuickAdapter over CourseOutLineBean that binds each lesson's name, teacher and time into
 * one layout. It also turns the lesson's schedule status into an optional play label. A click
 * anywhere on a row passes the item to the PlayActionCallback when one is set.
 */
package com.nj.baijiayun.module_course.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.bean.wx.CourseOutLineBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Lessons of the course outline. Lessons with a schedule status show a play action (回看 for
 * status 2, 录播 for status 3) that is handed to the PlayActionCallback.
 */
public class DetailOutlineAdapter extends BaseQuickAdapter<CourseOutLineBean, BaseViewHolder> {
    private PlayActionCallback playActionCallback;

    public DetailOutlineAdapter(List<CourseOutLineBean> data) {
        super(R.layout.course_item_detail_outline, data);
    }

    public void setPlayActionCallback(PlayActionCallback playActionCallback) {
        this.playActionCallback = playActionCallback;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, CourseOutLineBean item) {
        holder.setText(R.id.tv_course_name, item.getName());
        holder.setText(R.id.tv_teacher_name, item.getTeacher_name());
        holder.setText(R.id.tv_time, item.getTime_quantum());
        CourseOutLineBean.SchStatusBean status = item.getSch_status();
        // Stays null for a missing status or any status other than 2 and 3, which hides the label.
        String action = null;
        if (status != null) {
            if (status.getCourseStatus() == 2) {
                action = "回看";
            } else if (status.getCourseStatus() == 3) {
                action = "录播";
            }
        }
        // Set on every bind because holders are reused across lessons.
        holder.setGone(R.id.tv_replay, action == null);
        if (action != null) {
            holder.setText(R.id.tv_replay, action);
        }
        // Every row is clickable, with or without a label, and the callback receives the item
        // whatever its status.
        holder.itemView.setOnClickListener(v -> {
            if (playActionCallback != null) {
                playActionCallback.onPlayAction(item);
            }
        });
    }

    public interface PlayActionCallback {
        void onPlayAction(CourseOutLineBean item);
    }
}
