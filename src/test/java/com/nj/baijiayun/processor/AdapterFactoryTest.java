/*
 * Checks that the three adapter factories map the same CourseItemBean to different view holders.
 * holderFor() adds one bean and creates a holder for its view type, so the holder class shows
 * which item layout each adapter registered for that bean.
 */
package com.nj.baijiayun.processor;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.nj.baijiayun.module_main.adapter.xd.ExpeCourseItemHolder;
import com.nj.baijiayun.module_main.adapter.xd.HomeSyncHolder;
import com.nj.baijiayun.module_public.adapter.PublicHomeCourseHolder;
import com.nj.baijiayun.module_public.bean.CourseItemBean;
import com.nj.baijiayun.refresh.recycleview.BaseMultipleTypeRvAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdapterFactoryTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /** One bean, one holder per adapter: the adapter a list is built with decides how a course shows. */
    @Test
    public void courseItemShowsThroughEachAdapterOwnHolder() {
        assertEquals(HomeSyncHolder.class, holderFor(MainAdapterFactory.createDefaultMainAdapter(context)));
        assertEquals(ExpeCourseItemHolder.class, holderFor(MainAdapterFactory.createExpeCourseAdapter(context)));
        assertEquals(PublicHomeCourseHolder.class, holderFor(PublicAdapterFactory.createDefaultPublicAdapter(context)));
    }

    /**
     * Reads the view type at position 0, so it expects a fresh, empty adapter; an item already
     * present would be the one checked. The FrameLayout only serves as the parent for inflation.
     */
    private Class<?> holderFor(BaseMultipleTypeRvAdapter adapter) {
        adapter.addAll(Collections.singletonList(new CourseItemBean()));
        return adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(0)).getClass();
    }
}
