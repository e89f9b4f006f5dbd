/*
 * Registers a holder for SynchroCourseListBean items that inflates the main_item_sync_course
 * layout, the same layout TopicCourseHolder uses, through BaseItemHolder's bindLayout hook.
 */
package com.nj.baijiayun.module_main.adapter.xd;

import android.view.ViewGroup;

import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.coursehome.SynchroCourseListBean;
import com.nj.baijiayun.refresh.recycleview.BaseItemHolder;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;

import lib.recycler.holder.annotation.RegisterHolder;

/*************
 * 同步课
 */
@RegisterHolder
public class SyncCourseHolder extends BaseItemHolder<SynchroCourseListBean> {
    public SyncCourseHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public int bindLayout() {
        // The layout id returned here is what the base holder inflates for each row.
        return R.layout.main_item_sync_course;
    }

    @Override
    public void bindData(SynchroCourseListBean model, int position, BaseRecyclerAdapter adapter) {

    }
}
