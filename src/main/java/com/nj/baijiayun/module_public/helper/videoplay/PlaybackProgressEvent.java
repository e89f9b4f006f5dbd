package com.nj.baijiayun.module_public.helper.videoplay;

/**
 * Posted when the video player closes: how far the video was watched, in the player's units.
 */
public class PlaybackProgressEvent {
    private final int progress;
    private final int totalDuration;
    private final int videoId;

    public PlaybackProgressEvent(int progress, int totalDuration, int videoId) {
        this.progress = progress;
        this.totalDuration = totalDuration;
        this.videoId = videoId;
    }

    public int getProgress() {
        return progress;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public int getVideoId() {
        return videoId;
    }
}
