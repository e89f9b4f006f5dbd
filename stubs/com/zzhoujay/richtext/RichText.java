// Stand-in for com.zzhoujay.richtext.RichText (RichText, not served): renders HTML with
// android.text.Html into a TextView, loads <img> pictures in the background (scaled to the view's
// width) and turns image and link taps into the configured callbacks.
package com.zzhoujay.richtext;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RichText {

    private static final ExecutorService LOADER = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final RichTextConfig config;
    private final WeakReference<TextView> textViewRef;
    private final List<String> imageUrls = new ArrayList<>();

    RichText(RichTextConfig config, TextView textView) {
        this.config = config;
        this.textViewRef = new WeakReference<>(textView);
    }

    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    public static RichTextConfig.RichTextConfigBuild fromHtml(String source) {
        return from(source);
    }

    /** The image URLs of the text, in order. */
    public List<String> getImageUrls() {
        return imageUrls;
    }

    void generateAndSet() {
        TextView textView = textViewRef.get();
        if (textView == null) {
            return;
        }
        imageUrls.clear();
        Spanned spanned = Html.fromHtml(config.source == null ? "" : config.source, Html.FROM_HTML_MODE_LEGACY,
                source -> new UrlDrawable(source), null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        for (ImageSpan image : images) {
            imageUrls.add(image.getSource());
        }
        for (int i = 0; i < images.length; i++) {
            final int position = i;
            int start = text.getSpanStart(images[i]);
            int end = text.getSpanEnd(images[i]);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (config.onImageClickListener != null) {
                        config.onImageClickListener.imageClicked(imageUrls, position);
                    }
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        for (final URLSpan urlSpan : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(urlSpan);
            int end = text.getSpanEnd(urlSpan);
            int flags = text.getSpanFlags(urlSpan);
            text.removeSpan(urlSpan);
            text.setSpan(new URLSpan(urlSpan.getURL()) {
                @Override
                public void onClick(View widget) {
                    if (config.onUrlClickListener == null || !config.onUrlClickListener.urlClicked(getURL())) {
                        super.onClick(widget);
                    }
                }
            }, start, end, flags);
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(text);
    }

    /** Placeholder that shows the picture once it has loaded. */
    private final class UrlDrawable extends Drawable {
        private Drawable drawable;
        private final Paint borderPaint = new Paint();

        UrlDrawable(final String source) {
            borderPaint.setStyle(Paint.Style.STROKE);
            // The frame colour and stroke width are fixed in this stub, while the library's
            // builder also takes a border colour and size.
            borderPaint.setColor(0xFFCCCCCC);
            setBounds(0, 0, 1, 1);
            if (source == null) {
                return;
            }
            // This stub downloads each image again with URL.openStream every time the text is
            // rendered and keeps no cache, unlike the library, which caches the images it loads.
            LOADER.execute(() -> {
                Bitmap bitmap = null;
                try (InputStream in = new URL(source).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception ignored) {
                    // the placeholder stays empty
                }
                final Bitmap loaded = bitmap;
                MAIN.post(() -> onLoaded(loaded));
            });
        }

        private void onLoaded(Bitmap bitmap) {
            TextView textView = textViewRef.get();
            if (bitmap == null || textView == null) {
                return;
            }
            drawable = new BitmapDrawable(textView.getResources(), bitmap);
            int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (maxWidth > 0 && width > 0) {
                height = height * maxWidth / width;
                width = maxWidth;
            }
            drawable.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
            // Setting the text again makes the layout take the new image size.
            textView.setText(textView.getText());
        }

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
                if (config.showBorder) {
                    canvas.drawRect(getBounds(), borderPaint);
                }
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
