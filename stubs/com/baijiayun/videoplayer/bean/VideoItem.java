// Stand-in for the live-class SDK's player bean (com.baijiayun.videoplayer.bean.VideoItem): what a video is played from.
package com.baijiayun.videoplayer.bean;

import java.io.Serializable;
import java.util.List;

public class VideoItem implements Serializable {
    public String url;
    public long videoId;
    public List<DefinitionItem> definition;
    public String vodDefaultDefinition;
    public PlayInfo playInfo;
    public int reportInterval;
    public SectionItem videoInfo;

    public static class DefinitionItem implements Serializable {
        public String name;
        public String type;
    }

    public static class PlayInfo implements Serializable {
        public PlayItem low;
        public PlayItem high;
        public PlayItem superHD;
    }
}
