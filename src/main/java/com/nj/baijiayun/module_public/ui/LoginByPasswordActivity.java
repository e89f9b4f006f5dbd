/*
 * Password login screen. It reads a prefilled phone number and push context from the launching
 * intent, binds the views, and enables the login button only while both the phone and password
 * fields are non-empty. Pressing login checks for an 11-character phone number and a ticked
 * agreement box, then hands both values to the presenter's quickLogin. On loginSuccess the result
 * is saved through UserManager, and the screen either follows the pending push jump or registers a
 * push alias, broadcasts the refresh type and closes itself together with NewLoginActivity. Focus
 * listeners recolour the focused field's underline and show only that field's clear icon, and the
 * eye icon toggles password masking.
 */
package com.nj.baijiayun.module_public.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.basic.manager.ActivityStackManager;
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
import com.nj.baijiayun.module_public.contract.QuickLoginContract;
import com.nj.baijiayun.module_public.util.AppRouter;
import com.nj.baijiayun.module_public.util.LiveApiHelper;
import com.nj.baijiayun.module_public.util.PushJumpHelper;
import com.nj.baijiayun.module_public.util.SpanUtils;
import com.nj.baijiayun.module_public.util.UserManager;

@Route(path = "/public/login_by_password")
public class LoginByPasswordActivity extends BaseAppActivity<QuickLoginContract.QuickLoginPresenter> implements QuickLoginContract.QuickLoginView {

