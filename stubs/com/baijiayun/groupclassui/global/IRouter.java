// Stand-in for the small-class UI SDK's router (com.baijiayun.groupclassui.global.IRouter): the room and the event
// subjects the room's views share.
package com.baijiayun.groupclassui.global;

import com.baijiayun.livecore.context.LiveRoom;

import io.reactivex.subjects.Subject;

public interface IRouter {
    LiveRoom getLiveRoom();

    <T> Subject<T> getSubjectByKey(EventKey key);
}
