/*
 * Holds the JSON message a web page posts through the JS bridge, which Gson fills by matching
 * field names. Keys missing from the JSON leave Strings and params null, ints 0 and booleans
 * false. For example, {"name":"homePage","params":{"tabIndex":2}} gives getName() "homePage" and
 * getParams().getTabIndex() 2, with every other param at its default. The name selects a handler
 * in JsActionManager, which then reads whichever params it needs.
 */
package com.nj.baijiayun.module_public.temple;

import java.io.Serializable;

/**
 * An action posted by a web page through the JS bridge: the action name, an optional url and the
 * action's parameters.
 */
public class JsActionDataBean implements Serializable {

    private String name;
    private String url;
    /**
     * Null when the message has no "params" object, so handlers must check it before reading any
     * value.
     */
    private ParamsBean params;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public ParamsBean getParams() {
        return params;
    }

    /**
     * Carries the parameters of every action in one flat bag; each action reads only its own
     * fields, and the rest stay at their defaults.
     */
    public static class ParamsBean implements Serializable {
        private String payType;
        private String payData;
        private String payTarget;
        private int tabIndex;
        private boolean singleSelect;
        private int maxCount;
        private boolean switchOn;
        private int pickOption;
        private String color;
        private String statusBarColor;
        private int courseId;
        private String fileUrl;
        private String fileName;
        private boolean eventData;

        public String getPayType() {
            return payType;
        }

        public String getPayData() {
            return payData;
        }

        public String getPayTarget() {
            return payTarget;
        }

        public int getTabIndex() {
            return tabIndex;
        }

        public boolean isSingleSelect() {
            return singleSelect;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public boolean isSwitchOn() {
            return switchOn;
        }

        public int getPickOption() {
            return pickOption;
        }

        public String getColor() {
            return color;
        }

        public String getStatusBarColor() {
            return statusBarColor;
        }

        public int getCourseId() {
            return courseId;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getFileName() {
            return fileName;
        }

        public boolean isEventData() {
            return eventData;
        }
    }
}
