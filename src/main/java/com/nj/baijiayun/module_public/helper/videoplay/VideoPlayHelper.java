/*
 * Eagerly created singleton that forwards room entry to LiveRoomLauncher. enterLive passes
 * live-room parameters through unchanged, and playBack passes a playback room id and token;
 * neither method checks its arguments first.
 */
package com.nj.baijiayun.module_public.helper.videoplay;

import android.content.Context;

/**
 * Enters a live room or a playback room once the server handed out the room parameters.
 */
public class VideoPlayHelper {

    private static final VideoPlayHelper INSTANCE = new VideoPlayHelper();

    private VideoPlayHelper() {
    }

    public static VideoPlayHelper getInstance() {
        return INSTANCE;
    }

    public void enterLive(Context context, int roomType, String userName, String roomId, String userAvatar,
                          int userRole, String userNumber, String sign) {
        // The arguments go to enterCourse in the same order, so callers holding a TokenBean must
        // first turn its string room_type into an int and its int user_number into a String.
        LiveRoomLauncher.getInstance().enterCourse(context, roomType, userName, roomId, userAvatar, userRole, userNumber, sign);
    }

    public void playBack(Context context, String roomId, String token) {
        LiveRoomLauncher.getInstance().enterPlaybackRoom(context, roomId, token);
    }
}
