// Stand-in for the live-class UI SDK's small-class entry (com.baijiayun.groupclassui.InteractiveClassUI): opens the
// live-room stand-in screen with the room parameters.
package com.baijiayun.groupclassui;

import android.content.Context;

import com.baijiayun.live.ui.LiveRoomStandInActivity;
import com.baijiayun.livecore.models.LPSignEnterRoomModel;

public class InteractiveClassUI {

    public static void enterRoom(Context context, LPSignEnterRoomModel model) {
        LiveRoomStandInActivity.start(context, "Small-class room", model);
    }
}
