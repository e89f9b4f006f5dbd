/*
 * Exercises the user info screen against a local ApiServer: each test logs in a freshly created
 * user, opens the screen by its router path and drives either the grade picker or the avatar
 * dialog. The avatar tests follow a fixed order. choose() taps the avatar and a dialog item and
 * returns the intent the screen started. The picker activity is built from that intent and fed a
 * camera or album result. returnTo() then hands the picker's result back to the screen, which
 * uploads it. Assertions read the server's user JsonObject and UserManager's cached profile.
 */
package com.nj.baijiayun.module_public.ui;

import static com.nj.baijiayun.module_public.ui.AccountTestSupport.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.util.UserManager;
import com.yuyh.library.imgsel.ui.ISCameraActivity;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    private ApiServer server;
    /**
     * The server's record of the logged-in user; tests read its fields again after an action and
     * expect them changed, so this is the same object the server updates.
     */
    private JsonObject user;
    private UserInfoActivity info;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
        user = AccountTestSupport.loginNewUser(server);
        // Lets pending work from the login run before permissions are granted and the screen is
        // opened.
        AppTestSupport.settle();
        // the user allows the storage and camera the picker asks for
        shadowOf(ApplicationProvider.<Application>getApplicationContext())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Navigating by route goes through the router. nextStarted(null) picks up the intent it
        // started, and open() turns that intent into the running screen held in info.
        ARouter.getInstance().build("/public/user_info").navigation();
        info = open(AppTestSupport.nextStarted(null));
    }

    /** The grade from the picker and an avatar from the album are saved in the stand-in and shown. */
    @Test
    public void gradeAndAlbumAvatarAreSaved() throws Exception {
        // Before any edit, the phone and nickname rows must show the values the server created for
        // this user.
        assertEquals(user.get("mobile").getAsString(), text(R.id.tv_phone));
        assertEquals(user.get("nickname").getAsString(), text(R.id.tv_nick_name));

        // The grade row opens a PopupWindow, not a dialog, so it is fetched through the
        // application shadow; confirming without touching the wheel saves whatever the picker
        // preselected.
        info.findViewById(R.id.rl_select_grade).performClick();
        AppTestSupport.settle();
        PopupWindow picker = shadowOf(ApplicationProvider.<Application>getApplicationContext()).getLatestPopupWindow();
        picker.getContentView().findViewById(R.id.tv_confirm).performClick();
        AppTestSupport.settle();
        // The toast, a non-empty grade on the server and a label equal to UserManager's cached
        // grade name together show the change was saved both remotely and locally.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertNotEquals("", user.get("grade").getAsString());
        assertEquals(text(R.id.tv_grade), UserManager.getInstance().getUserInfo().getGradeName());

        // Known bytes written to a temp file; the uploaded avatar is downloaded later and compared
        // byte for byte, so the upload must pass the content through unchanged.
        byte[] photo = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
        File file = File.createTempFile("face", ".png");
        Files.write(file.toPath(), photo);
        Intent pick = choose("从相册选择");
        // The album activity starts its own chooser for a result; answering that request with the
        // file's Uri plays the user picking the file.
        Activity album = Robolectric.buildActivity(ISListActivity.class, pick).setup().get();
        Intent chooser = shadowOf(album).getNextStartedActivityForResult().intent;
        shadowOf(album).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        returnTo(album, pick);

        // The avatar field holds a URL the server serves, and UserManager must have cached the
        // same URL; reading it back proves what was stored.
        String avatar = user.get("avatar").getAsString();
        assertEquals(avatar, UserManager.getInstance().getUserInfo().getAvatar());
        try (InputStream in = new URL(avatar).openStream()) {
            assertArrayEquals(photo, in.readAllBytes());
        }
    }

    /** The camera's photo (a single path, request 101) is uploaded too. */
    @Test
    public void cameraAvatarIsSaved() throws Exception {
        Intent shoot = choose("拍照");
        Activity camera = Robolectric.buildActivity(ISCameraActivity.class, shoot).setup().get();
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        // The camera result carries a 4x4 bitmap in the data extra instead of a file Uri, so this
        // path has the camera screen turn a bitmap into the file it returns.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        returnTo(camera, shoot);
        assertEquals(user.get("avatar").getAsString(), UserManager.getInstance().getUserInfo().getAvatar());
        // A non-empty server avatar shows an upload actually happened, not just that both sides
        // stayed equal.
        assertNotEquals("", user.get("avatar").getAsString());
    }

    /** An upload the stand-in refuses (an empty file from the album) shows its message and keeps the old avatar. */
    @Test
    public void refusedUploadIsShown() throws Exception {
        // Kept to show that a refused upload leaves the server's avatar as it was.
        String before = user.get("avatar").getAsString();
        // createTempFile leaves the file zero bytes long, and that empty upload is what the server
        // refuses.
        File empty = File.createTempFile("face", ".png");
        Intent pick = choose("从相册选择");
        Activity album = Robolectric.buildActivity(ISListActivity.class, pick).setup().get();
        Intent chooser = shadowOf(album).getNextStartedActivityForResult().intent;
        shadowOf(album).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(empty)));
        returnTo(album, pick);
        // The toast text is the server's refusal message, passed through to the user.
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        assertEquals(before, user.get("avatar").getAsString());
    }

    /**
     * Reads a TextView's current text on the user info screen by view id.
     */
    private String text(int id) {
        return ((TextView) info.findViewById(id)).getText().toString();
    }

    /** Taps the avatar, then the bottom dialog's item; returns the picker screen it started. */
    private Intent choose(String item) throws Exception {
        // Taps the avatar to open the bottom dialog. Its items are found by their label, since
        // find() walks the dialog's whole view tree.
        info.findViewById(R.id.iv_teacher_header).performClick();
        AppTestSupport.settle();
        View row = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item);
        if (row == null) throw new AssertionError("no " + item + " in the dialog");
        row.performClick();
        AppTestSupport.settle();
        // nextStarted(info) reads what the screen started. The assertion expects an explicit
        // intent with no action, and its failure message is the latest toast, so a refusal the
        // screen showed is reported.
        Intent next = AppTestSupport.nextStarted(info);
        assertNull(ShadowToast.getTextOfLatestToast(), next.getAction());
        return next;
    }

    /** Waits for the picker to finish, then hands its result to the user info screen, which uploads it. */
    private void returnTo(Activity picker, Intent started) throws Exception {
        // The picker finishes asynchronously after its own result arrives, so this settles up to
        // 20 times and stops once isFinishing() is true. If it never finishes, the result-code
        // assertion below fails.
        for (int i = 0; i < 20 && !picker.isFinishing(); i++) AppTestSupport.settle();
        ShadowActivity shadow = shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Replays the picker's stored result code and intent into the screen under the intent it
        // started, so the screen matches them to its pending request and uploads.
        shadowOf(info).receiveResult(started, shadow.getResultCode(), shadow.getResultIntent());
        AppTestSupport.settle();
    }

    /**
     * Depth-first search that checks a view before its children and returns the first TextView
     * whose text equals the label. It returns null when nothing matches. contentEquals compares
     * against the CharSequence, so styled text matches too.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
