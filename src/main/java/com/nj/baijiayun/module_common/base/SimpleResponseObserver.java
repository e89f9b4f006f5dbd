/*
 * Gives ResponseObserver empty onSubscribe and onComplete, so subclasses implement only onSuccess,
 * onFail and onPreRequest. The onComplete that onError calls is therefore a no-op here.
 */
package com.nj.baijiayun.module_common.base;

import io.reactivex.disposables.Disposable;

public abstract class SimpleResponseObserver<T extends BaseResponse2> extends ResponseObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
