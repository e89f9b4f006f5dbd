// Stand-in for the small-class UI SDK's status-bar presenter (com.baijiayun.groupclassui.window.status): there are
// no media statistics here, so on subscribe it shows the room title and "no data" (-1) for every rate.
package com.baijiayun.groupclassui.window.status;

import android.content.Context;

import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.livecore.context.LPConstants.MediaNetworkQuality;

public class StatusBarPresenter implements StatusBarContract.Presenter {
    private StatusBarContract.View view;
    private final Context context;
    private IRouter router;

    public StatusBarPresenter(StatusBarContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public IRouter getRouter() {
        return router;
    }

    public void setRouter(IRouter router) {
        this.router = router;
    }

    @Override
    public void subscribe() {
        if (view == null) {
            return;
        }
        if (router != null && router.getLiveRoom() != null) {
            view.showClassName(router.getLiveRoom().getRoomTitle());
        }
        view.showDownAudioBitrate(-1.0, MediaNetworkQuality.UNKNOWN);
        view.showDownVideoBitrate(-1.0, MediaNetworkQuality.UNKNOWN);
        view.showDownLinkLossRate(-1.0, MediaNetworkQuality.UNKNOWN);
        view.showUpAudioBitrate(-1.0, MediaNetworkQuality.UNKNOWN);
        view.showUpVideoBitrate(-1.0, MediaNetworkQuality.UNKNOWN);
        view.showUpLinkLossRate(-1.0, MediaNetworkQuality.UNKNOWN);
    }

    @Override
    public void destroy() {
        view = null;
    }
}
