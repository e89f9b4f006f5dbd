// Stand-in for the live-class SDK's player factory (com.baijiayun.videoplayer.VideoPlayerFactory).
package com.baijiayun.videoplayer;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

public class VideoPlayerFactory {

    public static class Builder {
        boolean supportBackgroundAudio;
        boolean supportLooping;
        boolean supportBreakPointPlay;
        Context context;
        Lifecycle lifecycle;

        public Builder setSupportBackgroundAudio(boolean support) {
            this.supportBackgroundAudio = support;
            return this;
        }

        public Builder setSupportLooping(boolean support) {
            this.supportLooping = support;
            return this;
        }

        public Builder setSupportBreakPointPlay(boolean support) {
            this.supportBreakPointPlay = support;
            return this;
        }

        public Builder setSupportBreakPointPlay(boolean support, Context context) {
            this.supportBreakPointPlay = support;
            this.context = context;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setLifecycle(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
            return this;
        }

        public IBJYVideoPlayer build() {
            return new StandInVideoPlayer(this);
        }
    }
}
