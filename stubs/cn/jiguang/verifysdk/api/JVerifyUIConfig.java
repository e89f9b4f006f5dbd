// Stand-in for the JVerification SDK: look of the auth page. The stand-in shows no auth page, so the
// builder only keeps the custom views and their callbacks.
package cn.jiguang.verifysdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the custom views and their click callbacks, in lists copied at build time, so later
 * builder calls do not change a built config.
 */
public class JVerifyUIConfig {
    private final List<View> customViews;
    private final List<JVerifyUIClickCallback> customCallbacks;

    private JVerifyUIConfig(Builder builder) {
        customViews = new ArrayList<>(builder.customViews);
        customCallbacks = new ArrayList<>(builder.customCallbacks);
    }

    public List<View> getCustomViews() {
        return customViews;
    }

    public List<JVerifyUIClickCallback> getCustomCallbacks() {
        return customCallbacks;
    }

    public static class Builder {
        private final List<View> customViews = new ArrayList<>();
        private final List<JVerifyUIClickCallback> customCallbacks = new ArrayList<>();

        public Builder setSloganTextColor(int color) { return this; }
        public Builder setLogoOffsetY(int y) { return this; }
        public Builder setNumFieldOffsetY(int y) { return this; }
        public Builder setSloganOffsetY(int y) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setLogoImgPath(String name) { return this; }
        public Builder setNavTransparent(boolean transparent) { return this; }
        public Builder setStatusBarHidden(boolean hidden) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setLogBtnImgPath(String name) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnOffsetY(int y) { return this; }
        public Builder setLogBtnWidth(int width) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setLogBtnTextSize(int size) { return this; }
        public Builder setNavReturnImgPath(String name) { return this; }
        public Builder setNavReturnBtnOffsetX(int x) { return this; }
        public Builder setNavReturnBtnOffsetY(int y) { return this; }
        public Builder setNavReturnBtnHeight(int height) { return this; }
        public Builder setNavReturnBtnWidth(int width) { return this; }
        public Builder setCheckedImgPath(String name) { return this; }
        public Builder setUncheckedImgPath(String name) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }

        /**
         * finishFlag is ignored here; in the real SDK it says whether a click on the view closes
         * the auth page.
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            customViews.add(view);
            customCallbacks.add(callback);
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
