/*
 * Opens the help center by route against the ApiServer. It checks the tabs built from the server's
 * categories, then uses the article helper to expand a group in a tab's list and open its first
 * article. One test checks an article's HTML, the image script added when the page finishes and
 * the preview started by the JavaScript bridge. The other checks an article whose video player
 * gets a URL from the xueyoufang.web.host system property and the article's title.
 */
package com.nj.baijiayun.module_public.ui;

import static com.nj.baijiayun.module_public.PublicTestSupport.open;
import static com.nj.baijiayun.module_public.PublicTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_common.widget.AppWebView;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.util.WebImageHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;

import cn.jzvd.JzvdStd;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.start();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The help tab's list: tapping a group opens its articles, tapping an article opens it. */
    private static Activity article(Activity help, int tab, String group, String title) throws Exception {
        // The helper switches the pager to the tab and settles so that tab's list has loaded.
        ViewPager pager = help.findViewById(R.id.vp_help);
        pager.setCurrentItem(tab);
        AppTestSupport.settle();
        // instantiateItem returns the fragment the pager adapter holds for that tab, so its view
        // holds the loaded list.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, tab);
        RecyclerView list = page.getView().findViewById(R.id.rv_help_child);
        assertEquals(group, text(row(list, 0), R.id.tv_title));
        // The row count before the tap lets the next check see that the group expanded.
        int groups = list.getAdapter().getItemCount();
        row(list, 0).performClick();
        AppTestSupport.settle();
        // Expanding inserts the group's articles after it, so the count must grow.
        assertTrue("the group opens", list.getAdapter().getItemCount() > groups);
        // Row 1 is the first article under the group in row 0.
        View child = row(list, 1);
        assertEquals(title, text(child, R.id.tv_title));
        child.performClick();
        Intent next = AppTestSupport.nextStarted(help);
        assertEquals(HelpContentDetailsActivity.class.getName(), next.getComponent().getClassName());
        return open(next);
    }

    /** Tabs from the stand-in's categories; an article shows its HTML in the web view, its images open the preview. */
    @Test
    public void tabsGroupsAndArticleWithImages() throws Exception {
        Activity help = open("/public/help");
        ViewPager pager = help.findViewById(R.id.vp_help);
        // Two tabs, one for each category the server returns.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("常见问题", pager.getAdapter().getPageTitle(0));
        assertEquals("上课指南", pager.getAdapter().getPageTitle(1));

        Activity article = article(help, 0, "账号问题", "如何修改密码？");
        // An article without video hides the player.
        assertEquals(View.GONE, article.findViewById(R.id.vv_help_video).getVisibility());
        AppWebView web = article.findViewById(R.id.awv_help_content);
        ShadowWebView shadow = shadowOf(web.getView());
        assertTrue(shadow.getLastLoadDataWithBaseURL().data.contains("通过短信验证码重设"));

        // when the page has loaded the image script goes in; a tap on the second image calls the bridge
        web.getView().getWebViewClient().onPageFinished(web.getView(), "about:blank");
        // After page load the screen loads a javascript: URL, which is the image-tap script.
        assertTrue(shadow.getLastLoadedUrl().startsWith("javascript:"));
        // The script's bridge is registered under the name "bjy", and the test calls it directly
        // as a tap would.
        WebImageHelper.ImagePreviewBridge bridge = (WebImageHelper.ImagePreviewBridge) shadow.getJavascriptInterface("bjy");
        // The index arrives as the string "1" and becomes the int extra 1 in the preview intent
        // below.
        bridge.previewImg("{\"index\":\"1\",\"imgArr\":[\"https://www.edu-web.example/img/help-pwd1.png\",\"https://www.edu-web.example/img/help-pwd2.png\"]}");
        Intent preview = AppTestSupport.nextStarted(article);
        assertEquals(1, preview.getIntExtra("index", -1));
        assertEquals(Arrays.asList("https://www.edu-web.example/img/help-pwd1.png", "https://www.edu-web.example/img/help-pwd2.png"),
                preview.getStringArrayListExtra("paths"));
    }

    /** An article with a video shows the player set to its URL and title. */
    @Test
    public void articleWithVideo() throws Exception {
        Activity help = open("/public/help");
        Activity article = article(help, 1, "直播上课", "如何进入直播间？");
        JzvdStd video = article.findViewById(R.id.vv_help_video);
        assertEquals(View.VISIBLE, video.getVisibility());
        // The expected URL is the host from the xueyoufang.web.host system property followed by
        // the video's path.
        assertEquals(System.getProperty("xueyoufang.web.host") + "video/help1.mp4", video.jzDataSource.getCurrentUrl().toString());
        assertEquals("如何进入直播间？", video.titleTextView.getText().toString());
    }
}
