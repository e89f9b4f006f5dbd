/*
 * Wraps the Umeng analytics calls behind a lazily created singleton. preInit and init configure
 * the SDK with an app key and channel. onEvent forwards named events with attribute maps. signIn
 * and signOff attach events to a user id or detach them. The class does not enforce any call
 * order.
 */
package h.n.analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class AnalyticsManager {

    public static AnalyticsManager getInstance() {
        // The holder class is initialized on the first call, and JVM class initialization makes
        // that creation happen once, even across threads.
        return SingletonHolder.instance;
    }

    public void onEvent(Context context, String event, Map<String, Object> map) {
        MobclickAgent.onEventObject(context, event, map);
    }

    public void init(Context context, String appkey, String channel, boolean isDebug) {
        // Registers the app as a phone device and passes null for the push secret.
        UMConfigure.init(context, appkey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setLogEnabled(isDebug);
        // AUTO mode lets the SDK record page views by itself, with no manual page calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

    }

    public void killProcess(Context context) {
        MobclickAgent.onKillProcess(context);
    }

    public void preInit(Context context, String appkey, String channel) {
        UMConfigure.preInit(context, appkey, channel);
    }

    public void signIn(String userId) {
        MobclickAgent.onProfileSignIn(userId);
    }

    public void signOff() {
        MobclickAgent.onProfileSignOff();
    }

    private static class SingletonHolder {
        private static final AnalyticsManager instance = new AnalyticsManager();
    }
}
