// Stand-in for the live-class UI SDK's DirRecordTextView (com.baijiayun.liveuibase.widgets.common): a one-line text
// view for the courseware folder path.
package com.baijiayun.liveuibase.widgets.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DirRecordTextView extends AppCompatTextView {
    public DirRecordTextView(Context context) {
        this(context, null);
    }

    public DirRecordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.START);
    }
}
