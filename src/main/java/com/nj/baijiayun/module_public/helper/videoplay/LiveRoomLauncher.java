package com.nj.baijiayun.module_public.helper.videoplay;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.groupclassui.InteractiveClassUI;
import com.baijiayun.live.ui.LiveSDKWithUI;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.LPSignEnterRoomModel;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;
import com.baijiayun.videoplayer.ui.playback.PBRoomUI;
import com.nj.baijiayun.basic.utils.ToastUtil;
import com.nj.baijiayun.module_public.BaseApp;

import java.util.ArrayList;

/**
 * 直播/回放开启助手类
 * Live /playback open the assistant class
 *
 */

public class LiveRoomLauncher {

    /**
     * The holder class is loaded only on the first getInstance call, so the instance is created
     * lazily and once.
     */
    private static class SingletonHolder {
        private static final LiveRoomLauncher INSTANCE = new LiveRoomLauncher();
    }

    public static LiveRoomLauncher getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private final String liveType = "zhibo";
    private final String videoType = "shipin";
    private final String playbackType = "huifang";

    /**
     * Writes a process-wide static. It must run before any room entry, which holds whenever rooms
     * are entered through getInstance.
     */
    public LiveRoomLauncher() {
        // private environment prefix of the live service
        LiveSDK.customEnvironmentPrefix = "your_environment_prefix";
    }

    /**
     * 进入直播间
     * Enter the live broadcast room
     */
    private void enterLiveRoom(Context context, String userId, String roomId, String userSign, int role, String userName, String avatar) {
        // roomId must be numeric text; Long.parseLong throws on null or non-numeric input. The
        // role int is mapped through LPUserType.from.
        LiveSDKWithUI.enterRoom(context, new LPSignEnterRoomModel(Long.parseLong(roomId), userId, userName, userSign, -1, LPConstants.LPUserType.from(role), avatar));
    }

    /**
     * 进入一对一
     * Enter one to one
     */
    private void enterOne2OneRoom(Context context, String userId, String roomId, String userSign, int role, String userName, String avatar) {
        LiveSDKWithUI.enterRoomWithOne2OneTemplate(context, new LPSignEnterRoomModel(Long.parseLong(roomId), userId, userName, userSign, -1, LPConstants.LPUserType.from(role), avatar));
    }

    /**
     * 进入小班课
     * Enter the small course
     */
    private void enterInteractiveRoom(Context context, String userId, String roomId, String userSign, int role, String userName, String avatar) {
        InteractiveClassUI.enterRoom(context, new LPSignEnterRoomModel(Long.parseLong(roomId), userId, userName, userSign, -1, LPConstants.LPUserType.from(role), avatar));
    }

    /**
     * 进入回放间
     * Replay room
     */
    public void enterPlaybackRoom(Context context, String accessToken, String recordId) {
        // A failure only shows a generic toast; the SDK's errorMsg is dropped.
        PBRoomUI.enterPBRoom(context, accessToken, recordId, "-1", new VideoPlayerConfig(false, false, true), new PBRoomUI.OnEnterPBRoomFailedListener() {
            @Override
            public void onEnterPBRoomFailed(String errorMsg) {
                ToastUtil.showMessage(context, "打开失败");
            }
        });
    }

    /**
     * 打开网课回放
     * Open the online course replay
     */
    public void openCoursePlayback(String url, String title, ArrayList<String> urls) {
        // Hands off to the route "/course/back_play". The extra keys must match what that screen
        // reads.
        ARouter.getInstance().build("/course/back_play")
                .withString("url", url)
                .withString("title", title)
                .withStringArrayList("urls", urls)
                .navigation();
    }

    /**
     * 进入课程
     * Enter course
     *
     * @param type       1 直播 2 录播 3 直播和录播混合课程 4 小班课 6 一对一
     *                   1 live 2 recorded 3 live and recorded mix course 4 small class 6 one to one
     * @param userName   用户名
     *                   user name
     * @param roomId     直播间ID
     *                   Live room ID
     * @param userAvatar 用户头像地址
     *                   User avatar address
     * @param userType   用户类型:老师，学生，助教，或监课
     *                   User type: Teacher, student, teaching assistant or class
     * @param userId     用户ID
     *                   User ID
     * @param userSign   用来验证直播间身份的秘钥
     *                   Used to verify the secret key of the live room identity
     */
    public void enterCourse(Context context, int type, String userName, String roomId, String userAvatar, int userType, String userId, String userSign) {
        // Types 1, 2 and 3 share the standard live room. Type 5 and any other value only show the
        // "not supported" toast.
        switch (type) {
            case 1:
            case 2:
            case 3:
                enterLiveRoom(context, userId, roomId, userSign, userType, userName, userAvatar);
                break;
            case 4:
                enterInteractiveRoom(context, userId, roomId, userSign, userType, userName, userAvatar);
                break;
            case 6:
                enterOne2OneRoom(context, userId, roomId, userSign, userType, userName, userAvatar);
                break;
            default:
                ToastUtil.show(BaseApp.getInstance(), "暂不支持进入此课程");
        }
    }

    /**
     * @param videoUrl  视频地址
     * @param videoName 视频名称
     */
    public void openVideo(String videoUrl, String videoName) {
        // Sends no video_id, so the player receives a null id and posts no progress event when it
        // stops.
        Bundle bundle = new Bundle();
        bundle.putString("video_url", videoUrl);
        bundle.putString("video_name", videoName);
        ARouter.getInstance().build("/public/video").with(bundle).navigation();
    }

    /**
     * videoId must be numeric text, because the player parses it as an Integer when it reports
     * progress.
     */
    public void openVideoWithId(String videoUrl, String videoName, String videoId) {
        Bundle bundle = new Bundle();
        bundle.putString("video_url", videoUrl);
        bundle.putString("video_name", videoName);
        bundle.putString("video_id", videoId);
        ARouter.getInstance().build("/public/video").with(bundle).navigation();
    }
}
