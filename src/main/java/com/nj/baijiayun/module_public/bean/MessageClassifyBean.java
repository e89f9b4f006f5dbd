/*
 * One row of the message category list, holding a type code, a display name, an icon URL, the
 * latest message title and a read flag.
 */
package com.nj.baijiayun.module_public.bean;

/**
 * 消息分类：每类最新一条消息及已读状态（1 未读）
 */
public class MessageClassifyBean {

    private int msg_config_type;
    private int is_read;
    private String msg_config_type_name;
    private String msg_config_img_url;
    private String title;

    public int getMsg_config_type() {
        return msg_config_type;
    }

    public int getIs_read() {
        return is_read;
    }

    /**
     * This is the class's only setter, so a held row can have its read flag flipped in place
     * without fetching the category list again.
     */
    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getMsg_config_type_name() {
        return msg_config_type_name;
    }

    public String getMsg_config_img_url() {
        return msg_config_img_url;
    }

    public String getTitle() {
        return title;
    }
}
