/*
 * Shows the course's service text in a single text view and hides the row when the text is empty.
 */
package com.nj.baijiayun.module_course.adapter.course_detail_holder;

import android.view.View;
import android.view.ViewGroup;

import com.nj.baijiayun.basic.utils.StringUtils;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.bean.wx.NewCourseDetailInfo;
import com.nj.baijiayun.module_course.ui.wx.courseDetail.WxCourseDetailContract;
import com.nj.baijiayun.refresh.recycleview.BaseItemHolder;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;

public class DetailServiceHolder extends BaseItemHolder<NewCourseDetailInfo> {


    public DetailServiceHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public int bindLayout() {
        return R.layout.course_layout_detail_wx_activity;
    }

    WxCourseDetailContract.WxCourseDetailPresenter mPresenter;


    public void setPresenter(WxCourseDetailContract.WxCourseDetailPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void bindData(NewCourseDetailInfo data, int i, BaseRecyclerAdapter adapter) {

        // The whole service string is shown as one text here, while DetailHeadInfoHolder splits it
        // on spaces into separate tags.
        if (StringUtils.isEmpty(data.getService())) {
            itemView.setVisibility(View.GONE);
        } else {
            setText(R.id.tv_course_service, data.getService());
        }
    }
}
