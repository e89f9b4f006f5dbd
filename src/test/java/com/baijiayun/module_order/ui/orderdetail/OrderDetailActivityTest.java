/*
 * Exercises the order detail screen against an in-process ApiServer, with a new logged-in user for
 * each test. Each test creates an order through the app's service, opens the detail screen through
 * its route, taps through it, and checks both the texts shown and the order record in the server's
 * store. Payment goes through UnifyPayPlugin, whose answer a test can preset. Returning from the
 * pay app is done by cycling the activity lifecycle and confirming the result dialog, which
 * reloads the order.
 */
package com.baijiayun.module_order.ui.orderdetail;

import static com.baijiayun.module_order.OrderTestSupport.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.module_order.OrderTestSupport;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.harchinaedu.module_order.R;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_public.ui.AddressManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class OrderDetailActivityTest {
    /**
     * Created again in each setUp; its store is read to check what the app wrote.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
        // A new user per test means this user's orders are only the ones the test creates.
        OrderTestSupport.loginNewUser(server);
    }

    @After
    public void tearDown() {
        // The preset answer is set through a static call, so it is cleared here to keep the paid
        // answer from reaching later tests.
        UnifyPayPlugin.setResultForTests(null, null);
    }

    /**
     * Pay: orderPay, then the pay plugin. WeChat (the default) is not installed here; with Alipay the plugin answers
     * unpaid, and back in the app the reloaded order is still unpaid.
     */
    @Test
    public void payAnsweredUnpaidLeavesOrderUnpaid() throws Exception {
        int id = order(2);
        ActivityController<OrderDetailActivity> c = open(id);
        OrderDetailActivity a = c.get();
        assertEquals("待支付", text(a, R.id.tv_order_status));
        assertEquals("立即支付", text(a, R.id.tv_order_bt));
        assertEquals("应付：99.00", text(a, R.id.tv_price));

        a.findViewById(R.id.tv_order_bt).performClick();
        AppTestSupport.settle();
        // The first tap uses the default channel and has no app to hand off to, yet the store
        // already records channel 13, so the pay request reached the server before the toast.
        assertEquals("微信未安装", ShadowToast.getTextOfLatestToast());
        assertEquals(13, stored(id).get("channel").getAsInt());

        // Registers a handler for the pay app's URI scheme, so resolving that scheme finds an
        // activity.
        installAlipay();
        // Selecting the second pay row switches the channel: the store then records 14 and the
        // plugin request carries channel "02".
        a.findViewById(R.id.rl_zfb_pay).performClick();
        a.findViewById(R.id.tv_order_bt).performClick();
        AppTestSupport.settle();
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("02", UnifyPayPlugin.getInstance(a).getLastRequest().payChannel);
        // The plugin's pay data must contain the prepay token that the server built from this
        // order's number, which ties the request to this order.
        assertTrue(UnifyPayPlugin.getInstance(a).getLastRequest().payData.contains("prepay-" + stored(id).get("order_number").getAsString()));

        // The lifecycle round trip plays the return from the pay app; confirming the dialog it
        // brings up reloads the order.
        backFromPayApp(c);
        assertEquals("待支付", text(a, R.id.tv_order_status));
        assertFalse(a.isFinishing());
        // Status 1 is unpaid in the store; the cancel test expects -1 for a cancelled order.
        assertEquals(1, stored(id).get("status").getAsInt());
        assertEquals(14, stored(id).get("channel").getAsInt());
    }

    /** The plugin answers paid (set by this test) and the provider's notice marks the order paid: the screen follows. */
    @Test
    public void payAnsweredPaidByTestShowsPaidOrder() throws Exception {
        int id = order(3);
        ActivityController<OrderDetailActivity> c = open(id);
        OrderDetailActivity a = c.get();
        // Preset before the tap, so the plugin answers success instead of the cancel answer seen
        // in the other pay test.
        UnifyPayPlugin.setResultForTests("0000", "支付成功");
        installAlipay();
        a.findViewById(R.id.rl_zfb_pay).performClick();
        a.findViewById(R.id.tv_order_bt).performClick();
        AppTestSupport.settle();
        assertEquals("02", UnifyPayPlugin.getInstance(a).getLastRequest().payChannel);
        // A success answer from the plugin alone leaves the store at status 1; only markPaid,
        // which plays the provider's notice, makes the order paid.
        assertEquals(1, stored(id).get("status").getAsInt());

        server.store.markPaid(id);
        backFromPayApp(c);
        assertEquals("已支付", text(a, R.id.tv_order_status));
        assertEquals("支付方式：支付宝支付", text(a, R.id.tv_order_pay_style));
        // After the reload the newest dialog is the payment success dialog, and confirming it
        // finishes the screen.
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        success.findViewById(com.nj.baijiayun.module_common.R.id.tv_pr_confirm).performClick();
        assertTrue(a.isFinishing());
    }

    /** Cancelling an unpaid order shows it cancelled; "重新选课" orders the course again and shows the new order. */
    @Test
    public void cancelThenOrderAgain() throws Exception {
        int id = order(5);
        OrderDetailActivity a = open(id).get();
        // Cancel is called on the presenter directly, reached through reflection, instead of
        // through a tap.
        presenter(a).cancelOrder(String.valueOf(id));
        AppTestSupport.settle();
        assertEquals(-1, stored(id).get("status").getAsInt());
        assertEquals("已取消", text(a, R.id.tv_order_status));
        assertTrue(text(a, R.id.tv_order_cancel_time).startsWith("取消时间："));
        assertEquals("重新选课", text(a, R.id.tv_order_bt));

        a.findViewById(R.id.tv_order_bt).performClick();
        AppTestSupport.settle();
        // Finds this user's unpaid orders; the first one is taken as the new order, since the
        // cancelled order now has status -1.
        JsonObject again = server.store.where("orders", o -> o.get("user_id").getAsInt() == stored(id).get("user_id").getAsInt()
                && o.get("status").getAsInt() == 1).get(0).getAsJsonObject();
        assertEquals(5, again.get("course_id").getAsInt());
        assertEquals("待支付", text(a, R.id.tv_order_status));
        // The order number shown now belongs to the new order, so the screen switched away from
        // the cancelled one.
        assertEquals("订单编号：" + again.get("order_number").getAsString(), text(a, R.id.tv_order_id));
    }

    /**
     * A course with materials: no pay without a mailing address; once paid, the address is chosen in the address
     * manager and bound to the order.
     */
    @Test
    public void materialOrderNeedsAddressAndBindsOneChosenAfterPayment() throws Exception {
        // Course 1 has materials, so paying without an address is refused before any pay request
        // and the channel stays 0.
        int id = order(1);
        OrderDetailActivity a = open(id).get();
        a.findViewById(R.id.tv_order_bt).performClick();
        AppTestSupport.settle();
        assertEquals("请填写邮寄地址~", ShadowToast.getTextOfLatestToast());
        assertEquals(0, stored(id).get("channel").getAsInt());
        // Finished so that the next open builds a new activity that loads the paid state.
        a.finish();

        int userId = stored(id).get("user_id").getAsInt();
        // A default address for this user is written straight into the store; its region text and
        // detail later make up the shown address.
        JsonObject address = server.store.add("addresses", JsonParser.parseString("{\"user_id\":" + userId
                + ",\"site_name\":\"李四\",\"site_phone\":\"13900000000\",\"site_take\":\"江苏省 南京市 玄武区\","
                + "\"site_detail\":\"北京东路2号\",\"combined_code\":\"320000,320100,320102\",\"is_default\":1}").getAsJsonObject());
        server.store.markPaid(id);
        a = open(id).get();
        // A paid material order with no bound address offers to confirm an address; tapping before
        // choosing one only toasts, even though an address exists in the store.
        assertEquals("确定收货地址", text(a, R.id.tv_order_bt));
        a.findViewById(R.id.tv_order_bt).performClick();
        assertEquals("请先添加收货地址", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.rl_logistics_info).performClick();
        Intent pick = AppTestSupport.nextStarted(a);
        assertEquals(AddressManagerActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getBooleanExtra("from_order_detail", false));
        // The recorded intent is built by hand, since Robolectric only records started activities
        // and does not launch them.
        AddressManagerActivity manager = Robolectric.buildActivity(AddressManagerActivity.class, pick).setup().get();
        AppTestSupport.settle();
        RecyclerView list = manager.findViewById(com.nj.baijiayun.module_public.R.id.rv_address);
        // Tapping the first address row in picker mode finishes the manager with a result.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.nj.baijiayun.module_public.R.id.rl_message).performClick();
        assertTrue(manager.isFinishing());
        // Hands the manager's result code and intent back to the detail screen, as a returning
        // activity result would.
        shadowOf(a).receiveResult(pick, shadowOf(manager).getResultCode(), shadowOf(manager).getResultIntent());
        // The shown address is the region text and the detail joined by a space.
        assertEquals("江苏省 南京市 玄武区 北京东路2号", text(a, R.id.tv_logistics_address));

        a.findViewById(R.id.tv_order_bt).performClick();
        AppTestSupport.settle();
        assertEquals("绑定地址成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // The id bound in the store must be the id of the inserted address.
        assertEquals(address.get("id").getAsInt(), stored(id).get("binding_address_id").getAsInt());
    }

    /**
     * Opens through the router as the app does, checks that the route resolved to this activity,
     * then builds the activity from that intent and waits for the order to load.
     */
    private ActivityController<OrderDetailActivity> open(int id) throws Exception {
        Intent intent = OrderTestSupport.route("/order/detail", String.valueOf(id));
        assertEquals(OrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<OrderDetailActivity> c = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup();
        AppTestSupport.settle();
        return c;
    }

    /** The user comes back from the payment app and confirms the pay-result dialog, which reloads the order. */
    private static void backFromPayApp(ActivityController<OrderDetailActivity> c) throws Exception {
        // Pause, stop, restart, start and resume is the sequence of returning to a backgrounded
        // activity.
        c.pause().stop().restart().start().resume();
        Dialog result = ShadowDialog.getLatestDialog();
        assertNotNull(result);
        result.findViewById(R.id.tv_pr_confirm).performClick();
        AppTestSupport.settle();
    }

    private static void installAlipay() {
        Intent alipay = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("alipays://platformapi/startApp"));
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "com.eg.android.AlipayGphone";
        info.activityInfo.name = "com.alipay.mobile.quinox.SchemeLauncherActivity";
        // Registering the info for this exact intent makes package manager queries for the scheme
        // return a match.
        shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext().getPackageManager()).addResolveInfoForIntent(alipay, info);
    }

    private JsonObject stored(int id) {
        return server.store.find("orders", "id", String.valueOf(id));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The presenter is in the private field mPresenter of BaseAppActivity; renaming that field
     * breaks this helper.
     */
    private static OrderDetailContract.Presenter presenter(OrderDetailActivity a) throws Exception {
        Field f = BaseAppActivity.class.getDeclaredField("mPresenter");
        f.setAccessible(true);
        return (OrderDetailContract.Presenter) f.get(a);
    }
}
