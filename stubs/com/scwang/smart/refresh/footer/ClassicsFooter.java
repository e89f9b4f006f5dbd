// Stand-in for com.scwang.smart.refresh.footer.ClassicsFooter (SmartRefreshLayout 2.0.5 footer-classics,
// dropped from the build): the in-house engine's classic footer under the 2.x name. mTitleText (from the
// engine) and mTextNothing are what subclasses restyle.
package com.scwang.smart.refresh.footer;

import android.content.Context;
import android.util.AttributeSet;

public class ClassicsFooter extends com.nj.baijiayun.refresh.footer.ClassicsFooter {

    /** Title shown once there is no more data. */
    protected String mTextNothing = REFRESH_FOOTER_NOTHING;

    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        super.setNoMoreData(noMoreData);
        if (noMoreData) {
            show(mTextNothing, false, 0, false);
        }
        return true;
    }
}
