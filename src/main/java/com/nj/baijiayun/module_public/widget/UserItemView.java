/*
 * A settings-style row, made of a left icon, title, content text, optional content image, right
 * arrow and divider, inflated from a common layout. The constructor first reads the XML attributes
 * into locals and recycles the TypedArray. It then inflates the child views and applies those
 * values. A click anywhere on the row passes the current jumpPath to the registered listener.
 * Setters and getters let callers change or reach the child views later.
 */
package com.nj.baijiayun.module_public.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nj.baijiayun.module_common.R;

public class UserItemView extends LinearLayout {

    private ImageView contentImageView;
    private ImageView leftIconView;
    private ImageView rightIconView;
    private TextView contentView;
    private TextView titleView;
    private OnItemClickListener2 itemClickListener;
    /**
     * Passed unchanged to the listener on click; it stays null if setJumpPath is never called.
     */
    private String jumpPath;
    private View lineView;


    public UserItemView(Context context) {
        this(context, null);
    }

    public UserItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // When attrs is null, as when built from code, every attribute falls back to the defaults
        // given below.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CommonUserItemView, 0, 0);
        String title = typedArray.getString(R.styleable.CommonUserItemView_common_user_item_title);
        String content = typedArray.getString(R.styleable.CommonUserItemView_common_user_item_content);
        int iconRes = typedArray.getResourceId(R.styleable.CommonUserItemView_common_user_item_icon, 0);
        // Defaults: left icon, right icon and divider are shown, and the content image is hidden
        // unless the attribute turns it on.
        boolean leftIconVisible = typedArray.getBoolean(R.styleable.CommonUserItemView_common_user_item_icon_visible, true);
        boolean rightIconVisible = typedArray.getBoolean(R.styleable.CommonUserItemView_common_user_item_right_Icon_visible, true);
        boolean rightContentImageVisible = typedArray.getBoolean(R.styleable.CommonUserItemView_common_user_item_rightContentImage_visible, false);
        boolean viewLineVisible = typedArray.getBoolean(R.styleable.CommonUserItemView_common_user_item_line_visible, true);
        // The values were copied into locals first, so recycling before initView is fine.
        typedArray.recycle();
        // The child-view fields stay null until initView runs, so it must come before the setText
        // and visibility calls below.
        initView();
        titleView.setText(title);
        contentView.setText(content);
        leftIconView.setImageResource(iconRes);
        leftIconView.setVisibility(leftIconVisible ? VISIBLE : GONE);

        // 隐藏时仍保留右侧图标的占位
        rightIconView.setVisibility(rightIconVisible ? VISIBLE : INVISIBLE);

        contentImageView.setVisibility(rightContentImageVisible ? VISIBLE : GONE);
        lineView.setVisibility(viewLineVisible ? VISIBLE : GONE);
    }

    private void initView() {
        // The layout is inflated straight into this LinearLayout, so its views become direct
        // children of the row.
        inflate(getContext(), R.layout.common_item_info, this);
        leftIconView = findViewById(R.id.iv_attr_icon);
        titleView = findViewById(R.id.tv_title);
        rightIconView = findViewById(R.id.img_right);
        contentView = findViewById(R.id.tv_conetnt);
        contentImageView = findViewById(R.id.img_content);
        lineView = findViewById(R.id.view_line);

        // The listener and jumpPath are read when the click happens, so setters called after
        // construction take effect without re-registering.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(jumpPath, v);
                }
            }
        });
    }

    public String getContent() {
        return contentView.getText().toString();
    }

    public ImageView getContentImage() {
        return contentImageView;
    }

    public TextView getContentTv() {
        return contentView;
    }

    public ImageView getRightImg() {
        return rightIconView;
    }

    public TextView getTitleTv() {
        return titleView;
    }

    public View getViewLine() {
        return lineView;
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setJumpPath(String jumpPath) {
        this.jumpPath = jumpPath;
    }

    public void setLeftIcon(int iconRes) {
        leftIconView.setImageResource(iconRes);
    }

    public void setLeftIconVisible(boolean leftIconVisible) {
        leftIconView.setVisibility(leftIconVisible ? VISIBLE : GONE);
    }

    public void setLineColor(int lineColor) {
        // Takes a colour resource id, not an ARGB value, since it is resolved through
        // ContextCompat.getColor.
        lineView.setBackgroundColor(ContextCompat.getColor(getContext(), lineColor));
    }

    public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setRightIconTint(int resId) {
        // Like setLineColor, resId is a colour resource id; the colour is applied as a filter over
        // the right icon.
        rightIconView.setColorFilter(ContextCompat.getColor(getContext(), resId));
    }

    public void setTitleStr(String title) {
        titleView.setText(title);
    }

    public void setViewLineVisible(boolean viewLineVisible) {
        lineView.setVisibility(viewLineVisible ? VISIBLE : GONE);
    }

    /**
     * The callback gets the row's jumpPath and the clicked view, which is this row itself.
     */
    public interface OnItemClickListener2 {

        void onItemClick(String jumpPath, View view);
    }

}
