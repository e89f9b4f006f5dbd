/*
 * Reaches the area list the way users do: it opens the grade-and-area screen, taps its area row,
 * and starts the activity that tap launched for a result. The located city comes from the
 * AMapLocationClient property, and location permissions are granted in setUp. The test checks the
 * located city, the list grouped under letter headers, and the result and preferences written for
 * a picked city. It then feeds that result back to the grade-and-area screen by hand.
 */
package com.nj.baijiayun.module_main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_main.MainScreens;
import com.nj.baijiayun.module_main.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The area list (/main/area, api/client/qudaoArea). */
@RunWith(RobolectricTestRunner.class)
public class AreaActivityTest {

    @Before
    public void setUp() throws Exception {
        MainScreens.start();
        // Grade 8 is stored with no area, so the area is only what location and the pick supply.
        MainScreens.gradeArea(8, "初二", null);
        // Both location permissions are granted, so the location lookup runs without a prompt.
        shadowOf(ApplicationProvider.<Application>getApplicationContext())
                .grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        MainScreens.closeAll();
        // Cleared so the fake location does not carry into later tests.
        System.clearProperty(AMapLocationClient.PROPERTY);
    }

    /** From the grade and area screen: a picked city comes back with result code 200 and is stored. */
    @Test
    public void pickedCityGoesBackToTheGradeAreaScreen() throws Exception {
        // The value is a city name and code separated by "|". GradeAreaActivityTest shows it
        // stored as area name 南京市 and id 320100.
        System.setProperty(AMapLocationClient.PROPERTY, "南京市|320100");
        GradeAreaActivity gradeArea = MainScreens.open(ARouter.getInstance().build("/main/grade_area"));
        gradeArea.findViewById(R.id.rl_area).performClick();
        // Captures the intent that the area row started for a result, together with its request
        // code.
        ShadowActivity.IntentForResult opened = shadowOf(gradeArea).getNextStartedActivityForResult();
        AreaActivity area = MainScreens.start(opened.intent);

        assertEquals("当前选择城市：南京市", ((TextView) area.findViewById(R.id.tv_selected_area)).getText().toString());
        assertEquals("南京市", ((TextView) area.findViewById(R.id.tv_area)).getText().toString());
        RecyclerView list = area.findViewById(R.id.rv_area);
        // Each letter header comes before the cities under it: H 杭州, N 南京, S 苏州.
        assertEquals("[H, 杭州, N, 南京, S, 苏州]", MainScreens.listTexts(list).toString());

        MainScreens.tap(list, "苏州");
        assertTrue(area.isFinishing());
        assertEquals(200, shadowOf(area).getResultCode());
        assertEquals("苏州", shadowOf(area).getResultIntent().getStringExtra("area_name"));
        assertEquals("苏州", MainScreens.pref(PreferenceKeys.PREF_AREA_NAME));
        // The picked city's own code, 320500, replaces the located one, 320100.
        assertEquals("320500", MainScreens.pref(PreferenceKeys.PREF_AREA_ID));

        // Robolectric does not deliver the result by itself, so it is fed to the grade-and-area
        // screen together with the intent that started the area list.
        shadowOf(gradeArea).receiveResult(opened.intent, 200, shadowOf(area).getResultIntent());
        assertEquals("苏州", ((TextView) gradeArea.findViewById(R.id.tv_location_area)).getText().toString());
    }
}
