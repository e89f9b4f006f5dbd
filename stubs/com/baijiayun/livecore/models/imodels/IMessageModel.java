// Stand-in for the live-class SDK's chat message interface (com.baijiayun.livecore.models.imodels.IMessageModel).
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livecore.context.LPConstants;

import java.util.Date;

public interface IMessageModel {
    LPConstants.MessageType getMessageType();

    IUserModel getFrom();

    String getContent();

    String getUrl();

    Date getTime();
}
