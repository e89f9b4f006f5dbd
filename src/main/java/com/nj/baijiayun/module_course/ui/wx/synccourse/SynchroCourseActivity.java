/*
 * Screen that inflates course_activity_synchro_course and implements SynchroCourseView, with its
 * presenter typed by BaseAppActivity and supplied through SynchroCourseActivityInjector. initView
 * looks up a MultipleStatusView, a FrameLayout for content and a DropDownMenu, and creates a
 * FilterMenuHelper. processLogic and registerListener have empty bodies, so this class itself
 * starts no request and sets no listeners.
 */
package com.nj.baijiayun.module_course.ui.wx.synccourse;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.nj.baijiayun.basic.widget.MultipleStatusView;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.widget.dropdownmenu.DropDownMenu;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_public.widget.FilterMenuHelper;

public class SynchroCourseActivity extends BaseAppActivity<SynchroCourseContract.BaseSynchroCoursePresenter> implements SynchroCourseContract.SynchroCourseView {

    private MultipleStatusView statusView;
    private FrameLayout contentView;
    private DropDownMenu dropDownMenu;
    private FilterMenuHelper filterView;

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.course_activity_synchro_course;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        statusView = findViewById(R.id.multiple_status_view);
        contentView = findViewById(R.id.CommonFilterContentView);
        dropDownMenu = findViewById(R.id.dropDownMenu);
        filterView = new FilterMenuHelper();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void registerListener() {

    }
}
