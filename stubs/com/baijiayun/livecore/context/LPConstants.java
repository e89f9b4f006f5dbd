// Stand-in for the live-class SDK's constant holder (com.baijiayun.livecore.context.LPConstants): only the enums the app reads.
package com.baijiayun.livecore.context;

public class LPConstants {

    public enum LPUserType {
        Student(0), Teacher(1), Assistant(2), Visitor(3), None(-1);

        private final int type;

        LPUserType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /** Maps the role number the server hands out; an unknown number gives None. */
        public static LPUserType from(int type) {
            for (LPUserType t : values()) {
                if (t.type == type) {
                    return t;
                }
            }
            return None;
        }
    }

    public enum MessageType {
        Text, Emoji, EmojiWithName, Image
    }

    public enum MediaNetworkQuality {
        EXCELLENT, GOOD, BAD, TERRIBLE, UNKNOWN
    }

    public enum LPResolutionType {
        LOW(320, 240), HIGH(640, 480), _720(1280, 720), _1080(1920, 1080);

        public final int resolutionWidth;
        public final int resolutionHeight;

        LPResolutionType(int width, int height) {
            this.resolutionWidth = width;
            this.resolutionHeight = height;
        }
    }

    public enum StudyRoomMode {
        SelfStudy, Tutor, Discuss
    }

    public enum ZXYBConnectType {
        TYPE_BLE, TYPE_USB, TYPE_SERIALPORT
    }

    public enum ZXYBConnectStatus {
        CONNECT_STATUS_UNKOWN, CONNECT_STATUS_CONNECTING, CONNECT_STATUS_SUCCESS, CONNECT_STATUS_FAIL, CONNECT_STATUS_SLEEP
    }
}
