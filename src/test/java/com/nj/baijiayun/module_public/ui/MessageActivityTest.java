/*
 * Tests of the message category list and of one category's message list, fed by rows added to the
 * server's messages table for a newly logged-in user. The message helper builds each row as JSON
 * with an extras object holding jump_type and jump_params, then adds the owner and display fields
 * and stores it. Rows are read back through PublicTestSupport.row and the text helper, and pullUp
 * fakes an upward drag to make the list load its next page. The tests check unread dots, titles,
 * the order and size of pages, is_read on the server and which screen a tapped message opens.
 */
package com.nj.baijiayun.module_public.ui;

import static com.nj.baijiayun.module_public.PublicTestSupport.open;
import static com.nj.baijiayun.module_public.PublicTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_public.PublicTestSupport;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.refresh.smartrv.NxRefreshView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    private ApiServer server;
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
        // Each test logs in a fresh user, and message rows carry that user's id so they belong to
        // the current session.
        user = PublicTestSupport.loginNewUser(server);
    }

    /**
     * type picks the category (1, 2 or 3 here), read becomes is_read as 0 or 1, and jumpType and
     * orderId go into extras as jump_type and jump_params.o_id; the other jump params are left
     * blank or 0.
     */
    private JsonObject message(int type, String content, String time, int read, int jumpType, String orderId) {
        JsonObject m = JsonParser.parseString("{\"extras\": {\"jump_type\": " + jumpType + ", \"jump_params\": {\"course_id\": 0, "
                + "\"course_type\": \"\", \"o_id\": \"" + orderId + "\", \"h5Url\": \"\", \"column_id\": 0}}}").getAsJsonObject();
        m.addProperty("user_id", user.get("id").getAsInt());
        m.addProperty("type", type);
        m.addProperty("content", content);
        m.addProperty("highlight_char", "");
        m.addProperty("created_time", time);
        m.addProperty("is_read", read);
        // Returns the stored object; the paid message relies on highlight_char set after adding
        // still reaching the detail screen.
        return server.store.add("messages", m);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Categories with the newest message and an unread dot; a category's messages; a tap jumps by the message's type. */
    @Test
    public void categoriesThenMessagesThenJump() throws Exception {
        // One read system message of type 1 and one unread order message of type 3 with jump_type
        // 2 and order id 1; category 2 gets none.
        message(1, "欢迎来到学有方", "2024-08-01 09:00", 1, 0, "");
        JsonObject paid = message(3, "您的订单已支付", "2024-08-02 10:00", 0, 2, "1");
        paid.addProperty("highlight_char", "支付成功");

        Activity screen = open("/public/message");
        RecyclerView list = ((NxRefreshView) screen.findViewById(R.id.refreshLayout)).getRecyclerView();
        // Three category rows, one per type, shown even when a category has no messages.
        assertEquals(3, list.getAdapter().getItemCount());
        View system = row(list, 0);
        assertEquals("系统通知", text(system, R.id.tv_message_classify_title));
        assertEquals("欢迎来到学有方", text(system, R.id.tv_message_classify_content));
        // The system message is read, so its dot is hidden; the order message is unread, so its
        // dot shows.
        assertEquals(View.GONE, system.findViewById(R.id.v_new_message).getVisibility());
        // Category 2 has no messages and shows the empty-state text instead of a newest message.
        assertEquals("暂无消息", text(row(list, 1), R.id.tv_message_classify_content));
        View orders = row(list, 2);
        assertEquals(View.VISIBLE, orders.findViewById(R.id.v_new_message).getVisibility());

        PublicTestSupport.tapThrottled(orders.findViewById(R.id.rl_message));
        Intent next = AppTestSupport.nextStarted(screen);
        // The detail screen receives the tapped category's type, here 3, as message_config_type.
        assertEquals(3, next.getIntExtra("message_config_type", 0));
        // Opening the category clears its unread dot in the list straight away.
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.v_new_message).getVisibility());

        Activity detail = open(next);
        assertEquals("订单消息", ((TextView) detail.findViewById(com.nj.baijiayun.module_common.R.id.common_toolbar_title)).getText().toString());
        RecyclerView messages = ((NxRefreshView) detail.findViewById(R.id.refreshLayout)).getRecyclerView();
        assertEquals(1, messages.getAdapter().getItemCount());
        View item = row(messages, 0);
        assertEquals("2024-08-02 10:00", text(item, R.id.tv_date));
        // Content and highlight are split by whitespace in the view; runs of it are collapsed to
        // one space before comparing.
        assertEquals("您的订单已支付 支付成功", text(item, R.id.tv_message_detail).replaceAll("\\s+", " "));
        // Loading the detail page sets is_read to 1 on the stored row.
        assertEquals("reading the page marks it read", 1, paid.get("is_read").getAsInt());

        PublicTestSupport.tapThrottled(item.findViewById(R.id.rl_message_detail));
        Intent order = AppTestSupport.nextStarted(detail);
        assertNotNull(order);
        // jump_type 2 opens the order detail screen, with the message's o_id passed as the orderId
        // string extra.
        assertEquals("com.baijiayun.module_order.ui.orderdetail.OrderDetailActivity", order.getComponent().getClassName());
        assertEquals("1", order.getStringExtra("orderId"));
    }

    /** Twelve messages: the first page holds ten, pulling up adds the last two once, and no more load after that. */
    @Test
    public void pullingUpLoadsTheNextPage() throws Exception {
        // Twelve unread type 2 messages, one per day of the month, so every date is distinct and
        // the newest-first order can be checked.
        for (int i = 1; i <= 12; i++) {
            message(2, "课程提醒" + i, String.format("2024-08-%02d 19:00", i), 0, 0, "");
        }
        // Opened by route with the two extras the detail screen reads, without going through the
        // category list.
        Activity detail = open(ARouter.getInstance().build("/public/message_detail")
                .withInt("message_config_type", 2).withString("messageTitle", "课程提醒"));
        NxRefreshView refresh = detail.findViewById(R.id.refreshLayout);
        RecyclerView list = refresh.getRecyclerView();
        // The first page holds ten of the twelve rows.
        assertEquals(10, list.getAdapter().getItemCount());

        pullUp(refresh);
        // The second page brings the remaining two: 10 + 2 = 12.
        assertEquals(12, list.getAdapter().getItemCount());
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < 12; i++) dates.add(text(row(list, i), R.id.tv_date));
        // Newest first, so day 12 is at the top and day 1 at the bottom; twelve distinct dates
        // mean no row was loaded twice.
        assertEquals("2024-08-12 19:00", dates.get(0));
        assertEquals("2024-08-01 19:00", dates.get(11));
        assertEquals(12, new java.util.HashSet<>(dates).size());

        pullUp(refresh);
        // A further pull finds nothing more, so the count stays at 12 and no page is appended
        // again.
        assertEquals(12, list.getAdapter().getItemCount());
        // Every message of this user, including those loaded by the second page, ends up marked
        // read.
        assertFalse(PublicTestSupport.mine(server, user, "messages").stream().anyMatch(m -> m.get("is_read").getAsInt() == 0));
    }

    /** Scrolls the list to its end and drags it up past the footer, as a finger does. */
    private static void pullUp(NxRefreshView refresh) throws InterruptedException {
        View layout = refresh.getChildAt(0);
        RecyclerView list = refresh.getRecyclerView();
        // A fixed 720 by 600 size gives the list bounds to scroll within before the gesture.
        refresh.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 720, 600);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Measured and laid out again so the scroll to the last row is applied before the drag
        // starts.
        refresh.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 720, 600);
        long t = SystemClock.uptimeMillis();
        // Down at y 500, thirteen moves from 480 to 0 in steps of 40 with rising times, then up at
        // y 0: an upward drag of 500 pixels.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 500, 0));
        for (int y = 480; y >= 0; y -= 40) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 500 - y, MotionEvent.ACTION_MOVE, 300, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 300, 0, 0));
        // Lets the page load set off by the drag finish before the caller counts rows.
        AppTestSupport.settle();
    }
}
