// Stand-in for the live-class SDK's player bean (com.baijiayun.videoplayer.bean.PlayItem): the CDN list of one definition.
package com.baijiayun.videoplayer.bean;

import java.io.Serializable;

public class PlayItem implements Serializable {
    public CDNInfo[] cdnList;
}
