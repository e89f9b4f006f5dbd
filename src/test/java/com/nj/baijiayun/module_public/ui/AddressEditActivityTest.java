/*
 * Drives the address edit screen under Robolectric against the ApiServer that setUp starts, with a
 * newly logged-in user for each test. Tests reach the screen either from the address list, so the
 * list's reload on return can be checked, or directly by route. Each test fills the fields with
 * setText and chooses a region through the picker dialog. It then taps the toolbar save and
 * settles so the request and its reply finish before toasts and stored rows are asserted. The last
 * test builds an AreaGroupPicker on its own from inline JSON to check the district column when a
 * city has no districts.
 */
package com.nj.baijiayun.module_public.ui;

import static com.nj.baijiayun.module_public.PublicTestSupport.open;
import static com.nj.baijiayun.module_public.PublicTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_public.PublicTestSupport;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.widget.area.Area;
import com.nj.baijiayun.module_public.widget.area.AreaGroupPicker;
import com.nj.baijiayun.module_public.widget.area.AreaPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AddressEditActivityTest {
    private ApiServer server;
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        // The returned server's store is what every assertion on saved addresses reads.
        server = AppTestSupport.start();
        // A fresh account per test means the address list starts empty, and PublicTestSupport.mine
        // counts only this user's rows.
        user = PublicTestSupport.loginNewUser(server);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void save(Activity a) throws InterruptedException {
        // The save button is the shared toolbar's right view, so its id comes from module_common's
        // R, not this module's.
        a.findViewById(com.nj.baijiayun.module_common.R.id.common_toolbar_right).performClick();
        // Without settling, the save request would still be pending and the toast and store would
        // not yet reflect it.
        AppTestSupport.settle();
    }

    /** Opens the region picker (assets/area.json), turns the province wheel to the given row and confirms. */
    private static void pickArea(Activity a, int province) throws InterruptedException {
        a.findViewById(R.id.rl_area).performClick();
        AppTestSupport.settle();
        // The click on rl_area has just shown the region dialog, so it is the latest dialog
        // Robolectric recorded.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        ((AreaPicker) picker.findViewById(R.id.ap_province)).setSelectedArea(province);
        // Confirming writes the picked region into tv_area at once; callers read it without
        // settling.
        picker.findViewById(R.id.tv_confirm).performClick();
    }

    /** From the empty list: add an address with the region picker, see it listed, then edit its name. */
    @Test
    public void addFromListThenEdit() throws Exception {
        ARouter.getInstance().build("/public/address_manager").navigation();
        // Navigation only records the start; nextStarted takes that intent so the list can be
        // built through a controller below.
        Intent listIntent = AppTestSupport.nextStarted(null);
        // the list screen is driven through its controller so that coming back to it reloads
        ActivityController<AddressManagerActivity> list = Robolectric.buildActivity(AddressManagerActivity.class, listIntent).setup();
        AppTestSupport.settle();
        // The new user has no addresses yet, so the empty hint is shown.
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.tv_no_address).getVisibility());

        list.get().findViewById(R.id.rl_add_address).performClick();
        // The add row starts the edit screen, and open creates it from that recorded intent.
        Activity edit = open(AppTestSupport.nextStarted(list.get()));
        type(edit, R.id.et_name, "赵六");
        type(edit, R.id.et_phone, "13922223333");
        type(edit, R.id.et_address, "建邺路88号大厦");
        // Row 1 of the province wheel, with the first city and district it brings, gives the
        // region text asserted next and the combined code stored below.
        pickArea(edit, 1);
        assertEquals("江苏省 南京市 玄武区", ((TextView) edit.findViewById(R.id.tv_area)).getText().toString());
        save(edit);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        List<JsonObject> mine = PublicTestSupport.mine(server, user, "addresses");
        assertEquals(1, mine.size());
        JsonObject stored = mine.get(0);
        assertEquals("赵六", stored.get("site_name").getAsString());
        assertEquals("江苏省 南京市 玄武区", stored.get("site_take").getAsString());
        assertEquals("320000,320100,320102", stored.get("combined_code").getAsString());
        assertEquals("建邺路88号大厦", stored.get("site_detail").getAsString());

        // Stepping the list through stop and restart makes it reload on return, so it picks up the
        // address just saved.
        list.pause().stop().restart().start().resume();
        AppTestSupport.settle();
        RecyclerView rv = list.get().findViewById(R.id.rv_address);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, list.get().findViewById(R.id.tv_no_address).getVisibility());

        // Each row's edit control starts the edit screen for that address, filled from its stored
        // values.
        row(rv, 0).findViewById(R.id.ll_address_edit).performClick();
        Activity modify = open(AppTestSupport.nextStarted(list.get()));
        assertEquals("赵六", ((EditText) modify.findViewById(R.id.et_name)).getText().toString());
        assertEquals("江苏省 南京市 玄武区", ((TextView) modify.findViewById(R.id.tv_area)).getText().toString());
        type(modify, R.id.et_name, "赵小六");
        // Province row 0 is a different region; the assertion only checks that it is no longer the
        // one picked before.
        pickArea(modify, 0);
        String area = ((TextView) modify.findViewById(R.id.tv_area)).getText().toString();
        assertFalse(area, area.startsWith("江苏省"));
        save(modify);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("赵小六", stored.get("site_name").getAsString());
        assertEquals(area, stored.get("site_take").getAsString());
    }

    /** The form's checks: a grey 保存 sends nothing, a short phone or detail shows its message, the stand-in refuses a bad number. */
    @Test
    public void formChecksShowTheirMessages() throws Exception {
        // Opened by route with no address, so the screen is in add mode.
        Activity edit = open("/public/address_edit");
        save(edit);
        // With every field empty the save does nothing, so no toast has been shown in this test.
        assertNull(ShadowToast.getTextOfLatestToast());

        type(edit, R.id.et_name, "赵六");
        // Ten digits fail the screen's own phone check before any request is sent.
        type(edit, R.id.et_phone, "1392222333");
        type(edit, R.id.et_address, "建邺路88号");
        pickArea(edit, 0);
        save(edit);
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());

        type(edit, R.id.et_phone, "13922223333");
        // Three characters are under the five-character minimum for the detail address.
        type(edit, R.id.et_address, "建邺路");
        save(edit);
        assertEquals("收件人详细地址不能少于5个字", ShadowToast.getTextOfLatestToast());

        // Eleven digits pass the screen's check, but the server refuses a number that starts with
        // 2 and returns its own message.
        type(edit, R.id.et_phone, "23922223333");
        type(edit, R.id.et_address, "建邺路88号");
        save(edit);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        // None of the three attempts reached the store.
        assertEquals(0, PublicTestSupport.mine(server, user, "addresses").size());
    }

    /** Turning the picker to a province whose first city has no districts empties the district column instead of crashing. */
    @Test
    public void provinceWithoutDistrictsEmptiesTheColumn() {
        // The second province's only city has no children list, which is the case under test.
        List<Area> areas = new Gson().fromJson("[{\"name\":\"甲省\",\"children\":[{\"name\":\"甲市\",\"children\":[{\"name\":\"甲区\"}]}]},"
                + "{\"name\":\"乙省\",\"children\":[{\"name\":\"乙市\"}]}]", new TypeToken<List<Area>>() {
        }.getType());
        AreaGroupPicker picker = new AreaGroupPicker(ApplicationProvider.getApplicationContext());
        picker.setAreaList(areas);
        ((AreaPicker) picker.findViewById(R.id.ap_province)).setSelectedArea(1);
        assertEquals("乙市", shown(picker, R.id.ap_city));
        // The district wheel shows an empty string for a city with no districts.
        assertEquals("", shown(picker, R.id.ap_district));
    }

    private static String shown(AreaGroupPicker picker, int column) {
        // Each AreaPicker column wraps its NumberPicker as its first child.
        NumberPicker wheel = (NumberPicker) ((ViewGroup) picker.findViewById(column)).getChildAt(0);
        // The shown text is the displayed-values entry at the wheel's current index.
        return wheel.getDisplayedValues()[wheel.getValue()];
    }
}
