// Stand-in for the live-class SDK's player bean (com.baijiayun.videoplayer.bean.SectionItem).
package com.baijiayun.videoplayer.bean;

import java.io.Serializable;

public class SectionItem implements Serializable {
    public long partnerId;
    public String title;
}
