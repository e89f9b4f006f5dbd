/*
 * Shows and edits the current user's profile. onResume fills the avatar, nickname, phone and grade
 * views from UserManager and rebuilds the grade options. Taps open a camera-or-album dialog, the
 * name and address pages through ARouter, or a grade picker. Picked photos return through
 * onActivityResult to the presenter's uploadPic, whose result lands in editResult, while a chosen
 * grade goes straight to ApiService.updateGrade.
 */
package com.nj.baijiayun.module_public.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.nj.baijiayun.basic.manager.ActivityStackManager;
import com.nj.baijiayun.basic.rxlife.RxLife;
import com.nj.baijiayun.imageloader.manager.ImageLoader;
import com.nj.baijiayun.lib_http.manager.HttpManager;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_common.base.SimpleResponseObserver;
import com.nj.baijiayun.module_common.helper.DialogHelper;
import com.nj.baijiayun.module_common.widget.dialog.CommonBottomDialog;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.api.ApiService;
import com.nj.baijiayun.module_public.bean.MajorBean;
import com.nj.baijiayun.module_public.bean.UploadPicBean;
import com.nj.baijiayun.module_public.contract.UploadPicContract;
import com.nj.baijiayun.module_public.util.ImagePickerHelper;
import com.nj.baijiayun.module_public.util.UserManager;
import com.nj.baijiayun.module_public.widget.MajorPickerPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 用户信息展示页面
 */
