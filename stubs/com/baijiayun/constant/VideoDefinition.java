// Stand-in for the live-class SDK's video definition enum (com.baijiayun.constant.VideoDefinition).
package com.baijiayun.constant;

public enum VideoDefinition {
    SD, HD, SHD, _720P, _1080P, Audio
}
