/*
 * Opens each live-class UI piece under Robolectric on a LiveRoom and an IRouter built in setUp.
 * Each test drives the piece through clicks, setters and room events, then checks the texts,
 * visibility and callbacks that follow. Main-looper work is flushed with idle before checks that
 * depend on posted UI updates. RecyclerView rows are read only after a forced layout. The
 * activity, the room and the event subjects are created fresh for each test.
 */
package com.baijiayun.groupclassui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.groupclassui.chat.FloatChatMessageAdapter;
import com.baijiayun.groupclassui.chat.MessageSendFragment;
import com.baijiayun.groupclassui.dialog.NoteDialog;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.study.StudyModeWindow;
import com.baijiayun.groupclassui.window.toolbox.smallblackboard.SbbStudentSelectView;
import com.baijiayun.live.ui.pptpanel.CDNSwitchDialog;
import com.baijiayun.live.ui.widget.DragLayout;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPExpressionModel;
import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.LPRoomRollCallResultModel;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.baijiayun.liveuibase.base.RouterListener;
import com.baijiayun.liveuibase.toolbox.rollcall.AdminRollCallDialogFragment;
import com.baijiayun.liveuibase.toolbox.rollcall.RollCallStatus;
import com.baijiayun.liveuibase.toolbox.zxyb.WritingboardWrapper;
import com.baijiayun.liveuibase.widgets.chat.CenterImageSpan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/** Each live-class UI piece opened on a stand-in room, showing what it computes from the room. */
@RunWith(RobolectricTestRunner.class)
public class LiveClassPiecesTest {
    private AppCompatActivity activity;
    private LiveRoom room;
    private IRouter router;
    /**
     * One subject per event key, created on first request and reused after that, so a test
     * subscribing to a key and the code posting to it share the same subject.
     */
    private final Map<EventKey, Subject<Object>> subjects = new EnumMap<>(EventKey.class);

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so fragments can be shown
        // on it.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // AppCompat widgets inflated in this activity need an AppCompat theme.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        room = new LiveRoom("初二数学小班");
        router = new IRouter() {
            @Override
            public LiveRoom getLiveRoom() {
                return room;
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T> Subject<T> getSubjectByKey(EventKey key) {
                // PublishSubject doesn't replay, so a subscriber only sees events sent after it
                // subscribes.
                return (Subject<T>) subjects.computeIfAbsent(key, k -> PublishSubject.create());
            }
        };
    }

    private static void idle() {
        // Runs the tasks already posted to the main looper, so posted UI updates are done before
        // the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View layout(View v) {
        // The view is measured exactly 1080 wide and at most 1920 high, then laid out at its
        // measured height, so a RecyclerView creates and binds its visible rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
        return v;
    }

