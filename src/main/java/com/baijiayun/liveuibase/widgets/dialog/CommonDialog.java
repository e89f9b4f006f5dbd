/*
 * A configurable alert dialog that callers set up with chained setters, which only store values.
 * onCreate then reads them once to fill the inflated layout, so only values set before creation
 * are shown. Icon, subtitle, negative, positive and study-report views are each hidden or left
 * alone when their setting is missing. Every button calls its listener, if any, and then
 * dismisses.
 */
package com.baijiayun.liveuibase.widgets.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.baijiayun.livecore.utils.CommonUtils;
import com.baijiayun.livecore.utils.LPLogger;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.utils.DisplayUtils;
import com.baijiayun.liveuibase.utils.ThemeDataUtil;
import com.baijiayun.liveuibase.utils.drawable.DrawableBuilder;

public class CommonDialog extends BaseDialog {
    private DialogInterface.OnClickListener onPositiveClickListener;
    private DialogInterface.OnClickListener onNegativeClickListener;
    private DialogInterface.OnClickListener onStudyReportClickListener;
    private String mainDisplayText;
    private String subtitleDisplayText;
    /**
     * Stays 0 unless set. If the drawable lookup throws or returns null, onCreate logs or skips it
     * and hides the icon.
     */
    private int iconDrawableId;
    /**
     * The sign of mode decides whether a negative button may appear, and its absolute value picks
     * the blue or red positive button.
     */
    private ChoiceMode choiceMode = ChoiceMode.None;
    private String positiveText;
    private String negativeText;
    private NegativeType negativeType = NegativeType.Gray;
    /**
     * -1 means keep the layout's color, so opaque white (0xFFFFFFFF, which is -1 as an int) is
     * treated as unset.
     */
    private int subtitleTextColor = -1;
    boolean showStudyReport;
    /**
     * Kept from the constructor and used for inflating, theme lookups and resources.
     */
    private Context context;

