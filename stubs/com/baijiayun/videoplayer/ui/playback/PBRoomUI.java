// Stand-in for the live-class SDK's playback-room entry (com.baijiayun.videoplayer.ui.playback.PBRoomUI): opens
// PBRoomStandInActivity with the room parameters instead of the vendor playback room.
package com.baijiayun.videoplayer.ui.playback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;

public class PBRoomUI {

    public interface OnEnterPBRoomFailedListener {
        void onEnterPBRoomFailed(String errorMsg);
    }

    /** A room id and a token are needed; without them the listener gets the failure. */
    public static void enterPBRoom(Context context, String roomId, String roomToken, String sessionId,
                                   VideoPlayerConfig config, OnEnterPBRoomFailedListener listener) {
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(roomToken)) {
            if (listener != null) {
                listener.onEnterPBRoomFailed("room id or token is empty");
            }
            return;
        }
        Intent intent = new Intent(context, PBRoomStandInActivity.class);
        intent.putExtra(PBRoomStandInActivity.EXTRA_ROOM_ID, roomId);
        intent.putExtra(PBRoomStandInActivity.EXTRA_TOKEN, roomToken);
        intent.putExtra(PBRoomStandInActivity.EXTRA_SESSION_ID, sessionId);
        intent.putExtra(PBRoomStandInActivity.EXTRA_CONFIG, config);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
