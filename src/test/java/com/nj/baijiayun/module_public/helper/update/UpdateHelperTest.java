/*
 * Exercises MainActivity's update check against the "version" record in the test ApiServer's
 * store. start() builds MainActivity and settles twice. updateDialog() then looks for a showing
 * UpdateMDDialog among Robolectric's shown dialogs. The first test follows the positive button
 * through the progress dialog to the install intent and the downloaded file. The second test sets
 * versions_number to match the app and restores it, then declines a newer offer and starts the
 * activity again to see that the refusal persists. setUp clears FileProvider's static root cache
 * so URIs resolve against this run's directories.
 */
package com.nj.baijiayun.module_public.helper.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_common.widget.dialog.UpdateMDDialog;
import com.nj.baijiayun.module_main.MainActivity;
import com.nj.baijiayun.module_main.fragments.UserCenterFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import server.ApiServer;

/** MainActivity's update check against api/client/versions of the server stand-in (the app is 1.0). */
@RunWith(RobolectricTestRunner.class)
public class UpdateHelperTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // The returned server's store is read and edited by both tests.
        server = AppTestSupport.start();
        // FileProvider keeps its roots per authority in a static, i.e. an earlier test's temporary directories.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** 1.2.3 is offered: the dialog, "立即更新" downloads the APK with the progress dialog, then the installer opens it. */
    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        MainActivity main = start();
        UpdateMDDialog dialog = updateDialog();
        assertNotNull("the update dialog", dialog);
        JsonObject version = server.store.object("version");
        // The dialog body must show the record's "des" text unchanged.
        assertEquals(version.get("des").getAsString(), text(dialog, com.nj.baijiayun.module_common.R.id.tv_update_content));

        dialog.findViewById(com.nj.baijiayun.module_common.R.id.tv_update_positive).performClick();
        AppTestSupport.settle();
        assertFalse(dialog.isShowing());
        Dialog progress = null;
        // Keeps the last UpdateProgressDialog shown. It must exist, and after the settle it must
        // already be closed, meaning the download ended.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof UpdateProgressDialog) progress = d;
        assertNotNull("the progress dialog", progress);
        assertFalse("closed when the download is done", progress.isShowing());

        // The installer intent is ACTION_VIEW with the APK MIME type, on a content URI whose
        // authority is the package name plus ".fileprovider".
        Intent install = AppTestSupport.nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(main.getPackageName() + ".fileprovider", install.getData().getAuthority());
        // The test uses the same directory choice as the download: the external cache when
        // present, otherwise the internal cache. The file name carries the offered version, here
        // "update_v_1.2.3.apk".
        File dir = main.getExternalCacheDir() != null ? main.getExternalCacheDir() : main.getCacheDir();
        byte[] apk = Files.readAllBytes(new File(dir, "update/update_v_1.2.3.apk").toPath());
        // The full 22-byte body from the server, starting with 'P', must have been written to the
        // file.
        assertEquals(22, apk.length);
        assertEquals('P', apk[0]);
    }

    /** The same version as installed is not offered; a declined newer one is not offered again and marks 我的's settings row. */
    @Test
    public void equalVersionIsNotOfferedAndADeclinedOneIsMarked() throws Exception {
        JsonObject version = server.store.object("version");
        String offered = version.get("versions_number").getAsString();
        // Setting "1.0" makes the offered version equal to the installed one. The finally block
        // restores the original value, so the rest of this test and later tests see the newer
        // version again.
        version.addProperty("versions_number", "1.0");
        try {
            start();
            assertNull(updateDialog());
        } finally {
            version.addProperty("versions_number", offered);
        }

        start();
        UpdateMDDialog dialog = updateDialog();
        // Declining must be remembered across activity instances, because the next start() creates
        // a new MainActivity.
        dialog.findViewById(com.nj.baijiayun.module_common.R.id.tv_update_negative).performClick();
        assertFalse(dialog.isShowing());

        MainActivity again = start();
        assertNull("a declined version is not offered again", updateDialog());
        UserCenterFragment me = null;
        for (Fragment f : again.getSupportFragmentManager().getFragments()) if (f instanceof UserCenterFragment) me = (UserCenterFragment) f;
        assertEquals(android.view.View.VISIBLE, me.getView().findViewById(com.nj.baijiayun.module_main.R.id.v_new_version).getVisibility());
    }

    private static MainActivity start() throws InterruptedException {
        // setup() takes the activity through create, start and resume before the two settles.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle();
        AppTestSupport.settle();
        return main;
    }

    private static UpdateMDDialog updateDialog() {
        // Only a dialog that is still showing counts, because dialogs from earlier starts stay in
        // Robolectric's shown list after they close.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof UpdateMDDialog && d.isShowing()) return (UpdateMDDialog) d;
        }
        return null;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
