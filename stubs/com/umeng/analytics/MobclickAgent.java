// Stand-in for com.umeng.analytics.MobclickAgent (Umeng analytics SDK, not served). Analytics cannot
// be sent from here: calls are recorded in memory and logged, nothing leaves the device.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";
    private static final int MAX_RECORDED = 500;
    private static final List<String> recorded = new ArrayList<>();
    private static PageMode pageMode = PageMode.AUTO;
    private static String profileUserId;

    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        record("event " + eventId + " " + (map == null ? "{}" : new HashMap<>(map).toString()));
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
        record("pageMode " + mode);
    }

    /**
     * Only records the call, whereas Umeng's MobclickAgent saves the pending statistics data at
     * this point, before the app kills its process.
     */
    public static void onKillProcess(Context context) {
        record("killProcess");
    }

    public static void onProfileSignIn(String userId) {
        profileUserId = userId;
        record("signIn " + userId);
    }

    public static void onProfileSignOff() {
        record("signOff " + profileUserId);
        profileUserId = null;
    }

    /** The calls recorded so far, oldest first. */
    public static synchronized List<String> getRecordedCalls() {
        return Collections.unmodifiableList(new ArrayList<>(recorded));
    }

    public static PageMode getPageCollectionMode() {
        return pageMode;
    }

    private static synchronized void record(String call) {
        if (recorded.size() >= MAX_RECORDED) {
            recorded.remove(0);
        }
        recorded.add(call);
        Log.d(TAG, call);
    }
}
