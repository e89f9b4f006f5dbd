/*
 * Pays for an order in three steps. showPayDialog asks the user to confirm. pay then fetches the
 * payment data for the order and type on the io scheduler. On success, onPayResult passes the
 * server's response string to PayManager with the channel code. A failure in the request or in the
 * payment itself shows a toast.
 */
package com.nj.baijiayun.module_public.util;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lorlarel.lib_pay.PayCallback;
import com.lorlarel.lib_pay.PayManager;
import com.nj.baijiayun.basic.rxlife.RxLife;
import com.nj.baijiayun.basic.utils.ToastUtil;
import com.nj.baijiayun.lib_http.manager.HttpManager;
import com.nj.baijiayun.module_common.base.SimpleResponseObserver;
import com.nj.baijiayun.module_public.api.ApiService;
import com.nj.baijiayun.module_public.bean.response.PayResponse;

import io.reactivex.schedulers.Schedulers;

public class PayHelper {

    private static boolean isAli(String payType) {
        return "ali".equals(payType);
    }

    private static boolean isWx(String payType) {
        return "wx".equals(payType);
    }

    /**
     * Hands the server's pay data to PayManager: Alipay (14) or WeChat (13). The payment's outcome only
     * shows as a toast on failure; the order's state comes from the server.
     */
    private static void onPayResult(Activity activity, String data, String payType) {
        // Any type other than "ali" or "wx" returns here, so pay info is still fetched but no
        // payment starts.
        if (!isAli(payType) && !isWx(payType)) return;
        PayManager.getInstance().pay(activity, isAli(payType) ? 14 : 13, data, new PayCallback() {
            @Override
            public void paySuccess() {
            }

            @Override
            public void payFailed(String msg) {
                ToastUtil.show(activity, msg);
            }
        });
    }

    public static void pay(AppCompatActivity activity, String orderNumber, String payType) {
        HttpManager.getInstance().getClient()
                .create(ApiService.class)
                .getPayInfo(orderNumber, payType)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .as(RxLife.as(activity))
                .subscribe(new SimpleResponseObserver<PayResponse>() {
                    @Override
                    public void onPreRequest() {
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtil.show(activity, e.getMessage());
                    }

                    @Override
                    public void onSuccess(PayResponse model) {
                        // The server's response string goes to the payment SDK unchanged; it is
                        // not parsed or checked here.
                        onPayResult(activity, model.getData().getResponse(), payType);
                    }
                });
    }

    /**
     * Asks the user to confirm, then pays the order with payType ("ali" or "wx").
     */
    public static void showPayDialog(AppCompatActivity activity, String orderNumber, String payType) {
        new AlertDialog.Builder(activity)
                .setTitle("确认支付")
                .setMessage(isAli(payType) ? "使用支付宝支付" : isWx(payType) ? "使用微信支付" : "确认支付该订单")
                .setNegativeButton("取消", null)
                .setPositiveButton("支付", (dialog, which) -> pay(activity, orderNumber, payType))
                .show();
    }
}
