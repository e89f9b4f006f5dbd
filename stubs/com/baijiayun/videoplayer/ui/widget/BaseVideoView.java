// Stand-in for the live-class SDK's player host view (com.baijiayun.videoplayer.ui.widget.BaseVideoView): holds the
// player and the component container, and passes component events on to the listener the screen sets.
package com.baijiayun.videoplayer.ui.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.bean.VideoInfo;
import com.baijiayun.videoplayer.listeners.OnComponentEventListener;
import com.baijiayun.videoplayer.ui.utils.NetworkUtils;

public abstract class BaseVideoView extends FrameLayout {
    /** Event a component sends to ask for play. */
    public static final int EVENT_REQUEST_PLAY = -80001;
    /** Event a component sends to ask for pause. */
    public static final int EVENT_REQUEST_PAUSE = -80002;
    /** Custom event sent when playback would use the mobile network. */
    public static final int EVENT_MOBILE_NETWORK = -80012;

    protected IBJYVideoPlayer bjyVideoPlayer;
    protected ComponentContainer componentContainer;
    protected boolean useDefaultNetworkListener = true;
    protected boolean enablePlayWithMobileNetwork = false;
    private OnComponentEventListener componentEventListener;
    private BroadcastReceiver netChangeReceiver;

    /** Handles play and pause requests, then hands every event on to the screen's listener. */
    protected OnComponentEventListener internalComponentEventListener = (eventCode, bundle) -> {
        if (eventCode == EVENT_REQUEST_PLAY) {
            // pressing play is the user's consent to play on a mobile network
            enablePlayWithMobileNetwork = true;
            requestPlayAction();
        } else if (eventCode == EVENT_REQUEST_PAUSE) {
            pause();
        }
        if (componentEventListener != null) {
            componentEventListener.onReceiverEvent(eventCode, bundle);
        }
    };

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    protected abstract void init(Context context, AttributeSet attrs, int defStyleAttr);

    public void setComponentEventListener(OnComponentEventListener listener) {
        this.componentEventListener = listener;
    }

    public void sendCustomEvent(int eventCode, Bundle bundle) {
        if (componentContainer != null) {
            componentContainer.dispatchCustomEvent(null, eventCode, bundle);
        }
    }

    /** A component asked for play. */
    protected void requestPlayAction() {
    }

    public void play() {
        if (bjyVideoPlayer != null) {
            bjyVideoPlayer.play();
        }
    }

    public void pause() {
        if (bjyVideoPlayer != null) {
            bjyVideoPlayer.pause();
        }
    }

    public VideoInfo getVideoInfo() {
        return bjyVideoPlayer == null ? null : bjyVideoPlayer.getVideoInfo();
    }

    public void updateAudioCoverStatus(boolean isOnlyAudio) {
    }

    /** Pauses and tells the components when the device moves to a mobile network. */
    protected void registerNetChangeReceiver() {
        if (netChangeReceiver != null) {
            return;
        }
        netChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!enablePlayWithMobileNetwork && NetworkUtils.isMobile(NetworkUtils.getNetworkState(context))) {
                    pause();
                    sendCustomEvent(EVENT_MOBILE_NETWORK, null);
                }
            }
        };
        getContext().registerReceiver(netChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void onDestroy() {
        if (netChangeReceiver != null) {
            getContext().unregisterReceiver(netChangeReceiver);
            netChangeReceiver = null;
        }
        if (bjyVideoPlayer != null) {
            bjyVideoPlayer.release();
        }
    }
}
