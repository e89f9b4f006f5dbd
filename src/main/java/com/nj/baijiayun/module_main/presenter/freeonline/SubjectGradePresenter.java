/*
 * Loads the subject list and the grade list for the EduContract view. loadEduList and
 * loadSubEduList both lead to loadEduSubList, which submits a "subject" request through
 * getSubEduList and a "grade" request through getEduList. Their data goes to showSubList and
 * showEduList. loadEduSubList does nothing while enabled is false. loadSubEduList sets enabled to
 * true first, but returns early when RapidClickGuard.isRapidClick(5000L) reports true.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_common.base.ListResponse;
import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_main.bean.EduListBean;
import com.nj.baijiayun.module_main.bean.SubListBean;
import com.nj.baijiayun.module_main.contract.EduContract;
import com.nj.baijiayun.module_main.repository.ApiService;
import com.nj.baijiayun.module_main.util.RapidClickGuard;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SubjectGradePresenter extends EduContract.EduPresenter {
  @Inject
  ApiService repo;
  private boolean enabled = true;

  @Inject
  public SubjectGradePresenter() {
  }

  @Override
  public void loadEduList() {
    loadEduSubList();
  }

  @Override
  public void loadEduSubList() {
    if (!enabled) return;
    // Each of the two requests opens the loading view before it starts and closes it on its own
    // completion, with no shared count. A failure in either shows its error message as a toast.
    submitRequest(repo.getSubEduList("subject"), new ResponseObserver<ListResponse<SubListBean>>() {
      @Override
      public void onPreRequest() {
        mView.showLoadV();
      }

      @Override
      public void onSuccess(ListResponse<SubListBean> response) {
        mView.showSubList(response.getData());
      }

      @Override
      public void onComplete() {
        mView.closeLoadV();
      }

      @Override
      public void onFail(Exception e) {
        mView.showToastMsg(e.getMessage());
      }


      @Override
      public void onSubscribe(Disposable d) {
        addSubscribe(d);
      }
    });
    submitRequest(repo.getEduList("grade"), new ResponseObserver<ListResponse<EduListBean>>() {
      @Override
      public void onPreRequest() {
        mView.showLoadV();
      }

      @Override
      public void onSuccess(ListResponse<EduListBean> response) {
        mView.showEduList(response.getData());
      }

      @Override
      public void onComplete() {
        mView.closeLoadV();
      }

      @Override
      public void onFail(Exception e) {
        mView.showToastMsg(e.getMessage());
      }


      @Override
      public void onSubscribe(Disposable d) {
        addSubscribe(d);
      }
    });

  }

  @Override
  public void loadSubEduList() {
    if (RapidClickGuard.isRapidClick(5000L)) return;
    enabled = true;
    loadEduSubList();
  }
}
