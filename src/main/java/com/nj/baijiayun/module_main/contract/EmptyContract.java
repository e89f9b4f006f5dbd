/*
 * Declares a presenter with no methods and an empty list view; the presenter's type parameter is
 * AuditionContract.AuditionView, not EmptyView.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.temple.ListView;
import com.nj.baijiayun.module_common.view.BasePresenter;

public interface EmptyContract {


    abstract class EmptyPresenter extends BasePresenter<AuditionContract.AuditionView> {

    }

    interface EmptyView extends ListView {

    }
}
