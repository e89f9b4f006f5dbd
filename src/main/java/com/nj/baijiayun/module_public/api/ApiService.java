/*
 * Retrofit generates this interface's implementation, which ApiServiceFactory builds through
 * CommonModule. Each method returns an RxJava Observable that sends its request only when
 * subscribed. @FormUrlEncoded methods send @Field arguments, or each @FieldMap entry, as form
 * fields. GET methods put their arguments into the query string. Most payloads come wrapped in
 * BaseResponse2, and the raw BaseResponse2 calls return only that envelope with no typed data.
 */
package com.nj.baijiayun.module_public.api;

import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_common.base.ListResponse;
import com.nj.baijiayun.module_public.bean.AddressAddBean;
import com.nj.baijiayun.module_public.bean.AddressListBean;
import com.nj.baijiayun.module_public.bean.HelpContentBean;
import com.nj.baijiayun.module_public.bean.HelpTitleBean;
import com.nj.baijiayun.module_public.bean.UserInfoBean;
import com.nj.baijiayun.module_public.bean.response.AgreementResponse;
import com.nj.baijiayun.module_public.bean.response.BackTokenResponse;
import com.nj.baijiayun.module_public.bean.response.CourseItemReponse;
import com.nj.baijiayun.module_public.bean.response.JpRegisterIdRes;
import com.nj.baijiayun.module_public.bean.response.JpSetAliasTagRes;
import com.nj.baijiayun.module_public.bean.response.LoginRes;
import com.nj.baijiayun.module_public.bean.response.MessageClassifyResponse;
import com.nj.baijiayun.module_public.bean.response.MessageDetailResponse;
import com.nj.baijiayun.module_public.bean.response.PayResponse;
import com.nj.baijiayun.module_public.bean.response.TokenResponse;
import com.nj.baijiayun.module_public.bean.response.UploadPicResponse;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the public module (account, address, message, help, agreement, course
 * list, room tokens, pay, push binding). The relative paths are resolved against the Retrofit base
 * URL.
 */
public interface ApiService {

    /**
     * 发送短信验证码，type 为 "login" 或 "register"
     */
    @FormUrlEncoded
    @POST("api/user/sendSmsCode")
    Observable<BaseResponse2> sendSmsCode(@Field("mobile") String mobile, @Field("type") String type, @Field("source") String source);

    /**
     * 找回密码验证码，type 为 "getPassword"
     */
    @FormUrlEncoded
    @POST("api/user/sendSmsCode")
    Observable<BaseResponse2> sendCode(@Field("mobile") String mobile, @Field("type") String type, @Field("source") String source);

    /**
     * 登录：mobile 加 sms_code（验证码登录）或 user_pass（密码登录）
     */
    @FormUrlEncoded
    @POST("api/user/login")
    Observable<LoginRes> login(@FieldMap Map<String, String> params);

    /**
     * 一键登录：login_token
     */
    @FormUrlEncoded
    @POST("api/user/loginByToken")
    Observable<LoginRes> loginByToken(@FieldMap Map<String, Object> params);

    /**
     * 注册并设置密码
     */
    @FormUrlEncoded
    @POST("api/user/register")
    Observable<LoginRes> register(@Field("mobile") String mobile, @Field("sms_code") String code, @Field("user_pass") String pwd);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("api/user/changePwd")
    Observable<BaseResponse2> changePwd(@Field("mobile") String mobile, @Field("user_pass") String pwd, @Field("sms_code") String code);

    /**
     * 个人信息
     */
    @GET("api/user/getuserInfo")
    Observable<BaseResponse2<UserInfoBean>> getUserInfo();

    /**
     * Sends the new nickname as the form field nickname and gets back only the BaseResponse2
     * envelope.
     */
    @FormUrlEncoded
    @POST("api/user/updateNickname")
    Observable<BaseResponse2> updateNickName(@Field("nickname") String nickname);

    /**
     * Sends the grade as a string form field; this interface does not constrain its value, so the
     * caller chooses what to send.
     */
    @FormUrlEncoded
    @POST("api/user/updateGrade")
    Observable<BaseResponse2> updateGrade(@Field("grade") String grade);

    /**
     * Multipart upload: the caller builds the whole Part, including its form name and file body,
     * and the result arrives as UploadPicResponse.
     */
    @Multipart
    @POST("api/user/uploadAvatar")
    Observable<UploadPicResponse> uploadAvatar(@Part MultipartBody.Part avatar);

