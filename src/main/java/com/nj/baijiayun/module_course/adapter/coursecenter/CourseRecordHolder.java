/*
 * Binds one CourseSchedulingBean to a row of a lesson-record list. Each row gets timeline
 * connector lines, a one-based index, a title, a time line, a status label with an icon and an
 * optional replay button. To tell whether it is binding the last row, the holder reads the
 * adapter's item count, so the output depends on the list size as well as on the bean. Tapping
 * replay passes the lesson to other code by posting a CourseReplayInfo on the default EventBus.
 */
package com.nj.baijiayun.module_course.adapter.coursecenter;

import android.view.View;
import android.view.ViewGroup;

import adapter.holder.processor.annotation.AdapterHolder;

import com.nj.baijiayun.basic.bus.EventBus;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.bean.CourseSchedulingBean;
import com.nj.baijiayun.refresh.recycleview.BaseItemHolder;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;

@AdapterHolder
public class CourseRecordHolder extends BaseItemHolder<CourseSchedulingBean> {
    public CourseRecordHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public int bindLayout() {
        return R.layout.course_item_course_record;
    }

    @Override
    public void bindData(CourseSchedulingBean data, int position, BaseRecyclerAdapter adapter) {
        // Hides the line above the first row and the line below the last, so the connector starts
        // and ends at the edges of the list. INVISIBLE keeps the space, so rows stay aligned. In a
        // 3-item list, row 0 hides its top line, row 2 hides its bottom line, and row 1 shows
        // both.
        if (position == 0) {
            getView(R.id.v_top_line).setVisibility(View.INVISIBLE);
        } else {
            getView(R.id.v_top_line).setVisibility(View.VISIBLE);
        }
        if (position == getAdapter().getItemCount() - 1) {
            getView(R.id.v_bottom_line).setVisibility(View.INVISIBLE);
        } else {
            getView(R.id.v_bottom_line).setVisibility(View.VISIBLE);
        }
        setText(R.id.tv_title, data.getCourse_name());
        // VIP lessons (course_type 1 or 4) also show grade and subject, with three spaces between
        // each part.
        if (data.isVip()) {
            setText(R.id.tv_class_time, data.getTeacher_name() + "   " + data
                    .getTime() + "   " + data.getGrade() + "   " + data.getSubject());
        } else {
            setText(R.id.tv_class_time, data.getTeacher_name() + "   " + data.getTime());
        }
        // Position 0 is shown as "1".
        setText(R.id.tv_num, (position + 1) + "");
        // The cases follow the CourseSchedulingBean constants 1 to 4. Any other value leaves the
        // status text and icon untouched.
        switch (data.getSch_status()) {
            case 1:
                setText(R.id.tv_class_status, "未开始");
                setImageResource(R.id.iv_class_status, R.drawable.course_class_not_begin);
                break;
            case 2:
                setText(R.id.tv_class_status, "进行中");
                setImageResource(R.id.iv_class_status, R.drawable.course_class_begin);
                break;
            case 3:
                setText(R.id.tv_class_status, "已上");
                setImageResource(R.id.iv_class_status, R.drawable.course_class_over);
                break;
            case 4:
                setText(R.id.tv_class_status, "异常");
                setImageResource(R.id.iv_class_status, R.drawable.course_class_have_problem);
                break;
        }
        // Replay is offered only for a finished lesson (status 3) whose transcoding_status is 1.
        // Otherwise the button is GONE and takes no space.
        if (data.getSch_status() == CourseSchedulingBean.COURSE_SCHEDULE_OVER && data.getTranscoding_status() == 1) {
            getView(R.id.tv_replay).setVisibility(View.VISIBLE);
            getView(R.id.tv_replay).setOnClickListener(v -> {
                EventBus.getDefault().post(new CourseReplayInfo(data.getCourse_id(), data.getCourse_type(), data.getCourse_name()));
            });
        } else {
            getView(R.id.tv_replay).setVisibility(View.GONE);
        }
    }
}
