/*
 * Course list filtered by a column id plus grade and subject, with a drop-down menu for changing
 * the filters. Arguments give the starting filters, and onLazyInitView hands them to the list
 * presenter, builds the menu and asks a second presenter for grade and subject lists. Those lists
 * come back through showEduList and showSubList. Picking a menu item sets new filters, requests
 * the list again and closes the menu. takeView and dropView attach and detach the second presenter
 * alongside the base one.
 */
package com.nj.baijiayun.module_main.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.nj.baijiayun.logger.log.Logger;
import com.nj.baijiayun.module_common.temple.ListFragment;
import com.nj.baijiayun.module_common.widget.dropdownmenu.DropDownMenu;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.CourseMenuAdapter;
import com.nj.baijiayun.module_main.bean.EduListBean;
import com.nj.baijiayun.module_main.bean.SubListBean;
import com.nj.baijiayun.module_main.contract.EduContract;
import com.nj.baijiayun.module_public.contract.CourseListContract;
import com.nj.baijiayun.module_public.util.AdapterHelper;
import com.nj.baijiayun.processor.MainAdapterFactory;
import com.nj.baijiayun.refresh.recycleview.BaseMultipleTypeRvAdapter;
import com.nj.baijiayun.refresh.recycleview.BaseViewHolder2;
import com.nj.baijiayun.refresh.recycleview.RecyclerViewConfig;

import java.util.List;

import javax.inject.Inject;

public class SelectCourseFragment extends ListFragment<CourseListContract.CourseListPresenter> implements EduContract.EduView {
    private String columnId;
    private String grade;
    private String subject;
    private DropDownMenu dropDownMenu;
    private CourseMenuAdapter courseAdapter;
    @Inject
    EduContract.EduPresenter presenter;

    @Override
    public void showSubList(List<SubListBean> subs) {
        // A non-empty subject must parse as an integer, or Integer.valueOf throws; the menu's
        // second tab is relabelled with the name of the matching subject id.
        for (int i = 0; i < subs.size(); i++) {
            if (!TextUtils.isEmpty(subject)) {
                if (Integer.valueOf(subject) == subs.get(i).getId()) {
                    dropDownMenu.setTabText(1, subs.get(i).getName());
                }
            }
        }
        // Runs whether or not any id matched.
        courseAdapter.setSubList(subject, subs);
    }

    @Override
    public BaseMultipleTypeRvAdapter createRecyclerAdapter() {
        return MainAdapterFactory.createDefaultMainAdapter(getContext());
    }

    @Override
    protected int bindLayout() {
        return R.layout.main_fragment_select_course;
    }

    @Override
    public void dropView() {
        super.dropView();
        presenter.dropView();
    }

    @Override
    public void initParms(Bundle parms) {
        super.initParms(parms);
        // Requires arguments; any of the three keys may be missing and then stays null.
        columnId = getArguments().getString("columnId");
        grade = getArguments().getString("grade");
        subject = getArguments().getString("subject");
    }

    @Override
    protected void initView(View contextView) {
        super.initView(contextView);
    }

    @Override
    public void processLogic() {

    }

    @Override
    public void showEduList(List<EduListBean> edus) {
        // courseAdapter is created in onLazyInitView, which also starts the request that leads
        // here.
        courseAdapter.setEduList(grade, edus);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // The filters reach the presenter before the base lazy init runs.
        mPresenter.loadCourseList(columnId);
        mPresenter.loadMoreCourses(grade);
        mPresenter.searchCourses(subject);
        super.onLazyInitView(savedInstanceState);
        dropDownMenu = (DropDownMenu) mContextView.findViewById(R.id.dropDownMenu);
        courseAdapter = new CourseMenuAdapter(grade, subject);
        // Selecting an item replaces grade and subject, keeps columnId, and getList fetches with
        // the new filters before the menu is reset and closed.
        dropDownMenu.setMenuAdapter(courseAdapter.createMenuAdapter(item -> {
            mPresenter.loadCourseList(columnId);
            mPresenter.loadMoreCourses(item.getGrade());
            mPresenter.searchCourses(item.getSubject());
            mPresenter.getList();
            courseAdapter.resetSelection();
            dropDownMenu.resetMenu();
            Logger.trackEvent("main1", "close");
            dropDownMenu.closeMenu();
        }));
        // Pages of 15 items.
        getNxRefreshView().setConfig(RecyclerViewConfig.getInstance().setPageSize(15));
        presenter.loadEduSubList();
    }

    @Override
    public void registerListener() {
        super.registerListener();
        AdapterHelper.bindItemClick(this, getAdapter());
    }

    @Override
    protected void onPageItemClick(BaseViewHolder2 holder, int position, View view, Object data) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void takeView() {
        super.takeView();
        // The second presenter is attached after the base one.
        presenter.takeView(this);
    }


}
