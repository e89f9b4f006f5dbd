package com.nj.baijiayun.module_public.widget;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.Typeface;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTextViewTest {

    /** The number font is an asset of the app's resources apk: without it the view cannot be built. */
    @Test
    public void numberFontComesFromTheAppAssets() {
        Context context = ApplicationProvider.getApplicationContext();
        AppTextView view = new AppTextView(context);
        assertNotNull(view.getTypeface());
        assertNotEquals(Typeface.DEFAULT, view.getTypeface());
    }
}
