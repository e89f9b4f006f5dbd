/*
 * Checks the address list screen against addresses written straight into the ApiServer's store for
 * a user logged in by setUp. One test sets a default and deletes through the confirm dialog, and
 * asserts both the held store objects and the redrawn rows. The other opens the list from an order
 * detail screen for a result, taps an address, and feeds the returned intent back into the detail
 * screen to check the shown receiver and address.
 */
package com.nj.baijiayun.module_public.ui;

import static com.nj.baijiayun.module_public.PublicTestSupport.open;
import static com.nj.baijiayun.module_public.PublicTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.module_order.api.OrderService;
import com.google.gson.JsonObject;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.lib_http.manager.HttpManager;
import com.nj.baijiayun.module_public.PublicTestSupport;
import com.nj.baijiayun.module_public.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AddressManagerActivityTest {
    private ApiServer server;
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
        user = PublicTestSupport.loginNewUser(server);
    }

    /**
     * Writes the row directly into the store for the current user, bypassing the app. The returned
     * object is the stored one, so later changes made by the server show up in it.
     */
    private JsonObject address(String name, int isDefault) {
        JsonObject a = new JsonObject();
        a.addProperty("user_id", user.get("id").getAsInt());
        a.addProperty("site_name", name);
        a.addProperty("site_phone", "13911112222");
        a.addProperty("site_take", "江苏省 南京市 鼓楼区");
        a.addProperty("site_detail", "中山路100号");
        a.addProperty("combined_code", "320000,320100,320106");
        a.addProperty("is_default", isDefault);
        return server.store.add("addresses", a);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The list from the stand-in; "设为默认" on the second moves the default there, then delete through the dialog. */
    @Test
    public void listSetDefaultAndDelete() throws Exception {
        JsonObject first = address("张三", 1);
        JsonObject second = address("李四", 0);
        Activity screen = open("/public/address_manager");
        RecyclerView list = screen.findViewById(R.id.rv_address);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_no_address).getVisibility());
        assertEquals("张三", text(row(list, 0), R.id.tv_name));
        // The default address sits in row 0 and its label reads as the default marker; other rows
        // offer "设为默认".
        assertEquals("默认地址", text(row(list, 0), R.id.tv_default));
        // The address line joins site_take and site_detail with a single space.
        assertEquals("江苏省 南京市 鼓楼区 中山路100号", text(row(list, 0), R.id.tv_address));
        assertEquals("设为默认", text(row(list, 1), R.id.tv_default));

        // Setting the second address as default goes to the server, then the list redraws after
        // settle.
        row(list, 1).findViewById(R.id.ll_address_default).performClick();
        AppTestSupport.settle();
        assertEquals("设置默认地址成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, second.get("is_default").getAsInt());
        // The server clears the old default when it sets the new one, and both held objects change
        // in place.
        assertEquals(0, first.get("is_default").getAsInt());
        // After the change the new default moves to the top, so 李四 is now row 0.
        assertEquals("李四", text(row(list, 0), R.id.tv_name));
        assertEquals("默认地址", text(row(list, 0), R.id.tv_default));

        // Row 1 is now 张三, the former default; deleting asks for confirmation first.
        row(list, 1).findViewById(R.id.ll_address_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定要删除地址吗？", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("确定", ((TextView) dialog.findViewById(R.id.tv_pr_confirm)).getText().toString());
        dialog.findViewById(R.id.tv_pr_confirm).performClick();
        AppTestSupport.settle();
        assertEquals("删除地址成功", ShadowToast.getTextOfLatestToast());
        // Only the confirmed delete reaches the store, leaving one address.
        assertEquals(1, PublicTestSupport.mine(server, user, "addresses").size());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("李四", text(row(list, 0), R.id.tv_name));
    }

    /** The order detail of an unpaid order with materials opens the list for a result; a tap hands the address back. */
    @Test
    public void chosenAddressGoesBackToOrderDetail() throws Exception {
        JsonObject a = address("王五", 1);
        // Creates an order through the app's OrderService so that the detail screen below has an
        // order id to load.
        int orderId = HttpManager.getInstance().getClient().create(OrderService.class).createOrder(1).blockingFirst().getData().getO_id();
        Activity detail = open(ARouter.getInstance().build("/order/detail").withString("orderId", String.valueOf(orderId)));
        detail.findViewById(com.harchinaedu.module_order.R.id.rl_logistics_info).performClick();
        // The detail screen starts the address list for a result rather than as a plain start.
        ShadowActivity.IntentForResult forResult = shadowOf(detail).getNextStartedActivityForResult();
        // The detail screen must receive the result under this same request code.
        assertEquals(100, forResult.requestCode);

        Activity screen = open(forResult.intent);
        RecyclerView list = screen.findViewById(R.id.rv_address);
        // Tapping a row's message area picks that address and finishes the list instead of opening
        // an editor.
        row(list, 0).findViewById(R.id.rl_message).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        // The picked address id travels back as a string extra.
        assertEquals(String.valueOf(a.get("id").getAsInt()), result.getStringExtra("selected_address_id"));

        // Hands the list's result to the detail screen the way the system would on return.
        shadowOf(detail).receiveResult(forResult.intent, Activity.RESULT_OK, result);
        // The detail screen joins name and phone with two spaces.
        assertEquals("王五  13911112222", ((TextView) detail.findViewById(com.harchinaedu.module_order.R.id.tv_logistics_name_and_phone)).getText().toString());
        assertEquals("江苏省 南京市 鼓楼区 中山路100号", ((TextView) detail.findViewById(com.harchinaedu.module_order.R.id.tv_logistics_address)).getText().toString());
    }
}
