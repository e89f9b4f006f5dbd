/*
 * Shows a dialog that lists `count` CDN lines as radio buttons, checks the one at `index`, reports
 * the chosen position to `itemClickListener` and then closes itself. The caller must set `index`,
 * `count` and the listener before the view is created, because `onViewCreated` reads them once to
 * build the list. `onStart` restyles the window background, and `setWindowParams` fixes the dialog
 * at 240dp wide and centred. After the first layout pass, the scroll view's height is sized to the
 * rows and capped.
 */
package com.baijiayun.live.ui.pptpanel

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.baijiayun.live.ui.R
import com.baijiayun.live.ui.base.BaseDialogFragment
import com.baijiayun.liveuibase.utils.DisplayUtils
import com.baijiayun.liveuibase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.utils.drawable.DrawableBuilder
import kotlin.math.min

class CDNSwitchDialog : BaseDialogFragment() {

    /**
     * Position of the button checked at open; a value outside 0 until count leaves no button
     * checked.
     */
    var index = 0
    /**
     * Number of rows built; zero gives an empty group, and the scroll view height is then left as
     * the layout defines it.
     */
    var count = 0

    var itemClickListener: ItemClickListener? = null

    interface ItemClickListener {
        fun onClick(index: Int)
    }

    override fun getLayoutId() = R.layout.bjy_layout_cdn_switch_dialog

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {

    }

    override fun onStart() {
        super.onStart()
        hideTitleBar()
        dialog?.setCanceledOnTouchOutside(false)
        // The window drawable is rebuilt with the theme colour and common corner radius on every
        // start, replacing the default dialog background.
        dialog?.window?.setBackgroundDrawable(DrawableBuilder().rectangle()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context,
                        R.attr.base_theme_window_bg_color))
                .cornerRadius(context!!.resources.getDimensionPixelSize(
                        com.baijiayun.liveuibase.R.dimen.bjy_base_common_bg_radius))
                .build())
    }

    override fun hasWindowAnim() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatImageView>(R.id.close_iv).apply {
            setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
        // Only row 0 is labelled primary and every later row secondary; for example, count 3 gives
        // rows numbered 1 (primary), 2 and 3 (secondary).
        for (i in 0 until count) {
            val radioButton = View.inflate(context, R.layout.bjy_item_radio_button, null) as RadioButton
            radioButton.text = getString(R.string.bjy_live_cdn, i + 1, getString(if (i == 0) R.string.bjy_live_cdn_primary else R.string.bjy_live_cdn_secondary))
            // A generated id is needed because RadioGroup tracks the checked button by id and
            // hands that id to the change listener.
            radioButton.id = View.generateViewId()
            // The tag carries the zero-based position, which the change listener reads back
            // instead of the id.
            radioButton.tag = i
            val params = RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT)
            params.topMargin = DisplayUtils.dip2px(view.context, 6f)
            params.bottomMargin = DisplayUtils.dip2px(view.context, 6f)
            params.marginStart = DisplayUtils.dip2px(view.context, 16f)
            params.marginEnd = DisplayUtils.dip2px(view.context, 16f)
            view.findViewById<RadioGroup>(R.id.radio_group).addView(radioButton, params)
            // This check is made before the change listener is attached, so the initial selection
            // neither reports a click nor dismisses the dialog.
            if (index == i)
                radioButton.isChecked = true
        }
        view.findViewById<RadioGroup>(R.id.radio_group).setOnCheckedChangeListener { group, checkedId ->
            if (itemClickListener != null) {
                val radioButton = group.findViewById<RadioButton>(checkedId)
                if (radioButton.tag is Int)
                    itemClickListener?.onClick(radioButton.tag as Int)
            }
            // Any change of selection closes the dialog, whether or not a listener is set.
            dismissAllowingStateLoss()
        }
        // Posted so the children have been measured; measuredHeight is zero before the first
        // layout pass.
        view.findViewById<RadioGroup>(R.id.radio_group).post {
            val childCount = view.findViewById<RadioGroup>(R.id.radio_group).childCount
            if (childCount > 0) {
                // Row height is the first child's measured height plus the 6dp top and bottom
                // margins, and every row is assumed to be that height.
                val childHeight = view.findViewById<RadioGroup>(R.id.radio_group).getChildAt(0).measuredHeight + DisplayUtils.dip2px(view.context, 12f)
                val params = view.findViewById<NestedScrollView>(R.id.scroll_view).layoutParams as ConstraintLayout.LayoutParams
                // For example, at density 1 with 40px rows, 3 rows give 156px and 6 rows give
                // 312px, capped at 220px so the list scrolls.
                params.height = min(childHeight * childCount, DisplayUtils.dip2px(view.context, 220f))
                view.findViewById<NestedScrollView>(R.id.scroll_view).layoutParams = params
            }
        }
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        super.setWindowParams(windowParams)
        windowParams.width = DisplayUtils.dip2px(context!!, 240f)
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.CENTER
    }
}
