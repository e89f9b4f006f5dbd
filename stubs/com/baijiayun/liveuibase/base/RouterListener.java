// Stand-in for the live-class UI SDK's router callback (com.baijiayun.liveuibase.base.RouterListener): what the
// roll-call dialog asks of the room screen.
package com.baijiayun.liveuibase.base;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.liveuibase.toolbox.rollcall.RollCallStatus;

public interface RouterListener {
    LiveRoom getLiveRoom();

    RollCallStatus getRollCallStatus();

    void setRollCallStatus(RollCallStatus status);

    void onDismissRollCall();
}
