/*
 * Contract for free online courses. The presenter pages courses by grade and subject, sets live
 * reminders and fetches playback or live room tokens, and a loading view shows each result. Course
 * ids are ints here, and the token beans are the same types the course calendar contract uses.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.view.BasePresenter;
import com.nj.baijiayun.module_common.view.LoadingView;
import com.nj.baijiayun.module_main.bean.FreeOnlineCourseBean;
import com.nj.baijiayun.module_public.bean.BackTokenBean;
import com.nj.baijiayun.module_public.bean.TokenBean;

import java.util.List;

public interface FreeOnlineContract {


    abstract class FreeOnlinePresenter extends BasePresenter<FreeOnlineView> {
        /**
         * Page and limit come first; grade is a String while subject is an int.
         */
        abstract public void loadFreeOnlineCourses(int page, int limit,String grade,int subject);

        abstract public void remindLive(int id);

        abstract public void loadVideoToken(int id,String courseType);

        abstract public void loadRoomToken(int id,int status,int subject);



    }

    interface FreeOnlineView extends LoadingView {

        void showFreeOnlineCourses(List<FreeOnlineCourseBean> freeOnlineCourseBeans);

        void showRemindState(boolean isRemind);

        /**
         * Reports a status for one course id, so the view can update a single entry.
         */
        void showLiveStatus(int courseId,int status);

        void showRoomToken(TokenBean data);

        void showVideoToken(BackTokenBean data,String mType);


    }
}
