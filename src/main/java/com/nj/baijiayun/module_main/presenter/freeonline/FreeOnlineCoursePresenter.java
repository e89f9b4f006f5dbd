/*
 * Drives the free online course screen by sending four network requests through the injected
 * ApiService and handing each result to mView. Each request goes through submitRequest with a
 * ResponseObserver, and all four observers follow the same pattern. onPreRequest shows the loading
 * view, and onSubscribe registers the Disposable through addSubscribe. onSuccess and onComplete
 * both close the loading view, while onFail shows the exception message as a toast. The repository
 * field must be set by injection before any of these methods runs, or the repository call throws a
 * NullPointerException.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_main.bean.res.FreeOnlineCourseResponse;
import com.nj.baijiayun.module_main.contract.FreeOnlineContract;
import com.nj.baijiayun.module_main.repository.ApiService;
import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_public.bean.response.BackTokenResponse;
import com.nj.baijiayun.module_public.bean.response.TokenResponse;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FreeOnlineCoursePresenter extends FreeOnlineContract.FreeOnlinePresenter {
    @Inject
    ApiService repository;

    @Inject
    FreeOnlineCoursePresenter() {
    }

    @Override
    public void loadFreeOnlineCourses(int page, int status, String subject, final int total) {
        // The arguments reach getFreeLiveList in the order subject, total, page size fixed at 10,
        // page, status; total is also kept, as a final capture, for the comparison in onSuccess.
        submitRequest(repository.getFreeLiveList(subject, total, 10, page, status), new ResponseObserver<FreeOnlineCourseResponse>() {
            @Override
            public void onSuccess(FreeOnlineCourseResponse resp) {
                mView.closeLoadV();
                // The list reaches the view only when isSuccess is true; a false response just
                // closes the loader and shows no toast.
                if (resp.isSuccess()) {
                    // The remind state is true only when the passed total equals the total in the
                    // response data: a passed total of 25 with a response total of 25 gives true,
                    // and a response total of 24 gives false.
                    if (total == resp.getData().getTotal()) {
                        mView.showRemindState(true);
                    } else {
                        mView.showRemindState(false);
                    }
                    mView.showFreeOnlineCourses(resp.getData().getList());
                }
            }

            @Override
            public void onComplete() {
                mView.closeLoadV();
            }

            @Override
            public void onFail(Exception e) {
                // onFail does not close the loading view here; it only shows the exception
                // message.
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            // Nothing happens on no network; in this observer the loading view is closed only by
            // onSuccess or onComplete.
            @Override
            public void onNoNetWork() {

            }
        });
    }

    @Override
    public void remindLive(int id) {
        // Requests a room sign for the id and hands the response data to showRoomToken; unlike the
        // list request, isSuccess is not checked.
        submitRequest(repository.getFreeRoomSign(id), new ResponseObserver<TokenResponse>() {
            @Override
            public void onSuccess(TokenResponse resp) {
                mView.closeLoadV();
                mView.showRoomToken(resp.getData());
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
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNoNetWork() {

            }
        });

    }

    @Override
    public void loadVideoToken(int id, final String title) {
        // title is not sent to the server; it is carried through the final capture and passed to
        // showVideoToken with the returned data.
        submitRequest(repository.getFreeVideoToken(id), new ResponseObserver<BackTokenResponse>() {
            @Override
            public void onSuccess(BackTokenResponse resp) {
                mView.closeLoadV();
                mView.showVideoToken(resp.getData(), title);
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
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNoNetWork() {

            }
        });
    }

    @Override
    public void loadRoomToken(final int index, int liveId, final int status) {
        // Sends liveId and status to setLiveRemind; on success the view gets back the caller's own
        // index and status rather than values read from resp.
        submitRequest(repository.setLiveRemind(liveId, status), new ResponseObserver<BaseResponse2>() {
            @Override
            public void onComplete() {
                mView.closeLoadV();
            }

            @Override
            public void onFail(Exception e) {
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(BaseResponse2 resp) {
                mView.closeLoadV();
                mView.showLiveStatus(index, status);
            }

            @Override
            public void onNoNetWork() {

            }
        });
    }
}
