/*
 * Activity that reads grade, column and subject from its launching intent and inflates the course
 * list layout. Its view, listener and logic hooks do nothing yet.
 */
package com.nj.baijiayun.module_course.ui.wx.xdcourselist;

import android.os.Bundle;

import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BaseInjectable;
import com.nj.baijiayun.module_course.R;

public class XdCourseListActivity extends BaseAppActivity<BaseInjectable> {

    private String grade = "";
    private String column = "";
    private String subject = "";

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.course_activity_list;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // getStringExtra returns null when an extra is absent, so these fields can end up null and
        // not keep their empty-string defaults.
        grade = getIntent().getStringExtra("grade");
        column = getIntent().getStringExtra("column");
        subject = getIntent().getStringExtra("subject");

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void registerListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }
}
