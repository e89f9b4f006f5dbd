/*
 * A vertical, centred item that inflates a top text, a bottom text and a divider line. Its setters
 * return this so calls can be chained, for example setTopText(...).setBottomText(...).showLine().
 */
package com.nj.baijiayun.module_public.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.nj.baijiayun.module_public.R;

public class ExamInfoItemView extends LinearLayout {
    private TextView topText;
    private TextView bottomText;
    private TextView lineView;

    public ExamInfoItemView(Context context) {
        super(context);
        initViews();
    }

    public ExamInfoItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExamInfoItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        // Inflating with this as the root attaches the layout's children to this LinearLayout, so
        // the ids are looked up in its own subtree.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.public_layout_info_item, this);
        topText = contentView.findViewById(R.id.tv_top);
        bottomText = contentView.findViewById(R.id.tv_bottom);
        lineView = contentView.findViewById(R.id.view_line);
    }

    public ExamInfoItemView setBottomText(String bottomText) {
        this.bottomText.setText(bottomText);
        return this;
    }

    public ExamInfoItemView setTopText(String content) {
        topText.setText(content);
        return this;
    }

    public ExamInfoItemView setHighlightedText(String numText, String unitText) {
        // Replaces any text set by setTopText. Only the unit part gets the 12 dp span (true marks
        // the size as dip), while the number keeps the view's own size; for example, "85" and
        // "pts" style indices 2 to 5.
        String text = numText + unitText;
        SpannableString spannableString = new SpannableString(text);
        //设置字体大小
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), numText.length(), (numText + unitText).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        topText.setText(spannableString);
        return this;
    }

    public ExamInfoItemView showLine() {
        // There is no matching call to hide the line, and this also sets the view enabled.
        lineView.setVisibility(VISIBLE);
        setEnabled(true);
        return this;
    }


}
