/*
 * Uploads a new avatar image and shows the result both in the view and in the locally stored user
 * profile. uploadPic wraps the file with FilePartBuilder under the name "avatar" and submits it
 * through the inherited submitRequest. The observer's callbacks then update the view or show the
 * error message. apiService must have been injected before uploadPic runs.
 */
package com.nj.baijiayun.module_public.presenter;

import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_public.api.ApiService;
import com.nj.baijiayun.module_public.bean.UserInfoBean;
import com.nj.baijiayun.module_public.bean.response.UploadPicResponse;
import com.nj.baijiayun.module_public.contract.UploadPicContract;
import com.nj.baijiayun.module_public.util.FilePartBuilder;
import com.nj.baijiayun.module_public.util.UserManager;

import java.io.File;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class AvatarPresenter extends UploadPicContract.UploadPicPresenter {

    @Inject
    ApiService apiService;

    @Inject
    public AvatarPresenter(){}

    @Override
    public void uploadPic(File file) {
        submitRequest(apiService.uploadAvatar(FilePartBuilder.createFilePart("avatar",file)),  new ResponseObserver<UploadPicResponse>() {
            @Override
            public void onPreRequest() {
            }

            @Override
            public void onSuccess(UploadPicResponse response) {
               // The view is updated before the cached profile, and it is updated even when no
               // user is stored.
               mView.editResult(response.getData());
                UserInfoBean bean = UserManager.getInstance().getUserInfo();
                // With no cached user there is nothing to patch, so only the view sees the new
                // avatar. Otherwise only the avatar field changes, and the whole bean is saved
                // back.
                if(bean != null){
                    bean.setAvatar(response.getData().getAvatar());
                    UserManager.getInstance().saveUserInfo(bean);
                }
                //更新成功
            }

            @Override
            public void onFail(Exception ex) {
                mView.showToastMsg(ex.getMessage());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }
        });
    }
}
