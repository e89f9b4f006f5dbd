/*
 * Agreement fields filled by deserialization and exposed through getters only. How content is read
 * depends on type, so check type before rendering content.
 */
package com.nj.baijiayun.module_public.bean;

/**
 * 协议内容：type 1 为 H5 链接，其余为富文本
 */
public class AgreementBean {

    private int id;
    private int type;
    private String title;
    private String content;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
