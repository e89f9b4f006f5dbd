// Stand-in for the live-class SDK's render aspect-ratio enum (com.baijiayun.videoplayer.render.AspectRatio).
package com.baijiayun.videoplayer.render;

public enum AspectRatio {
    AspectRatio_16_9, AspectRatio_4_3, AspectRatio_MATCH_PARENT, AspectRatio_FILL_PARENT, AspectRatio_FIT_PARENT,
    AspectRatio_ORIGIN
}
