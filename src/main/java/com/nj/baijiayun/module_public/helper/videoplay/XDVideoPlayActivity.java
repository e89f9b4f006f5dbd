/*
 * Plays a single online video opened through the "/public/video" route, reading url, name and
 * optional id from the intent extras that openVideo and openVideoWithId put there. onCreate builds
 * the player from a default VideoPlayerConfig, wires player events to orientation changes and back
 * handling, and records the latest play position and duration from the time listener. onStop
 * reports that progress as a PlaybackProgressEvent, but only when an id was passed, and
 * requestLayout resizes the view for the current orientation.
 */
package com.nj.baijiayun.module_public.helper.videoplay;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.videoplayer.VideoPlayerFactory;
import com.baijiayun.videoplayer.event.BundlePool;
import com.baijiayun.videoplayer.ui.activity.BaseActivity;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;
import com.baijiayun.videoplayer.util.Utils;
import com.nj.baijiayun.basic.event.EventDispatcher;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.widget.XDVideoView;

@Route(path = "/public/video")
public class XDVideoPlayActivity extends BaseActivity {
    private XDVideoView videoView;
    private VideoPlayerConfig playerConfig;
    private String videoUrl;
    private String videoName;
    /**
     * Overwritten in onCreate by the intent extra, so it is null whenever the caller used
     * openVideo, which puts no "video_id".
     */
    private String videoId = "1";

    /**
     * Updated by the playing-time listener and read in onStop.
     */
    private int playPosition;
    private int playDuration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_activity_video);
        videoUrl = getIntent().getStringExtra("video_url");
        videoName = getIntent().getStringExtra("video_name");
        videoId = getIntent().getStringExtra("video_id");
        playerConfig = new VideoPlayerConfig();
        videoView = findViewById(R.id.xd_video);
        videoView.initPlayer(
                new VideoPlayerFactory.Builder()
                        .setSupportBackgroundAudio(playerConfig.supportBackgroundAudio)
                        .setSupportLooping(playerConfig.supportLooping)
                        .setSupportBreakPointPlay(playerConfig.supportBreakPointPlay)
                        .setContext(this)
                        .setLifecycle(getLifecycle())
                        .build()
        );
        videoView.setComponentEventListener((event, bundle) -> {
            switch (event) {
                // fullscreen toggle
                case -80006:
                    setRequestedOrientation(isLandscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                // back: leave landscape first, otherwise close
                case -80007:
                    if (isLandscape) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    } else {
                        finish();
                    }
                    break;
            }
        });
        // Without an id the item is built with "0"; onStop then skips reporting.
        videoView.getVideoPlayer().setupOnlineVideoWithVideoItem(XDVideoView.buildVideoItem(videoId == null ? "0" : videoId, videoUrl, videoName));
        videoView.getVideoPlayer().addOnPlayingTimeChangeListener((current, duration) -> {
            playPosition = current;
            playDuration = duration;
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Progress is only posted for videos opened with an id; Integer.valueOf needs that id to
        // be numeric text.
        if (videoId != null) {
            EventDispatcher.getInstance().post(new PlaybackProgressEvent(playPosition, playDuration, Integer.valueOf(videoId)));
        }
    }

    @Override
    protected void requestLayout(boolean isLandscape) {
        super.requestLayout(isLandscape);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
        if (isLandscape) {
            // -1 is MATCH_PARENT, so in landscape the player fills its parent.
            lp.width = -1;
            lp.height = -1;
        } else {
            lp.width = Utils.getScreenWidthPixels(this);
            // Portrait keeps a 16:9 box; a 1080 px wide screen gives 1080 * 9 / 16 = 607 px, the
            // integer division dropping the half pixel.
            lp.height = lp.width * 9 / 16;
        }
        videoView.setLayoutParams(lp);
        videoView.sendCustomEvent(-80006, BundlePool.obtain(isLandscape));
    }
}
