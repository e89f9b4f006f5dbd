/*
 * Avatar upload reply carrying only the new avatar URL.
 */
package com.nj.baijiayun.module_public.bean;

/**
 * 头像上传结果
 */
public class UploadPicBean {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