    public CommonDialog(@NonNull Context context, ChoiceMode choiceMode) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.context = context;
        this.choiceMode = choiceMode;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setGravity(Gravity.CENTER);
        // Inflating with a root attaches the layout to that root and returns it. dialogView is
        // therefore the wrapping LinearLayout, and findViewById searches the inflated tree inside
        // it.
        View dialogView = inflater.inflate(R.layout.uibase_base_dialog_layout, linearLayout);
        ImageView iconView = dialogView.findViewById(R.id.bjysc_base_dialog_icon);
        TextView mainDisplayTextView = dialogView.findViewById(R.id.bjysc_base_dialog_main_display);
        TextView subtitleDisplayTextView = dialogView.findViewById(R.id.bjysc_base_dialog_subtitle);
        TextView negativeTextView = dialogView.findViewById(R.id.bjysc_base_dialog_negative);
        TextView blueTextView = dialogView.findViewById(R.id.bjysc_base_dialog_positive_blue);
        TextView redTextView = dialogView.findViewById(R.id.bjysc_base_dialog_positive_red);
        TextView showStudyBtn = dialogView.findViewById(R.id.bjysc_base_dialog_show_study_report);
        // The rounded background comes from the theme's window color, a dimen radius and a 1dp
        // stroke, and replaces whatever the layout set.
        Drawable commonBg = new DrawableBuilder()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color))
                .cornerRadius(context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                .strokeWidth(DisplayUtils.dip2px(context, 1.0f))
                .strokeColor(ContextCompat.getColor(context, R.color.base_live_bg_stroke_10)).build();
        dialogView.findViewById(R.id.bjysc_common_dialog_root_container).setBackground(commonBg);
        Drawable drawable = null;
        try {
            drawable = ContextCompat.getDrawable(context, iconDrawableId);
        } catch (Exception e) {
            LPLogger.e("CommonDialog", "iconDrawableId:(" + iconDrawableId + ") not found!!");
        }
        if (drawable != null) {
            iconView.setImageDrawable(drawable);
        } else {
            iconView.setVisibility(View.GONE);
        }
        mainDisplayTextView.setText(mainDisplayText);
        if (TextUtils.isEmpty(subtitleDisplayText)) {
            subtitleDisplayTextView.setVisibility(View.GONE);
        } else {
            subtitleDisplayTextView.setText(subtitleDisplayText);
            subtitleDisplayTextView.setVisibility(View.VISIBLE);
        }
        if (subtitleTextColor != -1) {
            subtitleDisplayTextView.setTextColor(subtitleTextColor);
        }
        // Negative modes (Double_*) pair the negative button with a positive one
        if (!TextUtils.isEmpty(negativeText)
                && (choiceMode.mode < 0 || choiceMode == ChoiceMode.Single_Negative)) {
            // Shown only for negative modes or Single_Negative (3). For example, Single_Blue (1)
            // with negative text still hides it.
            negativeTextView.setText(negativeText);
            // Gray takes the theme attribute color, and any other type takes the warning color
            // resource.
            negativeTextView.setTextColor(negativeType == NegativeType.Gray ?
                    CommonUtils.getColorByAttributeId(context, R.attr.base_theme_dialog_negative_text_color) :
                    getContext().getResources().getColor(R.color.base_live_warning_color));
            // The listener gets BUTTON_NEGATIVE, and the dialog dismisses even when no listener
            // was set.
            negativeTextView.setOnClickListener(v -> {
                if (onNegativeClickListener != null) {
                    onNegativeClickListener.onClick(CommonDialog.this, DialogInterface.BUTTON_NEGATIVE);
                }
                dismiss();
            });
        } else {
            negativeTextView.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(positiveText)) {
            redTextView.setVisibility(View.GONE);
            blueTextView.setVisibility(View.GONE);
        } else {
            TextView positiveTextView = null;
            // abs maps Double_Blue (-1) to 1 and Double_Red (-2) to 2. None (0) and
            // Single_Negative (3) match neither, so positiveTextView stays null and both buttons
            // keep the layout's visibility.
            if (Math.abs(choiceMode.mode) == ChoiceMode.Single_Blue.mode) {
                redTextView.setVisibility(View.GONE);
                positiveTextView = blueTextView;
            } else if (Math.abs(choiceMode.mode) == ChoiceMode.Single_Red.mode) {
                blueTextView.setVisibility(View.GONE);
                positiveTextView = redTextView;
            }
            if (positiveTextView != null) {
                positiveTextView.setVisibility(View.VISIBLE);
                positiveTextView.setText(positiveText);
                positiveTextView.setOnClickListener(v -> {
                    if (onPositiveClickListener != null) {
                        onPositiveClickListener.onClick(CommonDialog.this, DialogInterface.BUTTON_POSITIVE);
                    }
                    dismiss();
                });
            }
        }
        // Only made visible here. When false, the button keeps the layout's visibility. A click
        // reports BUTTON_NEUTRAL.
        if (showStudyReport) {
            showStudyBtn.setVisibility(View.VISIBLE);
            showStudyBtn.setOnClickListener(v -> {
                if (onStudyReportClickListener != null) {
                    onStudyReportClickListener.onClick(CommonDialog.this, DialogInterface.BUTTON_NEUTRAL);
                }
                dismiss();
            });
        }

        // The wrapping LinearLayout becomes the content, not just the inflated layout.
        setContentView(dialogView);
    }

    /**
     * Back-press cancelling is plain Dialog cancelable state.
     */
    public CommonDialog setCancelOnPressBack(boolean cancelOnPressBack) {
        super.setCancelable(cancelOnPressBack);
        return this;
    }

    public CommonDialog setDisplayMode(ChoiceMode choiceMode) {
        this.choiceMode = choiceMode;
        return this;
    }

    public CommonDialog setIconDrawableId(int iconDrawableId) {
        this.iconDrawableId = iconDrawableId;
        return this;
    }

    public CommonDialog setMainDisplayText(String mainDisplayText) {
        this.mainDisplayText = mainDisplayText;
        return this;
    }

    /**
     * A null listener is allowed, and the button still dismisses. Empty text hides the button.
     */
    public CommonDialog setNegative(String negativeText, DialogInterface.OnClickListener onNegativeClickListener) {
        this.negativeText = negativeText;
        this.onNegativeClickListener = onNegativeClickListener;
        return this;
    }

    public CommonDialog setNegativeType(NegativeType negativeType) {
        this.negativeType = negativeType;
        return this;
    }

    /**
     * Empty text hides both positive buttons whatever the mode.
     */
    public CommonDialog setPositive(String positiveText, DialogInterface.OnClickListener onPositiveClickListener) {
        this.positiveText = positiveText;
        this.onPositiveClickListener = onPositiveClickListener;
        return this;
    }

    public CommonDialog setStudyReportBtn(boolean showStudyReport, DialogInterface.OnClickListener onClickListener) {
        this.showStudyReport = showStudyReport;
        this.onStudyReportClickListener = onClickListener;
        return this;
    }

    public CommonDialog setSubtitleDisplayText(String subtitleDisplayText) {
        this.subtitleDisplayText = subtitleDisplayText;
        return this;
    }

    /**
     * Takes a color value, not a resource id.
     */
    public CommonDialog setSubtitleTextColor(int subtitleTextColor) {
        this.subtitleTextColor = subtitleTextColor;
        return this;
    }


    /**
     * Magnitude 1 or 2 selects the blue or red positive button, negative values also allow the
     * negative button, 3 allows the negative button alone, and 0 allows neither.
     */
    public enum ChoiceMode {
        None(0),
        Single_Negative(3), Single_Blue(1), Single_Red(2), Double_Blue(-1), Double_Red(-2);
        int mode;

        ChoiceMode(int mode) {
            this.mode = mode;
        }
    }

    public enum NegativeType {
        Gray, Red
    }
}
