// Stand-in for the JPush SDK (cn.jpush.android.api.JPushInterface). There is no push server here:
// - the registration id comes from the system property "jpush.stub.registration_id" (empty if unset);
// - setAlias/setTags/addTags only record the values and report success (error code 0) to the app's
//   JPushMessageReceiver, the one the manifest declares with JPushMessageReceiver.ACTION;
// - no message or notification ever arrives.
// Receiver callbacks are posted to the main thread.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Keeps the alias and tags in static fields under the class lock. After each change, or on init,
 * it looks up the app's receiver and posts the matching callback to the main thread; with no
 * context or no receiver, the callback is dropped.
 */
public class JPushInterface {
    public static final String PROPERTY_REGISTRATION_ID = "jpush.stub.registration_id";

    private static boolean debugMode;
    private static boolean initialized;
    private static boolean stopped;
    private static String alias = "";
    private static final Set<String> tags = new LinkedHashSet<>();

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(final Context context) {
        initialized = true;
        stopped = false;
        final String id = getRegistrationID(context);
        // An empty id means init sends neither onRegister nor onConnected.
        if (id.isEmpty()) {
            return;
        }
        deliver(context, new Delivery() {
            @Override
            public void to(JPushMessageReceiver receiver, Context app) {
                receiver.onRegister(app, id);
                receiver.onConnected(app, true);
            }
        });
    }

    public static String getRegistrationID(Context context) {
        String id = System.getProperty(PROPERTY_REGISTRATION_ID, "");
        return id == null ? "" : id;
    }

    /**
     * Only sets the flag isPushStopped reads; alias and tag calls still record and report while
     * stopped.
     */
    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        synchronized (JPushInterface.class) {
            alias = newAlias == null ? "" : newAlias;
        }
        final JPushMessage message = new JPushMessage();
        message.setSequence(sequence);
        message.setAlias(newAlias);
        deliver(context, new Delivery() {
            @Override
            public void to(JPushMessageReceiver receiver, Context app) {
                receiver.onAliasOperatorResult(app, message);
            }
        });
    }

    public static void setTags(Context context, int sequence, Set<String> newTags) {
        synchronized (JPushInterface.class) {
            tags.clear();
            if (newTags != null) {
                tags.addAll(newTags);
            }
        }
        reportTags(context, sequence, newTags);
    }

    public static void addTags(Context context, int sequence, Set<String> newTags) {
        synchronized (JPushInterface.class) {
            if (newTags != null) {
                tags.addAll(newTags);
            }
        }
        reportTags(context, sequence, newTags);
    }

    /** Alias last recorded by setAlias. */
    public static synchronized String getRecordedAlias() {
        return alias;
    }

    /** Tags last recorded by setTags/addTags. */
    public static synchronized Set<String> getRecordedTags() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }

    private static void reportTags(Context context, int sequence, Set<String> reported) {
        final JPushMessage message = new JPushMessage();
        message.setSequence(sequence);
        message.setTags(reported);
        deliver(context, new Delivery() {
            @Override
            public void to(JPushMessageReceiver receiver, Context app) {
                receiver.onTagOperatorResult(app, message);
            }
        });
    }

    private interface Delivery {
        void to(JPushMessageReceiver receiver, Context app);
    }

    private static void deliver(Context context, final Delivery delivery) {
        if (context == null) {
            return;
        }
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final JPushMessageReceiver receiver = findReceiver(app);
        if (receiver == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                delivery.to(receiver, app);
            }
        });
    }

    private static JPushMessageReceiver findReceiver(Context context) {
        // Unlike the real SDK's broadcasts, this builds a fresh instance of the first resolvable
        // JPushMessageReceiver class, through its no-argument constructor, for each callback.
        Intent intent = new Intent(JPushMessageReceiver.ACTION).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        if (found == null) {
            return null;
        }
        for (ResolveInfo info : found) {
            if (info.activityInfo == null) {
                continue;
            }
            try {
                Object receiver = Class.forName(info.activityInfo.name).getDeclaredConstructor().newInstance();
                if (receiver instanceof JPushMessageReceiver) {
                    return (JPushMessageReceiver) receiver;
                }
            } catch (Exception ignored) {
                // not a receiver this stand-in can call
            }
        }
        return null;
    }
}
