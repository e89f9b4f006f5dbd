/*
 * Callback for one image load: start, then success or error.
 */
package com.nj.baijiayun.imageloader.callback;

public interface LoadCallback<T> {

    void onStart();

    boolean onSuccess(T target);

    boolean onError(Exception e);
}
