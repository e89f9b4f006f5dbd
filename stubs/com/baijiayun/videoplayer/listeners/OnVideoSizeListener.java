// Stand-in for the live-class SDK's player listener (com.baijiayun.videoplayer.listeners.OnVideoSizeListener).
package com.baijiayun.videoplayer.listeners;

public interface OnVideoSizeListener {
    void onVideoSizeChange(int width, int height);
}
