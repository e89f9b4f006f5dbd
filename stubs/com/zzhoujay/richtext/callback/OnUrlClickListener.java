// Stand-in for com.zzhoujay.richtext.callback.OnUrlClickListener (RichText, not served).
package com.zzhoujay.richtext.callback;

public interface OnUrlClickListener {
    /** True when handled; false lets the link open as usual. */
    boolean urlClicked(String url);
}