    private static View row(RecyclerView rv, int position) {
        layout(rv);
        // findViewHolderForAdapterPosition only finds rows that have been laid out, hence the
        // layout first; a row that is not laid out gives null here.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The floating chat keeps the newest three messages, turns known expressions into images, and opens the chat on a tap. */
    @Test
    public void floatingChatAndSendBox() {
        // One expression is registered so that its bracketed name in the last message can become
        // an image span.
        LPExpressionModel smile = new LPExpressionModel();
        smile.name = "微笑";
        smile.key = "smile";
        smile.url = "https://img.edu-web.example/smile.png";
        room.getExpressions().add(smile);
        LPUserModel teacher = new LPUserModel("t1", "王老师");
        for (String text : Arrays.asList("上课了", "打开课本", "第一题", "大家好[微笑]")) {
            room.getChatVM().getMessages().add(new LPMessageModel(teacher, text));
        }
        FloatChatMessageAdapter adapter = new FloatChatMessageAdapter(activity, router);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        list.setAdapter(adapter);
        adapter.subscribe();
        idle();
        // Four messages go in but only three rows are expected, so the oldest is dropped and row 2
        // is the newest.
        assertEquals(3, adapter.getItemCount());
        TextView last = (TextView) ((ViewGroup) row(list, 2)).findViewById(R.id.float_chat_content_tv);
        // The row text is the sender name, a colon, then the message text; the bracketed
        // expression name stays in the text, under its span.
        assertEquals("王老师:大家好[微笑]", last.getText().toString());
        assertEquals(1, ((Spanned) last.getText()).getSpans(0, last.length(), CenterImageSpan.class).length);

        // A new message arriving through the chat view model becomes the last row.
        room.getChatVM().receiveMessage(new LPMessageModel(new LPUserModel("2", "小红"), "听懂了"));
        idle();
        assertEquals("小红:听懂了", ((TextView) row(list, 2).findViewById(R.id.float_chat_content_tv)).getText().toString());
        List<Object> opened = new ArrayList<>();
        // Subscribed before the click, because the subject doesn't replay.
        router.getSubjectByKey(EventKey.DisplayChat).subscribe(opened::add);
        row(list, 0).performClick();
        // A tap on a row posts true on DisplayChat and empties the floating list.
        assertEquals(Arrays.asList(true), opened);
        assertEquals(0, adapter.getItemCount());
        adapter.unSubscribe();

        List<String> sent = new ArrayList<>();
        MessageSendFragment send = new MessageSendFragment();
        send.setQuickReplyList(Arrays.asList("老师好", "听懂了"));
        send.setMessageCallBack(new MessageSendFragment.MessageSendCallBack() {
            public void onSendMessage(String message) { sent.add(message); }
            public void onSendPicture() { sent.add("picture"); }
            public void onSendEmoji() { sent.add("emoji"); }
            public void onMessageEdited(String message) { }
        });
        // show commits the dialog fragment, and idle lets its view be created before it is
        // searched.
        send.show(activity.getSupportFragmentManager(), "send");
        idle();
        LinearLayout replies = send.getContentView().findViewById(R.id.bjy_group_dialog_quick_reply_container);
        assertEquals(2, replies.getChildCount());
        View reply = replies.getChildAt(0);
        // The order of the quick-reply buttons is not assumed; whichever one shows the wanted text
        // is clicked.
        if (!"听懂了".contentEquals(((TextView) reply).getText())) reply = replies.getChildAt(1);
        reply.performClick();
        idle();
        EditText edit = send.getContentView().findViewById(R.id.bjy_group_chat_editText);
        // A quick reply fills the input instead of sending at once; the send button then passes
        // the text to onSendMessage exactly once.
        assertEquals("听懂了", edit.getText().toString());
        send.getContentView().findViewById(R.id.bjy_group_text_send_iv).performClick();
        idle();
        assertEquals(Arrays.asList("听懂了"), sent);
    }

    /** Note dialog, network popup and study-mode window: texts, values and the chosen mode. */
    @Test
    public void noteNetworkAndStudyModeWindows() {
        List<Boolean> confirmed = new ArrayList<>();
        NoteDialog note = new NoteDialog();
        note.setMainText("确定要离开教室吗？");
        note.setPositiveText("离开");
        note.setHideNegativeButton(true);
        // The listener records the checkbox state, and the expected false means nothing was
        // ticked.
        note.setOnPositiveClickListener((dialog, checked) -> confirmed.add(checked));
        note.show(activity.getSupportFragmentManager(), "note");
        idle();
        assertEquals("确定要离开教室吗？", ((TextView) note.requireView().findViewById(R.id.tvMainText)).getText().toString());
        // With the negative button hidden, only the positive one stays visible.
        assertEquals(View.GONE, note.requireView().findViewById(R.id.tvNegative).getVisibility());
        TextView positive = note.requireView().findViewById(R.id.tvPositive);
        assertEquals("离开", positive.getText().toString());
        positive.performClick();
        assertEquals(Arrays.asList(false), confirmed);

        com.baijiayun.groupclassui.window.status.NetworkPopuwindow network =
                new com.baijiayun.groupclassui.window.status.NetworkPopuwindow(activity, router);
        View content = network.getContentView();
        // The device line shows the brand and model joined by a space; links with no value yet
        // show the placeholder text.
        assertEquals(Build.BRAND + " " + Build.MODEL, ((TextView) content.findViewById(R.id.window_network_device_type_value)).getText().toString());
        assertEquals("- -", ((TextView) content.findViewById(R.id.window_network_audio_down_link_value)).getText().toString());
        network.showUpVideoBitrate(512.345, LPConstants.MediaNetworkQuality.TERRIBLE);
        network.showDownLinkLossRate(1.5, LPConstants.MediaNetworkQuality.GOOD);
        // Values are shown with two decimals: 512.345 becomes 512.35 with the unit, and 1.5
        // becomes 1.50 with a percent sign. The quality argument does not appear in the text.
        assertEquals("512.35kbps", ((TextView) content.findViewById(R.id.window_network_video_up_link_value)).getText().toString());
        assertEquals("1.50%", ((TextView) content.findViewById(R.id.window_network_loss_rate_down_link_value)).getText().toString());
        network.show(activity.findViewById(android.R.id.content));
        assertTrue(network.isShowing());
        // onDestroy releases the popup after the showing check.
        network.onDestroy();

        // With both optional modes enabled, three modes are listed.
        room.getStudyRoomVM().setEnabledModes(true, true);
        room.getStudyRoomVM().setStudyRoomMode(LPConstants.StudyRoomMode.Discuss);
        List<LPConstants.StudyRoomMode> picked = new ArrayList<>();
        StudyModeWindow modes = new StudyModeWindow(activity, router);
        modes.setItemClickListener(picked::add);
        ViewGroup items = (ViewGroup) modes.getContentView();
        // Even children are modes and odd children are dividers, so child 0 is the tutor mode,
        // child 2 the current discuss mode and child 4 the study mode.
        assertEquals(6, items.getChildCount()); // three modes, each with its divider
        assertEquals(activity.getString(R.string.bjysc_study_room_mode_tutor), ((TextView) items.getChildAt(0).findViewById(R.id.tvMode)).getText().toString());
        assertEquals(activity.getString(R.string.bjysc_study_room_mode_study), ((TextView) items.getChildAt(4).findViewById(R.id.tvMode)).getText().toString());
        assertNotNull("the current mode is highlighted", items.getChildAt(2).getBackground());
        items.getChildAt(2).performClick();
        items.getChildAt(0).performClick();
        // Clicking the current mode reports nothing; only the click on a different mode reaches
        // the listener.
        assertEquals(Arrays.asList(LPConstants.StudyRoomMode.Tutor), picked);
    }

    /** The small-blackboard picker lists the room's students and counts the chosen ones. */
    @Test
    public void smallBlackboardStudentPicker() {
        // Two students are in the room's online list, so the count text is formatted with 2 and
        // the empty hint is hidden.
        room.getOnlineUserVM().getStudentList().add(new LPUserModel("1", "小明"));
        room.getOnlineUserVM().getStudentList().add(new LPUserModel("2", "小红"));
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        SbbStudentSelectView picker = new SbbStudentSelectView(router, container);
        List<List<IUserModel>> selections = new ArrayList<>();
        // Each callback's list is copied, so every record keeps the selection as it was at that
        // moment.
        picker.setSelectListener(users -> selections.add(new ArrayList<>(users)));
        picker.createView();
        assertEquals(activity.getString(R.string.bjy_group_sbb_student_count, 2), ((TextView) container.findViewById(R.id.sbb_student_count_tv)).getText().toString());
        assertEquals(View.GONE, container.findViewById(R.id.sbb_no_student_tv).getVisibility());
        RecyclerView students = container.findViewById(R.id.sbb_student_recycler_view);
        // Rows follow the list order, so row 1 is the second student added.
        assertEquals("小红", ((TextView) row(students, 1).findViewById(R.id.sbb_name_tv)).getText().toString());
        row(students, 1).findViewById(R.id.sbb_select_iv).performClick();
        // Selecting one student sets the selected count to 1 and passes a list holding just that
        // student.
        assertEquals(activity.getString(R.string.bjy_group_sbb_student_select_count, 1), ((TextView) container.findViewById(R.id.sbb_student_select_count_tv)).getText().toString());
        assertEquals("小红", selections.get(0).get(0).getName());
        assertEquals(1, picker.getSelectUsers().size());
        picker.destroy();
    }

    /** The CDN dialog numbers the lines and reports the one picked; the drag layout follows a drag past its threshold. */
    @Test
    public void cdnSwitchAndDragLayout() {
        List<Integer> picked = new ArrayList<>();
        CDNSwitchDialog cdn = new CDNSwitchDialog();
        // Three lines, with the second checked at the start, since the index counts from 0.
        cdn.setCount(3);
        cdn.setIndex(1);
        cdn.setItemClickListener(picked::add);
        cdn.show(activity.getSupportFragmentManager(), "cdn");
        idle();
        RadioGroup group = cdn.requireView().findViewById(com.baijiayun.live.ui.R.id.radio_group);
        assertEquals(3, group.getChildCount());
        RadioButton first = (RadioButton) group.getChildAt(0);
        // The first line's label is formatted with the number 1 and the primary-line tag.
        assertEquals(activity.getString(com.baijiayun.live.ui.R.string.bjy_live_cdn, 1, activity.getString(com.baijiayun.live.ui.R.string.bjy_live_cdn_primary)), first.getText().toString());
        assertTrue(((RadioButton) group.getChildAt(1)).isChecked());
        ((RadioButton) group.getChildAt(2)).setChecked(true);
        assertEquals(Arrays.asList(2), picked);

        FrameLayout parent = new FrameLayout(activity);
        DragLayout drag = new DragLayout(activity);
        // The drag layout starts at 0,0 inside a 200 by 200 box.
        parent.addView(drag, new FrameLayout.LayoutParams(200, 200));
        activity.setContentView(parent);
        layout(parent);
        long t = SystemClock.uptimeMillis();
        drag.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // A move of 30 by 10 from the down point stays inside the layout's drag threshold.
        drag.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 130, 110, 0));
        assertEquals("within the threshold nothing moves", 0, drag.getLeft());
        // Past the threshold, the layout is moved by the full distance from the down point: 200 -
        // 100 = 100 for the left edge and 300 - 100 = 200 for the top.
        drag.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 200, 300, 0));
        assertEquals(100, drag.getLeft());
        assertEquals(200, drag.getTop());
        // Once a drag has happened, the up event is intercepted, so child views don't see a click.
        assertTrue("a drag keeps the up from the children", drag.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200, 300, 0)));
    }

    /** The admin roll call starts with the chosen duration, counts down, and lists who answered. */
    @Test
    public void adminRollCall() {
        // A one-element array lets the anonymous listener change the status that the test later
        // reads.
        RollCallStatus[] status = {RollCallStatus.Start};
        AdminRollCallDialogFragment rollCall = new AdminRollCallDialogFragment();
        rollCall.setRouterListener(new RouterListener() {
            public LiveRoom getLiveRoom() { return room; }
            public RollCallStatus getRollCallStatus() { return status[0]; }
            public void setRollCallStatus(RollCallStatus s) { status[0] = s; }
            public void onDismissRollCall() { rollCall.dismissAllowingStateLoss(); }
        });
        rollCall.show(activity.getSupportFragmentManager(), "rollcall");
        idle();
        View v = rollCall.requireView();
        // Choosing the 30-second option shows 30 in the countdown setting, and confirming records
        // 30 seconds on the toolbox view model.
        v.findViewById(com.baijiayun.liveuibase.R.id.tv_30s).performClick();
        assertEquals(activity.getString(com.baijiayun.liveuibase.R.string.base_live_roll_call_count_down_setting, 30),
                ((TextView) v.findViewById(com.baijiayun.liveuibase.R.id.tv_roll_call_time)).getText().toString());
        v.findViewById(com.baijiayun.liveuibase.R.id.tv_confirm).performClick();
        assertEquals(30, room.getToolBoxVM().getLastRollCallSeconds());

        // In the Going state, the tip shows the seconds left, 25 here.
        rollCall.showRollCallState(RollCallStatus.Going, 25);
        assertEquals(activity.getString(com.baijiayun.liveuibase.R.string.base_live_roll_call_count_down_result, 25),
                ((TextView) v.findViewById(com.baijiayun.liveuibase.R.id.tv_countdown_tip)).getText().toString());

        LPRoomRollCallResultModel result = new LPRoomRollCallResultModel();
        LPRoomRollCallResultModel.User answered = new LPRoomRollCallResultModel.User();
        answered.name = "小明";
        // One student answered and none are missing, so the answer count is 1.
        result.ackList = Arrays.asList(answered);
        result.nackList = new ArrayList<>();
        rollCall.setLpRoomRollCallResultModel(result);
        rollCall.showRollCallState(RollCallStatus.CoolDown, 8);
        idle();
        assertEquals(activity.getString(com.baijiayun.liveuibase.R.string.base_live_roll_call_result_answer_count, 1),
                ((TextView) v.findViewById(com.baijiayun.liveuibase.R.id.tv_roll_call_ack_count)).getText().toString());
        TextView again = v.findViewById(com.baijiayun.liveuibase.R.id.tv_roll_call);
        // The button to start another roll call stays disabled during cool-down and is enabled
        // once the countdown reaches 0.
        assertFalse(again.isEnabled());
        rollCall.setRollCallCountDown(0, false);
        assertTrue(again.isEnabled());
        v.findViewById(com.baijiayun.liveuibase.R.id.tv_roll_call_ack_count).performClick();
        // Tapping the answer count shows the names of those who answered.
        assertTrue(texts(v).contains("小明"));
    }

    /** The writing board icon follows the board's state; a tap with Bluetooth off asks to turn it on. */
    @Test
    public void writingBoard() {
        ImageView icon = new ImageView(activity);
        WritingboardWrapper board = new WritingboardWrapper(activity, room, icon);
        WritingboardWrapper.Config config = new WritingboardWrapper.Config();
        // The same three system drawables mark connected, disconnected and sleeping on both links,
        // so the icon can be checked by resource id whichever link is in use.
        config.setBleConnectResId(android.R.drawable.presence_online);
        config.setBleDisconnectResId(android.R.drawable.presence_offline);
        config.setBleSleepResId(android.R.drawable.presence_away);
        config.setUsbConnectResId(android.R.drawable.presence_online);
        config.setUsbDisconnectResId(android.R.drawable.presence_offline);
        config.setUsbSleepResId(android.R.drawable.presence_away);
        board.setConfig(config);
        // Before any connection, the icon shows the disconnected drawable.
        assertEquals(android.R.drawable.presence_offline, shadowOf(icon.getDrawable()).getCreatedFromResId());
        icon.performClick();
        // The tap opens a dialog with an acknowledge button, since Bluetooth is off.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue(texts(ask.getWindow().getDecorView()).toString(),
                texts(ask.getWindow().getDecorView()).contains(activity.getString(com.baijiayun.liveuibase.R.string.base_live_i_know_ok)));
        ask.dismiss();
        room.getZxybvm().connectZXYB(); // the stand-in board cannot be reached
        idle();
        // After the failed connection, the newest dialog reports the lost connection.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(activity.getString(com.baijiayun.liveuibase.R.string.base_live_writing_board_lose_connection)));
        // onDestroy releases the wrapper at the end of the test.
        board.onDestroy();
    }

    /**
     * Collects the text of every visible TextView, depth first. A view that isn't VISIBLE hides
     * its whole subtree. Buttons and EditTexts count as TextViews.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
