/*
 * Checks the order list screen against an in-process ApiServer. setUp makes one order in each of
 * four states for a new user; the tests then open the list, either from the home screen or
 * directly, and compare each tab's adapter items and texts with those orders. The first test also
 * follows an item to the detail screen and a paid item's button to logistics. The second checks
 * that destroying the list freezes the unpaid order's countdown text.
 */
package com.baijiayun.module_order.ui.orderlist;

import static com.baijiayun.module_order.OrderTestSupport.api;
import static com.baijiayun.module_order.OrderTestSupport.order;
import static com.baijiayun.module_order.OrderTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baijiayun.module_order.OrderTestSupport;
import com.baijiayun.module_order.bean.OrderBean;
import com.baijiayun.module_order.ui.orderdetail.OrderDetailActivity;
import com.baijiayun.module_order.ui.orderlogistics.OrderLogisticsActivity;
import com.google.gson.JsonParser;
import com.harchinaedu.module_order.R;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_main.MainActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class OrderListActivityTest {
    private ApiServer server;
    /**
     * Ids of the four orders made in setUp, one for each status tab.
     */
    private int unpaid;
    private int paid;
    private int cancelled;
    private int refunded;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
        OrderTestSupport.loginNewUser(server);
        // Creation order matters: the all-orders tab expects these ids in reverse, with refunded
        // first and unpaid last.
        unpaid = order(3);
        paid = order(1);
        server.store.markPaid(paid);
        // A logistics record on the paid order makes its item show the shipping status line and
        // the logistics button.
        server.store.byId("orders", String.valueOf(paid)).add("logistics", JsonParser.parseString(
                "{\"logistics_name\":\"顺丰速运\",\"logistics_num\":\"SF100\",\"shipper_code\":\"SF\",\"state\":\"2\","
                        + "\"msg\":\"运输中\",\"update_time\":\"2024.07.02 10:00\",\"traces\":[]}"));
        cancelled = order(2);
        // Cancelled through the service rather than through the screen.
        api().cancelOrder(String.valueOf(cancelled)).blockingFirst();
        refunded = order(5);
        server.store.markPaid(refunded);
        // Status 3 is set straight in the store after paying, so this order falls under the last
        // status tab.
        server.store.byId("orders", String.valueOf(refunded)).addProperty("status", 3);
    }

    /** The list from "我的订单" on the 我的 tab: every order on the first tab, each status tab its own, an item opens the detail. */
    @Test
    public void tabsListOrdersByStatusAndOpenDetailAndLogistics() throws Exception {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        AppTestSupport.settle();
        OrderTestSupport.tap(home, "我的");
        OrderTestSupport.tap(home, "我的订单");
        Intent intent = AppTestSupport.nextStarted(home);
        assertEquals(OrderListActivity.class.getName(), intent.getComponent().getClassName());
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        AppTestSupport.settle();

        OrderListFragment all = fragment(activity, 0);
        assertEquals(List.of(refunded, cancelled, paid, unpaid), ids(all));
        List<String> shown = texts(all.getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("待支付", "已支付", "已取消", "已退单", "立即支付", "物流信息", "查看详情")));
        assertTrue(shown.toString(), shown.contains("随材发货状态：运输中"));
        // The unpaid order's countdown starts near a day; the pattern accepts anything from
        // 23:50:00 to 23:59:59 left, which allows for time passing before the check.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("您还有23:5\\d:\\d\\d时间来付款，订单超时将自动取消")));

        RecyclerView list = recycler(all);
        // Position 3 is the unpaid order, the last of the four.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent detail = AppTestSupport.nextStarted(activity);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(unpaid), detail.getStringExtra("orderId"));

        // Position 2 is the paid order; its button in the pay slot opens the logistics screen for
        // that order.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_order_pay).performClick();
        Intent logistics = AppTestSupport.nextStarted(activity);
        assertEquals(OrderLogisticsActivity.class.getName(), logistics.getComponent().getClassName());
        assertEquals(String.valueOf(paid), logistics.getStringExtra("orderId"));

        SmartTabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Tabs 1 to 4 each hold one order: unpaid, paid, cancelled and refunded, in that order.
        int[][] expected = {{unpaid}, {paid}, {cancelled}, {refunded}};
        for (int tab = 1; tab <= 4; tab++) {
            tabs.getTabAt(tab).performClick();
            AppTestSupport.settle();
            List<Integer> want = new ArrayList<>();
            for (int id : expected[tab - 1]) want.add(id);
            assertEquals("tab " + tab, want, ids(fragment(activity, tab)));
        }
    }

    /** Leaving the list stops the unpaid order's countdown. */
    @Test
    public void leavingTheListStopsTheCountdown() throws Exception {
        ActivityController<OrderListActivity> controller = Robolectric.buildActivity(OrderListActivity.class).setup();
        AppTestSupport.settle();
        // The countdown view is taken before destroy so that its text can still be read
        // afterwards.
        TextView left = recycler(fragment(controller.get(), 0)).findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_order_lack_time);
        controller.pause().stop().destroy();
        String shown = left.getText().toString();
        // Three seconds of looper time would change a running seconds countdown, so equal text
        // means it stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(shown, left.getText().toString());
    }

    /**
     * Asserting the current item catches a tab tap that did not switch pages; instantiateItem
     * returns the fragment the pager already holds for the position.
     */
    private static OrderListFragment fragment(OrderListActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(position, pager.getCurrentItem());
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        assertNotNull(f.getView());
        return (OrderListFragment) f;
    }

    private static RecyclerView recycler(OrderListFragment f) {
        return find(f.getView(), RecyclerView.class);
    }

    /**
     * Depth-first search that returns the first view of the type, or null if there is none.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T t = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static List<Integer> ids(OrderListFragment f) {
        List<Integer> out = new ArrayList<>();
        // Reads the adapter's items instead of the views, so items scrolled off screen still
        // count.
        for (Object o : f.getAdapter().getItems()) out.add(((OrderBean) o).getId());
        return out;
    }
}
