package com.xd.lib_push;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * 只处理关键信息
 */

public interface PushListener {

    /**
     * 消息到达通知
     *
     * @param context
     * @param notificationMessage
     */
    void onNotificationArrived(Context context, NotificationMessage notificationMessage);

    /**
     * 消息主动被打开
     *
     * @param context
     * @param notificationMessage
     */
    void onNotificationOpened(Context context, NotificationMessage notificationMessage);

    /**
     * 消息被动被删除，例如覆盖
     *
     * @param context
     * @param notificationMessage
     */
    void onNotificationDismissed(Context context, NotificationMessage notificationMessage);

    /**
     * 自定义消息
     *
     * @param context
     * @param customMessage
     */
    void onCustomMessage(Context context, CustomMessage customMessage);

    /**
     * 注册服务器返回的状态
     *  @param context
     * @param registrationId 非空时，成功注册
     */
    void onRegistered(Context context, String registrationId);

    /**
     * 连接状态改变
     * @param context
     * @param connected
     */
    void onConnectionChanged(Context context, boolean connected);
}
