/*
 * Receives JPush SDK callbacks and sends them to two places. Tag, alias, check-tag and
 * mobile-number results go to the TagAliasManager singleton. Connection, registration,
 * custom-message and notification events go to the PushListener held by PushManager. Those
 * listener calls depend on PushManager.init having stored a listener first, because getListener
 * returns the field as it is.
 */
package com.xd.lib_push;

import android.app.Notification;
import android.content.Context;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class MyJPushMessageReceiver extends JPushMessageReceiver {

    @Override
    public Notification getNotification(Context context, NotificationMessage notificationMessage) {
        // Returns the base class result unchanged, so building the notification is left to the
        // SDK.
        return super.getNotification(context, notificationMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // TagAliasManager sees the result before the base class handles it, and every tag, alias
        // and mobile-number callback below uses the same order.
        TagAliasManager.getInstance().onAliasResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasManager.getInstance().onCheckTagResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        super.onCommandResult(context, cmdMessage);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        super.onConnected(context, b);
        // The base handler runs first and the listener is told of the new state afterwards; every
        // listener-forwarding callback uses this order except the one for opened notifications.
        PushManager.getInstance().getListener().onConnectionChanged(context, b);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        PushManager.getInstance().getListener().onCustomMessage(context, customMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasManager.getInstance().onMobileNumberResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        PushManager.getInstance().getListener().onNotificationArrived(context, notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage);
        PushManager.getInstance().getListener().onNotificationDismissed(context, notificationMessage);
    }

    /**
     * This method does not call the base implementation, so here only the listener handles a
     * tapped notification.
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // 处理点击动作
        PushManager.getInstance().getListener().onNotificationOpened(context, notificationMessage);
    }

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        // Passes the registration ID to the listener; PushManager.getRegistrationId is meant to be
        // called only after this point.
        PushManager.getInstance().getListener().onRegistered(context, s);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasManager.getInstance().onTagResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }
}
