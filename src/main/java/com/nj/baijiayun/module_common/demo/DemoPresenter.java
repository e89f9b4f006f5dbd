/*
 * Presenter for the demo screen that joins two qualified strings when it is built and logs them on
 * request.
 */
package com.nj.baijiayun.module_common.demo;

import android.util.Log;

import com.nj.baijiayun.module_common.view.LoadingView;

import javax.inject.Inject;

public class DemoPresenter extends DemoContract.Presenter {

    private String message;

    @Inject
    DemoPresenter(@FirstCode String firstCode, @SecondCode String secondCode) {
        // With the module's values, "112" + "99" gives "11299", which is logged as "11299----".
        message = firstCode + secondCode;
    }


    @Override
    public void logMessage() {
        Log.e("DemoPresenter", message + "----");
    }

    @Override
    public void takeView(LoadingView baseView) {
        mView = baseView;
    }
}
