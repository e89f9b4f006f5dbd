package com.nj.baijiayun.module_public.constant;

/**
 * Course type codes sent by the server: 1 live, 2 replay by class URLs, 3 playback room, 4 video
 * URL, 5 recorded course.
 */
public class CourseTypes {

    public static final int LIVE = 1;
    public static final int REPLAY = 2;
    public static final int PLAYBACK = 3;
    public static final int VIDEO = 4;
    public static final int RECORD = 5;

    private CourseTypes() {
    }

    public static boolean isLive(int courseType) {
        return courseType == LIVE;
    }

    public static boolean isReplay(int courseType) {
        return courseType == REPLAY;
    }

    public static boolean isPlayback(int courseType) {
        return courseType == PLAYBACK;
    }

    public static boolean isVideo(int courseType) {
        return courseType == VIDEO;
    }

    public static boolean isRecord(int courseType) {
        return courseType == RECORD;
    }
}
