/*
 * Declares the order endpoints for Retrofit, each returning an RxJava Observable that performs its
 * HTTP call when subscribed. GET methods send their arguments as query parameters. POST methods
 * are form-encoded, sending named fields or, for payment, every entry of a map that the caller
 * builds.
 */
package com.baijiayun.module_order.api;

import com.baijiayun.module_order.bean.LogisticsDetailBean;
import com.baijiayun.module_order.bean.response.CreateOrderRes;
import com.baijiayun.module_order.bean.response.OrderDetailResponse;
import com.baijiayun.module_order.bean.response.OrderListResponse;
import com.baijiayun.module_order.bean.response.PayRequestRes;
import com.nj.baijiayun.module_common.base.BaseResponse2;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderService {

    /**
     * Filtering by status and paging by page number and page size are all passed as plain query
     * values.
     */
    @GET("api/order/orderList")
    Observable<OrderListResponse> getOrderList(@Query("status") int status,
                                       @Query("page") int page,
                                       @Query("limit") int limit);

    @FormUrlEncoded
    @POST("api/order/orderCreate")
    Observable<CreateOrderRes> createOrder(@Field("c_id") int c_id);

    /**
     * 选择地址绑定接口
     */
    @FormUrlEncoded
    @POST("api/order/relevanceSite")
    Observable<BaseResponse2> bindAddress(@Field("o_id") String o_id, @Field("site_id") String site_id);

    /**
     * The order id goes out as a string under o_id, as in the address, cancel and logistics calls.
     */
    @GET("api/order/orderDetail")
    Observable<OrderDetailResponse> getOrderDetail(@Query("o_id") String o_id);
    /**
     * Each map entry becomes one form field, so the caller decides every key and value sent for
     * payment.
     */
    @FormUrlEncoded
    @POST("api/order/orderPay")
    Observable<PayRequestRes> orderPay(@FieldMap Map<String, Object> map);

    /**
     * 取消订单
     */
    @GET("api/order/cancelOrder")
    Observable<BaseResponse2> cancelOrder(@Query("o_id") String o_id);

    /**
     * 查询物流信息
     * @param o_id 订单id
     */
    @GET("api/order/logisticsDetails")
    Observable<BaseResponse2<LogisticsDetailBean>> getLogisticsDetail(@Query("o_id") String o_id);

}
