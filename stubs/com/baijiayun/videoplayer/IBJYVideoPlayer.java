// Stand-in for the live-class SDK's video player interface (com.baijiayun.videoplayer.IBJYVideoPlayer).
package com.baijiayun.videoplayer;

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

public interface IBJYVideoPlayer {
    void bindPlayerView(BJYPlayerView playerView);

    void setupOnlineVideoWithVideoItem(VideoItem videoItem);

    void setupOnlineVideoWithId(long videoId, String token);

    void setupLocalVideoWithDownloadModel(DownloadModel downloadModel);

    void setupLocalVideoWithFilePath(String path);

    VideoInfo getVideoInfo();

    void play();

    void pause();

    void stop();

    /** Moves to the given second and reports the new playing time to the listeners. */
    void seek(int seconds);

    int getCurrentPosition();

    int getDuration();

    boolean isPlaying();

    PlayerStatus getPlayerStatus();

    void release();

    void addOnPlayerErrorListener(OnPlayerErrorListener listener);

    void addOnPlayingTimeChangeListener(OnPlayingTimeChangeListener listener);

    void addOnBufferUpdateListener(OnBufferUpdateListener listener);

    void addOnBufferingListener(OnBufferingListener listener);

    void addCubChangeListener(OnSubtitleChangeListener listener);

    void addOnPlayerStatusChangeListener(OnPlayerStatusChangeListener listener);
}
