/*
 * Tests the order logistics screen against the shared API server, each test with a freshly
 * logged-in user. The first seeds a paid order with a logistics record of eight traces. It checks
 * the header fields, the folded list and the expand and collapse done through its last row, and
 * the dial intent from a phone number in a trace. The second opens an order with no logistics
 * record. Both reach the screen through the app's route and let its requests return before reading
 * any view.
 */
package com.baijiayun.module_order.ui.orderlogistics;

import static com.baijiayun.module_order.OrderTestSupport.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.module_order.OrderTestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.harchinaedu.module_order.R;
import com.lorlarel.xueyoufang.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/**
 * findViewHolderForAdapterPosition only finds rows that are laid out, so the 2000dp-tall window
 * keeps rows 5 and 7 on screen for the holders read below.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OrderLogisticsActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Starting the server here also points the app at it and rebinds ARouter; the new user
        // makes the orders created below this test's own.
        server = AppTestSupport.start();
        OrderTestSupport.loginNewUser(server);
    }

    /** The shipment of a paid order: status, carrier and number, six traces, then all of them and back. */
    @Test
    public void showsShipmentAndExpandsTraces() throws Exception {
        int id = order(1);
        server.store.markPaid(id);
        JsonArray traces = new JsonArray();
        // Eight traces, more than the six the folded list is expected to show; i stays a single
        // digit, so "0" + i gives a two-digit day, and only the eighth trace carries a phone
        // number.
        for (int i = 1; i <= 8; i++) {
            traces.add(JsonParser.parseString("{\"AcceptTime\":\"2024-07-0" + i + " 10:00\",\"AcceptStation\":\"第" + i + "站"
                    + (i == 8 ? "，派件员电话13912345678" : "") + "\",\"Action\":\"2\",\"Location\":\"南京\"}"));
        }
        JsonObject logistics = JsonParser.parseString("{\"logistics_name\":\"顺丰速运\",\"logistics_num\":\"SF200\","
                + "\"shipper_code\":\"SF\",\"state\":\"3\",\"msg\":\"已签收\",\"update_time\":\"2024-07-08 10:00\"}").getAsJsonObject();
        logistics.add("traces", traces);
        // The logistics object is attached straight to the stored order record, so the screen's
        // request for this order returns it.
        server.store.byId("orders", String.valueOf(id)).add("logistics", logistics);

        OrderLogisticsActivity a = open(id);
        assertEquals("已签收", text(a.findViewById(R.id.tv_logistics_status)));
        // Index 0 of getCompoundDrawables is the left drawable, so the status must carry an icon
        // before its text.
        assertNotNull(((TextView) a.findViewById(R.id.tv_logistics_status)).getCompoundDrawables()[0]);
        assertEquals("2024-07-08 10:00", text(a.findViewById(R.id.tv_logistics_time)));
        assertEquals("初二数学暑期提高班", text(a.findViewById(R.id.tv_logistics_name)));
        // Carrier name and tracking number are expected joined by " : ".
        assertEquals("顺丰速运 : SF200", text(a.findViewById(R.id.tv_logistics_number)));

        RecyclerView rv = a.findViewById(R.id.rv_logistics);
        // Eight traces fold to six rows, and the sixth row (position 5) holds the "show all"
        // control.
        assertEquals(6, rv.getAdapter().getItemCount());
        RecyclerView.ViewHolder last = rv.findViewHolderForAdapterPosition(5);
        assertEquals("点击查看完整物流信息", text(last.itemView.findViewById(R.id.tv_check_more)));
        last.itemView.findViewById(R.id.ll_check_more).performClick();
        // The click's list update is posted, so the main looper is run before the count is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(8, rv.getAdapter().getItemCount());
        last = rv.findViewHolderForAdapterPosition(7);
        assertEquals("点击收起完整物流信息", text(last.itemView.findViewById(R.id.tv_check_more)));

        TextView station = last.itemView.findViewById(R.id.tv_logistics_info);
        // Only the eighth trace has a phone number, so exactly one ClickableSpan is expected
        // across the station text.
        ClickableSpan[] phones = ((Spanned) station.getText()).getSpans(0, station.length(), ClickableSpan.class);
        assertEquals(1, phones.length);
        phones[0].onClick(station);
        // Under Robolectric the dial intent is recorded rather than launched, so it is read back
        // from the activity's shadow.
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13912345678", dial.getDataString());

        // The same row now reads "collapse", and clicking it again folds the list back to six
        // rows.
        last.itemView.findViewById(R.id.ll_check_more).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(6, rv.getAdapter().getItemCount());
    }

    /** An order not shipped yet: the stand-in's message is shown and the screen stays empty. */
    @Test
    public void orderNotShippedShowsMessage() throws Exception {
        int id = order(2);
        OrderLogisticsActivity a = open(id);
        // With no logistics on the order, the screen shows a toast and leaves the list adapter
        // with zero rows.
        assertEquals("暂无物流信息", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rv_logistics)).getAdapter().getItemCount());
    }

    private static OrderLogisticsActivity open(int id) throws Exception {
        // The route helper resolves "/order/logistics" with the id into an intent; the assert
        // proves the route leads to this activity.
        Intent intent = OrderTestSupport.route("/order/logistics", String.valueOf(id));
        assertEquals(OrderLogisticsActivity.class.getName(), intent.getComponent().getClassName());
        OrderLogisticsActivity a = Robolectric.buildActivity(OrderLogisticsActivity.class, intent).setup().get();
        // settle runs the looper while the screen's first requests return, so views hold server
        // data before the tests read them.
        AppTestSupport.settle();
        return a;
    }

    private static String text(android.view.View v) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) v).getText().toString();
    }
}
