/*
 * Gets the screen's intent the way the app makes it: the test calls the live-room launcher and
 * takes the activity intent that the call started. It then builds BackPlayActivity from that
 * intent and keeps the controller for the later configuration change. A private helper forces a
 * fixed-size measure and layout on the list so that view holders exist before any row is read or
 * clicked.
 */
package com.nj.baijiayun.module_course.ui.wx;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.videoplayer.ui.widget.BJYVideoView;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_public.helper.videoplay.LiveRoomLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

/** /course/back_play plays the URL it is opened with, switches to another of the list's URLs on a tap, and goes full screen in landscape. */
@RunWith(RobolectricTestRunner.class)
public class BackPlayActivityTest {

    /**
     * Measures and lays out the list at 1080 by 2000 pixels before looking up the holder, because
     * a RecyclerView that has not been laid out has no view holders. A position that is still
     * unbound after layout gives null, and the itemView call then throws.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void playsTheChosenUrlAndSwitches() throws Exception {
        AppTestSupport.start();
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 1; i <= 5; i++) urls.add("https://cdn" + i + ".edu-web.example/replay/20002.mp4");
        // Index 1 is played first, so the list must highlight row 1 rather than the first row.
        LiveRoomLauncher.getInstance().openCoursePlayback(urls.get(1), "第2讲 一次函数", urls);
        Intent intent = AppTestSupport.nextStarted(null);
        ActivityController<BackPlayActivity> controller = Robolectric.buildActivity(BackPlayActivity.class, intent).setup();
        BackPlayActivity screen = controller.get();

        assertEquals("第2讲 一次函数", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        BJYVideoView video = screen.findViewById(R.id.bjyvideoview);
        assertEquals(urls.get(1), video.getPlayer().getVideoInfo().getUrl());
        assertEquals("第2讲 一次函数", video.getPlayer().getVideoInfo().getTitle());

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The list starts with four of the five URLs shown. Tapping tv_expand shows all five,
        // which must happen before row 4 can be clicked.
        assertEquals(4, list.getAdapter().getItemCount());
        screen.findViewById(R.id.tv_expand).performClick();
        assertEquals(5, list.getAdapter().getItemCount());
        int selected = screen.getResources().getColor(R.color.course_tv_selected);
        TextView second = row(list, 1).findViewById(R.id.tv_title);
        // Rows are labelled by one-based position, so row index 1 reads 视频2.
        assertEquals("视频2", second.getText().toString());
        assertEquals(selected, second.getCurrentTextColor());

        row(list, 4).performClick();
        assertEquals(urls.get(4), video.getPlayer().getVideoInfo().getUrl());
        // Both highlight flags are compared in one list, so a failure shows which row kept or lost
        // the selected color.
        assertEquals(Arrays.asList(false, true), Arrays.asList(
                ((TextView) row(list, 1).findViewById(R.id.tv_title)).getCurrentTextColor() == selected,
                ((TextView) row(list, 4).findViewById(R.id.tv_title)).getCurrentTextColor() == selected));

        // Copies the current configuration so that orientation is the only value changed.
        Configuration landscape = new Configuration(screen.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape); // the player keeps playing, full screen
        assertEquals(View.GONE, screen.findViewById(R.id.topbar).getVisibility());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, video.getLayoutParams().height);
        assertEquals(urls.get(4), video.getPlayer().getVideoInfo().getUrl());
    }
}
