/*
 * A text block that starts collapsed to maxLines lines and shows a toggle icon only when the text
 * is longer than that. Tapping the icon rotates it and switches between unlimited lines and
 * maxLines.
 */
package com.nj.baijiayun.module_public.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.nj.baijiayun.module_common.helper.RotationAnimator;
import com.nj.baijiayun.module_public.R;

public class LookMoreText extends LinearLayout {
    private TextView contentText;
    private ImageView lookMoreIcon;
    private int maxLines = 2;
    private boolean expanded = false;

    public LookMoreText(Context context) {
        super(context);
        initView(context);
    }

    public LookMoreText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LookMoreText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.public_layout_look_more_text, this);
        contentText = findViewById(R.id.tv_conetnt);
        lookMoreIcon = findViewById(R.id.img_look_more);
        lookMoreIcon.setOnClickListener(v -> {
            // expanded is flipped only here and is kept across setText calls.
            expanded = !expanded;
            if (expanded) {
                RotationAnimator.rotateToHalf(lookMoreIcon);
                contentText.setMaxLines(Integer.MAX_VALUE);
            } else {
                RotationAnimator.rotateFromHalf(lookMoreIcon);
                contentText.setMaxLines(maxLines);
            }
        });
    }

    public void setMaxLines(int maxLines) {
        // Affects only later setText calls and toggles; the text already shown is not clamped
        // again.
        this.maxLines = maxLines;
    }

    public void setText(String text) {
        contentText.setText(text);
        // The line count is only known after layout, so the check runs in a one-shot pre-draw
        // listener that removes itself.
        contentText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (contentText.getLineCount() <= maxLines) {//不超过最大行数，即隐藏更多按钮
                    lookMoreIcon.setVisibility(GONE);
                } else {
                    contentText.setMaxLines(maxLines);
                }
                contentText.getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning false cancels this draw pass, so the next frame is drawn with the new
                // line limit or icon visibility.
                return false;
            }
        });
    }
}
