package com.nj.baijiayun.module_public.util;

import android.content.Context;

import com.nj.baijiayun.basic.bus.EventBus;
import com.nj.baijiayun.basic.utils.AppUtils;
import com.nj.baijiayun.module_public.bean.MessageExtrasBean;
import com.nj.baijiayun.module_public.model.TabChangeEvent;

import h.a.a.a.g.a_2;

/**
 * Jump types sent in push extras. The values must match what the server sends in jump_type, and 8
 * to 10 are not handled.
 */
public class PushJumpHelper {

    public static final int JUMP_COURSE = 1;//课程页
    public static final int JUMP_ORDER = 2;//订单详情页
    public static final int JUMP_HOME = 3; //首页
    public static final int JUMP_COURSE_DETAIL = 4; //课程详情页
    public static final int JUMP_XD_COURSE = 5; //学段课程
    public static final int JUMP_WEB = 6; //H5页面
    public static final int JUMP_COURSE_PLAYBACK = 7; //课程回放
    public static final int JUMP_FREE_ONLINE = 11; //首页 tab
    public static final String KEY_FROM_PUSH = "key_from_push";
    public static final String KEY_MESSAGE_EXTRAS = "key_message_extras";


    /**
     * Entry point for a tapped push. jumpByType runs only when the app is alive and the user is
     * logged in.
     */
    public static void handlePush(Context context, MessageExtrasBean messageExtrasBean) {
        if (AppUtils.isAppAlive(context)) {
            UserManager userManager = UserManager.getInstance();
            if (userManager.isLogin()) {
                jumpByType(context, messageExtrasBean);
            } else {
                // A logged-out user goes to "/public/login" with KEY_FROM_PUSH and the extras
                // instead of the target page.
                a_2.i().c("/public/login").N(KEY_FROM_PUSH, true).i0(KEY_MESSAGE_EXTRAS, messageExtrasBean).D();
            }

        } else {
            // When the app is not alive, the push is passed to "/main/splash" with the same two
            // keys.
            a_2.i().c("/main/splash").N(KEY_FROM_PUSH, true).i0(KEY_MESSAGE_EXTRAS, messageExtrasBean).D();

        }
    }

    public static void jumpByType(Context context, MessageExtrasBean messageExtrasBean) {
        // With no extras at all, the user lands on "/main/home".
        if (messageExtrasBean == null) {
            a_2.i().c("/main/home").D();
            return;
        }
        // Every type except JUMP_HOME and JUMP_FREE_ONLINE needs jump_params. If it is null, the
        // push is dropped without a jump. Unknown types also do nothing.
        switch (messageExtrasBean.getJump_type()) {
            case JUMP_COURSE:
                if (messageExtrasBean.getJump_params() != null) {
                    LiveApiHelper.fetchLiveAndEnter(context, messageExtrasBean.getJump_params().getCourse_id(),
                            messageExtrasBean.getJump_params().getCourse_type());
                }
                break;
            case JUMP_ORDER:
                if (messageExtrasBean.getJump_params() != null) {
                    a_2.i().c("/order/detail").m0("orderId", messageExtrasBean.getJump_params().getO_id()).D();
                }
                break;
            case JUMP_HOME:
                a_2.i().c("/main/home").D();
                break;
            case JUMP_COURSE_DETAIL:
                if (messageExtrasBean.getJump_params() != null) {
                    a_2.i().c("/course/detail").a0("courseId", messageExtrasBean.getJump_params().getCourse_id()).D();
                }
                break;
            case JUMP_XD_COURSE:
                if (messageExtrasBean.getJump_params() != null) {
                    a_2.i().c("/course/xd_detail_info")
                            .a0("courseId", messageExtrasBean.getJump_params().getCourse_id())
                            .m0("courseType", messageExtrasBean.getJump_params().getCourse_type())
                            .D();
                }
                break;
            case JUMP_WEB:
                if (messageExtrasBean.getJump_params() != null) {
                    a_2.i().c("/public/web_view").m0("url", messageExtrasBean.getJump_params().getH5Url()).D();
                }
                break;
            case JUMP_COURSE_PLAYBACK:
                if (messageExtrasBean.getJump_params() != null) {
                    LiveApiHelper.fetchPlaybackAndEnter(context, messageExtrasBean.getJump_params().getCourse_id(),
                            messageExtrasBean.getJump_params().getCourse_type());
                }
                break;
            case JUMP_FREE_ONLINE:
                EventBus.getDefault().post(new TabChangeEvent(TabChangeEvent.TabType.TAB_FREE_ONLINE));
            default:
                // do nothing
        }
    }

}
