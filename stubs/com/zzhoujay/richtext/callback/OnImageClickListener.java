// Stand-in for com.zzhoujay.richtext.callback.OnImageClickListener (RichText, not served).
package com.zzhoujay.richtext.callback;

import java.util.List;

public interface OnImageClickListener {
    /** imageUrls: all images of the text in order; position: the one tapped. */
    void imageClicked(List<String> imageUrls, int position);
}
