/*
 * Holds one page of a live course's replay list: page number, page size, two totals and the
 * entries. Each ListBean entry has an id, name, open date, int status and a selected flag. The
 * outer and nested classes are Serializable so the page can be passed between components. The
 * public constants name the status values 0, 1 and 2.
 */
package com.nj.baijiayun.module_course.bean.wx;

import java.io.Serializable;
import java.util.List;

// 直播课课程回放列表
public class CourseRecordBean implements Serializable {
    /**
     * Zero is one of the named codes, so a status left at its default int value matches the first
     * constant.
     */
    public final static int COURSE_RECORD_STATUS_NOT_BEGIN = 0;
    public final static int COURSE_RECORD_STATUS_PLAY = 1;
    public final static int COURSE_RECORD_STATUS_PLAYING = 2;
    private int current_page;
    private int limit;
    /**
     * Null when the response has no list key; callers should check it before iterating.
     */
    private List<ListBean> list;
    private int total;
    private int total_number;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLimit() {
        return limit;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public int getTotal_number() {
        return total_number;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotal_number(int total_number) {
        this.total_number = total_number;
    }

    /**
     * Nested entry; it is Serializable so that serializing the outer page with a non-null list
     * does not fail on its elements.
     */
    public static class ListBean implements Serializable{
        private String id;
        private String name;
        private String open_date;
        /**
         * False unless set; setSelected lets a screen record which replay is chosen on the bean
         * itself.
         */
        private boolean selected;
        private int status;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOpen_date() {
            return open_date;
        }

        public int getStatus() {
            return status;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpen_date(String open_date) {
            this.open_date = open_date;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
