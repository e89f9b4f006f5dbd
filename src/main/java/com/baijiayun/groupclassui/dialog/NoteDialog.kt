/*
 * Shows a confirmation dialog that callers set up through public properties before it is shown.
 * onViewCreated copies those properties onto the layout's views, and keeps the layout's own
 * defaults wherever a string is empty, a color is 0 or a drawable is null. onStart gives the
 * window a rounded, stroked, themed background. setWindowParams sets a fixed size and centers the
 * window. Each button reports to its listener and then dismisses the dialog.
 */
package com.baijiayun.groupclassui.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.base.BaseDialogFragment
import com.baijiayun.liveuibase.utils.DisplayUtils
import com.baijiayun.liveuibase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.utils.drawable.DrawableBuilder
import com.baijiayun.liveuibase.widgets.StateTextView

open class NoteDialog : BaseDialogFragment() {

    /**
     * A value of 0 means "keep the layout color", so fully transparent black (0x00000000) cannot
     * be chosen here. The same rule holds for every color field below.
     */
    @ColorInt
    var mainTextColor = 0
    var mainText: String = ""

    @ColorInt
    var assistantTextColor: Int = 0
    var assistantText: String = ""

    @ColorInt
    var negativeTextColor = 0
    var negativeText: String = ""
    var negativeBackgroundDrawable: Drawable? = null
    var onNegativeClickListener: OnClickListener? = null

    @ColorInt
    var positiveTextColor = 0
    var positiveText: String = ""
    var positiveBackgroundDrawable: Drawable? = null
    var onPositiveClickListener: OnClickListener? = null

    /**
     * hideCheckBox only removes the check mark drawable and leaves the assistant text visible.
     * hideAssistantText sets the whole CheckBox view to GONE, so the box and its text both
     * disappear.
     */
    var hideNegativeButton = false
    var hideAssistantText = false
    var hideCheckBox = false

    /**
     * At 0 the dim amount that the base class leaves in setWindowParams stays in place.
     */
    var dimAmount = 0f


    override fun getLayout() = R.layout.bjysc_dialog_note

    override fun initView(view: View?) {
    }

    override fun onStart() {
        super.onStart()
        // Tapping outside the dialog does not close it, so the dialog closes only through a button
        // or another dismissal path.
        dialog?.setCanceledOnTouchOutside(false)
        val backgroundDrawable = DrawableBuilder()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color))
                .cornerRadius(requireContext().resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                .strokeWidth(DisplayUtils.dip2px(requireContext(), 1f))
                .strokeColor(ContextCompat.getColor(requireContext(), R.color.bjysc_bg_stroke_10))
                .build()
        dialog?.window?.setBackgroundDrawable(backgroundDrawable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<StateTextView>(R.id.tvNegative).apply {
            setOnClickListener {
                // The negative listener is called without a checked value, so it receives the
                // default null.
                onNegativeClickListener?.onClick(this@NoteDialog)
                // The listener runs first and the dismissal follows. dismissAllowingStateLoss
                // avoids an exception when a click arrives after the state has been saved.
                dismissAllowingStateLoss()
            }
        }
        requireView().findViewById<StateTextView>(R.id.tvPositive).apply {
            setOnClickListener {
                // The checkbox is read at click time. Even when it is GONE or has no drawable, its
                // isChecked value is still passed, which defaults to the layout's initial state.
                onPositiveClickListener?.onClick(this@NoteDialog, requireView().findViewById<CheckBox>(R.id.checkbox).isChecked)
                dismissAllowingStateLoss()
            }
        }
        if (!TextUtils.isEmpty(negativeText)) {
            requireView().findViewById<StateTextView>(R.id.tvNegative).text = negativeText
        }
        if (!TextUtils.isEmpty(positiveText)) {
            requireView().findViewById<StateTextView>(R.id.tvPositive).text = positiveText
        }
        if (negativeTextColor != 0) {
            requireView().findViewById<StateTextView>(R.id.tvNegative).setTextColor(negativeTextColor)
        }
        if (positiveTextColor != 0) {
            requireView().findViewById<StateTextView>(R.id.tvPositive).setTextColor(positiveTextColor)
        }

        if (hideCheckBox) {
            requireView().findViewById<CheckBox>(R.id.checkbox).buttonDrawable = null
        }
        if (hideAssistantText) {
            requireView().findViewById<CheckBox>(R.id.checkbox).visibility = View.GONE
        }
        if (hideNegativeButton) {
            requireView().findViewById<StateTextView>(R.id.tvNegative).visibility = View.GONE
        }
        if (!TextUtils.isEmpty(mainText)) {
            requireView().findViewById<TextView>(R.id.tvMainText).text = mainText
        }
        if (!TextUtils.isEmpty(assistantText)) {
            requireView().findViewById<CheckBox>(R.id.checkbox).text = assistantText
        }
        if (mainTextColor != 0) {
            requireView().findViewById<TextView>(R.id.tvMainText).setTextColor(mainTextColor)
        }
        if (assistantTextColor != 0) {
            requireView().findViewById<CheckBox>(R.id.checkbox).setTextColor(assistantTextColor)
        }
        // Inside apply, this is the drawable, not the dialog.
        positiveBackgroundDrawable?.apply {
            requireView().findViewById<StateTextView>(R.id.tvPositive).background = this
        }
        negativeBackgroundDrawable?.apply {
            requireView().findViewById<StateTextView>(R.id.tvNegative).background = this
        }
    }

    /**
     * This stores the text so that a later onViewCreated applies it again. requireView throws if
     * it is called before the view exists or after it is destroyed, so show the dialog first.
     */
    fun setText(text: String) {
        this.positiveText = text
        if (!TextUtils.isEmpty(text)) {
            requireView().findViewById<StateTextView>(R.id.tvPositive).text = text
        }
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        super.setWindowParams(windowParams)
        windowParams.width = requireContext().resources.getDimensionPixelSize(R.dimen.bjy_base_common_dialog_container_width)
        windowParams.height = requireContext().resources.getDimensionPixelSize(R.dimen.bjy_base_common_dialog_container_height)
        windowParams.gravity = Gravity.CENTER
        // Like the colors, the dim amount uses 0 as "unset", so a dim of exactly 0 cannot be
        // forced.
        if (dimAmount != 0f)
            windowParams.dimAmount = dimAmount
    }

    interface OnClickListener{
        /**
         * The positive button passes a non-null Boolean and the negative button passes null, so
         * implementations can tell the two buttons apart by this argument.
         */
        fun onClick(dialog: NoteDialog,checked: Boolean? = null)
    }
}
