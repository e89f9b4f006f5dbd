/*
 * Binds each DetailQaBean's question and answer text into one row of the course_item_detail_qa
 * layout.
 */
package com.nj.baijiayun.module_course.adapter;

import android.content.Context;

import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.bean.wx.DetailQaBean;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;
import com.nj.baijiayun.refresh.recycleview.BaseViewHolder2;

/**
 * Common questions of a course detail: each row is a question and its answer.
 */
public class DetailQaAdapter extends BaseRecyclerAdapter<DetailQaBean> {

    public DetailQaAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindViewAndData(BaseViewHolder2 holder, DetailQaBean item, int position) {
        holder.setText(R.id.tv_question, item.getQuestion());
        holder.setText(R.id.tv_answer, item.getAnswer());
    }

    @Override
    protected int attachLayoutRes() {
        // This layout is inflated for every row, and it must contain tv_question and tv_answer.
        return R.layout.course_item_detail_qa;
    }
}
