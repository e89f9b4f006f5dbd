/*
 * Binds the leaf lesson rows of the course record tree and opens them on tap. Each row shows a
 * name and duration. When isStatus is true, a RoundProgressView shows the watched progress against
 * the total duration; otherwise a status icon appears. A tap on a row with status true posts a
 * CourseRecordOpenEvent on the app EventBus. A tap on any other row shows a toast with its open
 * date.
 */
package com.nj.baijiayun.module_course.adapter.course_record;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nj.baijiayun.basic.bus.EventBus;
import com.nj.baijiayun.basic.utils.ToastUtil;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.bean.CourseRecordOpenEvent;
import com.nj.baijiayun.module_course.bean.wx.course_record.CourseBean;
import com.nj.baijiayun.module_course.widget.RoundProgressView;

import org.jetbrains.annotations.NotNull;

public class CourseItemProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Type 3 is what CourseRecordAdapter returns for any node that is neither a ChapterBean
        // nor a NodeBean.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_item_record_course_video_course;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item) {
        final CourseBean data = (CourseBean) item;
        helper.setText(R.id.tv_course_name, data.getCourseName());
        helper.setText(R.id.tv_video_duration, data.getDuration());

        if (data.isStatus()) {
            helper.getView(R.id.iv_course_status).setVisibility(View.GONE);
            helper.getView(R.id.rpv_course_progress)
                    .setVisibility(View.VISIBLE);
            ((RoundProgressView) helper.getView(R.id.rpv_course_progress)).setProgress(data.getTotalDuration(), data.getProgress());
            // Platform type 2 hides the ring with INVISIBLE rather than GONE. The ring keeps its
            // space, so the row layout does not shift.
            if (data.getPlatformType() == 2) {
                helper.getView(R.id.rpv_course_progress).setVisibility(View.INVISIBLE);
            }
        } else {
            helper.getView(R.id.iv_course_status).setVisibility(View.VISIBLE);
            helper.getView(R.id.rpv_course_progress).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        CourseBean courseBean = (CourseBean) data;
        if (courseBean.isStatus()) {
            // The ids are turned into strings by appending "". The getClassInUrlList value is
            // passed here, whereas NodeItemProvider passes null in that slot.
            EventBus.getInstance().post(new CourseRecordOpenEvent(courseBean.getCourseId() + "",
                    courseBean.getClassInUrlList(), courseBean.getVideoUrl(),
                    courseBean.getPlatformType(), courseBean.getCourseName(), courseBean.getVideoId() + ""));
        } else {
            ToastUtil.show(getContext(), "课程将在" + courseBean.getOpen_date() + "解锁！\n请耐心等待~");
        }
    }
}
