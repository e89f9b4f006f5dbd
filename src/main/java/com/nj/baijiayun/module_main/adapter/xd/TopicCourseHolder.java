/*
 * Registers a holder for ExpeSpecialListBean items that inflates main_item_sync_course, the same
 * row layout SyncCourseHolder uses, so both item kinds share one view structure.
 */
package com.nj.baijiayun.module_main.adapter.xd;

import android.view.ViewGroup;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.coursehome.ExpeSpecialListBean;
import com.nj.baijiayun.refresh.recycleview.BaseItemHolder;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;

import lib.recycler.holder.annotation.RegisterHolder;

/*************
 * 专题课
 */
@RegisterHolder
public class TopicCourseHolder extends BaseItemHolder<ExpeSpecialListBean> {
    public TopicCourseHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public int bindLayout() {
        // Returns the sync course layout id, so changing that layout changes both holders.
        return R.layout.main_item_sync_course;
    }

    @Override
    public void bindData(ExpeSpecialListBean model, int position, BaseRecyclerAdapter adapter) {

    }
}
