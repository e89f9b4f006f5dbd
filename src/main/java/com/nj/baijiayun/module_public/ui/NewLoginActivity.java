/*
 * Runs the SMS-code login form and reports its inputs to the LoginPresenter. Views are bound in
 * initView and wired in registerListener. processLogic then asks the presenter for the one-click
 * login. The presenter calls back through sendCodeSuccess, which starts the resend countdown, and
 * loginSuccess, which stores the user and decides where to go next. The push and refresh extras
 * read at start are kept in fields, so they can be passed on to password login or used after
 * login.
 */
package com.nj.baijiayun.module_public.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.basic.utils.KeyEventBus;
import com.nj.baijiayun.basic.utils.StatusBarUtils;
import com.nj.baijiayun.basic.utils.ToastUtil;
import com.nj.baijiayun.logger.log.Logger;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.SimpleResponseObserver;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.bean.LoginBean;
import com.nj.baijiayun.module_public.bean.MessageExtrasBean;
import com.nj.baijiayun.module_public.bean.response.JpSetAliasTagRes;
import com.nj.baijiayun.module_public.contract.LoginContract;
import com.nj.baijiayun.module_public.util.AgreementTextHelper;
import com.nj.baijiayun.module_public.util.LiveApiHelper;
import com.nj.baijiayun.module_public.util.PushJumpHelper;
import com.nj.baijiayun.module_public.util.UserManager;

/**
 * Login screen: one-click login through the carrier (offered on open), or mobile number plus SMS
 * code. Links to password login. On success it saves the login, then either follows the push
 * message that led here or posts a page refresh and closes.
 */
@Route(path = "/public/login")
public class NewLoginActivity extends BaseAppActivity<LoginContract.LoginPresenter> implements LoginContract.LoginView {

    /**
     * Read once from "key_from_push"; it picks the path loginSuccess takes.
     */
    private boolean fromPush;
    private MessageExtrasBean messageExtras;
    /**
     * Read from "refresh_page_type", with a default of 0. After a login not started from a push,
     * it is posted on the "refresh_page_type" bus so other pages can refresh.
     */
    private int refreshPageType;

    private ImageView closeIcon;
    private EditText phoneEditText;
    private EditText codeEditText;
    private TextView getCodeView;
    private Button loginButton;
    private TextView passwordLoginText;
    private TextView oneClickLoginText;
    private TextView agreementText;
    private CheckBox agreementCheckBox;
    private CountDownTimer countDownTimer;

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.public_activity_new_login;
    }

    @Override
    public void initAppStatusBar() {
        // The status bar is made translucent and the toolbar hidden, because this screen draws its
        // own close icon.
        setTranslucentBar();
        hideToolBar();
        StatusBarUtils.setStatusBar(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        fromPush = getIntent().getBooleanExtra("key_from_push", false);
        messageExtras = (MessageExtrasBean) getIntent().getSerializableExtra("key_message_extras");
        refreshPageType = getIntent().getIntExtra("refresh_page_type", 0);

        closeIcon = findViewById(R.id.iv_page_close);
        phoneEditText = findViewById(R.id.et_phone);
        codeEditText = findViewById(R.id.et_code);
        getCodeView = findViewById(R.id.tv_get_code);
        loginButton = findViewById(R.id.bt_login);
        passwordLoginText = findViewById(R.id.tv_password_login);
        oneClickLoginText = findViewById(R.id.tv_one_click_login);
        agreementText = findViewById(R.id.tv_agreement);
        agreementCheckBox = findViewById(R.id.cb_agreement);
    }

    @Override
    protected void registerListener() {
        closeIcon.setOnClickListener(v -> finish());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // One watcher serves both fields. The button is enabled only while both the number
                // and the code hold at least one character. No format is checked here.
                loginButton.setEnabled(phoneEditText.length() > 0 && codeEditText.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        phoneEditText.addTextChangedListener(watcher);
        codeEditText.addTextChangedListener(watcher);
        // Disabled at the start because the watcher only runs when the text changes, so empty
        // fields at launch would otherwise leave the button enabled.
        loginButton.setEnabled(false);
        getCodeView.setOnClickListener(v -> {
            String phone = phoneEditText.getText().toString();
            // Only the length is checked: any 11 characters pass, so "1380013800a" is sent on as
            // well.
            if (phone.length() != 11) {
                ToastUtil.show(this, "请输入正确手机号");
                return;
            }
            mPresenter.sendSmsCode(phone);
        });
        loginButton.setOnClickListener(v -> {
            String phone = phoneEditText.getText().toString();
            String code = codeEditText.getText().toString();
            // The checks run in this order: the number must be 11 characters, then the code must
            // be non-empty, then the agreement box must be ticked. Only after all three pass is
            // the presenter asked to log in.
            if (phone.length() != 11) {
                ToastUtil.show(this, "请输入正确手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtil.show(this, "请输入验证码");
                return;
            }
            if (!agreementCheckBox.isChecked()) {
                ToastUtil.show(this, "请同意并勾选协议");
                return;
            }
            mPresenter.login(phone, code);
        });
        // Asks the presenter again for the one-click login flow that processLogic also opens on
        // start.
        oneClickLoginText.setOnClickListener(v -> mPresenter.loadLoginConfig());
        // The number typed so far and all three start extras are passed on, so password login can
        // end the same way this screen would.
        passwordLoginText.setOnClickListener(v -> ARouter.getInstance().build("/public/login_by_password")
                .withString("phone_number", phoneEditText.getText().toString())
                .withBoolean("key_from_push", fromPush)
                .withSerializable("key_message_extras", messageExtras)
                .withInt("refresh_page_type", refreshPageType)
                .navigation(this));
        // Counts 60 seconds in one-second ticks. onTick gets the remaining milliseconds, and the
        // integer division turns a value such as 59000 into "59s后重发". The code view stays disabled
        // until onFinish enables it again.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                getCodeView.setEnabled(false);
                getCodeView.setText(l / 1000 + "s后重发");
            }

            @Override
            public void onFinish() {
                getCodeView.setEnabled(true);
                getCodeView.setText("获取验证码");
            }
        };
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.setText(AgreementTextHelper.buildProtocolText(this));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Offers the carrier's one-click login first; "other login" falls back to this form.
        mPresenter.loadLoginConfig();
    }

    @Override
    public void sendCodeSuccess() {
        // The timer is started only once the presenter reports the code was sent, so a failed send
        // leaves the button usable.
        countDownTimer.start();
    }

    @Override
    public void loginSuccess(LoginBean loginBean) {
        // The login is saved first, so both the push jump and the refresh see a logged-in user.
        UserManager.getInstance().saveLoginInfo(loginBean);
        if (fromPush) {
            // A login reached from a push notification goes on to that message's target instead of
            // refreshing pages.
            PushJumpHelper.jumpByType(this, messageExtras);
        } else {
            // The push alias is set to the user id as a string. Its result is only logged, and the
            // screen finishes without waiting for it.
            LiveApiHelper.setJpushAliasTag(this, loginBean.getId() + "", new SimpleResponseObserver<JpSetAliasTagRes>() {
                @Override
                public void onSuccess(JpSetAliasTagRes res) {
                    Logger.log("ah  setJpushAliasTag  onSuccess");
                }

                @Override
                public void onFail(Exception e) {
                    Logger.log("ah  setJpushAliasTag  onFail === " + e.getMessage());
                }

                @Override
                public void onPreRequest() {
                }
            });
            KeyEventBus.get().with("refresh_page_type").post(refreshPageType);
        }
        // The screen closes after either path.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled so no tick updates the views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
