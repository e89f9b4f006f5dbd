/*
 * Read-only replay fields: room id and token as strings, plus class_in_data as a string list,
 * which is null when the JSON lacks it.
 */
package com.nj.baijiayun.module_public.bean;

import java.util.List;

/**
 * 回放参数
 */
public class BackTokenBean {

    private String room_id;
    private String token;
    private List<String> class_in_data;

    public String getRoom_id() {
        return room_id;
    }

    public String getToken() {
        return token;
    }

    public List<String> getClass_in_data() {
        return class_in_data;
    }
}
