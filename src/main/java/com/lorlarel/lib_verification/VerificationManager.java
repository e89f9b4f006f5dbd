/*
 * Drives JVerification one-tap phone login. init configures the SDK and must run before
 * startLogin. startLogin checks that verification is available, installs a custom auth page, then
 * calls loginAuth and maps its result code to the callback. Because autoFinish is off, the auth
 * page stays open after a result until dismissAuthPage closes it. The UI config is rebuilt on each
 * login, so its "other number" text calls back to that call's callback.
 */
package com.lorlarel.lib_verification;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;

public class VerificationManager {
    /**
     * loginAuth result codes are compared with these fields: 6000 leads to onSuccess and 6002
     * leads to no callback.
     */
    public final int codeSuccess = 6000;
    public final int codeLoginCancel = 6002;

    private static class SingletonHolder {
        private static final VerificationManager INSTANCE = new VerificationManager();
    }

    public static VerificationManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void dismissAuthPage() {
        // The result code of the dismiss request is ignored.
        JVerificationInterface.dismissLoginAuthActivity(true, new RequestCallback<String>() {
            @Override
            public void onResult(int code, String content) {

            }
        });
    }

    public void init(Context context, boolean isDebug) {
        JVerificationInterface.setDebugMode(isDebug);
        JVerificationInterface.init(context);
    }

    /**
     * A null callback returns silently, before any availability check or UI setup.
     */
    public void startLogin(final Context context, final VerificationCallback callback) {
        if (callback == null) {
            return;
        }
        // When verification is unavailable, only onVerifyUnavailable fires; no UI config is set
        // and no login starts.
        if (!JVerificationInterface.checkVerifyEnable(context)) {
            //当前网络环境不支持认证
            callback.onVerifyUnavailable();
            return;
        }
        //设置自定义UI
        JVerificationInterface.setCustomUIWithConfig(buildUiConfig(context, callback));

        LoginSettings settings = new LoginSettings();
        //设置自动关闭登录页
        settings.setAutoFinish(false);
        //设置超时时间
        settings.setTimeout(15 * 1000);
        //设置效果事件监听
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int eventType, String message) {
                // Page events are only logged and are not forwarded to the callback.
                Log.e("ah", "setAuthPageEventListener === cmd == " + eventType + "  smg == " + message);
            }
        });
        JVerificationInterface.loginAuth(context, settings, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {
                // content is passed as the token on 6000. Code 6002 gets no callback at all, so
                // that outcome reaches neither onSuccess nor onFailure. Any other code, for
                // example 6001, calls onFailure(6001, content).
                if (code == codeSuccess) {
                    callback.onSuccess(content);
                } else if (code != codeLoginCancel) {
                    callback.onFailure(code, content);
                }
            }
        });
    }

    /**
     * The result rounds half up. For example, 310 dp at density 2.75 gives 852.5 + 0.5 = 853 px.
     * If reading the density throws, the dp value is returned truncated and unscaled.
     */
    private int dpToPx(Context context, float dpValue) {
        try {
            float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        } catch (Exception e) {
            return (int) dpValue;
        }
    }

    private JVerifyUIConfig buildUiConfig(Context context, final VerificationCallback callback) {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        /*************************状态栏设置**************************/
        builder.setSloganTextColor(0xff999999);
        builder.setLogoOffsetY(45);
        builder.setNumFieldOffsetY(155);
        builder.setSloganOffsetY(185);
        builder.setPrivacyState(false);
        builder.setLogoImgPath("verify_ic_lorlarel");
        builder.setNavTransparent(true);
        builder.setStatusBarHidden(true);
        /*************************状态栏设置**************************/

        builder.setNumberColor(0xff2f2f2f);//设置手机号码字体颜色
        /*************************一键登录按钮**************************/
        builder.setLogBtnImgPath("verify_selector_btn_normal"); //设置登录按钮图片
        builder.setLogBtnTextColor(0xffffffff); //设置登录按钮文字颜色
        builder.setLogBtnText("本机号码一键登录"); //设置登录按钮文字
        builder.setLogBtnOffsetY(245);
        builder.setLogBtnWidth(300);
        builder.setLogBtnHeight(45);
        builder.setLogBtnTextSize(16);
        /*************************一键登录按钮**************************/

        /*************************返回按钮**************************/
        builder.setNavReturnImgPath("verify_ic_back");  //设置返回按钮图片
        builder.setNavReturnBtnOffsetX(20);
        builder.setNavReturnBtnOffsetY(20);
        builder.setNavReturnBtnHeight(20);
        builder.setNavReturnBtnWidth(20);
        /*************************返回按钮**************************/

        /*************************隐私条款**************************/
        builder.setCheckedImgPath("verify_ic_checked");
        builder.setUncheckedImgPath("verify_ic_unchecked");
        //设置隐私条款颜色
        builder.setAppPrivacyColor(0xff909399, 0xfffb1b1b);
        /*************************隐私条款**************************/

        /**************************** 其他方式登录 ***********************************/
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The top margin is 155 + 45 + 110 = 310 dp, converted to pixels by dpToPx and measured
        // from the parent top because of ALIGN_PARENT_TOP.
        layoutParams.setMargins(0, dpToPx(context, 155 + 45 + 110), 0, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        TextView textView = new TextView(context);
        textView.setText("其他号码登录");
        textView.setTextColor(Color.parseColor("#5D5D5D"));
        textView.setGravity(Gravity.CENTER);
        //文字大小单位为dp
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        textView.setLayoutParams(layoutParams);
        // A tap only calls onOtherLoginClicked; the auth page is not dismissed here.
        builder.addCustomView(textView, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
                callback.onOtherLoginClicked();
            }
        });
        /**************************** 其他方式登录 ***********************************/
        return builder.build();
    }
}
