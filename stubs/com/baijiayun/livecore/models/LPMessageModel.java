// Stand-in for the live-class SDK's chat message (com.baijiayun.livecore.models.LPMessageModel): a message in a
// stand-in room, text or image, sent now unless a time is set.
package com.baijiayun.livecore.models;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.models.imodels.IUserModel;

import java.util.Date;

public class LPMessageModel implements IMessageModel {
    public LPConstants.MessageType type = LPConstants.MessageType.Text;
    public IUserModel from;
    public String content;
    public String url;
    public Date time = new Date();

    public LPMessageModel(IUserModel from, String content) {
        this.from = from;
        this.content = content;
    }

    @Override
    public LPConstants.MessageType getMessageType() {
        return type;
    }

    @Override
    public IUserModel getFrom() {
        return from;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Date getTime() {
        return time;
    }
}
