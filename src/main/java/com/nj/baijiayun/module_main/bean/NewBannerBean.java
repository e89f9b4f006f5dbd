/*
 * Holds one banner entry that Gson fills from JSON: an image path, a numeric link type and a link
 * target.
 */
package com.nj.baijiayun.module_main.bean;

import com.google.gson.annotations.SerializedName;

public class NewBannerBean {
    @SerializedName("banner_img")
    private String bannerImg;//图片路径
    /**
     * Read from either "link_type" or "url_type" and always written back as "link_type"; when
     * neither key is present it stays 0.
     */
    @SerializedName(alternate = "url_type",value = "link_type")
    private int linkType;//跳转的类型
    /**
     * Read from "link_content" or "link" and written as "link_content"; stays null when neither
     * key is present.
     */
    @SerializedName(alternate = "link",value = "link_content")
    private String linkContent;//跳转的地址或课程ID

    public String getBannerImg() {
        return bannerImg;
    }

    public String getLinkContent() {
        return linkContent;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public void setLinkContent(String linkContent) {
        this.linkContent = linkContent;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }
}
