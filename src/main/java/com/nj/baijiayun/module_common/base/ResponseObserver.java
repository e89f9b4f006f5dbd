/*
 * Base RxJava Observer for BaseResponse2 streams that turns every outcome into a call on onSuccess
 * or onFail, or into an EventBus post. onNext routes by response code: 200 goes to onSuccess, 401
 * posts an EmptyHolder, and anything else fails with the server message. onError maps known
 * exception types to fixed messages and calls onNoNetWork for connection problems, then calls
 * onFail and onComplete. Subclasses supply onSuccess, onFail, onPreRequest and the rest of
 * Observer.
 */
package com.nj.baijiayun.module_common.base;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.nj.baijiayun.basic.bus.EventBus;
import com.nj.baijiayun.basic.utils.AppUtils;
import com.nj.baijiayun.basic.utils.NetworkUtils;
import com.nj.baijiayun.lib_http.exception.ApiException;
import com.nj.baijiayun.logger.log.Logger;
import com.nj.baijiayun.module_common.holder.EmptyHolder;

import io.reactivex.Observer;

import java.net.ConnectException;
import java.net.UnknownHostException;

import org.json.JSONException;

public abstract class ResponseObserver<T extends BaseResponse2> implements Observer<T> {
    protected ResponseObserver() {
    }

    public abstract void onSuccess(T data);

    public abstract void onFail(Exception e);

    //手动调用此方法
    public abstract void onPreRequest();

    /**
     * Call before starting a request. When the device reports no connection, it calls onNoNetWork
     * and onFail and returns false, so the caller can skip the request.
     */
    public boolean checkNetStatus() {
        if (NetworkUtils.isConnected(AppUtils.getContext())) return true;
        onNoNetWork();
        onFail(new Exception("网络连接失败"));
        return false;
    }

    /**
     * Empty by default; it is reached from checkNetStatus, unknown-host and connect errors, and
     * ApiException code 408.
     */
    public void onNoNetWork() {

    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public void onNext(T t) {
        if (t.isSuccess()) {
            onSuccess(t);
        } else if (t.isNeedLogin()) {
            EventBus.getDefault().post(new EmptyHolder());
        } else {
            onFail(new Exception(t.getMsg()));
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.log("ah   === " + e.getMessage());
        Exception exception = null;
        // The first matching branch wins, so each throwable yields exactly one mapped message.
        if (e instanceof retrofit2.HttpException) {
            exception = new Exception("服务器错误");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            //均视为解析错误
            exception = new Exception("解析错误");
        } else if (e instanceof UnknownHostException) {
            //网络
            exception = new Exception("网络连接异常");
            onNoNetWork();
        } else if (e instanceof ConnectException) {
            //均视为网络错误
            exception = new Exception("网络连接失败");
            onNoNetWork();
        } else if (e instanceof ApiException) {
            //服务器返回的错误
            ApiException ae = (ApiException) e;
            // 401 posts the same event as onNext's 401 path and 408 triggers onNoNetWork. In every
            // ApiException case, onFail still receives the exception's own message.
            if (ae.getCode() == 401) {
                EventBus.getDefault().post(new EmptyHolder());
            } else if (ae.getCode() == 408) {
                onNoNetWork();
            }
            exception = new Exception(((ApiException) e).getMessage());
        }
        // Unrecognised throwables leave exception null, so onFail gets a new Exception carrying
        // e's message.
        onFail(exception == null ? new Exception(e.getMessage()): exception);
        // Runs after onFail on every error path, so subclass completion handling also runs here.
        onComplete();
    }
}
