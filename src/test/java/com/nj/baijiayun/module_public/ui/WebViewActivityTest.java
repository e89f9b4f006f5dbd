/*
 * Checks that the web view route loads the home H5 page from the local ApiServer with the login
 * token appended, and that the page's JavaScript bridge opens a further WebViewActivity. A user is
 * logged in before each test and logged out after it, so the token and UserManager state do not
 * leak into other tests. The two public static helpers let tests reach the WebView inside the
 * activity's fragment and call the bridge the way page script would.
 */
package com.nj.baijiayun.module_public.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.config.H5UrlProvider;
import com.nj.baijiayun.module_public.temple.BaseWebFragment;
import com.nj.baijiayun.module_public.util.AppRouter;
import com.nj.baijiayun.module_public.util.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
        AppTestSupport.login("13800000001", "123456");
    }

    @After
    public void tearDown() {
        UserManager.getInstance().logout();
    }

    /** The web view route shows the home H5 page the stand-in serves, with the token; its "web" action opens the next page. */
    @Test
    public void webViewLoadsServedPageAndItsBridgeOpensTheNext() throws Exception {
        // openWebViewWithTitle only starts an intent; the activity is then built from that intent
        // so the test controls its lifecycle.
        AppRouter.openWebViewWithTitle(H5UrlProvider.getUrl(), "首页");
        Intent intent = AppTestSupport.nextStarted(null);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // Idling the main looper runs the fragment's posted work, including the URL load read
        // below.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("首页", ((TextView) page.findViewById(com.nj.baijiayun.module_common.R.id.common_toolbar_title)).getText().toString());
        android.webkit.WebView web = webOf(page);
        String loaded = shadowOf(web).getLastLoadedUrl();
        // The loaded URL is the served H5 path plus token=<current token>. Fetching it and finding
        // window.app.postMessage in the body shows the page really calls the bridge.
        assertEquals(server.baseUrl() + "h5/?token=" + UserManager.getInstance().getToken(), loaded);
        try (InputStream in = new URL(loaded).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("window.app.postMessage"));
        }

        // A bridge message with a relative url. The app resolves it against the server base URL
        // and opens it with appbar false, so the detail screen hides its toolbar. The token is
        // appended with & after the query that is already there.
        postMessage(web, "{\"name\":\"web\",\"url\":\"h5/detail?id=1&type=1\"}");
        Intent next = AppTestSupport.nextStarted(page);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.baseUrl() + "h5/detail?id=1&type=1", next.getStringExtra("url"));
        assertFalse(next.getBooleanExtra("appbar", true));
        WebViewActivity detail = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, detail.getToolBar().getVisibility());
        assertTrue(shadowOf(webOf(detail)).getLastLoadedUrl().startsWith(server.baseUrl() + "h5/detail?id=1&type=1&token="));
    }

    /**
     * Reaches the platform WebView through the fragment in fl_web_container; it fails with an
     * exception if that container holds no BaseWebFragment.
     */
    public static android.webkit.WebView webOf(WebViewActivity activity) {
        return ((BaseWebFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_web_container)).getWebView().getView();
    }

    /** What a page's window.app.postMessage(json) does: calls the object the fragment registered as "app". */
    public static void postMessage(android.webkit.WebView web, String json) throws Exception {
        // Reflection with setAccessible calls postMessage whatever the bridge class's visibility.
        // The looper is idled afterwards so any work the bridge posted to the main thread runs
        // before the caller asserts.
        Object bridge = shadowOf(web).getJavascriptInterface(BaseWebFragment.JS_BRIDGE_NAME);
        Method post = bridge.getClass().getDeclaredMethod("postMessage", String.class);
        post.setAccessible(true);
        post.invoke(bridge, json);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
