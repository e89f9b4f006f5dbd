/*
 * Declares an empty presenter and view pair with no members beyond their base types.
 */
package com.nj.baijiayun.module_public.contract;

import com.nj.baijiayun.module_common.view.LoadingView;

public interface PlaceholderContract {

  abstract class PlaceholderPresenter extends com.nj.baijiayun.module_common.view.BasePresenter<PlaceholderView> {

  }

  interface PlaceholderView extends LoadingView {
  }
}
