// Stand-in for the live-class SDK's LiveRoom (com.baijiayun.livecore.context.LiveRoom). The vendor live service is
// not available here: requests are answered from what the room holds (empty unless a test or demo fills its lists:
// study reports, expressions, chat messages, students, study modes), and no media or board connects.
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
    private final List<LPStudyReportModel> studyReports = new ArrayList<>();
    private final List<LPExpressionModel> expressions = new ArrayList<>();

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
        return expressions;
    }

    /** The reports the room's study-report task produces; none: the task ends as "does not exist". */
    public List<LPStudyReportModel> getStudyReports() {
        return studyReports;
    }

    /** The task number; empty when the room has no reports. */
    public Observable<String> requestStudyReport() {
        return Observable.just(studyReports.isEmpty() ? "" : "report-" + roomTitle);
    }

    /** 3: the task is done; -1: the report for the task does not exist. */
    public Observable<Integer> getTaskStateSegment(String taskNo) {
        return Observable.just(taskNo.isEmpty() ? -1 : 3);
    }

    public Observable<List<LPStudyReportModel>> getStudyReportList() {
        return Observable.just(new ArrayList<>(studyReports));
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
        private final List<IMessageModel> messages = new ArrayList<>();
        private final PublishSubject<IMessageModel> received = PublishSubject.create();

        /** The messages already in the room when the chat is shown. */
        public List<IMessageModel> getMessages() {
            return messages;
        }

        public Observable<List<IMessageModel>> getObservableOfNotifyDataChange() {
            return Observable.just(new ArrayList<>(messages));
        }

        /** A message arriving in the room (from a test or demo): kept and passed to the subscribers. */
        public void receiveMessage(IMessageModel message) {
            messages.add(message);
            received.onNext(message);
        }

        public Observable<IMessageModel> getObservableOfReceiveMessage() {
            return received;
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
        private boolean tutorMode;
        private boolean discussMode;

        public boolean enableTutorMode() {
            return tutorMode;
        }

        public boolean enableDiscussMode() {
            return discussMode;
        }

        /** The modes the room's settings allow besides self-study (off unless set). */
        public void setEnabledModes(boolean tutorMode, boolean discussMode) {
            this.tutorMode = tutorMode;
            this.discussMode = discussMode;
        }

        public LPConstants.StudyRoomMode getStudyRoomMode() {
            return studyRoomMode;
        }

        public void setStudyRoomMode(LPConstants.StudyRoomMode studyRoomMode) {
            this.studyRoomMode = studyRoomMode;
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
