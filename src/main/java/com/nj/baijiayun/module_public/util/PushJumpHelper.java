/*
 * Routes a push message to a screen. handlePush checks app state first. If the app is not alive,
 * it goes to the splash route; if the app is alive but the user is logged out, it goes to the
 * login route. Both routes carry KEY_FROM_PUSH set to true and the message extras. Only a running,
 * logged-in app calls jumpByType directly. jumpByType switches on the message's jump type and
 * reads its params to open course, order, home, web or playback routes, to enter live courses
 * through LiveApiHelper, or to post a tab-change event.
 */
package com.nj.baijiayun.module_public.util;

import android.content.Context;

import com.nj.baijiayun.basic.bus.EventBus;
import com.nj.baijiayun.basic.utils.AppUtils;
import com.nj.baijiayun.module_public.bean.MessageExtrasBean;
import com.nj.baijiayun.module_public.model.TabChangeEvent;

import com.alibaba.android.arouter.launcher.ARouter;

public class PushJumpHelper {

    /**
     * Jump type codes matched against getJump_type(). Any value not listed here reaches the empty
     * default branch and nothing opens.
     */
    public static final int JUMP_COURSE = 1;//课程页
    public static final int JUMP_ORDER = 2;//订单详情页
    public static final int JUMP_HOME = 3; //首页
    public static final int JUMP_COURSE_DETAIL = 4; //课程详情页
    public static final int JUMP_XD_COURSE = 5; //学段课程
    public static final int JUMP_WEB = 6; //H5页面
    public static final int JUMP_COURSE_PLAYBACK = 7; //课程回放
    public static final int JUMP_FREE_ONLINE = 11; //首页 tab
    /**
     * Extra keys attached to the login and splash routes by handlePush.
     */
    public static final String KEY_FROM_PUSH = "key_from_push";
    public static final String KEY_MESSAGE_EXTRAS = "key_message_extras";


    public static void handlePush(Context context, MessageExtrasBean messageExtrasBean) {
        // A dead app goes straight to splash, so the login check here applies only to a running
        // app.
        if (AppUtils.isAppAlive(context)) {
            UserManager userManager = UserManager.getInstance();
            if (userManager.isLogin()) {
                jumpByType(context, messageExtrasBean);
            } else {
                ARouter.getInstance().build("/public/login").withBoolean(KEY_FROM_PUSH, true).withSerializable(KEY_MESSAGE_EXTRAS, messageExtrasBean).navigation();
            }

        } else {
            ARouter.getInstance().build("/main/splash").withBoolean(KEY_FROM_PUSH, true).withSerializable(KEY_MESSAGE_EXTRAS, messageExtrasBean).navigation();

        }
    }

    public static void jumpByType(Context context, MessageExtrasBean messageExtrasBean) {
        // A null message still opens the home route instead of doing nothing.
        if (messageExtrasBean == null) {
            ARouter.getInstance().build("/main/home").navigation();
            return;
        }
        switch (messageExtrasBean.getJump_type()) {
            case JUMP_COURSE:
                // Every case that reads params does nothing when params are null.
                if (messageExtrasBean.getJump_params() != null) {
                    LiveApiHelper.fetchLiveAndEnter(context, messageExtrasBean.getJump_params().getCourse_id(),
                            messageExtrasBean.getJump_params().getCourse_type());
                }
                break;
            case JUMP_ORDER:
                if (messageExtrasBean.getJump_params() != null) {
                    ARouter.getInstance().build("/order/detail").withString("orderId", messageExtrasBean.getJump_params().getO_id()).navigation();
                }
                break;
            case JUMP_HOME:
                ARouter.getInstance().build("/main/home").navigation();
                break;
            case JUMP_COURSE_DETAIL:
                if (messageExtrasBean.getJump_params() != null) {
                    ARouter.getInstance().build("/course/detail").withInt("courseId", messageExtrasBean.getJump_params().getCourse_id()).navigation();
                }
                break;
            case JUMP_XD_COURSE:
                if (messageExtrasBean.getJump_params() != null) {
                    // Unlike the course detail route, this route also passes the course type as a
                    // string extra.
                    ARouter.getInstance().build("/course/xd_detail_info")
                            .withInt("courseId", messageExtrasBean.getJump_params().getCourse_id())
                            .withString("courseType", messageExtrasBean.getJump_params().getCourse_type())
                            .navigation();
                }
                break;
            case JUMP_WEB:
                if (messageExtrasBean.getJump_params() != null) {
                    ARouter.getInstance().build("/public/web_view").withString("url", messageExtrasBean.getJump_params().getH5Url()).navigation();
                }
                break;
            case JUMP_COURSE_PLAYBACK:
                if (messageExtrasBean.getJump_params() != null) {
                    LiveApiHelper.fetchPlaybackAndEnter(context, messageExtrasBean.getJump_params().getCourse_id(),
                            messageExtrasBean.getJump_params().getCourse_type());
                }
                break;
            // Posts an event instead of navigating, then falls into the empty default.
            case JUMP_FREE_ONLINE:
                EventBus.getDefault().post(new TabChangeEvent(TabChangeEvent.TabType.TAB_FREE_ONLINE));
            default:
                // do nothing
        }
    }

}
