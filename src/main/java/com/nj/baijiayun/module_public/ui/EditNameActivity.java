/*
 * Lets the user type a new nickname and save it, using a layout with its own back and save views
 * in place of the toolbar. Tapping save rejects empty input with a toast. Otherwise it sends the
 * update request, and SaveObserver handles the response. SaveObserver shows a toast and, for a
 * logged-in user, refreshes the user info and closes this page. needAutoInject returns false, so
 * no presenter is used.
 */
package com.nj.baijiayun.module_public.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nj.baijiayun.basic.rxlife.RxLife;
import com.nj.baijiayun.lib_http.client.HttpManager;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.api.ApiService;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/public/edit_name")
public class EditNameActivity extends BaseAppActivity {
    private EditText nickNameInput;
    private TextView saveView;
    private ImageView backView;

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.public_activity_edit_name;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        hideToolBar();
        nickNameInput = findViewById(R.id.et_nick_name);
        saveView = findViewById(R.id.tv_save);
        backView = findViewById(R.id.iv_back);
    }

    @Override
    protected void registerListener() {
        backView.setOnClickListener(v -> onBackPressed());
        saveView.setOnClickListener(v -> {
            //判断昵称是否为空
            if (TextUtils.isEmpty(nickNameInput.getText().toString())) {
                showToastMsg("请输入昵称");
            } else {
                // The nickname is read from the input again when the request is built, so it
                // matches the text that was checked.
                HttpManager.getInstance().getHttpClient().createService(ApiService.class)
                        .updateNickName(nickNameInput.getText().toString())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .as(RxLife.bind(this))
                        .subscribe(new SaveObserver(this));
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public boolean needAutoInject() {
        return false;
    }
}