    /**
     * Cached copies of the field text. updateLoginButton refreshes both on every text change, so
     * the login click listener always reads the latest values.
     */
    private String phoneNumber = "";
    private String password = "";
    /**
     * Page type posted on the "refresh_page_type" event after a non-push login. It is 0 when the
     * intent carries no such extra.
     */
    private int refreshPageType;
    /**
     * Set from the intent. When true, a successful login routes through PushJumpHelper with
     * messageExtras instead of doing the alias and refresh steps.
     */
    private boolean fromPush;
    private MessageExtrasBean messageExtras;
    /**
     * Whether the password is currently shown as plain text. It starts false to match the masked
     * field and is flipped after each eye tap.
     */
    private boolean passwordVisible;
    private ImageView closeIcon;
    private EditText phoneEditText;
    private View phoneLine;
    private ImageView phoneClearIcon;
    private EditText passwordEditText;
    private View passwordLine;
    private ImageView passwordClearIcon;
    private ImageView eyeIcon;
    private Button loginButton;
    private TextView codeLoginText;
    private TextView findPasswordText;
    private TextView agreementText;
    private CheckBox agreementCheckBox;

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.public_activity_login_by_password;
    }

    @Override
    public void initAppStatusBar() {
        setTranslucentBar();
        hideToolBar();
        StatusBarUtils.setStatusBar(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // getStringExtra returns null when no phone was passed; the isEmpty check below treats
        // null the same as an empty string.
        fromPush = getIntent().getBooleanExtra("key_from_push", false);
        messageExtras = (MessageExtrasBean) getIntent().getSerializableExtra("key_message_extras");
        refreshPageType = getIntent().getIntExtra("refresh_page_type", 0);
        phoneNumber = getIntent().getStringExtra("phone_number");

        closeIcon = findViewById(R.id.iv_page_close);
        phoneEditText = findViewById(R.id.et_phone);
        phoneLine = findViewById(R.id.v_phone_line);
        phoneClearIcon = findViewById(R.id.iv_phone_clear);
        passwordEditText = findViewById(R.id.et_password);
        passwordLine = findViewById(R.id.v_password_line);
        passwordClearIcon = findViewById(R.id.iv_password_clear);
        eyeIcon = findViewById(R.id.iv_eye);
        loginButton = findViewById(R.id.bt_login);
        codeLoginText = findViewById(R.id.tv_code_login);
        findPasswordText = findViewById(R.id.tv_find_password);
        agreementText = findViewById(R.id.tv_agreement);
        agreementCheckBox = findViewById(R.id.cb_agreement);

        // The phone field is prefilled only when a number was passed in, so an absent extra leaves
        // the field blank.
        if (!TextUtils.isEmpty(phoneNumber)) {
            phoneEditText.setText(phoneNumber);
        }
    }

    @Override
    public void loginSuccess(LoginBean loginBean) {
        // Login info is saved first on both branches, before any navigation or finish.
        UserManager.getInstance().saveLoginInfo(loginBean);
        // A login started from a push jumps straight to the message target and skips the alias
        // registration and refresh broadcast done in the else branch.
        if (fromPush) {
            PushJumpHelper.jumpByType(LoginByPasswordActivity.this, messageExtras);
            finish();
        } else {
            // The numeric user id becomes the string alias for push registration; the outcome of
            // that request is only logged.
            setJpushAlias(loginBean.getId() + "");
            // Posts the type passed in at launch to listeners of "refresh_page_type", then
            // finishes NewLoginActivity as well so that both login pages leave the stack.
            KeyEventBus.get().with("refresh_page_type").post(refreshPageType);
            ActivityStackManager.getInstance().finishActivity(NewLoginActivity.class);
            finish();
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void registerListener() {
        // The close icon and the code-login link both simply finish this screen and return to
        // whatever page launched it.
        closeIcon.setOnClickListener(v -> finish());
        // Focusing the phone field shows the phone clear icon and hides the password one, and its
        // underline switches between the two line colours on focus and blur.
        phoneEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updateClearIcons(hasFocus, false);
                if (hasFocus) {
                    phoneLine.setBackgroundColor(ContextCompat.getColor(LoginByPasswordActivity.this, R.color.public_FB1B1B));
                } else {
                    phoneLine.setBackgroundColor(ContextCompat.getColor(LoginByPasswordActivity.this, R.color.public_cccccc));
                }
            }
        });
        // Both watchers call updateLoginButton on every edit, so the button state and the cached
        // text follow whichever field changed.
        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLoginButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLoginButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        phoneClearIcon.setOnClickListener(v -> {
            phoneEditText.setText("");
        });
        passwordClearIcon.setOnClickListener(v -> {
            passwordEditText.setText("");
        });
        // Mirrors the phone field: focus shows only the password clear icon and recolours the
        // password underline.
        passwordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updateClearIcons(false, hasFocus);
                if (hasFocus) {
                    passwordLine.setBackgroundColor(ContextCompat.getColor(LoginByPasswordActivity.this, R.color.public_FB1B1B));
                } else {
                    passwordLine.setBackgroundColor(ContextCompat.getColor(LoginByPasswordActivity.this, R.color.public_cccccc));
                }
            }
        });
        // The transformation is chosen from the state before the toggle. While the password is
        // hidden, the tap switches to plain text and the open-eye icon; otherwise it switches back
        // to masking. The flag is flipped last so both choices read the old value.
        eyeIcon.setOnClickListener(v -> {
            passwordEditText.setTransformationMethod(
                    !passwordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance()
            );
            if (!passwordVisible) {
                eyeIcon.setImageResource(R.drawable.public_ic_password_can_see);
            } else {
                eyeIcon.setImageResource(R.drawable.public_ic_password_not_see);
            }
            passwordVisible = !passwordVisible;
        });
        codeLoginText.setOnClickListener(v -> {
            finish();
        });
        findPasswordText.setOnClickListener(v -> {
            // Passes whatever is currently typed in the phone field, possibly an empty string, to
            // the forgot-password route.
            ARouter.getInstance().build("/public/forget_pwd").withString("phone", phoneEditText.getText().toString()).navigation();
        });
        setupAgreementText();
    }

    /**
     * Registers the alias through LiveApiHelper. Success logs the returned uid and failure logs
     * only the message, so neither result changes the login flow.
     */
    private void setJpushAlias(String alias) {
        LiveApiHelper.setJpushAliasTag(this, alias, new SimpleResponseObserver<JpSetAliasTagRes>() {
            @Override
            public void onSuccess(JpSetAliasTagRes jpSetAliasTagRes) {
                Logger.log("ah  setJpushAliasTag  onSuccess === " + jpSetAliasTagRes.getData().getUid());
            }

            @Override
            public void onFail(Exception e) {
                Logger.log("ah  setJpushAliasTag  onFail === " + e.getMessage());
            }

            @Override
            public void onPreRequest() {

            }
        });
    }

    /**
     * Builds the agreement sentence from public_login_protocol and makes two substrings clickable.
     * The privacy-protection text opens agreement 4 and the register text opens agreement 3, and
     * both are drawn in the same grey with an underline. The second call adds its spans to the
     * SpannableString returned by the first, so both links live on one text.
     */
    private void setupAgreementText() {
        SpannableString spannableString = SpanUtils.applySpansToText(
                getString(R.string.public_login_protocol),
                getString(R.string.public_login_protect_protocol),
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        AppRouter.openAgreement(4, "用户隐私保护协议");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ContextCompat.getColor(LoginByPasswordActivity.this, R.color.public_858B99));
                        ds.setUnderlineText(true);
                    }
                });
        SpanUtils.applySpans(
                spannableString,
                getString(R.string.public_login_protocol),
                getString(R.string.public_login_register_protocol),
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        AppRouter.openAgreement(3, "用户协议");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ContextCompat.getColor(LoginByPasswordActivity.this, R.color.public_858B99));
                        ds.setUnderlineText(true);
                    }
                },
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.public_858B99))
        );
        // LinkMovementMethod passes taps on ClickableSpan ranges to their onClick; without it the
        // links render but do nothing.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.setText(spannableString);
    }

    /**
     * Re-reads both fields, then either enables the button with a fresh click listener or disables
     * it and removes the listener, so an empty field can never trigger a login.
     */
    private void updateLoginButton() {
        phoneNumber = phoneEditText.getText().toString();
        password = passwordEditText.getText().toString();
        if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(password)) {
            loginButton.setSelected(true);
            loginButton.setEnabled(true);
            loginButton.setOnClickListener(v -> {
                // Only the length is checked. For example, "1380013800" has 10 characters and is
                // rejected, while any 11-character input moves on to the agreement check.
                if (phoneNumber.length() != 11) {
                    ToastUtil.show(this, "请输入正确手机号");
                    return;
                }
                // 验证协议
                if (!agreementCheckBox.isChecked()) {
                    ToastUtil.show(this, "请同意并勾选协议");
                    return;
                }
                // Both checks passed, so the cached phone and password are handed to the
                // presenter.
                mPresenter.quickLogin(phoneNumber, password);
            });
        } else {
            loginButton.setSelected(false);
            loginButton.setEnabled(false);
            loginButton.setOnClickListener(null);
        }
    }

    /**
     * Each flag maps to VISIBLE or GONE. The focus handlers pass false for the other field, so a
     * focus change leaves only the focused field's clear icon showing.
     */
    private void updateClearIcons(boolean phoneClearVisible, boolean passwordClearVisible) {
        phoneClearIcon.setVisibility(phoneClearVisible ? View.VISIBLE : View.GONE);
        passwordClearIcon.setVisibility(passwordClearVisible ? View.VISIBLE : View.GONE);
    }
}
