/*
 * A single message with an id, text content, a highlight_char string, a creation time and jump
 * data in MessageExtrasBean. It implements Serializable, and so do MessageExtrasBean and its
 * parameter class, so the whole object can pass through Java serialization, such as an Intent
 * extra.
 */
package com.nj.baijiayun.module_public.bean;

import java.io.Serializable;

/**
 * 一条消息
 */
public class MessageDetailBean implements Serializable {

    private int id;
    private String content;
    private String highlight_char;
    private String created_time;
    private MessageExtrasBean extras;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getHighlight_char() {
        return highlight_char;
    }

    public String getCreated_time() {
        return created_time;
    }

    public MessageExtrasBean getExtras() {
        return extras;
    }
}
