// Stand-in for the live-class UI SDK's DrawableBuilder (com.baijiayun.liveuibase.utils.drawable): builds a
// GradientDrawable from chained settings.
package com.baijiayun.liveuibase.utils.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableBuilder {
    private int shape = GradientDrawable.RECTANGLE;
    private Integer solidColor;
    private int strokeColor;
    private int strokeWidth;
    private float cornerRadius;
    private float[] cornerRadii;

    public DrawableBuilder rectangle() {
        shape = GradientDrawable.RECTANGLE;
        return this;
    }

    public DrawableBuilder oval() {
        shape = GradientDrawable.OVAL;
        return this;
    }

    public DrawableBuilder solidColor(int color) {
        solidColor = color;
        return this;
    }

    public DrawableBuilder strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public DrawableBuilder strokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public DrawableBuilder cornerRadius(int radius) {
        cornerRadius = radius;
        cornerRadii = null;
        return this;
    }

    /** Radii of the top-left, top-right, bottom-right and bottom-left corners. */
    public DrawableBuilder cornerRadii(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        cornerRadii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        return this;
    }

    public Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        if (solidColor != null) {
            drawable.setColor(solidColor);
        }
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        if (cornerRadii != null) {
            drawable.setCornerRadii(cornerRadii);
        } else {
            drawable.setCornerRadius(cornerRadius);
        }
        return drawable;
    }
}
