// Stand-in for the small-class UI SDK's chat image that is still uploading (com.baijiayun.groupclassui.model).
package com.baijiayun.groupclassui.model;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.models.imodels.IUserModel;

import java.util.Date;

/**
 * Reports an image message from the given user, with empty content, the local file path as its URL
 * and its construction time.
 */
public class UploadingImageModel implements IMessageModel {
    private final String filePath;
    private final IUserModel from;
    private final Date time = new Date();

    public UploadingImageModel(String filePath, IUserModel from) {
        this.filePath = filePath;
        this.from = from;
    }

    @Override
    public LPConstants.MessageType getMessageType() {
        return LPConstants.MessageType.Image;
    }

    @Override
    public IUserModel getFrom() {
        return from;
    }

    @Override
    public String getContent() {
        return "";
    }

    /** The local file being uploaded. */
    @Override
    public String getUrl() {
        return filePath;
    }

    @Override
    public Date getTime() {
        return time;
    }
}
