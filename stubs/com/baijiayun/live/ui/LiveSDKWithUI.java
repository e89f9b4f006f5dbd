// Stand-in for the live-class UI SDK's room entry (com.baijiayun.live.ui.LiveSDKWithUI): opens LiveRoomStandInActivity
// with the room parameters instead of the vendor live room.
package com.baijiayun.live.ui;

import android.content.Context;

import com.baijiayun.livecore.models.LPSignEnterRoomModel;

public class LiveSDKWithUI {

    public static void enterRoom(Context context, LPSignEnterRoomModel model) {
        LiveRoomStandInActivity.start(context, "Live room", model);
    }

    public static void enterRoomWithOne2OneTemplate(Context context, LPSignEnterRoomModel model) {
        LiveRoomStandInActivity.start(context, "One-to-one room", model);
    }
}
