package com.nj.baijiayun.module_main.fragments;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BaseInjectable;
import com.nj.baijiayun.module_main.R;

/**
 * Column course list: hosts SelectCourseFragment, which filters the column's courses by grade and
 * subject. Opened by a home column's "more" link (TitleHolder) with columnId, grade, subject and
 * title; the first three are handed to the fragment as its arguments.
 */
@Route(path = "/main/xd_list")
public class SelectCourseActivity extends BaseAppActivity<BaseInjectable> {

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.main_activity_select_course;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle(getIntent().getStringExtra("title"));
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putString("columnId", getIntent().getStringExtra("columnId"));
            args.putString("grade", getIntent().getStringExtra("grade"));
            args.putString("subject", getIntent().getStringExtra("subject"));
            SelectCourseFragment fragment = new SelectCourseFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, fragment)
                    .commit();
        }
    }

    @Override
    protected void registerListener() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }
}
