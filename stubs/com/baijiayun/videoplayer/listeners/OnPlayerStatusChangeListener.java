// Stand-in for the live-class SDK's player listener (com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener).
package com.baijiayun.videoplayer.listeners;

public interface OnPlayerStatusChangeListener {
    void onStatusChange(com.baijiayun.videoplayer.player.PlayerStatus status);
}
