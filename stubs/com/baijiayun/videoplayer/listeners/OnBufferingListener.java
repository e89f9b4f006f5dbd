// Stand-in for the live-class SDK's player listener (com.baijiayun.videoplayer.listeners.OnBufferingListener).
package com.baijiayun.videoplayer.listeners;

public interface OnBufferingListener {
    void onBufferingStart();

    void onBufferingEnd();
}
