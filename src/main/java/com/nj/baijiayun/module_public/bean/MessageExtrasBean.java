/*
 * Jump data attached to a message or push: jump_type is an int code for the kind of target, and
 * JumpParamsBean carries the target's parameters. Both classes implement Serializable, so a
 * MessageDetailBean that holds them serializes as a whole.
 */
package com.nj.baijiayun.module_public.bean;

import java.io.Serializable;

/**
 * 推送/消息附带的跳转信息：jump_type 与 jump_params
 */
public class MessageExtrasBean implements Serializable {

    private int jump_type;
    private JumpParamsBean jump_params;

    public int getJump_type() {
        return jump_type;
    }

    public JumpParamsBean getJump_params() {
        return jump_params;
    }
    /**
     * Target parameters: a course id and type, o_id, an H5 URL and a column id. Int fields missing
     * from the data keep Java's default of 0.
     */
    public static class JumpParamsBean implements Serializable {

        private int course_id;
        private String course_type;
        private String o_id;
        private String h5Url;
        private int column_id;

        public int getCourse_id() {
            return course_id;
        }

        public String getCourse_type() {
            return course_type;
        }

        public String getO_id() {
            return o_id;
        }

        public String getH5Url() {
            return h5Url;
        }

        public int getColumn_id() {
            return column_id;
        }
    }
}
