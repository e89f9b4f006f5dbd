/*
 * Starts a payment through the UnifyPay plugin, choosing a WeChat or Alipay channel from an
 * integer type. It first checks that the matching app is installed. pay fills a UnifyPayRequest
 * with the channel and the caller's payment data, then registers a listener that turns the
 * plugin's state string into paySuccess or payFailed. Finally it sends the request. The singleton
 * keeps no mutable state of its own.
 */
package com.lorlarel.lib_pay;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayManager {
    /**
     * These two values are the payType codes pay compares against to pick a channel.
     */
    private final int wechatPayType = 13;
    private final int alipayPayType = 14;

    private static class SingletonHolder {
        private static final PayManager INSTANCE = new PayManager();
    }

    public static PayManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private boolean isWeChatInstalled(Context context) {
        // A null app id is passed because this API object is used only to ask whether WeChat is
        // installed.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        return api.isWXAppInstalled();
    }

    private boolean isAlipayInstalled(Context context) {
        // Alipay counts as installed only if some activity resolves a VIEW intent for this alipays
        // URI.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * A null callback returns without paying. A missing app reports failure and returns before the
     * plugin is touched.
     */
    public void pay(Context context, int payType, String payInfo, final PayCallback callback) {
        if (callback == null) {
            return;
        }
        UnifyPayRequest info = new UnifyPayRequest();
        // Any payType other than 13 or 14 skips the install check and leaves payChannel unset.
        if (payType == wechatPayType) {
            if (!isWeChatInstalled(context)) {
                callback.payFailed("微信未安装");
                return;
            }
            //微信
            info.payChannel = "01";
        } else if (payType == alipayPayType) {
            if (!isAlipayInstalled(context)) {
                callback.payFailed("支付宝未安装");
                return;
            }
            //支付宝
            info.payChannel = "02";
        }
        UnifyPayPlugin unifyPay = UnifyPayPlugin.getInstance(context);
        info.payData = payInfo;
        unifyPay.setListener(new UnifyPayListener() {
            @Override
            public void onResult(String state, String msg) {
                // TextUtils.equals accepts null, so a null state is treated as failure. Only
                // "0000" calls paySuccess, and any other state, such as "1000", calls
                // payFailed(msg).
                if (TextUtils.equals(state, "0000")) {
                    callback.paySuccess();
                } else {
                    callback.payFailed(msg);
                }
            }
        });
        unifyPay.sendPayRequest(info);
    }
}
