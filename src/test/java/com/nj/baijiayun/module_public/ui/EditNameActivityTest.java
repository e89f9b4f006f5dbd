/*
 * Walks from the user info screen to the nickname editor and checks both the empty-name refusal
 * and a successful save. After the save it checks three places: the server's user row, the locally
 * cached user info and the info screen after it resumes.
 */
package com.nj.baijiayun.module_public.ui;

import static com.nj.baijiayun.module_public.ui.AccountTestSupport.open;
import static com.nj.baijiayun.module_public.ui.AccountTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.util.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class EditNameActivityTest {

    /** From the user info's nickname: an empty name is refused with its message; a new one is saved and shown on return. */
    @Test
    public void savesTheNickname() throws Exception {
        ApiServer server = AppTestSupport.start();
        JsonObject user = AccountTestSupport.loginNewUser(server);
        ARouter.getInstance().build("/public/user_info").navigation();
        // Built through a controller so the info screen can be paused and resumed later to redraw.
        ActivityController<UserInfoActivity> screen = Robolectric.buildActivity(UserInfoActivity.class, AppTestSupport.nextStarted(null)).setup();
        UserInfoActivity info = screen.get();
        info.findViewById(R.id.tv_nick_name).performClick();
        EditNameActivity edit = open(AppTestSupport.nextStarted(info));

        // An empty nickname is refused on the screen, and the toast appears without waiting.
        edit.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        AppTestSupport.settle();
        // Even after settling, nothing was sent and the editor stays open.
        assertFalse(edit.isFinishing());

        type(edit, R.id.et_nick_name, "新昵称");
        edit.findViewById(R.id.tv_save).performClick();
        AppTestSupport.settle();

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        // The user object from the store is updated in place by the server, so it is read again
        // without a lookup.
        assertEquals("新昵称", user.get("nickname").getAsString());
        // The save also updates the user info that UserManager keeps locally.
        assertEquals("新昵称", UserManager.getInstance().getUserInfo().getNickname());
        // Resuming makes the info screen redraw from the updated local info.
        screen.pause().resume();
        assertEquals("新昵称", ((TextView) info.findViewById(R.id.tv_nick_name)).getText().toString());
    }
}
