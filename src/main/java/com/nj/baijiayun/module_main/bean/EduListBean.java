package com.nj.baijiayun.module_main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One group of api/client/edu (for type=grade: a school stage with its grades in data).
 */
public class EduListBean implements Serializable {
    private String name;
    private List<DataBean> data;

    public String getName() {
        return name;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One grade or subject. selected is set on the client.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String name;
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
