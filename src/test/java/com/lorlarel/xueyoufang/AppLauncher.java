package com.lorlarel.xueyoufang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import server.ApiServer;

/**
 * Starts the app the way a phone does, with Robolectric as the host: the server stand-in on loopback, the
 * manifest's launcher activity, then each activity the app starts in turn. Every screen reached is written
 * to target/screens/ as a PNG and a text file of its visible texts. The user's part is a tap on the
 * agreement's accept button, on the first-run guide's button and on each of the main screen's tabs.
 * Run: mvn -B -ntp test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppLauncher {
    private final File out = new File("target/screens");
    private int shot;

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.startForApp("stubs/server/data.json");
        out.mkdirs();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
        ResolveInfo launcher = ApplicationProvider.getApplicationContext().getPackageManager().queryIntentActivities(launch, 0).get(0);
        Intent intent = launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        Activity main = null;
        for (int step = 0; step < 6 && intent != null && main == null; step++) {
            Activity activity = start(intent);
            snapshot(activity);
            if (activity.getClass().getSimpleName().equals("PrivacyAgreementActivity")) {
                AppTestSupport.tap(activity, "同意并继续");
            }
            if (activity.getClass().getSimpleName().equals("GuideActivity")) {
                AppTestSupport.tap(activity, "立即体验");
            }
            if (activity.getClass().getSimpleName().equals("MainActivity")) {
                main = activity;
            }
            intent = main == null ? nextStarted(activity) : null;
        }
        if (main != null) {
            for (String tab : new String[]{"学习", "日历", "我的"}) {
                AppTestSupport.tap(main, tab);
                Intent opened = nextStarted(main);
                if (opened != null) {
                    Activity other = start(opened);
                    snapshot(other);
                    other.finish();
                }
                snapshot(main);
            }
        }
        server.stop();
    }

    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        settle();
        return activity;
    }

    /** Lets the app's requests to the stand-in come back and its posted work run. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private Intent nextStarted(Activity from) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next == null) next = shadowOf(from.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    private void snapshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        String name = String.format("%02d-%s", ++shot, activity.getClass().getSimpleName());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        List<String> texts = AppTestSupport.texts(root);
        Files.write(new File(out, name + ".txt").toPath(), texts, StandardCharsets.UTF_8);
        System.out.println("screen " + name + ": " + texts);
    }
}
