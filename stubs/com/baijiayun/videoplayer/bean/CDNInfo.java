// Stand-in for the live-class SDK's player bean (com.baijiayun.videoplayer.bean.CDNInfo).
package com.baijiayun.videoplayer.bean;

import java.io.Serializable;

public class CDNInfo implements Serializable {
    public String url;
}
