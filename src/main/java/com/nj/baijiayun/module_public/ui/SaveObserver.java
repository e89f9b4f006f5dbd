/*
 * Handles the nickname-save response for EditNameActivity. On success it shows a toast. For a
 * logged-in user it also refreshes user info and closes the page after 500 ms. The pre-request and
 * failure callbacks do nothing, so a failed save gives no feedback and leaves the page open.
 */
package com.nj.baijiayun.module_public.ui;

import android.os.Handler;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_common.base.SimpleResponseObserver;
import com.nj.baijiayun.module_public.util.UserManager;

class SaveObserver extends SimpleResponseObserver<BaseResponse2> {
    final EditNameActivity activity;

    SaveObserver(EditNameActivity editNameActivity) {
        activity = editNameActivity;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(BaseResponse2 baseResponse2) {
        activity.showToastMsg("保存成功");
        if (!UserManager.getInstance().isLogin()) {
            // When the user is not logged in, only the toast is shown and the page stays open.
            return;
        }

        UserManager.getInstance().refreshUserInfo();

        // The 500 ms delay lets the success toast show before the page finishes.
        new Handler().postDelayed(() -> activity.finish(), 500);

    }

    @Override
    public void onFail(Exception e) {
    }
}
