// Stand-in for the live-class SDK's ready-made player view (com.baijiayun.videoplayer.ui.widget.BJYVideoView).
package com.baijiayun.videoplayer.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.event.BundlePool;
import com.baijiayun.videoplayer.widget.BJYPlayerView;

public class BJYVideoView extends BaseVideoView {
    private BJYPlayerView playerView;

    public BJYVideoView(Context context) {
        super(context);
    }

    public BJYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BJYVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context, AttributeSet attrs, int defStyleAttr) {
        playerView = new BJYPlayerView(context, attrs);
        addView(playerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void initPlayer(IBJYVideoPlayer player) {
        this.bjyVideoPlayer = player;
        player.bindPlayerView(playerView);
        componentContainer = new ComponentContainer(getContext());
        componentContainer.init(this);
        componentContainer.setOnComponentEventListener(internalComponentEventListener);
        addView(componentContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        player.addOnPlayingTimeChangeListener((current, duration) ->
                componentContainer.dispatchPlayEvent(-99019, BundlePool.obtainPrivate(ComponentContainer.KEY_CONTROLLER, current)));
        player.addOnPlayerStatusChangeListener(status -> componentContainer.dispatchPlayEvent(-99031, BundlePool.obtain(status)));
    }

    public IBJYVideoPlayer getPlayer() {
        return bjyVideoPlayer;
    }

    @Override
    protected void requestPlayAction() {
        play();
    }
}
