// Stand-in for the live-class SDK's render view (com.baijiayun.videoplayer.widget.BJYPlayerView): no video surface,
// it shows in text what the bound player holds.
package com.baijiayun.videoplayer.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.listeners.OnVideoSizeListener;
import com.baijiayun.videoplayer.render.AspectRatio;

public class BJYPlayerView extends FrameLayout {
    /** Hands start() on to the bound player. */
    public final InternalPlayer internalPlayer = new InternalPlayer();

    private int mRenderType;
    private AspectRatio aspectRatio = AspectRatio.AspectRatio_FIT_PARENT;
    private OnVideoSizeListener onVideoSizeListener;
    private final TextView textView;

    public BJYPlayerView(Context context) {
        this(context, null);
    }

    public BJYPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setRenderType(int renderType) {
        this.mRenderType = renderType;
    }

    public int getRenderType() {
        return mRenderType;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public void setOnVideoSizeListener(OnVideoSizeListener listener) {
        this.onVideoSizeListener = listener;
    }

    public void setDisplayText(String text) {
        textView.setText(text);
    }

    public static class InternalPlayer {
        private IBJYVideoPlayer player;

        public void bind(IBJYVideoPlayer player) {
            this.player = player;
        }

        public void start() {
            if (player != null) {
                player.play();
            }
        }
    }
}
