/*
 * Builds a popup menu of study-room modes and reports which one the user picks. Tutor and discuss
 * rows appear only when the room's study view model enables them; the self-study row is always
 * added. Everything is built once in init from router.liveRoom.studyRoomVM, so the highlighted row
 * shows the mode current at construction time. A click on any row dismisses the popup, and only a
 * mode different from the current one is forwarded to itemClickListener.
 */
package com.baijiayun.groupclassui.window.study

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.global.IRouter
import com.baijiayun.groupclassui.util.InteractiveUtils
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.utils.DisplayUtils
import com.baijiayun.liveuibase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.utils.drawable.DrawableBuilder
import com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow

class StudyModeWindow(context: Context, val router: IRouter) : BaseAutoArrangePopupWindow(context) {

    /**
     * Receives the chosen mode; if it is still null when a row is clicked, the click only
     * dismisses the popup.
     */
    var itemClickListener: OnItemClickListener? = null

    init {
        val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        directionMode = 1
        // Background with the shared corner radius, a 1px stroke and the theme's brand container
        // color, drawn behind all rows.
        container.background = DrawableBuilder()
                .cornerRadius(context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                .strokeColor(ContextCompat.getColor(context, R.color.base_bg_stroke_10))
                .strokeWidth(1).solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_brand_container_color))
                .build()
        InteractiveUtils.setRoundCorner(container, context.resources.getDimension(R.dimen.bjy_base_common_bg_radius))
        // The order of these three blocks fixes the row order from top to bottom: tutor, discuss,
        // then study.
        if (router.liveRoom.studyRoomVM.enableTutorMode()) {
            val text = context.getString(R.string.bjysc_study_room_mode_tutor)
            val itemView = addViews(container, text, R.drawable.bjysc_ic_mode_tutor)
            itemView.setOnClickListener {
                // Picking the mode that is already active sends no callback, so listeners never
                // see a no-op switch.
                if (router.liveRoom.studyRoomVM.studyRoomMode != LPConstants.StudyRoomMode.Tutor) {
                    itemClickListener?.onItemClick(LPConstants.StudyRoomMode.Tutor)
                }
                dismiss()
            }
            // The active row is highlighted with the product color background, plus tinted icon
            // and label on newer platforms.
            if (router.liveRoom.studyRoomVM.studyRoomMode == LPConstants.StudyRoomMode.Tutor) {
                // ImageView.imageTintList exists only from API 21, so older devices mark the
                // active row by background color alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val color = ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_positive_text_color)
                    itemView.findViewById<AppCompatImageView>(R.id.ivMode).imageTintList = ColorStateList.valueOf(color)
                    itemView.findViewById<TextView>(R.id.tvMode).setTextColor(color)
                }
                itemView.setBackgroundColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
            }
        }
        if (router.liveRoom.studyRoomVM.enableDiscussMode()) {
            val text = context.getString(R.string.bjysc_study_room_mode_discuss)
            val itemView = addViews(container, text, R.drawable.bjysc_ic_mode_discuss)
            itemView.setOnClickListener {
                if (router.liveRoom.studyRoomVM.studyRoomMode != LPConstants.StudyRoomMode.Discuss) {
                    itemClickListener?.onItemClick(LPConstants.StudyRoomMode.Discuss)
                }
                dismiss()
            }
            if (router.liveRoom.studyRoomVM.studyRoomMode == LPConstants.StudyRoomMode.Discuss) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val color = ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_positive_text_color)
                    itemView.findViewById<AppCompatImageView>(R.id.ivMode).imageTintList = ColorStateList.valueOf(color)
                    itemView.findViewById<TextView>(R.id.tvMode).setTextColor(color)
                }
                itemView.setBackgroundColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
            }
        }
        // run only scopes the local names like the blocks above; having no enable check keeps at
        // least one row in every menu.
        run {
            val text = context.getString(R.string.bjysc_study_room_mode_study)
            val itemView = addViews(container, text, R.drawable.bjysc_ic_mode_study)
            itemView.setOnClickListener {
                if (router.liveRoom.studyRoomVM.studyRoomMode != LPConstants.StudyRoomMode.SelfStudy) {
                    itemClickListener?.onItemClick(LPConstants.StudyRoomMode.SelfStudy)
                }
                dismiss()
            }
            // The same highlighting as the tutor and discuss rows, applied when self-study is the
            // current mode.
            if (router.liveRoom.studyRoomVM.studyRoomMode == LPConstants.StudyRoomMode.SelfStudy) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val color = ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_positive_text_color)
                    itemView.findViewById<AppCompatImageView>(R.id.ivMode).imageTintList = ColorStateList.valueOf(color)
                    itemView.findViewById<TextView>(R.id.tvMode).setTextColor(color)
                }
                itemView.setBackgroundColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
            }
        }
        // Hands the finished container to the base popup as its content; all rows must be added
        // before this call.
        createView(container, false)
    }

    /**
     * Inflates one row, fills its icon and label, and appends it to container; the row is returned
     * so the caller can attach click handling and highlighting.
     */
    private fun addViews(container: LinearLayout, text: String, @DrawableRes resId: Int, isAddDiv: Boolean = true): View {
        val itemView = View.inflate(context, R.layout.bjysc_window_study_mode, null)
        itemView.findViewById<AppCompatImageView>(R.id.ivMode).setImageResource(resId)
        itemView.findViewById<TextView>(R.id.tvMode).text = text
        container.addView(itemView)
        // Every caller here keeps the default, so a divider is appended right after each row.
        if (isAddDiv) {
            // A bare TextView with a background color serves as the line; its height is 1dp
            // converted to pixels, and it spans the full width.
            val divider = TextView(context)
            divider.setBackgroundColor(ContextCompat.getColor(context, R.color.base_divider_line_other))
            container.addView(divider, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DisplayUtils.dip2px(context, 1f)))
        }
        return itemView
    }

    /**
     * Left empty; this window fills its content directly in init instead.
     */
    override fun initViewDataHashMap() {
    }

    /**
     * Always shows relative to the anchor using the same direction value that init assigns to
     * directionMode.
     */
    override fun show(anchor: View?) {
        showWithViewOfDirection(anchor, 1)
    }


    /**
     * The callback for a mode change; it is only invoked with a mode that differs from
     * studyRoomMode at click time.
     */
    interface OnItemClickListener {
        fun onItemClick(studyRoomMode: LPConstants.StudyRoomMode)
    }
}
