/*
 * Static navigation helpers: most methods build an ARouter route path with named extras and call
 * navigation(), while a few start system dial or email intents. Web pages go to a single web-view
 * route, either with a title or with the app bar turned off, and H5 addresses come from
 * H5UrlProvider. Three dispatchers turn outside data into these calls: handleJsAction for actions
 * sent from web pages, handlePushJump for push message extras, and handleJumpParams for a smaller
 * type/value pair. The class keeps no state of its own; before the home route opens, the tab to
 * show is posted on the "main_tab_switch" bus.
 */
package com.nj.baijiayun.module_public.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.basic.manager.ActivityStackManager;
import com.nj.baijiayun.basic.utils.KeyEventBus;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.basic.utils.StatusBarUtil;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_public.bean.MessageExtrasBean;
import com.nj.baijiayun.module_public.config.H5UrlProvider;
import com.nj.baijiayun.module_public.temple.JsActionDataBean;
import com.nj.baijiayun.module_public.temple.js_manager.IJsAction;
import com.nj.baijiayun.module_public.temple.js_manager.JsActionManager;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AppRouter {
    /**
     * {0} takes the base URL and {1} the id, and back=1 is always appended after them.
     */
    private static final String URL_JS_TEMPLATE = "{0}?id={1}&back=1";

    public static final String KEY_FROM_SPLASH_JUMP = "key_from_splash_jump";

    public static final String KEY_FROM_SPLASH_TITLE = "key_from_splash_title";
    public static final String KEY_FROM_SPLASH_EXTRAS = "key_from_splash_extras";

    /**
     * Jump type codes read from push message extras in handlePushJump; 8 has no constant and falls
     * to the default branch, which does nothing.
     */
    public static final int JUMP_TYPE_COURSE = 1;//课程

    public static final int JUMP_TYPE_ORDER = 2;//订单

    public static final int JUMP_TYPE_HOME = 3;//首页

    public static final int JUMP_TYPE_COURSE_DETAIL = 4;//课程详情

    public static final int JUMP_TYPE_XD_DETAIL = 5;//xd详情

    public static final int JUMP_TYPE_H5 = 6;//H5

    public static final int JUMP_TYPE_COURSE_ALT = 7;//课程

    public static final int JUMP_TYPE_H5_ALT = 9;//H5

    public static final int JUMP_TYPE_XD_LIST = 10;//xd列表页

    /**
     * Type codes for handleJumpParams, a separate numbering from the push codes above, so the
     * value 1 means a web page here but a live course there.
     */
    private static final int JUMP_TYPE_ALT_PAGE = 1;
    private static final int JUMP_TYPE_ALT_COURSE = 2;

    /**
     * Shows the app bar with the given title, unlike openWebViewHideAppBar, which passes
     * appbar=false and no title.
     */
    public static void openWebViewWithTitle(String url, String title) {
        ARouter.getInstance()
                .build("/public/web_view")
                .withString("url", url)
                .withString("title", title)
                .navigation();
    }

    public static void openWebViewHideAppBar(String url) {
        ARouter.getInstance()
                .build("/public/web_view")
                .withString("url", url)
                .withBoolean("appbar", false)
                .navigation();
    }


    /**
     * 检测是否登录，并跳转至登录界面
     */
    public static boolean ensureLogin(int fromPage) {
        // Both user info and token must be present, and a missing one counts as logged out.
        // Returns true when it redirected to login, so callers stop their action on true and go on
        // with it on false.
        if (UserManager.getInstance().getUserInfo() == null || UserManager.getInstance().getToken() == null) {
            openLogin(fromPage);//未登录时，跳转至登录
            return true;
        }
        return false;
    }

    /**
     * Splits a query such as "a=1&b=2" into {a=1, b=2}. A later duplicate name overwrites the
     * earlier value, and only the text between the first and second '=' is kept, so "a=1=2" maps a
     * to 1. Null or empty input returns an empty map.
     */
    private static Map<String, String> parseQuery(String query) {
        Map<String, String> queryParams = new HashMap<>();
        if (query == null || query.length() == 0) {
            return queryParams;
        }
        String[] nameValues = query.split("&");
        for (String nameValue : nameValues) {
            String[] nameValueArray = nameValue.split("=");
            queryParams.put(nameValueArray[0], nameValueArray[1]);
        }
        return queryParams;
    }

    /**
     * Dispatches an action sent from a web page by its name. A handler registered in
     * JsActionManager wins over every built-in name below, so registering e.g. "login" replaces
     * the built-in branch. Null data and unknown names do nothing.
     */
    public static void handleJsAction(Context context, JsActionDataBean data) {
        if (data == null) {
            return;
        }
        IJsAction action = JsActionManager.getInstance().getAction(data.getName());
        if (action != null) {
            action.handlerData(context, data);
        } else if ("web".equals(data.getName())) {
            //打开新链接
            openWebViewHideAppBar(H5UrlProvider.formatUrl(data.getUrl()));
        } else {
            String name = data.getName();
            if ("closeAppPage".equals(name)) {
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            } else if ("login".equals(name)) {
                openLogin(0);
            } else if ("pay".equals(name)) {
                // The context is cast to AppCompatActivity, so a pay action needs the page to run
                // inside one.
                PayHelper.pay((AppCompatActivity) context, data.getParams().getPayData(), data.getParams().getPayType());
            } else if ("homePage".equals(name)) {
                try {
                    // The tab index is posted before the home route opens so the home screen can
                    // switch to that tab. An exception from either step is caught and printed, and
                    // if the post fails the navigation is skipped.
                    KeyEventBus.getInstance().with("main_tab_switch").post(data.getParams().getTabIndex());
                    ARouter.getInstance().build("/main/home").navigation();
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            } else if ("selectPhoto".equals(name)) {
                // The picker is started from the activity on top of the stack, not from the passed
                // context.
                if (data.getParams().isSingleSelect()) {
                    ImagePickerHelper.requestSinglePick(ActivityStackManager.getInstance().getTopActivity(), true);
                } else {
                    ImagePickerHelper.requestMultiPick(ActivityStackManager.getInstance().getTopActivity(), data.getParams().getMaxCount(), true);
                }
            } else if ("setAppStatusBarColor".equals(name)) {
                // Only activities based on BaseAppActivity get a new status bar colour; the colour
                // string goes through Color.parseColor, e.g. "#FF0000".
                if (context instanceof BaseAppActivity) {
                    StatusBarUtil.setColor((Activity) context, Color.parseColor(data.getParams().getColor()), 0);
                }
            } else if ("CourseDetail".equals(name)) {
                ARouter.getInstance().build("/course/detail")
                        .withInt("courseId", data.getParams().getCourseId()).navigation();
            } else if ("play".equals(name)) {

            }
        }
    }


    /**
     * Type 1 opens the value as a URL in the web view with its app bar, and type 2 opens course
     * detail for the value parsed as an int. Any other type is ignored.
     */
    public static void handleJumpParams(JumpParams jumpParams) {
        int jump_type = jumpParams.getType();
        switch (jump_type) {
            case JUMP_TYPE_ALT_PAGE:
                AppRouter.openWebView(jumpParams.getValue());
                break;
            case JUMP_TYPE_ALT_COURSE:
                // A value that is not an int, e.g. "abc", makes parseInt throw; the exception is
                // printed and nothing opens.
                try {
                    ARouter.getInstance()
                            .build("/course/detail")
                            .withInt("courseId", Integer.parseInt(jumpParams.getValue()))
                            .navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
        }
    }

    /**
     * 打开品牌优势
     */
    public static void openBrandIntro() {
        openWebViewWithTitle("https://site.example/activity/brandintro", "了解示例学堂");
    }

    /**
     * 打开协议页面
     */
    public static void openAgreement(int contentId, String title) {
        ARouter.getInstance()
                .build("/public/agreement")
                .withInt("content_id", contentId)
                .withString("title", title)
                .navigation();
    }

    /**
     * 根据id打开H5详情页面
     */
    public static void openH5Detail(int id, int type) {
        // The ids become strings first because MessageFormat would format numbers with grouping,
        // e.g. 12345 as "12,345". Id 7 and type 2 append "?id=7&type=2".
        openWebViewHideAppBar(H5UrlProvider.getDetailUrl() + MessageFormat.format("?id={0}&type={1}", String.valueOf(id), String.valueOf(type)));
    }


    /**
     * 打开课程记录页面
     */
    public static void openCourseRecord(int courseRecordId) {
        // The record id travels as a String extra, e.g. 42 becomes "42".
        ARouter.getInstance()
                .build("/course/course_record")
                .withString("course_record_id", courseRecordId + "")
                .navigation();
    }

    public static void handlePushJump(Context context, MessageExtrasBean extras, String title) {
        // Stops when there are no extras, the type is zero or negative, or jump params are
        // missing, so the branches below can read the jump params without checks.
        if (extras == null || extras.getJump_type() <= 0 || extras.getJump_params() == null) {
            return;
        }
        int jumpType = extras.getJump_type();
        switch (jumpType) {
            // Types 6 and 9 behave the same: the H5 URL opens in the titled web view under the
            // push title.
            case JUMP_TYPE_H5:
                //直接打开h5
                openWebViewWithTitle(extras.getJump_params().getH5Url(), title);
                break;
            // Type 1 enters a live course and type 7 its playback, both through LiveApiHelper with
            // the course id and course type.
            case JUMP_TYPE_COURSE:
                //跳转课程
                LiveApiHelper.fetchLiveAndEnter(context, extras.getJump_params().getCourse_id(), extras.getJump_params().getCourse_type());
                break;
            case JUMP_TYPE_ORDER:
                ARouter.getInstance()
                        .build("/order/detail")
                        .withString("orderId", extras.getJump_params().getO_id())
                        .navigation();
                break;
            case JUMP_TYPE_HOME:
                ARouter.getInstance().build("/main/home").navigation();
                break;
            case JUMP_TYPE_COURSE_DETAIL:
                ARouter.getInstance().build("/course/detail")
                        .withInt("courseId", extras.getJump_params().getCourse_id())
                        .navigation();
                break;
            case JUMP_TYPE_XD_DETAIL:
                ARouter.getInstance().build("/course/xd_detail_info")
                        .withInt("courseId", extras.getJump_params().getCourse_id())
                        .withString("courseType", extras.getJump_params().getCourse_type())
                        .navigation();
                break;
            case JUMP_TYPE_COURSE_ALT:
                LiveApiHelper.fetchPlaybackAndEnter(context, extras.getJump_params().getCourse_id(), extras.getJump_params().getCourse_type());
                break;
            case JUMP_TYPE_H5_ALT:
                openWebViewWithTitle(extras.getJump_params().getH5Url(), title);
                break;
            case JUMP_TYPE_XD_LIST:
                // The grade id saved in preferences is sent as a string, 0 when none is stored,
                // along with the column id; subject is always "0".
                int grade = SpUtils.getInt(context, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_ID, 0);
                ARouter.getInstance().build("/main/xd_list")
                        .withString("columnId", String.valueOf(extras.getJump_params().getColumn_id()))
                        .withString("grade", grade + "")
                        .withString("title", title)
                        .withString("subject", "0")
                        .navigation();
                break;
            default:
        }
    }

    /**
     * 打开h5章节页面
     */
    public static void openChapter(int chapterId, String chapterName) {
        // Chapter id 3 and name "Intro" append "?chapter_id=3&chapter_name=Intro"; the name is
        // URL-encoded.
        openWebViewHideAppBar(H5UrlProvider.getChapterUrl() + MessageFormat.format("?chapter_id={0}&chapter_name={1}", String.valueOf(chapterId), Uri.encode(chapterName)));
    }

    /**
     * 打开在线咨询界面
     */
    public static void openOnlineConsult() {
        openWebViewWithTitle("https://glive.easyliao.com/live/chat.do?c=YOUR_COMPANY_ID&g=YOUR_GROUP_ID&config=YOUR_CONFIG_ID&tag=0", "在线咨询");
    }

    /**
     * 拨打客服电话
     */
    public static void dialSupportPhone(Context context) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:400-000-0001");
        intent.setData(data);
        context.startActivity(intent);
    }

    /**
     * 登录界面
     *
     * @param fromPage 登录后刷新的页面类型
     */
    public static void openLogin(int fromPage) {
        ARouter.getInstance().build("/public/login").withInt("refresh_page_type", fromPage).navigation();
    }

    /**
     * 打开图片查看界面
     */
    public static void openImagePreview(String fileUrl, String fileName) {
        // All three image methods open the same preview route and differ only in their extras: a
        // single URL and name, an index into a path list, or one local path.
        ARouter.getInstance()
                .build("/public/image_preview")
                .withString("fileUrl", fileUrl)
                .withString("fileName", fileName)
                .navigation();
    }

    /**
     * 打开图片查看界面
     */
    public static void openImageGallery(int index, ArrayList<String> imagePath) {
        ARouter.getInstance()
                .build("/public/image_preview")
                .withInt("index", index)
                .withStringArrayList("paths", imagePath)
                .navigation();
    }

    /**
     * 打开本地图片查看界面
     */
    public static void openLocalImage(String fileUrl) {
        ARouter.getInstance()
                .build("/public/image_preview")
                .withString("path", fileUrl)
                .navigation();
    }

    // 打开隐私协议
    public static void openPrivacyAgreement() {
        ARouter.getInstance().build("/public/privacy_agreement").navigation();
    }

    // 打开举报界面
    public static void openReport() {
        ARouter.getInstance().build("/public/report").navigation();
    }

    /**
     * 使用系统发送邮件
     */
    public static void sendFeedbackEmail(Context context) {
        // ACTION_SENDTO with a mailto: URI limits the choice to apps that handle email.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        Uri data = Uri.parse("mailto:info@company.example");
        intent.setData(data);
        context.startActivity(intent);
    }

    /**
     * 启动系统拨号界面
     */
    public static void dialCustomerService(Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:400-000-0002");
        intent.setData(data);
        context.startActivity(intent);
    }

    //直接分享页面
    public static void openShareWeb(String shareUrl, String shareTitle) {
        ARouter.getInstance()
                .build("/public/share_web")
                .withString("share_url", shareUrl)
                .withString("share_title", shareTitle)
                .navigation();
    }

    /**
     * 根据id打开js详情页面
     */
    public static void openWebDetailById(int id) {
        // Id 5 gives the JS detail URL followed by "?id=5&back=1".
        openWebViewHideAppBar(MessageFormat.format(URL_JS_TEMPLATE, H5UrlProvider.getJsDetailUrl(), String.valueOf(id)));
    }

    //账户详情页
    public static void openUserInfo() {
        ARouter.getInstance().build("/public/user_info").navigation();
    }

    /**
     * 打开h5页面
     */
    public static void openWebPageFromConfig() {
        openWebViewHideAppBar(H5UrlProvider.getConfigPageUrl());
    }

    /**
     * Opens the web view with its default app bar and no title.
     */
    public static void openWebView(String url) {
        ARouter.getInstance().build("/public/web_view").withString("url", url).navigation();
    }

    /**
     * 打开链接（隐藏标题栏）
     */
    public static void openUrl(String url) {
        openWebViewHideAppBar(url);
    }

    /**
     * 回到首页并切换到 tabIndex 对应的 tab
     */
    public static void resetState(int tabIndex) {
        // Same order as the homePage JS action, posting the tab first and then opening home, but
        // here errors are not caught.
        KeyEventBus.getInstance().with("main_tab_switch").post(tabIndex);
        ARouter.getInstance().build("/main/home").navigation();
    }

    public static void noOp() {

    }
}
