// Stand-in for com.yuyh.library.imgsel.config.ISCameraConfig (yuyh ImageSelector, not served):
// options of taking one photo. needCrop is kept but the stand-in does not crop.
package com.yuyh.library.imgsel.config;

import java.io.Serializable;

public class ISCameraConfig implements Serializable {

    public final boolean needCrop;

    private ISCameraConfig(Builder b) {
        needCrop = b.needCrop;
    }

    public static class Builder implements Serializable {
        private boolean needCrop;

        public Builder needCrop(boolean needCrop) {
            this.needCrop = needCrop;
            return this;
        }

        public ISCameraConfig build() {
            return new ISCameraConfig(this);
        }
    }
}
