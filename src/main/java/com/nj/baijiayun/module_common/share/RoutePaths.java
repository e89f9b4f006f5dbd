/*
 * Route path constants that name each screen of the app with a string of the form /group/page. The
 * first segment groups pages by area: course, main, download, player, public and order. Banner
 * comments split the constants into sections, but a section does not always match the path's first
 * segment. That segment is what tells apart pages whose last part is the same, such as
 * /course/xd_list and /main/xd_list.
 */
package com.nj.baijiayun.module_common.share;

/**
 * No two constants share a value, so each one names a single page, and a new route needs a
 * distinct string. The public section also holds the /order/ paths for confirm, detail, logistics
 * and list. ROUTE_COURSE_DETAIL sits under other, though its path starts with /course/.
 * ROUTE_ORDER_CONFIRM (/order/confirm) and ROUTE_PUBLIC_CONFIRM_ORDER (/public/confirm_order) are
 * separate paths despite their similar names.
 */
public interface RoutePaths {
    /**
     * ==================================================================================================================
     * course
     */
    //分类
    String ROUTE_COURSE_CLASSIFY = "/course/classify";
    //我的答案
    String ROUTE_COURSE_MY_ANSWER = "/course/my_answer";
    //作业语音
    String ROUTE_COURSE_AUDIO = "/course/audio";
    //我的课程列表
    String ROUTE_COURSE_MY_COURSE_LIST = "/course/mycourselist";

    //课程搜索
    String ROUTE_COURSE_SEARCH = "/course/search";

    //课程学完
    String ROUTE_COURSE_LEARNED = "/course/learned";

    //课程已学完界面展示
    String ROUTE_COURSE_MY_LEARNED_DETAIL = "/course/my_learned_detail";

    //讲师信息
    String ROUTE_COURSE_TEACHER_INFO = "/course/teacher_info";

    //直播录播回放
    String ROUTE_COURSE_COURSE_RECORD = "/course/course_record";

    //学单信息
    String ROUTE_COURSE_XD_DETAIL_INFO = "/course/xd_detail_info";

    //课程评价
    String ROUTE_COURSE_EVALUATE = "/course/evaluate";

    //学讯中心打开的课程介绍界面
    String ROUTE_COURSE_CENTER_DETAIL = "/course/center_detail";

    //学单
    String ROUTE_COURSE_XD_LIST = "/course/xd_list";

    //回放
    String ROUTE_COURSE_BACK_PLAY = "/course/back_play";

    /**
     * ==================================================================================================================
     * main
     */
    //首页
    String ROUTE_MAIN_HOME = "/main/home";
    //启动页
    String ROUTE_MAIN_SPLASH = "/main/splash";
    //分级区域
    String ROUTE_MAIN_GRADE_AREA = "/main/grade_area";
    //公众号
    String ROUTE_MAIN_OFFICIAL_ACCOUNTS = "/main/official_accounts";
    //全部分类
    String ROUTE_MAIN_ALL_CATEGORY = "/main/all_category";
    //学单页
    String ROUTE_MAIN_XD_LIST = "/main/xd_list";
    //修改区域
    String ROUTE_MAIN_AREA = "/main/area";
    //直播日历
    String ROUTE_MAIN_CALENDAR = "/main/calendar";
    //学讯中心筛选页
    String ROUTE_MAIN_STUDY_CENTER_FILTER = "/main/study_center_filter";

    /**
     * ==================================================================================================================
     * download
     */
    //我的下载
    String ROUTE_DOWNLOAD_MY_DOWNLOADED = "/download/my_downloaded";

    /**
     * ==================================================================================================================
     * player
     */
    //视频全屏
    String ROUTE_PLAYER_FULLSCREEN = "/player/fullscreen";


    /**
     * ==================================================================================================================
     * public
     */
    //登录/注册
    String ROUTE_PUBLIC_LOGIN = "/public/login";
    //订单确认
    String ROUTE_ORDER_CONFIRM = "/order/confirm";
    //订单详情
    String ROUTE_ORDER_DETAIL = "/order/detail";
    //密码登录
    String ROUTE_PUBLIC_LOGIN_BY_PASSWORD = "/public/login_by_password";
    //物流
    String ROUTE_ORDER_LOGISTICS = "/order/logistics";
    //验证短信
    String ROUTE_PUBLIC_FORGET_PWD = "/public/forget_pwd";
    //视频
    String ROUTE_PUBLIC_VIDEO = "/public/video";
    //图片预览
    String ROUTE_PUBLIC_IMAGE_PREVIEW = "/public/image_preview";
    //订单列表
    String ROUTE_ORDER_LIST = "/order/list";
    //设置密码
    String ROUTE_PUBLIC_SET_PWD = "/public/set_pwd";
    //打开H5
    String ROUTE_PUBLIC_WEB_VIEW = "/public/web_view";
    //设置页
    String ROUTE_PUBLIC_SETTINGS = "/public/settings";
    //关于我们
    String ROUTE_PUBLIC_ABOUT = "/public/about";
    //举报
    String ROUTE_PUBLIC_REPORT = "/public/report";
    //图片分享
    String ROUTE_PUBLIC_SHARE_IMG = "/public/share_img";
    //web界面分享
    String ROUTE_PUBLIC_SHARE_WEB = "/public/share_web";
    //预览文件
    String ROUTE_PUBLIC_FILE_PREVIEW = "/public/file_preview";
    //个人信息
    String ROUTE_PUBLIC_USER_INFO = "/public/user_info";
    //地址管理
    String ROUTE_PUBLIC_ADDRESS_MANAGER = "/public/address_manager";
    //编辑/新增地址
    String ROUTE_PUBLIC_ADDRESS_EDIT = "/public/address_edit";
    //帮助中心
    String ROUTE_PUBLIC_HELP = "/public/help";
    //帮助内容详情
    String ROUTE_PUBLIC_HELP_CONTENT = "/public/help_content";
    //意见反馈
    String ROUTE_PUBLIC_FEED_BACK = "/public/feed_back";
    //编辑姓名
    String ROUTE_PUBLIC_EDIT_NAME = "/public/edit_name";
    //确认订单
    String ROUTE_PUBLIC_CONFIRM_ORDER = "/public/confirm_order";
    //消息列表
    String ROUTE_PUBLIC_MESSAGE = "/public/message";
    //消息详情
    String ROUTE_PUBLIC_MESSAGE_DETAIL = "/public/message_detail";
    //引导页
    String ROUTE_PUBLIC_GUIDE = "/public/guide";
    //协议页
    String ROUTE_PUBLIC_AGREEMENT="/public/agreement";
    /**
     * Paired with ROUTE_PUBLIC_AGREEMENT in the same public group. The two paths differ only by
     * the privacy_ prefix on the page segment, so the privacy page and the general agreement page
     * are distinct routes.
     */
    String ROUTE_PUBLIC_PRIVACY_AGREEMENT="/public/privacy_agreement";


    /**
     * ==================================================================================================================
     * other
     */
    String ROUTE_COURSE_DETAIL = "/course/detail";
}
