/*
 * Opens XDVideoPlayActivity through LiveRoomLauncher, then checks the player's video info and the
 * PlaybackProgressEvent posted when the screen stops. setUp registers this test on EventDispatcher
 * so posted events land in posted; tearDown unregisters it so the handler does not outlive the
 * test. open() takes the intent the launcher started, checks its target and builds the activity
 * from it. Stopping is driven through the ActivityController, and settle lets the posting finish
 * before posted is checked.
 */
package com.nj.baijiayun.module_public.helper.videoplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.basic.event.EventDispatcher;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.widget.XDVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** /public/video plays the URL it is handed and, when it stops, posts how far a video with an id was watched. */
@RunWith(RobolectricTestRunner.class)
public class XDVideoPlayActivityTest {
    /**
     * Collects events in posting order. JUnit creates a new test instance per test, so each test
     * starts with an empty list.
     */
    private final List<PlaybackProgressEvent> posted = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.start();
        EventDispatcher.getInstance().register(this, PlaybackProgressEvent.class, posted::add);
    }

    @After
    public void tearDown() {
        EventDispatcher.getInstance().unregister(this);
    }

    /**
     * Must run after a LiveRoomLauncher call, because the intent it reads is the one that call
     * started.
     */
    private ActivityController<XDVideoPlayActivity> open() throws Exception {
        Intent intent = AppTestSupport.nextStarted(null);
        assertEquals(XDVideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(XDVideoPlayActivity.class, intent).setup();
    }

    private static IBJYVideoPlayer player(XDVideoPlayActivity activity) {
        return ((XDVideoView) activity.findViewById(R.id.xd_video)).getVideoPlayer();
    }

    @Test
    public void playsAndPostsProgressOnStop() throws Exception {
        // The id handed over as the string "2" becomes the player's video id 2L.
        LiveRoomLauncher.getInstance().openVideoWithId("https://www.edu-web.example/video/r2.mp4", "正数和负数", "2");
        ActivityController<XDVideoPlayActivity> screen = open();
        IBJYVideoPlayer player = player(screen.get());
        assertEquals("https://www.edu-web.example/video/r2.mp4", player.getVideoInfo().getUrl());
        assertEquals("正数和负数", player.getVideoInfo().getTitle());
        assertEquals(2L, player.getVideoInfo().getVideoId());
        player.play();
        // The seek position is what the stop event later reports as progress.
        player.seek(300);
        screen.pause().stop();
        AppTestSupport.settle();
        // Exactly one event is expected, so pause and stop together post once.
        assertEquals(1, posted.size());
        assertEquals(300, posted.get(0).getProgress());
        assertEquals(300, posted.get(0).getTotalDuration());
        assertEquals(2, posted.get(0).getVideoId());
    }

    /** openVideo sends no id (teacher intro, class-in replays): the video plays and no progress is posted. */
    @Test
    public void videoWithoutIdPostsNothing() throws Exception {
        // openVideo takes no id argument.
        LiveRoomLauncher.getInstance().openVideo("https://www.edu-web.example/video/t1.mp4", "老师介绍");
        ActivityController<XDVideoPlayActivity> screen = open();
        assertEquals("https://www.edu-web.example/video/t1.mp4", player(screen.get()).getVideoInfo().getUrl());
        // Stopping still posts nothing, because the video has no id.
        screen.pause().stop();
        AppTestSupport.settle();
        assertTrue(posted.isEmpty());
    }
}
