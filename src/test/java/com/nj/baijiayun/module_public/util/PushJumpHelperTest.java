/*
 * Covers the jump-type tables of PushJumpHelper.jumpByType, AppRouter.handlePushJump and
 * AppRouter.handleJumpParams. Each test feeds crafted extras and checks the class and extras of
 * the activity started next. Inputs missing what a type needs must start nothing. extras() builds
 * a MessageExtrasBean from JSON, and nextOf() allows a few empty reads before asserting the
 * target. A user is logged in for every test and logged out afterwards.
 */
package com.nj.baijiayun.module_public.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.baijiayun.module_order.ui.orderdetail.OrderDetailActivity;
import com.google.gson.Gson;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.basic.bus.AppEventBus;
import com.nj.baijiayun.module_course.ui.wx.courseDetail.WxCourseDetailActivity;
import com.nj.baijiayun.module_course.ui.wx.xdcourseDetail.XdCourseDetailActivity;
import com.nj.baijiayun.module_main.MainActivity;
import com.nj.baijiayun.module_main.fragments.SelectCourseActivity;
import com.nj.baijiayun.module_public.bean.MessageExtrasBean;
import com.nj.baijiayun.module_public.model.TabSwitchEvent;
import com.nj.baijiayun.module_public.ui.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Each jump type of push extras (PushJumpHelper.jumpByType) and of banners (AppRouter.handlePushJump, handleJumpParams); 1 and 7 (rooms) are in LiveApiHelperTest. */
@RunWith(RobolectricTestRunner.class)
public class PushJumpHelperTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.start();
        AppTestSupport.login("13800000001", "123456");
        context = ApplicationProvider.getApplicationContext();
    }

    @After
    public void tearDown() {
        UserManager.getInstance().logout();
    }

    /**
     * Builds the JSON by string concatenation, so params must already be valid JSON text. When
     * params is null, jump_params is left out entirely.
     */
    private static MessageExtrasBean extras(int type, String params) {
        return new Gson().fromJson("{\"jump_type\":" + type + (params == null ? "" : ",\"jump_params\":" + params) + "}", MessageExtrasBean.class);
    }

    private static Intent next() throws InterruptedException {
        return AppTestSupport.nextStarted(null);
    }

    /**
     * Up to four reads in all (one plus three retries), since a start can land after the call
     * returns. A still-null intent is compared as a null class name, so the failure names the
     * expected class.
     */
    private static Intent nextOf(Class<?> target) throws InterruptedException {
        Intent intent = next();
        for (int i = 0; i < 3 && intent == null; i++) intent = next();
        assertEquals(target.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void jumpByTypeOpensEachTarget() throws Exception {
        // Type 2 passes o_id as the orderId extra, and type 3 needs no params and opens the home
        // screen.
        PushJumpHelper.jumpByType(context, extras(2, "{\"o_id\":\"XD202407010001\"}"));
        assertEquals("XD202407010001", nextOf(OrderDetailActivity.class).getStringExtra("orderId"));
        PushJumpHelper.jumpByType(context, extras(3, null));
        nextOf(MainActivity.class);
        // Type 4 passes course_id as an int courseId; type 5 also passes course_type as the string
        // courseType; type 6 opens h5Url in the web view.
        PushJumpHelper.jumpByType(context, extras(4, "{\"course_id\":2}"));
        assertEquals(2, nextOf(WxCourseDetailActivity.class).getIntExtra("courseId", 0));
        PushJumpHelper.jumpByType(context, extras(5, "{\"course_id\":2,\"course_type\":\"2\"}"));
        Intent xd = nextOf(XdCourseDetailActivity.class);
        assertEquals(2, xd.getIntExtra("courseId", 0));
        assertEquals("2", xd.getStringExtra("courseType"));
        PushJumpHelper.jumpByType(context, extras(6, "{\"h5Url\":\"https://www.edu-web.example/brand\"}"));
        assertEquals("https://www.edu-web.example/brand", nextOf(WebViewActivity.class).getStringExtra("url"));

        // 11: the free-online tab, through the home screen's tab event.
        List<Integer> tabs = new ArrayList<>();
        // Type 11 starts no activity but posts a TabSwitchEvent. A bus listener collects the
        // indexes and must see exactly one event, with index 0; settle() lets it be delivered
        // before unregistering.
        AppEventBus.getInstance().register(this, TabSwitchEvent.class, e -> tabs.add(e.getIndex()));
        PushJumpHelper.jumpByType(context, extras(11, null));
        AppTestSupport.settle();
        AppEventBus.getInstance().unregister(this);
        assertEquals(List.of(0), tabs);
    }

    @Test
    public void jumpByTypeWithoutWhatItNeeds() throws Exception {
        // A null bean falls back to the home screen. Type 4 without params and type 8 then start
        // nothing, which the single null read after both calls checks.
        PushJumpHelper.jumpByType(context, null);
        nextOf(MainActivity.class);
        PushJumpHelper.jumpByType(context, extras(4, null));
        PushJumpHelper.jumpByType(context, extras(8, "{\"course_id\":2}"));
        assertNull(next());
    }

    @Test
    public void handlePushJumpOpensEachTarget() throws Exception {
        // handlePushJump passes the caller's title as the title extra, for type 6 and also for
        // type 9, which opens the web view too.
        AppRouter.handlePushJump(context, extras(6, "{\"h5Url\":\"https://www.edu-web.example/brand\"}"), "品牌介绍");
        Intent web = nextOf(WebViewActivity.class);
        assertEquals("品牌介绍", web.getStringExtra("title"));
        AppRouter.handlePushJump(context, extras(9, "{\"h5Url\":\"https://www.edu-web.example/brand\"}"), "活动");
        assertEquals("活动", nextOf(WebViewActivity.class).getStringExtra("title"));
        AppRouter.handlePushJump(context, extras(2, "{\"o_id\":\"XD202407010002\"}"), "");
        assertEquals("XD202407010002", nextOf(OrderDetailActivity.class).getStringExtra("orderId"));
        AppRouter.handlePushJump(context, extras(3, "{}"), "");
        nextOf(MainActivity.class);
        AppRouter.handlePushJump(context, extras(4, "{\"course_id\":1}"), "");
        assertEquals(1, nextOf(WxCourseDetailActivity.class).getIntExtra("courseId", 0));
        AppRouter.handlePushJump(context, extras(5, "{\"course_id\":1,\"course_type\":\"2\"}"), "");
        assertEquals("2", nextOf(XdCourseDetailActivity.class).getStringExtra("courseType"));

        // 10: the column's course list, which shows the title and hands the rest to its list.
        AppRouter.handlePushJump(context, extras(10, "{\"column_id\":1}"), "精品课");
        Intent list = nextOf(SelectCourseActivity.class);
        assertEquals("1", list.getStringExtra("columnId"));
        assertEquals("0", list.getStringExtra("grade"));
        assertEquals("0", list.getStringExtra("subject"));
        SelectCourseActivity screen = Robolectric.buildActivity(SelectCourseActivity.class, list).setup().get();
        assertEquals("精品课", ((TextView) screen.findViewById(com.nj.baijiayun.module_common.R.id.common_toolbar_title)).getText().toString());

        // Dropped: no params, a type of 0, a type with no target (8).
        AppRouter.handlePushJump(context, extras(4, null), "");
        AppRouter.handlePushJump(context, extras(0, "{\"course_id\":1}"), "");
        AppRouter.handlePushJump(context, extras(8, "{\"course_id\":1}"), "");
        // One null read after all three calls shows none of them started anything.
        assertNull(next());
    }

    @Test
    public void handleJumpParamsByItsOwnNumbering() throws Exception {
        // handleJumpParams has its own numbering. Type 1 opens value as a URL with the app bar
        // shown. Type 2 parses value as a course id. A non-numeric id ("abc") and type 3 start
        // nothing.
        AppRouter.handleJumpParams(new Gson().fromJson("{\"type\":1,\"value\":\"https://www.edu-web.example/brand\"}", JumpParams.class));
        Intent web = nextOf(WebViewActivity.class);
        assertEquals("https://www.edu-web.example/brand", web.getStringExtra("url"));
        assertEquals(true, web.getBooleanExtra("appbar", true));
        AppRouter.handleJumpParams(new Gson().fromJson("{\"type\":2,\"value\":\"4\"}", JumpParams.class));
        assertEquals(4, nextOf(WxCourseDetailActivity.class).getIntExtra("courseId", 0));
        AppRouter.handleJumpParams(new Gson().fromJson("{\"type\":2,\"value\":\"abc\"}", JumpParams.class));
        AppRouter.handleJumpParams(new Gson().fromJson("{\"type\":3,\"value\":\"4\"}", JumpParams.class));
        assertNull(next());
    }
}
