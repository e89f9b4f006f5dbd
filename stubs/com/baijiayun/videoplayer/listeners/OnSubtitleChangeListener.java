// Stand-in for the live-class SDK's player listener (com.baijiayun.videoplayer.listeners.OnSubtitleChangeListener).
package com.baijiayun.videoplayer.listeners;

public interface OnSubtitleChangeListener {
    void onSubtitleChange(java.util.List<String> subtitles);
}
