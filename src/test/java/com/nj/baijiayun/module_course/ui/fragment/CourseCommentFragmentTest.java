/*
 * Attaches a CourseCommentFragment to a bare FragmentActivity for a logged-in user. It checks that
 * the web view loads nothing until a course id is set. Once the id is set, the web view loads the
 * server's h5 page with the course id and the session token as query parameters.
 */
package com.nj.baijiayun.module_course.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_public.util.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CourseCommentFragmentTest {

    /** The comments page loads only once it has a course, with the course id and the login token. */
    @Test
    public void loadsCommentsPageOfTheCourse() throws Exception {
        ApiServer server = AppTestSupport.start();
        AppTestSupport.login("13800000001", "123456");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CourseCommentFragment fragment = new CourseCommentFragment();
        // commitNow attaches the fragment synchronously, so its views exist before settle runs and
        // before the web view is read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppTestSupport.settle();
        assertNull(fragment.getWebView().getUrl());

        fragment.setCourseId(5);
        Uri url = Uri.parse(fragment.getWebView().getUrl());
        // Clearing the query leaves only scheme, host and path, so the base URL is compared apart
        // from the parameters checked next.
        assertEquals(server.baseUrl() + "h5/", url.buildUpon().clearQuery().build().toString());
        assertEquals("5", url.getQueryParameter("id"));
        assertEquals(UserManager.getInstance().getToken(), url.getQueryParameter("token"));
    }
}
