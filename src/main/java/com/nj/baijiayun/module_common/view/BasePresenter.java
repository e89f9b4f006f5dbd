package com.nj.baijiayun.module_common.view;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_common.helper.IoMainTransformer;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of every presenter. The page attaches itself with takeView and detaches with dropView;
 * requests go through submitRequest and their subscriptions are kept until dropView.
 */
public abstract class BasePresenter<V extends LoadingView> {

    protected V mView;

    private CompositeDisposable mCompositeDisposable;

    public void takeView(V view) {
        mView = view;
    }

    public void dropView() {
        unSubscribe();
        mView = null;
    }

    public void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * Calls onPreRequest first, then subscribes on io and delivers on the main thread.
     */
    public <T extends BaseResponse2> void submitRequest(Observable<T> observable, ResponseObserver<T> observer) {
        observer.onPreRequest();
        observable.compose(IoMainTransformer.<T>ioMainTransformer()).subscribe(observer);
    }
}
