/*
 * Runs a password-reset screen where the user enters a phone number, an SMS verification code and
 * a new password. Text watchers re-evaluate two buttons on every edit: "get code" is armed when
 * the phone field holds exactly 11 characters, and confirm is armed when all three fields are
 * non-empty. Armed buttons call the presenter's sendCode or changePwd, which answer through
 * sendCodeSuccess and changePwdSuccess. sendCodeSuccess and onDestroy use the countdown timer that
 * registerListener creates, so registerListener must have run before either of them.
 */
package com.nj.baijiayun.module_public.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nj.baijiayun.basic.utils.StatusBarUtils;
import com.nj.baijiayun.basic.utils.ToastUtil;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.contract.ChangePwdContract;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/public/forget_pwd")
public class ForgetPwdActivity extends BaseAppActivity<ChangePwdContract.ChangePwdPresenter> implements ChangePwdContract.ChangePwdView {

    private ImageView ivClose;
    private EditText phoneInput;
    private TextView getCodeView;
    private View phoneLine;
    private ImageView phoneClear;
    private EditText codeInput;
    private ImageView codeClear;
    private View codeLine;
    private EditText passwordInput;
    private ImageView passwordClear;
    private View passwordLine;
    private ImageView eyeIcon;
    private TextView confirmView;

    private CountDownTimer countDownTimer;

    /**
     * These fields are written by processLogic, by the phone watcher and by updateConfirmState,
     * and are read by the click lambdas only when a click happens, so a click always sends the
     * values from the most recent edit.
     */
    private String phone = "", password = "", code = "";

