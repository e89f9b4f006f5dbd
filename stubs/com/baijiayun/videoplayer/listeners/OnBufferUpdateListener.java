// Stand-in for the live-class SDK's player listener (com.baijiayun.videoplayer.listeners.OnBufferUpdateListener).
package com.baijiayun.videoplayer.listeners;

public interface OnBufferUpdateListener {
    void onBufferingUpdate(int percent);
}
