/*
 * Pairs two ints, progress and total_duration, which are set together by the constructor and
 * stored or passed whole because the class is Serializable.
 */
package com.nj.baijiayun.module_course.bean;

import java.io.Serializable;

/**
 * anno : 视频进度信息
 */

public class VideoProgressBean implements Serializable {
    private int progress;
    private int total_duration;

    /**
     * Values are stored as given. Nothing checks that progress stays between 0 and total_duration,
     * and no unit is fixed here.
     */
    public VideoProgressBean(int progress, int total_duration) {
        this.progress = progress;
        this.total_duration = total_duration;
    }

    public int getProgress() {
        return progress;
    }

    public int getTotal_duration() {
        return total_duration;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTotal_duration(int total_duration) {
        this.total_duration = total_duration;
    }
}