@Route(path = "/public/user_info")
public class UserInfoActivity extends BaseAppActivity<UploadPicContract.UploadPicPresenter>
        implements UploadPicContract.UploadPicView {

    /**
     * Built on first use by showPhotoDialog and reused afterwards, so its items and click listener
     * are set only once.
     */
    private CommonBottomDialog photoDialog;
    private ImageView avatarView;
    private TextView nicknameView;
    private TextView gradeView;
    private TextView phoneView;
    private RelativeLayout gradeSelectLayout;
    private RelativeLayout addressLayout;
    /**
     * Grade options rebuilt in onResume from the user's grade list and handed to each new
     * MajorPickerPopup.
     */
    private List<MajorBean> majorList;
    /**
     * Held in a field so the picker's own selection callback can hide it.
     */
    private MajorPickerPopup gradePopup;

    /**
     * 从相册中获取图片
     */
    private void openAlbum() {
        ImagePickerHelper.requestMultiPick(this, 1, true);
    }

    /**
     * 年级选择器
     */
    private void showGradePicker() {
        // A new popup is created on every call from the current majorList; the callback reads the
        // gradePopup field, which is already assigned before any selection can fire.
        gradePopup = new MajorPickerPopup(this, majorList, (gradeId, gradeName, position) -> {
            updateGrade(gradeName, gradeId);
            gradePopup.hide();
        }, 0);
        gradePopup.show(getToolBar());

    }


    /**
     * 选择获取图片的方式.
     */
    private void showPhotoDialog() {
        List<String> strings;
        // The order of the items fixes the meaning of position in the listener: 0 is the
        // take-photo entry, and anything else is the album entry.
        if (photoDialog == null) {
            strings = new ArrayList<>();
            strings.add(getString(R.string.user_take_photo));
            strings.add(getString(R.string.user_take_from_album));
            photoDialog = DialogHelper.newBottomDialog(getActivity())
                    .setItems(strings)
                    //设置点击 Dialog 的Item时的点击事件
                    .setOnItemClickListener2((position, itemView, item) -> {
                        // 关闭弹框
                        photoDialog.dismiss();
                        if (position == 0) {
                            openCamera();
                        } else {
                            openAlbum();
                        }
                    });
        }
        photoDialog.show();
    }

    /**
     * 拍照获取图片
     */
    private void openCamera() {
        // Starts the single pick from the activity at the top of ActivityStackManager rather than
        // from this instance.
        ImagePickerHelper.requestSinglePick(ActivityStackManager.getInstance().getTopActivity(), true);
    }

    /**
     * 更新用户个人年级
     *
     * @param gradeName 年级名称
     * @param gradeId   年级id
     */
    private void updateGrade(final String gradeName, String gradeId) {
        // The request runs on the io scheduler and is bound to this activity through RxLife. The
        // label and the cached user info are updated only on success, so a failed call leaves the
        // old grade on screen and just shows the exception message.
        HttpManager.getInstance().getClient()
                .create(ApiService.class)
                .updateGrade(gradeId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .as(RxLife.bindTo(this))
                .subscribe(new SimpleResponseObserver<BaseResponse2>() {
                    @Override
                    public void onPreRequest() {

                    }

                    @Override
                    public void onSuccess(BaseResponse2 baseResponse2) {
                        showToastMsg(baseResponse2.getMsg());
                        gradeView.setText(gradeName);
                        UserManager.getInstance().refreshUserInfo();
                    }

                    @Override
                    public void onFail(Exception e) {
                        showToastMsg(e.getMessage());
                    }
                });
    }


    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.public_activity_userinfo;
    }

    @Override
    public void editResult(UploadPicBean uploadPicBean) {
        // Shows the avatar URL returned by the upload as a circle, replacing the image set in
        // onResume.
        ImageLoader.configBuilder(this)
                .load(uploadPicBean.getAvatar())
                .asCircle()
                .into(avatarView);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle("个人信息");

        // majorList is created here because onResume clears and refills it, so initView must run
        // before onResume.
        majorList = new ArrayList<>();
        avatarView = findViewById(R.id.iv_teacher_header);
        nicknameView = findViewById(R.id.tv_nick_name);
        phoneView = findViewById(R.id.tv_phone);
        gradeView = findViewById(R.id.tv_grade);
        gradeSelectLayout = findViewById(R.id.rl_select_grade);
        addressLayout = findViewById(R.id.rl_address);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only for RESULT_OK with data. Code 102 carries a list of paths under
        // "result" and code 101 a single path; in both cases only the first path is uploaded.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 102) {
                List<String> list = data.getStringArrayListExtra("result");
                if (list.size() > 0) {
                    mPresenter.uploadPic(new File(list.get(0)));
                }
            }
            if (requestCode == 101) {
                List<String> list = new ArrayList<>();
                // The single path is wrapped in a one-element list so both branches end in the
                // same uploadPic call.
                list.add(data.getStringExtra("result"));
                if (list.size() > 0) {
                    mPresenter.uploadPic(new File(list.get(0)));
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String avatar = UserManager.getInstance().getUserInfo().getAvatar();
        String mobile = UserManager.getInstance().getUserInfo().getMobile();
        String gradeName = UserManager.getInstance().getUserInfo().getGradeName();
        String nickname = UserManager.getInstance().getUserInfo().getNickname();
        // The grade list object is turned into a string and parsed again by Gson as a
        // string-to-string map, so its toString must produce JSON of that shape. Each entry then
        // becomes one MajorBean of key and value; for example, two entries give two picker
        // options.
        String gradeListStr = UserManager.getInstance().getUserInfo().getGrade_list().toString();
        LinkedTreeMap<String, String> gradeList = new Gson().fromJson(gradeListStr, new TypeToken<LinkedTreeMap<String, String>>() {
        }.getType());
        // onResume runs again after returning from other pages; rebuild the list instead of appending
        majorList.clear();
        for (Map.Entry<String, String> entry : gradeList.entrySet()) {
            majorList.add(new MajorBean(entry.getKey(), entry.getValue()));
        }

        // All four views are refreshed from UserManager on every resume, so they show whatever
        // user info it holds when the page comes back to the front.
        ImageLoader.configBuilder(this)
                .load(avatar)
                .asCircle()
                .into(avatarView);
        nicknameView.setText(nickname);
        phoneView.setText(mobile);
        gradeView.setText(gradeName);
    }

    @Override
    protected void registerListener() {
        // 选择头像
        avatarView.setOnClickListener(v -> showPhotoDialog());
        // 修改昵称
        nicknameView.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/public/edit_name")
                    .navigation();
        });
        // 选择年级
        gradeSelectLayout.setOnClickListener(v -> {
            // The picker opens only while the grade label is empty, so once a grade is shown,
            // whether loaded in onResume or set by updateGrade, tapping does nothing.
            if (TextUtils.isEmpty(gradeView.getText().toString())) {
                showGradePicker();
            }
        });
        // 跳到收货地址
        addressLayout.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/public/address_manager")
                    .navigation();
        });
    }
}
