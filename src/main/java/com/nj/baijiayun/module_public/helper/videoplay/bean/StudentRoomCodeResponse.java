/*
 * Server reply, wrapped in BaseResponse2, holding a room id and the join code a student uses for
 * that room.
 */
package com.nj.baijiayun.module_public.helper.videoplay.bean;

import com.nj.baijiayun.module_common.base.BaseResponse2;

/**
 * 学生进入教室的参加码
 */
public class StudentRoomCodeResponse extends BaseResponse2<StudentRoomCodeResponse.RoomCodeBean> {

    /**
     * Both fields are strings and read-only.
     */
    public static class RoomCodeBean {
        private String room_id;
        private String student_code;

        public String getRoom_id() {
            return room_id;
        }

        public String getStudent_code() {
            return student_code;
        }
    }
}
