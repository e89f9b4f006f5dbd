/*
 * Reports user clicks to the AnalyticsManager singleton: each public method builds a fresh HashMap
 * of properties and sends it under one fixed event name. Ten of the twelve methods attach the
 * current user id from UserManager, and six attach a click-time string from formatCurrentTime. The
 * two popup events send only that time, and trackLearningPageClick also adds the caller's subject.
 * Each key carries a per-event prefix, so the same user id appears under a different key in each
 * event, and no state is kept between calls.
 */
package com.nj.baijiayun.module_public;

import android.content.Context;

import h.n.analytics.AnalyticsManager;

import com.nj.baijiayun.module_public.util.UserManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class EventTracker {

    /**
     * 取消提醒
     */
    public static void trackCancelReminderClick(Context context) {

        HashMap<String, Object> maps = new HashMap<>();
        // The user id is read when the event fires, so the value sent reflects whoever UserManager
        // holds at that moment, not at screen creation.
        maps.put("cancel_the_reminder_userid", UserManager.getInstance().getUserId() );
        AnalyticsManager.getInstance().onEvent(context, "cancel_the_reminder_click", maps);
    }

    /**
     * 进入直播页面
     */
    public static void trackLiveClick(Context context) {

        HashMap<String, Object> maps = new HashMap<>();
        maps.put("live_userid", UserManager.getInstance().getUserId() );
        AnalyticsManager.getInstance().onEvent(context, "live_click", maps);
    }

    /**
     * Same shape as trackCancelReminderClick: one property, the user id, under the launch_reminder
     * prefix.
     */
    public static void trackLaunchReminderClick(Context context) {

        HashMap<String, Object> maps = new HashMap<>();
        maps.put("launch_reminder_userid", UserManager.getInstance().getUserId() );
        AnalyticsManager.getInstance().onEvent(context, "launch_reminder_click", maps);
    }

    /**
     * 进入回放或免费试听视频
     */
    public static void trackFreeReplayClick(Context context) {

        HashMap<String, Object> maps = new HashMap<>();
        maps.put("replay_userid", UserManager.getInstance().getUserId() );
        AnalyticsManager.getInstance().onEvent(context, "free_replay_click", maps);
    }

    public static void trackHomeAccountClick(Context context){

        HashMap<String, Object> maps = new HashMap<>();
        // The time is put before the user id, but HashMap keeps no insertion order, so receivers
        // must look properties up by key.
        maps.put("homeaccount_clicktime",formatCurrentTime());
        maps.put("homeaccount_userid", UserManager.getInstance().getUserId() );
        AnalyticsManager.getInstance().onEvent(context, "homeaccount_click", maps);
    }

    public static void trackLiveBroadcastLabelClick(Context context){

        HashMap<String, Object> maps = new HashMap<>();
        maps.put("live_broadcast_label_userid", UserManager.getInstance().getUserId() );
        AnalyticsManager.getInstance().onEvent(context, "live_broadcast_label_click", maps);
    }

    public static void trackHomeFreeCourseClick(Context context){

        HashMap<String, Object> maps = new HashMap<>();
        maps.put("homefreecourse_clicktime",formatCurrentTime());
        maps.put("homefreecourse_userid", UserManager.getInstance().getUserId() );
        AnalyticsManager.getInstance().onEvent(context, "homefreecourse_click", maps);
    }

    public static void trackHomeLiveClick(Context context){

        HashMap<String, Object> maps = new HashMap<>();
        maps.put("homelive_userid", UserManager.getInstance().getUserId() );
        AnalyticsManager.getInstance().onEvent(context, "homelive_click", maps);
    }

    public static void trackHomeUnderstandClick(Context context){

        HashMap<String, Object> maps = new HashMap<>();
        maps.put("homeunderstand_clicktime",formatCurrentTime());
        maps.put("homeunderstand_userid", UserManager.getInstance().getUserId() );
        AnalyticsManager.getInstance().onEvent(context, "homeunderstand_click", maps);
    }

    public static void trackHomePopupCloseClick(Context context){
        // Popup events send the click time alone, with no user id property.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("homepoput_close_clicktime",formatCurrentTime());
        AnalyticsManager.getInstance().onEvent(context, "homepopup_close_click", maps);
    }

    public static void trackHomePopupSuccessClick(Context context){
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("homepoput_success_clicktime",formatCurrentTime());
        AnalyticsManager.getInstance().onEvent(context, "homepopup_success_click", maps);
    }

    public static void trackLearningPageClick(Context context,String subject){
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("learningpage_clicktime",formatCurrentTime());
        maps.put("learningpage_userid", UserManager.getInstance().getUserId() );
        // subject is stored exactly as passed; a null subject becomes a null value, which HashMap
        // accepts.
        maps.put("learningpage_subject", subject);
        AnalyticsManager.getInstance().onEvent(context, "learningpage_click", maps);
    }

    private static String formatCurrentTime(){
        // A new formatter is built on every call, so no instance is shared between threads, since
        // SimpleDateFormat is not thread-safe. It uses the default locale and time zone,
        // zero-padded fields and a 24-hour clock.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }
}
