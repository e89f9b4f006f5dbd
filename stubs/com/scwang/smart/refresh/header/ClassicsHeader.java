// Stand-in for com.scwang.smart.refresh.header.ClassicsHeader (SmartRefreshLayout 2.0.5 header-classics,
// dropped from the build): the in-house engine's classic header under the 2.x name.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.util.AttributeSet;

public class ClassicsHeader extends com.nj.baijiayun.refresh.header.ClassicsHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
