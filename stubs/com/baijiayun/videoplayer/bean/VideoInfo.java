// Stand-in for the live-class SDK's player bean: what the player reports about the video it holds.
package com.baijiayun.videoplayer.bean;

import com.baijiayun.constant.VideoDefinition;

import java.util.ArrayList;
import java.util.List;

public class VideoInfo {
    private final long videoId;
    private final String title;
    private final String url;
    private final VideoDefinition definition;
    private final List<String> subtitleItemList = new ArrayList<>();

    public VideoInfo(long videoId, String title, String url, VideoDefinition definition) {
        this.videoId = videoId;
        this.title = title;
        this.url = url;
        this.definition = definition;
    }

    public long getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public VideoDefinition getDefinition() {
        return definition;
    }

    public List<String> getSubtitleItemList() {
        return subtitleItemList;
    }
}
