// Stand-in for the live-class SDK's player listener (com.baijiayun.videoplayer.listeners.OnComponentEventListener).
package com.baijiayun.videoplayer.listeners;

public interface OnComponentEventListener {
    void onReceiverEvent(int eventCode, android.os.Bundle bundle);
}