    /**
     * 收货地址
     */
    @GET("api/user/addressList")
    Observable<BaseResponse2<AddressListBean>> getAddressList();

    /**
     * Fetches one address by id in the query string, e.g. id 12 requests
     * api/user/addressDetail?id=12 and returns a single SiteDataBean.
     */
    @GET("api/user/addressDetail")
    Observable<BaseResponse2<AddressListBean.SiteDataBean>> getAddress(@Query("id") int id);

    @FormUrlEncoded
    @POST("api/user/addAddress")
    Observable<BaseResponse2<AddressAddBean>> addAddress(@FieldMap Map<String, Object> params);

    /**
     * Same field-map form as addAddress, and it also answers with an AddressAddBean.
     */
    @FormUrlEncoded
    @POST("api/user/updateAddress")
    Observable<BaseResponse2<AddressAddBean>> updateAddress(@FieldMap Map<String, Object> params);

    /**
     * Returns only the BaseResponse2 envelope, without data.
     */
    @FormUrlEncoded
    @POST("api/user/deleteAddress")
    Observable<BaseResponse2> deleteAddress(@FieldMap Map<String, Object> params);

    /**
     * Like deleteAddress, this returns just the envelope, so the client gets no refreshed list
     * from this call.
     */
    @FormUrlEncoded
    @POST("api/user/setDefaultAddress")
    Observable<BaseResponse2> setDefaultAddress(@FieldMap Map<String, Object> params);

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("api/user/feedback")
    Observable<BaseResponse2> submitFeedback(@Field("content") String content);

    /**
     * 消息分类
     */
    @GET("api/user/messageClassify")
    Observable<MessageClassifyResponse> getMessageClassify();

    /**
     * 某一分类的消息列表
     */
    @GET("api/user/messageList")
    Observable<MessageDetailResponse> getMessageDetail(@Query("type") int type, @Query("page") int page, @Query("limit") int limit);

    /**
     * 帮助中心分类
     */
    @GET("api/client/helpClassify")
    Observable<ListResponse<HelpTitleBean>> getHelpTitles();

    /**
     * 帮助中心某一分类下的条目
     */
    @GET("api/client/helpList")
    Observable<ListResponse<HelpContentBean>> getHelpContent(@Query("father_id") int fatherId);

    /**
     * 协议内容
     */
    @GET("api/client/agreement")
    Observable<AgreementResponse> getAgreement(@Query("id") int id);

    @GET("api/client/courseList")
    Observable<CourseItemReponse> getCourseList(@Query("category") String category, @Query("sort") String sort,
                                                @Query("keyword") String keyword, @Query("page") int page, @Query("limit") int limit);

    /**
     * Keyword search with the same page and limit paging and the same CourseItemReponse result as
     * getCourseList.
     */
    @GET("api/client/searchCourse")
    Observable<CourseItemReponse> searchCourse(@Query("keyword") String keyword, @Query("page") int page, @Query("limit") int limit);

    /**
     * 直播间进入参数
     */
    @GET("api/user/getRoomSign")
    Observable<TokenResponse> getLiveToken(@Query("live_id") int liveId, @Query("source") String source);

    /**
     * 回放 token
     */
    @GET("api/user/getVideoToken")
    Observable<BackTokenResponse> getBackToken(@Query("live_id") int liveId, @Query("source") String source);

    /**
     * 支付信息，pay_type 为 "ali" 或 "wx"
     */
    @FormUrlEncoded
    @POST("api/order/payInfo")
    Observable<PayResponse> getPayInfo(@Field("order_number") String orderNumber, @Field("pay_type") String payType);

    /**
     * Push binding call whose form fields come entirely from the caller's map; only the envelope
     * comes back.
     */
    @FormUrlEncoded
    @POST("api/user/bindPushUser")
    Observable<BaseResponse2> bindPushUser(@FieldMap Map<String, Object> params);

    /**
     * Sends the caller's map as form fields and parses the reply into JpRegisterIdRes.
     */
    @FormUrlEncoded
    @POST("api/user/setJpushRegId")
    Observable<JpRegisterIdRes> setJpushRegId(@FieldMap Map<String, Object> params);

    /**
     * Same field-map form; the reply is parsed into JpSetAliasTagRes.
     */
    @FormUrlEncoded
    @POST("api/user/setJpushAliasTag")
    Observable<JpSetAliasTagRes> setJpushAliasTag(@FieldMap Map<String, Object> params);
}
