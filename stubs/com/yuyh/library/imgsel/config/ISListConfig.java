// Stand-in for com.yuyh.library.imgsel.config.ISListConfig (yuyh ImageSelector, not served): options
// of the multi-image picker. The colours, title and back icon style the vendor's own picker screen;
// this stand-in opens the system picker, so only multiSelect, maxNum, needCamera and title are used.
package com.yuyh.library.imgsel.config;

import java.io.Serializable;

public class ISListConfig implements Serializable {

    public final boolean multiSelect;
    public final boolean rememberSelected;
    public final int btnBgColor;
    public final int btnTextColor;
    public final int statusBarColor;
    public final int backResId;
    public final String title;
    public final int titleColor;
    public final int titleBgColor;
    public final boolean needCrop;
    public final boolean needCamera;
    public final int maxNum;

    private ISListConfig(Builder b) {
        multiSelect = b.multiSelect;
        rememberSelected = b.rememberSelected;
        btnBgColor = b.btnBgColor;
        btnTextColor = b.btnTextColor;
        statusBarColor = b.statusBarColor;
        backResId = b.backResId;
        title = b.title;
        titleColor = b.titleColor;
        titleBgColor = b.titleBgColor;
        needCrop = b.needCrop;
        needCamera = b.needCamera;
        maxNum = b.maxNum;
    }

    public static class Builder implements Serializable {
        private boolean multiSelect = true;
        private boolean rememberSelected = true;
        private int btnBgColor;
        private int btnTextColor;
        private int statusBarColor;
        private int backResId = -1;
        private String title = "图片";
        private int titleColor;
        private int titleBgColor;
        private boolean needCrop;
        private boolean needCamera = true;
        private int maxNum = 9;

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder rememberSelected(boolean rememberSelected) {
            this.rememberSelected = rememberSelected;
            return this;
        }

        public Builder btnBgColor(int btnBgColor) {
            this.btnBgColor = btnBgColor;
            return this;
        }

        public Builder btnTextColor(int btnTextColor) {
            this.btnTextColor = btnTextColor;
            return this;
        }

        public Builder statusBarColor(int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        public Builder backResId(int backResId) {
            this.backResId = backResId;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder titleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder needCrop(boolean needCrop) {
            this.needCrop = needCrop;
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            this.needCamera = needCamera;
            return this;
        }

        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        public ISListConfig build() {
            return new ISListConfig(this);
        }
    }
}
