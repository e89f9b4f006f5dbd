// Stand-in for the JPush SDK: the receiver an app extends to get push events. The stand-in
// JPushInterface calls these methods directly on the app's receiver (see JPushInterface); the
// broadcast entry point itself does nothing.
package cn.jpush.android.service;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    /** Action the app's receiver is declared with in the manifest. */
    public static final String ACTION = "cn.jpush.android.intent.RECEIVER_MESSAGE";

    @Override
    public final void onReceive(Context context, Intent intent) {
    }

    /** Null keeps the default notification. */
    public Notification getNotification(Context context, NotificationMessage message) {
        return null;
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onCommandResult(Context context, CmdMessage message) {
    }

    public void onConnected(Context context, boolean connected) {
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }
}
