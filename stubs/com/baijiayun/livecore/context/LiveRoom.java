// Stand-in for the live-class SDK's LiveRoom (com.baijiayun.livecore.context.LiveRoom). The vendor live service is
// not available here: every request the UI makes is answered with an empty result, and no media or board connects.
package com.baijiayun.livecore.context;

import com.baijiayun.livecore.models.LPExpressionModel;
import com.baijiayun.livecore.models.LPStudyReportModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.zxyb.zxybbaselib.ble.entity.BleDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class LiveRoom {

    private final String roomTitle;
    private final PartnerConfig partnerConfig = new PartnerConfig();
    private final ChatVM chatVM = new ChatVM();
    private final OnlineUserVM onlineUserVM = new OnlineUserVM();
    private final StudyRoomVM studyRoomVM = new StudyRoomVM();
    private final ToolBoxVM toolBoxVM = new ToolBoxVM();
    private final ZXYBVM zxybvm = new ZXYBVM();

    public LiveRoom(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public PartnerConfig getPartnerConfig() {
        return partnerConfig;
    }

    public List<LPExpressionModel> getExpressions() {
        return Collections.emptyList();
    }

    /** No report service: the task number comes back empty. */
    public Observable<String> requestStudyReport() {
        return Observable.just("");
    }

    /** -1: the report for the task does not exist. */
    public Observable<Integer> getTaskStateSegment(String taskNo) {
        return Observable.just(-1);
    }

    public Observable<List<LPStudyReportModel>> getStudyReportList() {
        return Observable.just(Collections.<LPStudyReportModel>emptyList());
    }

    public ChatVM getChatVM() {
        return chatVM;
    }

    public OnlineUserVM getOnlineUserVM() {
        return onlineUserVM;
    }

    public StudyRoomVM getStudyRoomVM() {
        return studyRoomVM;
    }

    public ToolBoxVM getToolBoxVM() {
        return toolBoxVM;
    }

    public ZXYBVM getZxybvm() {
        return zxybvm;
    }

    public static class PartnerConfig {
        /** Null: the room sets no small-class resolution. */
        public Resolution smallCourseResolution;
    }

    public static class Resolution {
        public int width;
        public int height;
    }

    public static class ChatVM {
        public Observable<List<IMessageModel>> getObservableOfNotifyDataChange() {
            return Observable.just(Collections.<IMessageModel>emptyList());
        }

        /** No message ever arrives. */
        public Observable<IMessageModel> getObservableOfReceiveMessage() {
            return Observable.never();
        }
    }

    public static class OnlineUserVM {
        private final List<IUserModel> students = new ArrayList<>();
        private final PublishSubject<List<IUserModel>> onlineUsers = PublishSubject.create();

        public List<IUserModel> getStudentList() {
            return students;
        }

        /** Answers at once with the (empty) list: there are no more users. */
        public void loadMoreUser() {
            onlineUsers.onNext(students);
        }

        public Observable<List<IUserModel>> getObservableOfOnlineUser() {
            return onlineUsers;
        }
    }

    public static class StudyRoomVM {
        private LPConstants.StudyRoomMode studyRoomMode = LPConstants.StudyRoomMode.SelfStudy;

        public boolean enableTutorMode() {
            return false;
        }

        public boolean enableDiscussMode() {
            return false;
        }

        public LPConstants.StudyRoomMode getStudyRoomMode() {
            return studyRoomMode;
        }
    }

    public static class ToolBoxVM {
        private int lastRollCallSeconds;

        /** Only recorded: no student is in the room to answer. */
        public void startRollCall(int seconds) {
            lastRollCallSeconds = seconds;
        }

        public int getLastRollCallSeconds() {
            return lastRollCallSeconds;
        }
    }

    /** Writing board: none can be found or connected here. */
    public static class ZXYBVM {
        private LPConstants.ZXYBConnectStatus connectStatus = LPConstants.ZXYBConnectStatus.CONNECT_STATUS_UNKOWN;
        private final PublishSubject<Boolean> scanStatus = PublishSubject.create();
        private final PublishSubject<LPConstants.ZXYBConnectStatus> connectStatusSubject = PublishSubject.create();

        public LPConstants.ZXYBConnectType getConnectType() {
            return LPConstants.ZXYBConnectType.TYPE_BLE;
        }

        public LPConstants.ZXYBConnectStatus getConnectStatus() {
            return connectStatus;
        }

        public void connectZXYB() {
            setStatus(LPConstants.ZXYBConnectStatus.CONNECT_STATUS_FAIL);
        }

        public void closeZXYB() {
            setStatus(LPConstants.ZXYBConnectStatus.CONNECT_STATUS_UNKOWN);
        }

        public void setWorkState(boolean awake) {
        }

        public List<BleDevice> getRecentBleDevices() {
            return Collections.emptyList();
        }

        public Observable<Boolean> getObservableOfScanStatus() {
            return scanStatus;
        }

        public Observable<BleDevice> getObservableOfScanDevice() {
            return Observable.never();
        }

        public Observable<LPConstants.ZXYBConnectStatus> getObservableOfConnectStatus() {
            return connectStatusSubject;
        }

        private void setStatus(LPConstants.ZXYBConnectStatus status) {
            connectStatus = status;
            connectStatusSubject.onNext(status);
        }
    }
}