    /**
     * Starts false and is flipped after each eye click; the click handler reads it before flipping
     * to pick the transformation to apply.
     */
    private boolean passwordVisible;

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.public_activity_find_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ivClose = findViewById(R.id.iv_page_close);
        phoneInput = findViewById(R.id.et_phone);
        phoneLine = findViewById(R.id.v_phone_line);
        phoneClear = findViewById(R.id.iv_phone_clear);
        getCodeView = findViewById(R.id.tv_get_code);
        codeInput = findViewById(R.id.et_code);
        codeLine = findViewById(R.id.v_code_line);
        codeClear = findViewById(R.id.iv_code_clear);
        passwordInput = findViewById(R.id.et_password);
        passwordLine = findViewById(R.id.v_password_line);
        passwordClear = findViewById(R.id.iv_password_clear);
        eyeIcon = findViewById(R.id.iv_eye);
        confirmView = findViewById(R.id.tv_confirm);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is created in registerListener. Cancelling it here stops further onTick and
        // onFinish calls from touching this screen's views after it is destroyed.
        countDownTimer.cancel();
        countDownTimer = null;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // getStringExtra returns null when the caller passes no "phone" extra; setText runs only
        // for a non-empty value. Setting the text fires the phone watcher, so a prefilled
        // 11-character number arms "get code" at once.
        phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            phoneInput.setText(phone);
        }
    }

    @Override
    protected void registerListener() {
        ivClose.setOnClickListener(view -> {
            finish();
        });
        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Each field's focus listener shows only its own clear icon and hides the other
                // two. When focus moves from the phone field to the code field, the phone listener
                // first hides every icon, and then the code listener shows the code icon.
                updateClearIcons(hasFocus, false, false);
                if (hasFocus)
                    phoneLine.setBackgroundColor(ContextCompat.getColor(ForgetPwdActivity.this, R.color.public_FB1B1B));
                else
                    phoneLine.setBackgroundColor(ContextCompat.getColor(ForgetPwdActivity.this, R.color.public_cccccc));
            }
        });
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the length is checked. Typing the 11th character arms "get code", and
                // deleting one character disarms it. The phone field is assigned here only at 11
                // characters, but updateConfirmState on the next line reassigns it from the full
                // text anyway.
                if (charSequence != null && charSequence.length() == 11) {
                    phone = charSequence.toString();
                    updateGetCodeState(true);
                } else
                    updateGetCodeState(false);
                updateConfirmState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        codeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                updateClearIcons(false, hasFocus, false);
                if (hasFocus)
                    codeLine.setBackgroundColor(ContextCompat.getColor(ForgetPwdActivity.this, R.color.public_FB1B1B));
                else
                    codeLine.setBackgroundColor(ContextCompat.getColor(ForgetPwdActivity.this, R.color.public_cccccc));
            }
        });
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateConfirmState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Runs for 60000 ms, ticking every 1000 ms. The label shows the remaining time divided by
        // 1000 with integer division, so 59500 ms remaining displays as 59. Every tick disarms the
        // button again, which undoes any re-arming caused by phone edits during the countdown.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                updateGetCodeState(false);
                getCodeView.setText(l / 1000 + "s后重发");
            }

            @Override
            public void onFinish() {
                // Restores the label and re-arms the button without checking the phone length; the
                // click handler performs that check.
                getCodeView.setText("获取验证码");
                updateGetCodeState(true);
            }
        };
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateConfirmState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        passwordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                updateClearIcons(false, false, hasFocus);
                if (hasFocus)
                    passwordLine.setBackgroundColor(ContextCompat.getColor(ForgetPwdActivity.this, R.color.public_FB1B1B));
                else
                    passwordLine.setBackgroundColor(ContextCompat.getColor(ForgetPwdActivity.this, R.color.public_cccccc));
            }
        });
        // HideReturnsTransformationMethod shows the password as plain text, and
        // PasswordTransformationMethod masks it. Both branches read the old flag value, and the
        // flag is flipped last, so the text mode and the icon always change together.
        eyeIcon.setOnClickListener(view -> {
            if (passwordVisible) {
                passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            if (!passwordVisible) {
                eyeIcon.setImageResource(R.drawable.public_ic_password_can_see);
            } else {
                eyeIcon.setImageResource(R.drawable.public_ic_password_not_see);
            }
            passwordVisible = !passwordVisible;
        });
        phoneClear.setOnClickListener(view -> {
            phoneInput.setText("");
        });
        passwordClear.setOnClickListener(view -> {
            passwordInput.setText("");
        });
        codeClear.setOnClickListener(view -> {
            codeInput.setText("");
        });
    }

    @Override
    public void initAppStatusBar() {
        setTranslucentBar();
        hideToolBar();
        StatusBarUtils.applyStatusBarStyle(this);
    }

    /**
     * At most one of the three clear icons is visible at any time, namely the one for the focused
     * field.
     */
    private void updateClearIcons(boolean isPhone, boolean isCode, boolean isPassword) {
        phoneClear.setVisibility(isPhone ? View.VISIBLE : View.GONE);
        codeClear.setVisibility(isCode ? View.VISIBLE : View.GONE);
        passwordClear.setVisibility(isPassword ? View.VISIBLE : View.GONE);
    }

    /**
     * The selected state carries the enabled look. Disarming removes the click listener, so taps
     * do nothing. Arming re-checks the phone length at click time, because the field may have
     * changed since the button was armed.
     */
    private void updateGetCodeState(boolean isEnable) {
        getCodeView.setSelected(isEnable);
        if (isEnable)
            getCodeView.setOnClickListener(view -> {
                if (phone.length() != 11) {
                    ToastUtil.show(ForgetPwdActivity.this, "请输入正确手机号");
                    return;
                }
                mPresenter.sendCode(phone);
            });
        else
            getCodeView.setOnClickListener(null);
    }

    /**
     * Re-reads all three fields on every edit, so the click lambda uses the current text. Confirm
     * is armed only if none of the fields is empty. For example, "13800000000" with an empty code
     * stays disarmed. A 10-character phone with code and password filled arms the button, but the
     * click only shows a toast.
     */
    private void updateConfirmState() {
        phone = phoneInput.getText().toString();
        code = codeInput.getText().toString();
        password = passwordInput.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(password)) {
            confirmView.setSelected(false);
            confirmView.setOnClickListener(null);
        } else {
            confirmView.setSelected(true);
            confirmView.setOnClickListener(view -> {
                if (phone.length() != 11) {
                    ToastUtil.show(ForgetPwdActivity.this, "请输入正确手机号");
                    return;
                }
                mPresenter.changePwd(phone, code, password);
            });
        }
    }

    /**
     * Called by the presenter after the password change succeeds; it shows a toast and closes the
     * screen.
     */
    @Override
    public void changePwdSuccess() {
        ToastUtil.show(this, "修改密码成功");
        finish();
    }

    /**
     * The countdown starts only when the presenter reports a successful send, so a failed request
     * leaves "get code" armed for another try.
     */
    @Override
    public void sendCodeSuccess() {
        countDownTimer.start();
        ToastUtil.show(this, "成功发送验证码，请注意查收。");
    }
}
