/*
 * Confirms that the confirm-order route opens ConfirmOrderActivity and that its refresh list has
 * no adapter set, so the page shows nothing and fetches nothing.
 */
package com.nj.baijiayun.module_public.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_public.PublicTestSupport;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.refresh.smartrv.NxRefreshView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {

    /** The route opens the page the code gives: its layout's list, empty, with no request made. */
    @Test
    public void routeOpensTheEmptyPage() throws Exception {
        AppTestSupport.start();
        Activity page = PublicTestSupport.open("/public/confirm_order");
        assertEquals(ConfirmOrderActivity.class, page.getClass());
        NxRefreshView list = page.findViewById(R.id.refreshLayout);
        assertNotNull(list);
        // A null adapter on the inner RecyclerView means the page never set up a list.
        assertEquals(null, list.getRecyclerView().getAdapter());
    }
}
