/*
 * A title text view fixed at 16 sp, bold and in a set colour, which can put a coupon icon before
 * its text through SpanUtils when setCouponVisible(true) is called.
 */
package com.nj.baijiayun.module_public.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.helper.PriceHelper;
import com.nj.baijiayun.module_public.util.SpanUtils;

public class CourseTitleView extends AppCompatTextView {
    public CourseTitleView(Context context) {
        this(context, null);
    }

    public CourseTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setTextSize(float) takes sp units, so the size follows the user's font scale.
        setTextSize(16);
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        setTextColor(ContextCompat.getColor(context, R.color.public_D9000000));
    }


    private void addCouponIcon() {
        String text = " ";
        // A single space is passed as the text to go with the icon resource, at size 16.
        SpanUtils.prependLogoImageSquare(this, R.drawable.public_ic_coupon, 16, text);
    }

    private void setPriceText(int costCoin) {
        String text = " ";
        SpanUtils.prependLogoImage(this, formatAmount(costCoin), 28, 16, text);
    }

    private int formatAmount(int amount) {
        PriceHelper.format(amount);
        return 0;
    }

    public void setCouponVisible(boolean isCouponVisible) {
        // Only true does anything: false removes nothing that was added before, and each true call
        // runs addCouponIcon again.
        if (isCouponVisible) {
            addCouponIcon();
        }
    }
}
