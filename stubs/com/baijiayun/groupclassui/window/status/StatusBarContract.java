// Stand-in for the small-class UI SDK's status-bar contract (com.baijiayun.groupclassui.window.status.StatusBarContract).
package com.baijiayun.groupclassui.window.status;

import com.baijiayun.livecore.context.LPConstants.MediaNetworkQuality;

public interface StatusBarContract {

    interface View {
        void setPresenter(Presenter presenter);

        void showClassName(String className);

        void showClassTime(String classTime);

        void showDownAudioBitrate(double audioBitrate, MediaNetworkQuality quality);

        void showDownVideoBitrate(double videoBitrate, MediaNetworkQuality quality);

        void showDownLinkLossRate(double downLossRate, MediaNetworkQuality quality);

        void showUpAudioBitrate(double audioBitrate, MediaNetworkQuality quality);

        void showUpVideoBitrate(double videoBitrate, MediaNetworkQuality quality);

        void showUpLinkLossRate(double upLossRate, MediaNetworkQuality quality);

        void updateWorstNetworkQuality(MediaNetworkQuality quality1, MediaNetworkQuality quality2);

        void showResetStatusBarText();
    }

    interface Presenter {
        void subscribe();

        void destroy();
    }
}
