/*
 * A text view that replaces its typeface with a font loaded from the app's assets, whichever
 * constructor is used, since the other two route to the three-argument one.
 */
package com.nj.baijiayun.module_public.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AppTextView extends AppCompatTextView {

    public AppTextView(Context context) {
        this(context, null);
    }

    public AppTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        // Runs after super has applied the XML attributes, so this font overrides any typeface set
        // in the layout, and the asset is loaded again on each construction.
        applyFont(context);
    }

    private void applyFont(Context context) {
        Typeface numberFont = Typeface.createFromAsset(context.getAssets(), "DIN Alternate Bold.ttf");
        setTypeface(numberFont);
    }

}
