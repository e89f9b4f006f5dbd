/*
 * Collects the shared-preference key strings and the preference file name. The keys cover user
 * choices such as grade and area, first-run flags for the guide and agreement dialogs,
 * eye-protection mode, and the version name. A further set of device, platform and browser values
 * is grouped under xdo.
 */
package com.nj.baijiayun.module_common.share;

/**
 * preference的key集合
 */
public class PreferenceKeys {

    //应用标识
    public static String PREF_APP_TAG = "lorlarel";
    //imei
    public static String PREF_IMEI = "imei";
    //渠道号
    public static String PREF_CHANNEL = "channel";
    //用户选的年级id
    public static String PREF_GRADE_ID = "grade_id";
    //用户选的年级名称
    public static String PREF_GRADE_NAME = "grade_name";
    //同一个preference文件与年级名称key的另一写法
    public static String SP_NAME = PREF_APP_TAG;
    /**
     * KEY_GRADE holds the same string as PREF_GRADE_NAME, just as SP_NAME does for PREF_APP_TAG,
     * so reads and writes through either name hit the same key or file. Each copy is taken once,
     * when the class initializes.
     */
    public static String KEY_GRADE = PREF_GRADE_NAME;
    //用户选的区域名称
    public static String PREF_AREA_NAME = "area_name";
    //用户选的区域id
    public static String PREF_AREA_ID = "area_id";
    //是否显示课程加入后的弹窗
    public static String PREF_SHOW_DIALOG_ORDER = "show_dialog_order";
    //展示新人购课禮的Toast
    public static String PREF_SHOW_NEW_USER_TOAST = "show_new_user_toast";
    //新人购课禮的id
    public static String PREF_FREE_COURSE_FOR_NEW_USER = "free_course_for_new_user";
    //是否可以显示免费体验课（0 显示）
    public static String KEY_CAN_EXPERIENCE = "can_experience";
    //获取体验课记录的状态
    public static String PREF_GET_AUDITION_COURSE_STATUS = "get_audition_course_status";
    //是否显示过协议弹窗
    public static String PREF_IS_SHOWED_AGREEMENT = "isShowedAgreement";
    //是否为引导页
    public static String PREF_IS_GUIDE = "isGuide";
    //护眼模式
    public static String PREF_PROTECT_EYES = "protect_eyes";
    //app versionName
    public static String PREF_VERSION_NAME = "version_name";

    //xdo相关
    //xdo浏览器标识
    public static String PREF_XDO_BROWSE = "xdoBrowse";
    //xdo平台标识
    public static String PREF_XDO_PLATFORM = "xdoPlatForm";
    //xdo平台版本
    public static String PREF_XDO_PLATFORM_VERSION = "xdoPlatFormVersion";
    //xdo浏览器版本
    public static String PREF_XDO_BROWSER_VERSION = "xdoBrowserVersion";
    //xdo设备信息
    public static String PREF_XDO_DEVICE = "xdoDevice";
}
