// Stand-in screen for the live-class SDK's playback room: shows the room parameters it was opened with above a
// stand-in player. The field "videoPlayer" is the one CourseRecordActivity reads by reflection for progress.
package com.baijiayun.videoplayer.ui.playback;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.VideoPlayerFactory;
import com.baijiayun.videoplayer.ui.activity.BaseActivity;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;
import com.baijiayun.videoplayer.ui.widget.BJYVideoView;

public class PBRoomStandInActivity extends BaseActivity {
    static final String EXTRA_ROOM_ID = "pb_room_id";
    static final String EXTRA_TOKEN = "pb_room_token";
    static final String EXTRA_SESSION_ID = "pb_session_id";
    static final String EXTRA_CONFIG = "pb_player_config";

    private IBJYVideoPlayer videoPlayer;
    private BJYVideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String roomId = getIntent().getStringExtra(EXTRA_ROOM_ID);
        String token = getIntent().getStringExtra(EXTRA_TOKEN);
        String sessionId = getIntent().getStringExtra(EXTRA_SESSION_ID);
        VideoPlayerConfig config = (VideoPlayerConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (config == null) {
            config = new VideoPlayerConfig();
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        videoView = new BJYVideoView(this);
        int height = getResources().getDisplayMetrics().widthPixels * 9 / 16;
        root.addView(videoView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        TextView info = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        info.setPadding(pad, pad, pad, pad);
        info.setText("Playback room (stand-in)\nroomId=" + roomId + "\ntoken=" + token + "\nsessionId=" + sessionId
                + "\nbackgroundAudio=" + config.supportBackgroundAudio + " looping=" + config.supportLooping
                + " breakPoint=" + config.supportBreakPointPlay);
        root.addView(info);
        setContentView(root);

        videoPlayer = new VideoPlayerFactory.Builder()
                .setSupportBackgroundAudio(config.supportBackgroundAudio)
                .setSupportLooping(config.supportLooping)
                .setSupportBreakPointPlay(config.supportBreakPointPlay, this)
                .setLifecycle(getLifecycle())
                .build();
        videoView.initPlayer(videoPlayer);
        videoView.setComponentEventListener((eventCode, bundle) -> {
            if (eventCode == -80007) {
                finish();
            }
        });
        long recordId;
        try {
            recordId = Long.parseLong(roomId);
        } catch (NumberFormatException e) {
            recordId = 0;
        }
        videoPlayer.setupOnlineVideoWithId(recordId, token);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.onDestroy();
    }
}
