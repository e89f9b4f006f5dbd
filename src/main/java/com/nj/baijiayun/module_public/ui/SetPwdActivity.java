/*
 * Collects the new password and its confirmation for registration and passes the work to the
 * RegisterPresenter through the RegisterView getters. The number and SMS code are read from the
 * intent once in initView and stay fixed. The password fields are read live each time the
 * presenter asks. Each confirm click first copies the agreement box into the presenter, then
 * starts register(), which validates the input and sends the request.
 */
package com.nj.baijiayun.module_public.ui;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nj.baijiayun.basic.utils.StatusBarUtils;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.contract.RegisterContract;
import com.nj.baijiayun.module_public.util.AgreementTextHelper;

/**
 * Register: sets the password of a new account. The mobile number and the SMS code already
 * checked come in as the "phone" and "code" extras.
 */
@Route(path = "/public/set_pwd")
public class SetPwdActivity extends BaseAppActivity<RegisterContract.RegisterPresenter> implements RegisterContract.RegisterView {

    /**
     * Set once from the "phone" extra and only returned through getPhone; without the extra it
     * stays null.
     */
    private String phone;
    private String code;
    private ImageView closeIcon;
    private EditText passwordEditText;
    private EditText confirmEditText;
    private CheckBox agreementCheckBox;
    private TextView agreementText;
    private TextView confirmView;

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.public_activity_set_pwd;
    }

    @Override
    public void initAppStatusBar() {
        setTranslucentBar();
        hideToolBar();
        StatusBarUtils.setStatusBar(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        closeIcon = findViewById(R.id.iv_page_close);
        passwordEditText = findViewById(R.id.et_password);
        confirmEditText = findViewById(R.id.et_confirm_password);
        agreementCheckBox = findViewById(R.id.cb_agreement);
        agreementText = findViewById(R.id.tv_agreement);
        confirmView = findViewById(R.id.tv_confirm);
    }

    @Override
    protected void registerListener() {
        closeIcon.setOnClickListener(v -> finish());
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        // The agreement text gets LinkMovementMethod so the links built into the protocol text
        // respond to taps.
        agreementText.setText(AgreementTextHelper.buildProtocolText(this));
        confirmView.setOnClickListener(v -> {
            // The box is read at click time and handed over first, because register() checks only
            // the flag the presenter holds.
            mPresenter.setAgreementChecked(agreementCheckBox.isChecked());
            mPresenter.register();
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getConfirmPwd() {
        // Returned untrimmed, so the presenter compares the two entries exactly as they were
        // typed.
        return confirmEditText.getText().toString();
    }

    @Override
    public String getPwd() {
        // Read fresh from the field on each call, so every register() sees the current text.
        return passwordEditText.getText().toString();
    }

    @Override
    public String getCode() {
        return code;
    }

    /**
     * The code was sent before this screen; nothing counts down here.
     */
    @Override
    public void startCountDown() {
    }

    /**
     * Left empty as well, because this screen has no code timer to stop.
     */
    @Override
    public void endCountDown() {
    }
}
