// Stand-in for the live-class SDK's player listener (com.baijiayun.videoplayer.listeners.OnPlayerErrorListener).
package com.baijiayun.videoplayer.listeners;

public interface OnPlayerErrorListener {
    void onError(com.baijiayun.videoplayer.player.PlayerError error);
}
