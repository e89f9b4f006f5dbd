/*
 * Draws a red pill, fully rounded on its shorter side, with centred white text, or just the pill
 * when the text is empty. The shown flag decides what onDraw paints: the badge, or the particles
 * of a BadgeExplosionAnimator after explode(). That animator gets a bitmap snapshot of the badge
 * and the view bounds. setText makes the badge shown again.
 */
package com.nj.baijiayun.module_common.widget.jptabbar.badgeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.nj.baijiayun.module_common.widget.jptabbar.DensityUtils;

/**
 * Red round badge with a short text (empty text draws a dot). explode() removes it with the
 * particle burst of BadgeExplosionAnimator.
 */
public class BadgeView extends View {

    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private boolean shown = true;
    private BadgeExplosionAnimator animator;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        badgePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DensityUtils.dp2px(context, 10));
    }

    public void setText(String text) {
        // null is stored as an empty string, which draws the pill without text.
        this.text = text == null ? "" : text;
        shown = true;
        invalidate();
    }

    public void explode() {
        // Does nothing when the badge has already exploded or is not laid out yet, since
        // Bitmap.createBitmap rejects a zero width or height.
        if (!shown || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // The snapshot is taken while the badge still counts as shown, before shown turns false.
        drawBadge(new Canvas(bitmap));
        shown = false;
        animator = new BadgeExplosionAnimator(this, new Rect(0, 0, getWidth(), getHeight()), bitmap);
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shown) {
            drawBadge(canvas);
        } else if (animator != null) {
            animator.drawParticles(canvas);
        }
    }

    private void drawBadge(Canvas canvas) {
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        // Half the shorter side, e.g. 15 for a 60 x 30 view, which rounds both ends fully.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawRoundRect(rect, radius, radius, badgePaint);
        if (text.length() > 0) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Shifts the baseline so the glyphs are centred; with ascent -24 and descent 6, the
            // baseline sits 9 px below the centre.
            canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }
}
