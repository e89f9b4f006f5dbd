/*
 * Drives the order detail screen by turning view actions into OrderService requests and feeding
 * the results back to the view. Every request goes through submitRequest with an observer that
 * shows loading before it starts and hands its subscription to addSubscribe. On failure the
 * observer closes loading and toasts the error message. Re-ordering and cancelling both end by
 * calling getOrderDetail, so the view is refreshed from the server, while orderPay hands the
 * returned channel data to the payment plugin. Two flags are kept: mBeginPay records that the
 * plugin was launched, and mIsCheckPayResult lets a detail load show the paid dialog.
 */
package com.baijiayun.module_order.ui.orderdetail;

import android.content.Context;

import com.baijiayun.module_order.api.OrderService;
import com.baijiayun.module_order.bean.CreateOrderBean;
import com.baijiayun.module_order.bean.PayRequestBean;
import com.baijiayun.module_order.bean.response.CreateOrderRes;
import com.baijiayun.module_order.bean.response.OrderDetailResponse;
import com.baijiayun.module_order.bean.response.PayRequestRes;
import com.nj.baijiayun.logger.log.Logger;
import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_common.helper.GsonUtils;
import com.lorlarel.lib_pay.PayCallback;
import com.lorlarel.lib_pay.PayManager;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class OrderDetailPresenter extends OrderDetailContract.Presenter {
  /**
   * Package-private so OrderDetailPresenter_MembersInjector can assign it directly; it stays null
   * until injection runs.
   */
  @Inject
  OrderService mOrderService;

  /**
   * Turned on in pay just before the plugin starts, and exposed through isBeginPay.
   */
  private boolean mBeginPay;

  @Override
  public void getOrderDetail(String oId) {

    submitRequest(mOrderService.getOrderDetail(oId), new ResponseObserver<OrderDetailResponse>() {
      @Override
      public void onFail(Exception e) {
        mView.closeLoadV();
        mView.showToastMsg(e.getMessage());
      }

      @Override
      public void onPreRequest() {
        mView.showLoadV();
      }

      @Override
      public void onSubscribe(Disposable d) {
        addSubscribe(d);
      }

      @Override
      public void onSuccess(OrderDetailResponse result) {
        mView.closeLoadV();
        mView.setData(result.getData());
        // The paid dialog appears only when the caller has enabled setCheckPayResult and the
        // loaded order's status is 2; otherwise the data is just shown.
        if ( mIsCheckPayResult && result.getData().getStatus() == 2){
          mView.showPaySuccessDialog();
        }
      }

      @Override
      public void onComplete() {
      }
    });
  }

  @Override
  public boolean isBeginPay() {
    return mBeginPay;
  }

  @Override
  public void orderPay(String oId, int payType, String addressId) {

    // Request body keys are o_id, pay_type and address_id; a null addressId is still put, since
    // HashMap accepts null values.
    HashMap<String, Object> map = new HashMap<>();
    map.put("o_id", oId);
    map.put("pay_type", payType);
    map.put("address_id", addressId);
    submitRequest(mOrderService.orderPay(map), new ResponseObserver<PayRequestRes>() {
      @Override
      public void onFail(Exception e) {
        mView.closeLoadV();
        mView.showToastMsg(e.getMessage());
      }

      @Override
      public void onPreRequest() {
        mView.showLoadV();
      }

      @Override
      public void onSubscribe(Disposable d) {
        addSubscribe(d);
      }

      @Override
      public void onSuccess(PayRequestRes res) {
        mView.closeLoadV();
        // Without a pay request the call ends quietly: loading is already closed, nothing is
        // toasted and the plugin is not started.
        if (res.getData() == null || res.getData().getAppPayRequest() == null) {
          return;
        }
        Logger.log(" orderPay 获取appPayRequest成功 paySuccess");
        // payType is the method argument captured by this anonymous observer, so the plugin
        // receives the same type the caller chose.
        pay(payType, res.getData());

      }

      @Override
      public void onComplete() {
      }
    });
  }

  /**
   * 重新下单，然后拿订单id 获取订单详情
   */
  @Override
  public void reCreateOrder(int gId) {

    submitRequest(mOrderService.createOrder(gId), new ResponseObserver<CreateOrderRes>() {
      @Override
      public void onFail(Exception e) {
        mView.closeLoadV();
        mView.showToastMsg(e.getMessage());
      }

      @Override
      public void onPreRequest() {
        mView.showLoadV();
      }

      @Override
      public void onSubscribe(Disposable d) {
        addSubscribe(d);
      }

      @Override
      public void onSuccess(CreateOrderRes res) {
        mView.closeLoadV();
        CreateOrderBean data = res.getData();

        // The numeric order id becomes a String by concatenation, for example 42 becomes "42", and
        // a second request loads that new order's detail.
        getOrderDetail(data.getO_id() + "");

      }

      @Override
      public void onComplete() {
      }
    });
  }

  @Inject
  OrderDetailPresenter() {

  }

  /**
   * Read in getOrderDetail's success path; it is false by default, so no paid dialog shows until
   * setCheckPayResult(true) is called.
   */
  private boolean mIsCheckPayResult ;

  @Override
  public void setCheckPayResult(boolean checkPayResult) {
    mIsCheckPayResult = checkPayResult;
  }

  @Override
  public void cancelOrder(String oId) {
    submitRequest(mOrderService.cancelOrder(oId), new ResponseObserver<BaseResponse2>() {
      @Override
      public void onFail(Exception e) {
        mView.closeLoadV();
        mView.showToastMsg(e.getMessage());
      }

      @Override
      public void onPreRequest() {
        mView.showLoadV();
      }

      @Override
      public void onSubscribe(Disposable d) {
        addSubscribe(d);
      }

      @Override
      public void onSuccess(BaseResponse2 res) {
        mView.closeLoadV();
        // Reloads the same order so the view reflects the server's state after cancellation.
        getOrderDetail(oId);
      }

      @Override
      public void onComplete() {
      }
    });
  }

  @Override
  public void bindAddress(String oId, String addressId) {

    submitRequest(mOrderService.bindAddress(oId,addressId), new ResponseObserver<BaseResponse2>() {
      @Override
      public void onFail(Exception e) {
        mView.closeLoadV();
        mView.showToastMsg(e.getMessage());
      }

      @Override
      public void onPreRequest() {
        mView.showLoadV();
      }

      @Override
      public void onSubscribe(Disposable d) {
        addSubscribe(d);
      }

      @Override
      public void onSuccess(BaseResponse2 res) {
        mView.closeLoadV();
        // Unlike cancelOrder, success here does not reload the detail; the view decides what
        // follows through bindAddressSuccess.
        mView.bindAddressSuccess();
      }

      @Override
      public void onComplete() {
      }
    });
  }

  /**
   * 拉起支付插件
   */
  private void pay(int payType, PayRequestBean data) {
    mBeginPay = true;
    // Only the channel_info part of the app pay request is serialised with Gson and handed to the
    // plugin as a JSON string.
    String jsonStr = GsonUtils.getInstance().toJson(data.getAppPayRequest().getChannel_info());
    // Casting mView to Context requires the view to be a Context such as the activity; any other
    // view type throws ClassCastException here.
    PayManager.getInstance().pay(((Context) mView), payType, jsonStr, new PayCallback() {
      @Override
      public void paySuccess() {//支付成功不一定是真正的成功，最终需要服务器的通知为准

        Logger.log("PayManager pay 支付成功");
      }

      @Override
      public void payFailed(String msg) {
        // The plugin's failure message is shown as it is, and no detail reload or flag change
        // follows.
        mView.showToastMsg(msg);

      }
    });
  }
}
