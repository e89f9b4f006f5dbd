// Stand-in for the live-class SDK's controller layer (com.baijiayun.videoplayer.ui.widget.ComponentContainer): one
// plain control bar (back, play/pause, time, full screen) and a message line, instead of the SDK's components.
package com.baijiayun.videoplayer.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.videoplayer.event.BundlePool;
import com.baijiayun.videoplayer.listeners.OnComponentEventListener;
import com.baijiayun.videoplayer.player.PlayerStatus;

import java.util.HashMap;
import java.util.Map;

public class ComponentContainer extends FrameLayout {
    public static final String KEY_CONTROLLER = "controller_component";
    public static final int EVENT_BACK = -80007;
    public static final int EVENT_FULLSCREEN = -80006;
    private static final int PLAY_EVENT_TIME = -99019;
    private static final int PLAY_EVENT_STATUS = -99031;

    /** A part of the layer, known by its key. */
    public interface Component {
        String getKey();
    }

    /** Picks the components a custom event goes to. */
    public interface Filter {
        boolean filter(Component component);
    }

    private final Map<String, View> components = new HashMap<>();
    private OnComponentEventListener listener;
    private TextView playButton;
    private TextView timeText;
    private TextView messageText;
    private boolean playing;

    public ComponentContainer(Context context) {
        super(context);
    }

    public void init(BaseVideoView videoView) {
        Context context = getContext();
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x80000000);
        TextView back = label("<");
        back.setOnClickListener(v -> send(EVENT_BACK, null));
        playButton = label("▶");
        playButton.setOnClickListener(v -> send(playing ? BaseVideoView.EVENT_REQUEST_PAUSE : BaseVideoView.EVENT_REQUEST_PLAY, null));
        timeText = label("0s");
        TextView fullscreen = label("[ ]");
        fullscreen.setOnClickListener(v -> send(EVENT_FULLSCREEN, null));
        bar.addView(back);
        bar.addView(playButton);
        bar.addView(timeText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(fullscreen);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        components.put(KEY_CONTROLLER, bar);
        messageText = label("");
        messageText.setVisibility(GONE);
        addView(messageText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    private TextView label(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private void send(int eventCode, Bundle bundle) {
        if (listener != null) {
            listener.onReceiverEvent(eventCode, bundle);
        }
    }

    public void setOnComponentEventListener(OnComponentEventListener listener) {
        this.listener = listener;
    }

    public void dispatchErrorEvent(int code, Bundle bundle) {
        showMessage("error " + code + (bundle == null ? "" : ": " + bundle.getString("string_data")));
    }

    public void dispatchPlayEvent(int eventCode, Bundle bundle) {
        if (eventCode == PLAY_EVENT_TIME && bundle != null && timeText != null) {
            timeText.setText(bundle.getInt(BundlePool.KEY_INT) + "s");
        } else if (eventCode == PLAY_EVENT_STATUS && bundle != null && playButton != null) {
            playing = bundle.getSerializable(BundlePool.KEY_SERIALIZABLE) == PlayerStatus.STATE_STARTED;
            playButton.setText(playing ? "II" : "▶");
        }
    }

    /** A null filter sends to every component; the stand-in shows the event as a message line. */
    public void dispatchCustomEvent(Filter filter, int eventCode, Bundle bundle) {
        if (eventCode == BaseVideoView.EVENT_MOBILE_NETWORK) {
            showMessage("mobile network");
        }
    }

    public void removeComponent(String key) {
        View view = components.remove(key);
        if (view != null) {
            removeView(view);
        }
    }

    private void showMessage(String text) {
        if (messageText != null) {
            messageText.setText(text);
            messageText.setVisibility(VISIBLE);
        }
    }
}
