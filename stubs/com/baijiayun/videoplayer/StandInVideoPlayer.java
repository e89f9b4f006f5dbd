// Stand-in for the live-class SDK's video player: no decoding happens here. It keeps the video it was given, records
// play / pause / seek and the state they lead to, shows that on the bound BJYPlayerView, and tells the listeners.
package com.baijiayun.videoplayer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.baijiayun.constant.VideoDefinition;
import com.baijiayun.download.DownloadModel;
import com.baijiayun.videoplayer.bean.VideoInfo;
import com.baijiayun.videoplayer.bean.VideoItem;
import com.baijiayun.videoplayer.listeners.OnBufferUpdateListener;
import com.baijiayun.videoplayer.listeners.OnBufferingListener;
import com.baijiayun.videoplayer.listeners.OnPlayerErrorListener;
import com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener;
import com.baijiayun.videoplayer.listeners.OnPlayingTimeChangeListener;
import com.baijiayun.videoplayer.listeners.OnSubtitleChangeListener;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.widget.BJYPlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class StandInVideoPlayer implements IBJYVideoPlayer {
    /** Break points by video, kept for the process when break-point play is on. */
    private static final Map<String, Integer> BREAK_POINTS = new HashMap<>();

    private final boolean supportBackgroundAudio;
    private final boolean supportBreakPointPlay;
    private final List<OnPlayingTimeChangeListener> timeListeners = new ArrayList<>();
    private final List<OnPlayerStatusChangeListener> statusListeners = new ArrayList<>();
    private final List<OnPlayerErrorListener> errorListeners = new ArrayList<>();
    private final List<OnBufferUpdateListener> bufferUpdateListeners = new ArrayList<>();
    private final List<OnBufferingListener> bufferingListeners = new ArrayList<>();
    private final List<OnSubtitleChangeListener> subtitleListeners = new ArrayList<>();

    private BJYPlayerView playerView;
    private VideoInfo videoInfo;
    private PlayerStatus status = PlayerStatus.STATE_IDLE;
    private int position;
    private int duration;

    StandInVideoPlayer(VideoPlayerFactory.Builder builder) {
        this.supportBackgroundAudio = builder.supportBackgroundAudio;
        this.supportBreakPointPlay = builder.supportBreakPointPlay;
        if (builder.lifecycle != null) {
            builder.lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_STOP && !supportBackgroundAudio && isPlaying()) {
                    pause();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    release();
                }
            });
        }
    }

    @Override
    public void bindPlayerView(BJYPlayerView playerView) {
        this.playerView = playerView;
        playerView.internalPlayer.bind(this);
        show();
    }

    @Override
    public void setupOnlineVideoWithVideoItem(VideoItem videoItem) {
        String title = videoItem.videoInfo == null ? null : videoItem.videoInfo.title;
        setup(new VideoInfo(videoItem.videoId, title, videoItem.url, VideoDefinition.HD));
    }

    @Override
    public void setupOnlineVideoWithId(long videoId, String token) {
        setup(new VideoInfo(videoId, null, "video id " + videoId, VideoDefinition.HD));
    }

    @Override
    public void setupLocalVideoWithDownloadModel(DownloadModel model) {
        String path = model.targetFolder == null ? model.targetName : model.targetFolder + "/" + model.targetName;
        setup(new VideoInfo(model.videoId, model.videoName, path,
                model.definition == null ? VideoDefinition.HD : model.definition));
    }

    @Override
    public void setupLocalVideoWithFilePath(String path) {
        setup(new VideoInfo(0, null, path, VideoDefinition.HD));
    }

    private void setup(VideoInfo info) {
        savePosition();
        videoInfo = info;
        Integer saved = supportBreakPointPlay ? BREAK_POINTS.get(key()) : null;
        position = saved == null ? 0 : saved;
        duration = 0;
        setStatus(PlayerStatus.STATE_PREPARED);
        reportTime();
    }

    @Override
    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    /**
     * play() only switches the status to STATE_STARTED; unlike a real player, whose position
     * advances while the video plays, position here stays where setup or seek left it and no
     * further time reports follow.
     */
    @Override
    public void play() {
        if (videoInfo != null) {
            setStatus(PlayerStatus.STATE_STARTED);
        }
    }

    @Override
    public void pause() {
        if (status == PlayerStatus.STATE_STARTED) {
            setStatus(PlayerStatus.STATE_PAUSED);
        }
    }

    @Override
    public void stop() {
        savePosition();
        setStatus(PlayerStatus.STATE_STOPPED);
    }

    /**
     * This stub knows no media length, so duration starts at 0 on setup and a seek beyond it
     * stretches duration to the new position (seek(90) on a fresh video gives position 90,
     * duration 90); a real player takes its duration from the media instead.
     */
    @Override
    public void seek(int seconds) {
        position = Math.max(0, seconds);
        if (position > duration) {
            duration = position;
        }
        reportTime();
        show();
    }

    @Override
    public int getCurrentPosition() {
        return position;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public boolean isPlaying() {
        return status == PlayerStatus.STATE_STARTED;
    }

    @Override
    public PlayerStatus getPlayerStatus() {
        return status;
    }

    @Override
    public void release() {
        savePosition();
        status = PlayerStatus.STATE_IDLE;
        timeListeners.clear();
        statusListeners.clear();
        errorListeners.clear();
        bufferUpdateListeners.clear();
        bufferingListeners.clear();
        subtitleListeners.clear();
    }

    private String key() {
        return videoInfo == null ? "" : videoInfo.getVideoId() + "|" + videoInfo.getUrl();
    }

    private void savePosition() {
        if (supportBreakPointPlay && videoInfo != null) {
            BREAK_POINTS.put(key(), position);
        }
    }

    private void setStatus(PlayerStatus newStatus) {
        status = newStatus;
        show();
        for (OnPlayerStatusChangeListener l : new ArrayList<>(statusListeners)) {
            l.onStatusChange(newStatus);
        }
    }

    private void reportTime() {
        for (OnPlayingTimeChangeListener l : new ArrayList<>(timeListeners)) {
            l.onPlayingTimeChange(position, duration);
        }
    }

    private void show() {
        if (playerView == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        if (videoInfo == null) {
            text.append("no video");
        } else {
            if (videoInfo.getTitle() != null) {
                text.append(videoInfo.getTitle()).append('\n');
            }
            text.append(videoInfo.getUrl());
        }
        text.append('\n').append(status).append("  ").append(position).append("s");
        playerView.setDisplayText(text.toString());
    }

    @Override
    public void addOnPlayerErrorListener(OnPlayerErrorListener listener) {
        errorListeners.add(listener);
    }

    @Override
    public void addOnPlayingTimeChangeListener(OnPlayingTimeChangeListener listener) {
        timeListeners.add(listener);
    }

    @Override
    public void addOnBufferUpdateListener(OnBufferUpdateListener listener) {
        bufferUpdateListeners.add(listener);
    }

    @Override
    public void addOnBufferingListener(OnBufferingListener listener) {
        bufferingListeners.add(listener);
    }

    @Override
    public void addCubChangeListener(OnSubtitleChangeListener listener) {
        subtitleListeners.add(listener);
    }

    @Override
    public void addOnPlayerStatusChangeListener(OnPlayerStatusChangeListener listener) {
        statusListeners.add(listener);
    }
}
