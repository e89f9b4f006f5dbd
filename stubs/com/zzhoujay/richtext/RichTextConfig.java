// Stand-in for com.zzhoujay.richtext.RichTextConfig (RichText, not served): the settings of one
// rich text, built with RichText.from(html)... .into(textView).
package com.zzhoujay.richtext;

import android.widget.TextView;

import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

public final class RichTextConfig {

    final String source;
    final OnImageClickListener onImageClickListener;
    final OnUrlClickListener onUrlClickListener;
    final boolean showBorder;

    private RichTextConfig(RichTextConfigBuild build) {
        this.source = build.source;
        this.onImageClickListener = build.onImageClickListener;
        this.onUrlClickListener = build.onUrlClickListener;
        this.showBorder = build.showBorder;
    }

    public static final class RichTextConfigBuild {
        final String source;
        OnImageClickListener onImageClickListener;
        OnUrlClickListener onUrlClickListener;
        boolean showBorder;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        public RichTextConfigBuild imageClick(OnImageClickListener listener) {
            this.onImageClickListener = listener;
            return this;
        }

        public RichTextConfigBuild urlClick(OnUrlClickListener listener) {
            this.onUrlClickListener = listener;
            return this;
        }

        /** Draws a thin frame around each image. */
        public RichTextConfigBuild showBorder(boolean showBorder) {
            this.showBorder = showBorder;
            return this;
        }

        /** Renders the text into textView and returns the RichText. */
        public RichText into(TextView textView) {
            RichText richText = new RichText(new RichTextConfig(this), textView);
            richText.generateAndSet();
            return richText;
        }
    }
}
