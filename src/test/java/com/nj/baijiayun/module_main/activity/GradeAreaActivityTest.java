/*
 * Tests the grade-and-area screen opened through its route, with preferences cleared and location
 * permissions granted. In the first case, the AMapLocationClient property supplies a city, so the
 * area is shown and stored, and picking a grade stores it and closes the screen. In the second
 * case, no property is set and location fails. A grade is still stored, but a toast asks for an
 * area and neither the close button nor back leaves. The area row then starts AreaActivity for a
 * result, passing the failed label as the selected area. open() lays out the grade list so its
 * rows can be found by text.
 */
package com.nj.baijiayun.module_main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_main.MainScreens;
import com.nj.baijiayun.module_main.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 51 and 80: the grade and area screen (/main/grade_area), its area from LocationHelper, and the grade it stores. */
@RunWith(RobolectricTestRunner.class)
public class GradeAreaActivityTest {

    @Before
    public void setUp() throws Exception {
        MainScreens.start();
        // Clears the preference file, so the screen starts with no stored grade and no area.
        MainScreens.gradeArea(null, null, null);
        shadowOf(ApplicationProvider.<Application>getApplicationContext())
                .grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        MainScreens.closeAll();
        // Cleared so a located city from one test never reaches the next.
        System.clearProperty(AMapLocationClient.PROPERTY);
    }

    private GradeAreaActivity open() throws Exception {
        GradeAreaActivity activity = MainScreens.open(ARouter.getInstance().build("/main/grade_area"));
        // Forces the grade rows to bind. The result is discarded.
        MainScreens.listTexts(activity.findViewById(R.id.rv_grade));
        return activity;
    }

    @Test
    public void locatesTheAreaAndStoresThePickedGrade() throws Exception {
        // The located city name and code, which the assertions below expect stored as area name
        // and id.
        System.setProperty(AMapLocationClient.PROPERTY, "南京市|320100");
        GradeAreaActivity activity = open();
        assertEquals("南京市", ((TextView) activity.findViewById(R.id.tv_location_area)).getText().toString());
        assertEquals("南京市", MainScreens.pref(PreferenceKeys.PREF_AREA_NAME));
        assertEquals("320100", MainScreens.pref(PreferenceKeys.PREF_AREA_ID));
        // the first run's default grade (高一) is the one marked
        RecyclerView grades = activity.findViewById(R.id.rv_grade);
        // Nothing was stored, so the selection on 高一 comes from the screen's default.
        assertTrue(MainScreens.withText(grades, "高一").isSelected());

        MainScreens.tap(grades, "初二");
        assertEquals("初二", MainScreens.pref(PreferenceKeys.PREF_GRADE_NAME));
        // 初二 is stored as grade id 8. The default of 0 would show that no id was written.
        assertEquals(8, SpUtils.getInt(activity, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_ID, 0));
        assertTrue("a grade with an area closes the screen", activity.isFinishing());
    }

    /** Location fails: nothing stored, and neither a grade pick, the close button nor back leaves without an area. */
    @Test
    public void withoutAnAreaTheScreenStays() throws Exception {
        // No location property is set, so the lookup fails.
        GradeAreaActivity activity = open();
        assertEquals("定位失败", ((TextView) activity.findViewById(R.id.tv_location_area)).getText().toString());
        assertEquals("", MainScreens.pref(PreferenceKeys.PREF_AREA_NAME));

        MainScreens.tap(activity.findViewById(R.id.rv_grade), "初一");
        assertEquals("初一", MainScreens.pref(PreferenceKeys.PREF_GRADE_NAME));
        // The grade pick is saved anyway, but the screen stays and shows this toast.
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.iv_grade_area_close).performClick();
        // onKeyDown returning true means back was consumed, and the screen does not finish.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.rl_area).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult area = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AreaActivity.class.getName(), area.intent.getComponent().getClassName());
        // Request code 100, and the failed label travels as the selected_area extra.
        assertEquals(100, area.requestCode);
        assertEquals("定位失败", area.intent.getStringExtra("selected_area"));
    }
}
