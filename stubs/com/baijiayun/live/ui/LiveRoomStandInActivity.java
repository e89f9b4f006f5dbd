// Stand-in screen for the live-class SDK's live rooms (standard, one-to-one, small class): shows the kind of room
// and the entry parameters it was opened with. No live service is reached.
package com.baijiayun.live.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.baijiayun.livecore.models.LPSignEnterRoomModel;

public class LiveRoomStandInActivity extends AppCompatActivity {
    private static final String EXTRA_KIND = "live_room_kind";
    private static final String EXTRA_MODEL = "live_room_model";

    public static void start(Context context, String kind, LPSignEnterRoomModel model) {
        Intent intent = new Intent(context, LiveRoomStandInActivity.class);
        intent.putExtra(EXTRA_KIND, kind);
        intent.putExtra(EXTRA_MODEL, model);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView info = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        info.setPadding(pad, pad, pad, pad);
        info.setText(getIntent().getStringExtra(EXTRA_KIND) + " (stand-in)\n" + getIntent().getSerializableExtra(EXTRA_MODEL));
        setContentView(info);
    }
}
