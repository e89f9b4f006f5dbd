/*
 * Pairs a presenter that uploads a picture file with a view. The view is handed the resulting
 * UploadPicBean.
 */
package com.nj.baijiayun.module_public.contract;

import com.nj.baijiayun.module_common.view.BasePresenter;
import com.nj.baijiayun.module_common.view.LoadingView;
import com.nj.baijiayun.module_public.bean.UploadPicBean;

import java.io.File;

public interface UploadPicContract {

    abstract class UploadPicPresenter extends BasePresenter<UploadPicView> {

        public abstract void uploadPic(File file);
    }

    interface UploadPicView extends LoadingView{

        /**
         * Gets the bean describing the uploaded file.
         */
        void editResult(UploadPicBean picFileBean);
    }
}
