package com.nj.baijiayun.imageloader.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingleConfigTest {

    private SingleConfig.ConfigBuilder builder() {
        return new SingleConfig.ConfigBuilder(ApplicationProvider.getApplicationContext());
    }

    /** Only a URL ending exactly in "gif" loads as a GIF. */
    @Test
    public void gifIsTakenFromTheUrlEnd() {
        assertTrue(new SingleConfig(builder().setUrl("http://host/a.gif")).isGif());
        assertFalse(new SingleConfig(builder().setUrl("http://host/a.gif?x=1")).isGif());
        assertFalse(new SingleConfig(builder().setUrl("http://host/a.GIF")).isGif());
    }

    /** A resize size (dp, converted through the context the app hands the loader at start) holds only while the mode stays fixed; a later crop or fit drops it. */
    @Test
    public void resizeSizeHoldsOnlyInFixedMode() {
        assertEquals(120, new SingleConfig(builder().setResizeSize(120)).getResizeSize());
        assertEquals(0, new SingleConfig(builder().setResizeSize(120).setResizeModeCrop()).getResizeSize());
    }
}
