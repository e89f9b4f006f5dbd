package com.nj.baijiayun.module_main.bean.wx;

import java.io.Serializable;
import java.util.List;

/**
 * One home channel: its info and its items, left untyped until the channel type is known.
 */
public class HomeDataWrapperBean implements Serializable {
    private ChannelInfoBean channelInfo;
    private List<Object> list;

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public List<Object> getList() {
        return list;
    }
}
