/*
 * Wraps the server calls that start live or playback sessions and register push identifiers. Each
 * method creates ApiService from HttpManager's client and subscribes on the io scheduler. It then
 * handles the result in an inline SimpleResponseObserver or passes it to the caller's observer.
 * The two session methods fetch a token and hand its room data to VideoPlayHelper. The push
 * methods send the registration id from PushManager, alone or with a uid or alias.
 */
package com.nj.baijiayun.module_public.util;

import android.content.Context;
import android.text.TextUtils;

import com.nj.baijiayun.basic.utils.ToastUtil;
import com.nj.baijiayun.lib_http.manager.HttpManager;
import com.nj.baijiayun.logger.log.Logger;
import com.nj.baijiayun.module_common.base.SimpleResponseObserver;
import com.nj.baijiayun.module_public.BaseApp;
import com.nj.baijiayun.module_public.api.ApiService;
import com.nj.baijiayun.module_public.bean.BackTokenBean;
import com.nj.baijiayun.module_public.bean.TokenBean;
import com.nj.baijiayun.module_public.bean.response.BackTokenResponse;
import com.nj.baijiayun.module_public.bean.response.JpRegisterIdRes;
import com.nj.baijiayun.module_public.bean.response.JpSetAliasTagRes;
import com.nj.baijiayun.module_public.bean.response.TokenResponse;
import com.nj.baijiayun.module_public.helper.videoplay.VideoPlayHelper;
import com.xd.lib_push.PushManager;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LiveApiHelper {

    /**
     * Fetches a playback token for liveId and source. A null response or null data does nothing; a
     * failure logs the message and shows it as a toast.
     */
    public static void fetchPlaybackAndEnter(Context context, int liveId, String source){
        HttpManager.getInstance().getClient()
                .create(ApiService.class)
                .getBackToken(liveId, source)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleResponseObserver<BackTokenResponse>() {
                    @Override
                    public void onPreRequest() {

                    }

                    @Override
                    public void onFail(Exception e) {
                        Logger.log("getHuiFangToken  onFail === "+e.getMessage());
                        ToastUtil.show(context.getApplicationContext().getApplicationContext(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(BackTokenResponse tokenResponse) {
                        if (tokenResponse != null) {
                            BackTokenBean tokenBean = tokenResponse.getData();
                            if (tokenBean != null) {
                                // The 2-second wait comes before the room check; since delay is
                                // given no scheduler, RxJava emits afterwards on its computation
                                // scheduler.
                                Observable.just(1)
                                        .delay(2, TimeUnit.SECONDS)
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(integer -> {
                                            // An empty room id means no recording exists, so the
                                            // user gets a toast through the application instance
                                            // instead of a player.
                                            if (TextUtils.isEmpty(tokenBean.getRoom_id())) {
                                                ToastUtil.show(BaseApp.getInstance(), "暂无回放");
                                            } else {
                                                VideoPlayHelper.getInstance().playBack(context,tokenBean.getRoom_id(),tokenBean.getToken());
                                            }
                                        });
                            }
                        }
                    }
                });
    }

    /**
     * Fetches a live token and passes its room type, user name, room id, avatar, role, user number
     * and sign straight to VideoPlayHelper.enterLive.
     */
    public static void fetchLiveAndEnter(Context context,int liveId, String source) {
        HttpManager.getInstance().getClient()
                .create(ApiService.class)
                .getLiveToken(liveId, source)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleResponseObserver<TokenResponse>() {
                    @Override
                    public void onPreRequest() {

                    }

                    @Override
                    public void onFail(Exception e) {
                        Logger.log("getZhiBoToken  onFail === "+e.getMessage());
                        ToastUtil.show(context.getApplicationContext(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(TokenResponse tokenResponse) {
                        if (tokenResponse != null) {
                            TokenBean tokenBean = tokenResponse.getData();
                            if (tokenBean != null) {
                                // Room type arrives as a string and is parsed here; a non-numeric
                                // value makes Integer.parseInt throw NumberFormatException inside
                                // onSuccess.
                                VideoPlayHelper.getInstance().enterLive(context,
                                        Integer.parseInt(tokenBean.getRoom_type()),
                                        tokenBean.getUser_name(),
                                        tokenBean.getRoom_id(),
                                        tokenBean.getUser_avatar(),
                                        tokenBean.getUser_role(),
                                        String.valueOf(tokenBean.getUser_number()),
                                        tokenBean.getSign());
                            }
                        }
                    }
                });

    }

    /**
     * Links the device's current push registration id to uid on the server; the caller's observer
     * gets the result and all callbacks.
     */
    public static void bindPushRegistration(Context context, String uid, SimpleResponseObserver responseObserver) {
        Map<String, Object> params = new HashMap<>();
        params.put("regId", PushManager.getInstance().getRegistrationId(context));
        params.put("uid", uid);
        HttpManager.getInstance().getClient()
                .create(ApiService.class)
                .bindPushUser(params)
                .subscribeOn(Schedulers.io())
                .subscribe(responseObserver);

    }


    /**
     * Registers the given push registration id with the server; success and failure are only
     * logged, nothing is reported back to the caller.
     */
    public static void registerJpushId(String regId) {
        Map<String, Object> params = new HashMap<>();
        params.put("regId", regId);

        HttpManager.getInstance().getClient()
                .create(ApiService.class)
                .setJpushRegId(params)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleResponseObserver<JpRegisterIdRes>() {
                    @Override
                    public void onPreRequest() {

                    }

                    @Override
                    public void onFail(Exception e) {
                        Logger.log("setJpushRegId  onFail === "+e.getMessage());
                    }

                    @Override
                    public void onSuccess(JpRegisterIdRes jpRegisterIdRes) {
                        // Success logs the creation time from the response data.
                        Logger.log("ah  setJpushRegId  onSuccess jpRegisterIdRes === "+jpRegisterIdRes.getData().getCreated_at());
                    }

                });
    }

    /**
     * Sets the push alias (the user id) of this device on the server. The caller's observer gets
     * the result.
     */
    public static void setJpushAliasTag(Context context, String alias, SimpleResponseObserver<JpSetAliasTagRes> responseObserver) {
        Map<String, Object> params = new HashMap<>();
        // The registration id is read from PushManager when the call is made, so whatever the push
        // SDK holds at that moment is sent with the alias.
        params.put("regId", PushManager.getInstance().getRegistrationId(context));
        params.put("alias", alias);
        HttpManager.getInstance().getClient()
                .create(ApiService.class)
                .setJpushAliasTag(params)
                .subscribeOn(Schedulers.io())
                .subscribe(responseObserver);
    }
}
