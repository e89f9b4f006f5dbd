/*
 * Drives the JS bridge of WebViewActivity by posting JSON messages of the form {"name":...,
 * "params":{...}}. Each check looks at what the action does: the intent it starts, a value on
 * KeyEventBus or AppEventBus, the window, a dialog, a toast, or the server's order record. setUp
 * starts the server, logs in, opens the H5 home page through AppRouter, builds the started
 * WebViewActivity, idles the main looper, and gets its WebView through WebViewActivityTest's
 * helper. post() hands a message to that WebView and returns the next intent the page started. The
 * last test uses a different bridge: the "bjy" JavaScript interface on
 * HelpContentDetailsActivity's web view.
 */
package com.nj.baijiayun.module_public.temple.js_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.basic.bus.AppEventBus;
import com.nj.baijiayun.basic.utils.KeyEventBus;
import com.nj.baijiayun.module_course.ui.wx.courseDetail.WxCourseDetailActivity;
import com.nj.baijiayun.module_main.MainActivity;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.bean.HelpContentBean;
import com.nj.baijiayun.module_public.config.H5UrlProvider;
import com.nj.baijiayun.module_public.model.EventPayloadBuilder;
import com.nj.baijiayun.module_public.ui.FilePreviewActivity;
import com.nj.baijiayun.module_public.ui.HelpContentDetailsActivity;
import com.nj.baijiayun.module_public.ui.ImagePreviewActivity;
import com.nj.baijiayun.module_public.ui.NewLoginActivity;
import com.nj.baijiayun.module_public.ui.WebViewActivity;
import com.nj.baijiayun.module_public.util.AppRouter;
import com.nj.baijiayun.module_public.util.UserManager;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

