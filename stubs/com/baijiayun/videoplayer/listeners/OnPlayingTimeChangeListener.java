// Stand-in for the live-class SDK's player listener (com.baijiayun.videoplayer.listeners.OnPlayingTimeChangeListener).
package com.baijiayun.videoplayer.listeners;

public interface OnPlayingTimeChangeListener {
    /** Seconds played and total seconds. */
    void onPlayingTimeChange(int currentTime, int duration);
}
