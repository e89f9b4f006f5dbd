/*
 * Holds string constants naming user actions, such as clicks on courses, live sessions, the home
 * popup and the home page. Their values have the form of the event argument that
 * AnalyticsManager.onEvent forwards to MobclickAgent. Each value is the literal key that gets
 * reported, so changing a string changes what is recorded, while renaming a constant does not.
 * Several values drop underscores that appear in their constant names, e.g. STUDY_COURSE_CLICK
 * maps to studycourse_click.
 */
package h.n.analytics;

public class AnalyticsEvents {

    /**
     * Reported when the control that launches a reminder is clicked.
     */
    public static final String LAUNCH_REMINDER_CLICK="launch_reminder_click";
    //取消提醒点击
    public static final String CANCEL_REMINDER_CLICK="cancel_the_reminder_click";
    //直播点击
    public static final String LIVE_CLICK="live_click";
    //免费回放点击
    public static final String FREE_REPLAY_CLICK="free_replay_click";
    //课程点击
    public static final String COURSE_CLICK="course_click";
    /**
     * Reported when an icon is clicked.
     */
    public static final String ICON_CLICK="icon_click";
    //搜索点击
    public static final String SEARCH_CLICK="search_click";
    //回放点击
    public static final String REPLAY_CLICK="replay_click";
    /**
     * Reported when an evaluation entry is clicked.
     */
    public static final String EVALUATION_CLICK="evaluation_click";

    //预览资料点击
    public static final String PREVIEW_MATERIALS_CLICK="previewmaterials_click";
    //学习课程点击
    public static final String STUDY_COURSE_CLICK="studycourse_click";
    //查看课程点击
    public static final String VIEW_COURSE_CLICK="viewcourse_click";
    //在线咨询点击
    public static final String ONLINE_CONSULTATION_CLICK="onlineconsultation__click";
    //广告页面
    public static final String ADVERTISING_PAGE="advertisingpage";

    //课程报名
    public static final String COURSE_SIGNUP="course_signup";
    //课程支付
    public static final String COURSE_PAYMENT="course_payment";
    //联系老师点击
    public static final String CONTACT_TEACHER_CLICK="contactteacher_click";
    //分享点击
    public static final String COURSE_SHARE="course_share";
    //课程banner点击
    public static final String COURSE_BANNER="course_banner";
    //更多报名
    public static final String COURSE_MORE_SIGNUP="course_moresignup";
    /**
     * Reported for a course re-registration action.
     */
    public static final String COURSE_REREGISTRATION="course_reregistration";

    // 联系老师 保存二维码操作
    public static final String CONTACT_TEACHER_SAVE_QRCODE="contactteacher_saveqrcode";
    /**
     * Reported when the home-page popup's success action is clicked.
     */
    public static final String HOME_POPUP_SUCCESS_CLICK="homepopup_success_click";
    // 首页弹窗 关闭 点击
    public static final String HOME_POPUP_CLOSE_CLICK="homepopup_close_click";
    // 首页免费课程点击
    public static final String HOME_FREE_COURSE_CLICK="homefreecourse_click";
    // 首页账户点击
    public static final String HOME_ACCOUNT_CLICK="homeaccount_click";

    // 学习页点击
    public static final String LEARNING_PAGE_CLICK="learningpage_click";
    /**
     * Reported when the home page's understand entry is clicked.
     */
    public static final String HOME_UNDERSTAND_CLICK="homeunderstand_click";
    // 首页直播点击
    public static final String HOME_LIVE_CLICK="homelive_click";
    // 直播标签点击
    public static final String LIVE_BROADCAST_LABEL_CLICK="live_broadcast_label_click";

}
