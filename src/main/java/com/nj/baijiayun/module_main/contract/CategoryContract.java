/*
 * Connects a category presenter to a view built on PageStateView rather than ListView.
 * loadCategories takes no input, and the categories come back as HomeTabBean entries through
 * showAllCategory.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.view.BasePresenter;
import com.nj.baijiayun.module_common.view.PageStateView;
import com.nj.baijiayun.module_main.bean.coursehome.HomeTabBean;

import java.util.List;

public interface CategoryContract {

    abstract class CategoryPresenter extends BasePresenter<CategoryView> {
        abstract public void loadCategories();
    }

    interface CategoryView extends PageStateView {
        void showAllCategory(List<HomeTabBean> objects);


    }
}