/** Each JS-bridge action name, posted by a page in the web view as a page would post it. */
@RunWith(RobolectricTestRunner.class)
public class JsActionTest {
    private ApiServer server;
    private WebViewActivity page;
    private android.webkit.WebView web;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
        AppTestSupport.login("13800000001", "123456");
        AppRouter.openWebViewWithTitle(H5UrlProvider.getUrl(), "首页");
        page = Robolectric.buildActivity(WebViewActivity.class, AppTestSupport.nextStarted(null)).setup().get();
        // Idling the main looper runs pending main-thread work, so the web view is set up before
        // the helper reads it.
        shadowOf(Looper.getMainLooper()).idle();
        web = com.nj.baijiayun.module_public.ui.WebViewActivityTest.webOf(page);
    }

    @After
    public void tearDown() {
        UserManager.getInstance().logout();
    }

    /**
     * Each call returns the next started intent, so an action that starts nothing yields null. The
     * checks for ignored names rely on this.
     */
    private Intent post(String json) throws Exception {
        com.nj.baijiayun.module_public.ui.WebViewActivityTest.postMessage(web, json);
        return AppTestSupport.nextStarted(page);
    }

    @Test
    public void navigationActionsOpenTheirScreens() throws Exception {
        Intent login = post("{\"name\":\"login\"}");
        assertEquals(NewLoginActivity.class.getName(), login.getComponent().getClassName());
        // The -1 default tells an absent extra apart from the expected 0.
        assertEquals(0, login.getIntExtra("refresh_page_type", -1));

        // The JSON number 2 for courseId arrives as the int extra 2.
        Intent course = post("{\"name\":\"CourseDetail\",\"params\":{\"courseId\":2}}");
        assertEquals(WxCourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(2, course.getIntExtra("courseId", 0));

        // The file URL is a path on the test server. The preview must load exactly that URL and
        // show fileName "资料" as its toolbar title.
        String fileUrl = server.baseUrl() + "h5/config";
        Intent file = post("{\"name\":\"filePreview\",\"params\":{\"fileUrl\":\"" + fileUrl + "\",\"fileName\":\"资料\"}}");
        assertEquals(FilePreviewActivity.class.getName(), file.getComponent().getClassName());
        FilePreviewActivity preview = Robolectric.buildActivity(FilePreviewActivity.class, file).setup().get();
        assertEquals("资料", ((TextView) preview.findViewById(com.nj.baijiayun.module_common.R.id.common_toolbar_title)).getText().toString());
        assertEquals(fileUrl, shadowOf(((com.nj.baijiayun.module_common.widget.AppWebView) preview.findViewById(R.id.wv_file)).getView()).getLastLoadedUrl());

        // homePage starts MainActivity and sets "main_tab_switch" to tabIndex 2. resetState then
        // starts MainActivity again and sets the value back to 0.
        Intent home = post("{\"name\":\"homePage\",\"params\":{\"tabIndex\":2}}");
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(2, KeyEventBus.getInstance().with("main_tab_switch").getValue());
        Intent reset = post("{\"name\":\"resetState\"}");
        assertEquals(MainActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals(0, KeyEventBus.getInstance().with("main_tab_switch").getValue());

        // "play" and a name no one handles do nothing.
        assertNull(post("{\"name\":\"play\"}"));
        assertNull(post("{\"name\":\"shareToMoments\",\"params\":{}}"));
        // Neither ignored action finishes the page.
        assertTrue(!page.isFinishing());
    }

    @Test
    public void pageActionsActOnTheHostingScreen() throws Exception {
        post("{\"name\":\"setAppStatusBarColor\",\"params\":{\"statusBarColor\":\"#FF0000\"}}");
        // The "#FF0000" string must be parsed into Color.RED on the hosting window.
        assertEquals(Color.RED, page.getWindow().getStatusBarColor());

        List<EventPayloadBuilder> events = new ArrayList<>();
        // The handler is registered only around the postEvent call, so only that action's event is
        // collected. eventData true arrives as isEnabled().
        AppEventBus.getInstance().register(this, EventPayloadBuilder.class, events::add);
        post("{\"name\":\"postEvent\",\"params\":{\"eventData\":true}}");
        AppEventBus.getInstance().unregister(this);
        assertEquals(1, events.size());
        assertTrue(events.get(0).isEnabled());

        // Storage and camera permissions are granted first, so the picker intent is expected
        // within this single post call.
        shadowOf(ApplicationProvider.<Application>getApplicationContext()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Intent picker = post("{\"name\":\"selectPhoto\",\"params\":{\"switchOn\":false,\"pickOption\":3}}");
        assertNotNull("the photo picker opens", picker);
        assertEquals(ISListActivity.class.getName(), picker.getComponent().getClassName());

        // pay: the dialog, then the pay info for the order from the stand-in (an unpaid order of this user).
        JsonObject order = JsonParser.parseString("{\"id\":90,\"order_number\":\"XDH5PAY0001\",\"user_id\":1,"
                + "\"course_id\":3,\"price\":\"59.00\",\"status\":1,\"channel\":0}").getAsJsonObject();
        // The store's list is changed while holding the store's lock, so the change does not
        // interleave with other code that synchronizes on it.
        synchronized (server.store) {
            server.store.all("orders").add(order);
        }
        try {
            post("{\"name\":\"pay\",\"params\":{\"payTarget\":\"XDH5PAY0001\",\"payType\":\"ali\"}}");
            // For payType "ali" the pay action first shows an AlertDialog with the "使用支付宝支付"
            // message. Its positive button sends the request.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("使用支付宝支付", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Settles up to ten times, stopping early once the server has moved the order's
            // channel off 0. The order is then expected to have channel 14 and still status 1.
            for (int i = 0; i < 10 && order.get("channel").getAsInt() == 0; i++) AppTestSupport.settle();
            assertEquals(14, order.get("channel").getAsInt());
            assertEquals(1, order.get("status").getAsInt());
            // One more settle lets the pay response reach the payment step, whose toast is checked
            // next.
            AppTestSupport.settle();
            assertEquals("the pay data reaches PayManager", "支付宝未安装", ShadowToast.getTextOfLatestToast());
        } finally {
            // The order is removed even if an assertion fails, so later tests do not see it.
            synchronized (server.store) {
                server.store.all("orders").remove(order);
            }
        }

        // closeAppPage is posted last because the page must stay open for all the earlier posts.
        post("{\"name\":\"closeAppPage\"}");
        assertTrue(page.isFinishing());
    }

    /** window.bjy.previewImg from the images of a help article opens the gallery at the tapped image. */
    @Test
    public void webImageGalleryOpensAtTheTappedImage() throws Exception {
        HelpContentBean.ChildrenBean help = new com.google.gson.Gson().fromJson(
                "{\"title\":\"如何上课\",\"content\":\"<img src='a.png'><img src='b.png'>\",\"video_url\":\"\"}", HelpContentBean.ChildrenBean.class);
        Activity article = Robolectric.buildActivity(HelpContentDetailsActivity.class,
                new Intent().putExtra("help_content", help)).setup().get();
        android.webkit.WebView helpWeb = ((com.nj.baijiayun.module_common.widget.AppWebView) article.findViewById(R.id.awv_help_content)).getView();
        // The bridge is fetched by its JavaScript name "bjy". previewImg is invoked through
        // reflection with a JSON string, as page script would call it.
        Object bridge = shadowOf(helpWeb).getJavascriptInterface("bjy");
        bridge.getClass().getMethod("previewImg", String.class).invoke(bridge,
                "{\"index\":\"1\",\"imgArr\":[\"" + server.baseUrl() + "a.png\",\"" + server.baseUrl() + "b.png\"]}");
        Intent gallery = AppTestSupport.nextStarted(article);
        assertEquals(ImagePreviewActivity.class.getName(), gallery.getComponent().getClassName());
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, gallery).setup().get();
        // The pager position is zero-based, while the title shows position plus one over the
        // count, so index 1 of 2 reads "2/2".
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) preview.findViewById(R.id.vp_images)).getCurrentItem());
        assertEquals("2/2", ((TextView) preview.findViewById(com.nj.baijiayun.module_common.R.id.common_toolbar_title)).getText().toString());
    }
}
