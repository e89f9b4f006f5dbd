// Stand-in for the live-class SDK's player options (com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig).
package com.baijiayun.videoplayer.ui.bean;

import java.io.Serializable;

public class VideoPlayerConfig implements Serializable {
    public boolean supportBackgroundAudio;
    public boolean supportLooping;
    public boolean supportBreakPointPlay;

    public VideoPlayerConfig() {
    }

    public VideoPlayerConfig(boolean supportBackgroundAudio, boolean supportLooping, boolean supportBreakPointPlay) {
        this.supportBackgroundAudio = supportBackgroundAudio;
        this.supportLooping = supportLooping;
        this.supportBreakPointPlay = supportBreakPointPlay;
    }
}
