/*
 * Starts two activities directly with explicit intents, without a route. It checks that neither
 * finishes during setup. The column list, given grade, column and subject extras, shows no text at
 * all. The synchronised course screen still inflates its dropDownMenu view.
 */
package com.nj.baijiayun.module_course.ui.wx.xdcourselist;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_course.Screens;
import com.nj.baijiayun.module_course.ui.wx.synccourse.SynchroCourseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The column course list and the synchronised course screens are shells nothing opens: they start and stay empty. */
@RunWith(RobolectricTestRunner.class)
public class XdCourseListActivityTest {

    @Test
    public void shellScreensStartEmpty() throws Exception {
        AppTestSupport.start();
        // The grade, column and subject ids all go in as strings.
        Activity list = Screens.start(new Intent(ApplicationProvider.getApplicationContext(), XdCourseListActivity.class)
                .putExtra("grade", "8").putExtra("column", "1").putExtra("subject", "2"));
        // Not finishing means the activity accepted these extras during setup and did not close
        // itself.
        assertFalse(list.isFinishing());
        // On failure, the message prints whatever texts did appear.
        assertTrue(Screens.texts(list).toString(), Screens.texts(list).isEmpty());

        Activity sync = Screens.start(new Intent(ApplicationProvider.getApplicationContext(), SynchroCourseActivity.class));
        assertFalse(sync.isFinishing());
        // Only the view's existence is checked, not its contents.
        assertTrue(sync.findViewById(com.nj.baijiayun.module_course.R.id.dropDownMenu) != null);
    }
}
