// Stand-in for the live-class SDK's downloaded-video record (com.baijiayun.download.DownloadModel).
package com.baijiayun.download;

import com.baijiayun.constant.VideoDefinition;

import java.io.Serializable;

public class DownloadModel implements Serializable {
    public long videoId;
    public String videoName;
    /** Folder and file name of the downloaded copy. */
    public String targetFolder;
    public String targetName;
    public VideoDefinition definition;
}
