/*
 * Wraps Umeng social sharing and the WeChat Open SDK. It registers WeChat credentials with Umeng,
 * shares a web page to WeChat with a fixed icon thumbnail, and opens a WeChat mini program. The
 * appId and miniProgramUserName fields set by setMiniProgramInfo are the only state kept between
 * calls. launchMiniProgram does nothing until both are non-empty, so setMiniProgramInfo must be
 * called first. initWeixin passes its own appId to Umeng and does not store it.
 */
package com.lorlarel.lib_share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareManager {
    /**
     * This appId is read only by launchMiniProgram and is separate from the one given to
     * initWeixin.
     */
    private String appId;
    private String miniProgramUserName;

    private static class SingletonHolder {
        private static final ShareManager INSTANCE = new ShareManager();
    }

    public static ShareManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 设置小程序跳转id
     */
    public void setMiniProgramInfo(String appId, String miniProgramUserName) {
        // No checks are made here; a null or empty value keeps launchMiniProgram silently
        // disabled.
        this.appId = appId;
        this.miniProgramUserName = miniProgramUserName;
    }

    public void initWeixin(String appId, String appSecret) {
        PlatformConfig.setWeixin(appId, appSecret);
        // The file provider authority is fixed, so the host app must declare a FileProvider with
        // this same authority.
        PlatformConfig.setWXFileProvider("com.lorlarel.xueyoufang.fileprovider");
    }

    /**
     * One listener is shared by every share call and only logs the outcome; nothing is reported
     * back to the caller of shareWebPage.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("ah", "分享成功了");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("ah", "分享失败了");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e("ah", "分享取消了");
        }
    };

    /**
     * 分享网页
     *
     * @param activity    分享所在页面
     * @param url         网页链接
     * @param title       分享的标题
     * @param description 分享的描述
     */
    public void shareWebPage(Activity activity, String url, String title, String description) {
        // The thumbnail is always the library's share_app_icon drawable, whatever page is shared.
        UMImage image = new UMImage(activity, R.drawable.share_app_icon);
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(description);//描述
        // The platform is fixed to WEIXIN, and the share is started from the given activity.
        new ShareAction(activity).withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 跳转小程序
     *
     * @param path    跳转页面路径
     */
    public void launchMiniProgram(Context context, String path) {
        // If either value is missing the call returns with no error or callback.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(miniProgramUserName)) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniProgramUserName;
        req.path = path;
        // The mini program type is always the release type, and the boolean result of sendReq is
        // not checked.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
