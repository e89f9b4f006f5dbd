/*
 * Shows the admin side of a roll call in a dialog whose body showRollCallState rebuilds for each
 * status. For None or Start it shows a picker of four countdown lengths that starts the roll call,
 * for Going a live countdown, and for CoolDown or End a result screen with answered and
 * not-answered name lists. A RouterListener supplies the current status and live room and receives
 * close and restart requests. The caller sets duration and lpRoomRollCallResultModel before the
 * view is created and sends later ticks through setRollCallCountDown. The picked length survives
 * re-renders in checkedIndex, while the result tab resets on each render.
 */
package com.baijiayun.liveuibase.toolbox.rollcall

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.baijiayun.livecore.models.LPRoomRollCallResultModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseDialogFragment
import com.baijiayun.liveuibase.base.RouterListener
import com.baijiayun.liveuibase.utils.DisplayUtils
import com.baijiayun.liveuibase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.utils.drawable.DrawableBuilder
import com.baijiayun.liveuibase.widgets.common.StateTextView

/**
 * Theme colors and drawables are lazy and read context!!, so each must first be touched while the
 * fragment is attached; once built, every later render reuses it.
 */
class AdminRollCallDialogFragment : BaseDialogFragment() {

    /**
     * Countdown used by the first render in onViewCreated; later renders pass their own value to
     * showRollCallState instead.
     */
    var duration = 0
    /**
     * Result data for the CoolDown and End states; while it is null those states leave the body
     * empty.
     */
    var lpRoomRollCallResultModel: LPRoomRollCallResultModel? = null
    private var routerListener: RouterListener? = null
    /**
     * Index 0..3 of the picked length (10, 20, 30 or 60 seconds). Only a checking call to
     * switchCheckedRollCallTime writes it, and it is never reset, so going back to the picker
     * restores the last pick.
     */
    private var checkedIndex = 0
    /**
     * 0 means the not-answered tab is active and 1 the answered tab; every result render resets it
     * to 0 to match the default styling.
     */
    private var selectResultIndex = 0

    /**
     * Text color of the picked length option and of the active result tab.
     */
    private val checkedTextColor by lazy {
        ThemeDataUtil.getColorFromThemeConfigByAttrId(
            context!!,
            R.attr.base_theme_dialog_positive_text_color
        )
    }

    /**
     * Text color of the unpicked options and of the inactive result tab.
     */
    private val unCheckedTextColor by lazy {
        ThemeDataUtil.getColorFromThemeConfigByAttrId(
            context!!,
            R.attr.base_theme_window_main_text_color
        )
    }

    /**
     * One placeholder, a centered image above a no-data label, built once and moved between result
     * renders by addEmptyList.
     */
    private val emptyView by lazy {
        ConstraintLayout(this@AdminRollCallDialogFragment.context!!).apply {

            val imageView = ImageView(this@AdminRollCallDialogFragment.context!!).apply {
                id = View.generateViewId()
                setImageResource(R.drawable.base_ic_rollcall_empty)
            }

            val emptyText = TextView(this@AdminRollCallDialogFragment.context!!).apply {
                id = View.generateViewId()
                text = getString(R.string.base_live_no_data)
                setTextColor(
                    ThemeDataUtil.getColorFromThemeConfigByAttrId(
                        this@AdminRollCallDialogFragment.context!!,
                        R.attr.base_theme_window_assistant_text_color
                    )
                )
            }

            // image above the text, both centered as a packed vertical chain
            val imgParam = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToTop = emptyText.id
                verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
            }

            val textParam = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToBottom = imageView.id
            }
            addView(imageView, imgParam)
            addView(emptyText, textParam)
        }
    }

    /**
     * Looked up from the fragment's view on first use and then cached, so showRollCallState must
     * not run before onViewCreated.
     */
    private val container: LinearLayout by lazy { view!!.findViewById(R.id.ll_user_container) }

    fun setRouterListener(routerListener: RouterListener) {
        this.routerListener = routerListener
    }

    override fun getLayoutId() = R.layout.uibase_dialog_roll_call_admin

    override fun hasWindowAnim() = false

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {}

    /**
     * Makes the dialog ignore back presses and outside taps, and paints the window as a rounded
     * rectangle in the theme's window color.
     */
    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.window?.apply {
            setBackgroundDrawable(DrawableBuilder()
                .rectangle()
                .solidColor(
                    ThemeDataUtil.getColorFromThemeConfigByAttrId(
                        this@AdminRollCallDialogFragment.context,
                        R.attr.base_theme_window_bg_color
                    )
                )
                .cornerRadius(resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                .build()
            )
        }
    }

    /**
     * Renders the status the router listener reports. With no listener the status is null, so the
     * else branch runs and the body stays empty after clearing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideTitleBar()
        // The close icon does not dismiss the fragment itself; it only forwards onDismissRollCall
        // to the router listener.
        this.view?.findViewById<AppCompatImageView>(R.id.iv_close)!!.setOnClickListener {
            routerListener?.onDismissRollCall()
        }
        showRollCallState(routerListener?.getRollCallStatus(), duration)
    }

    /**
     * Fixed width from a dimension resource, height wrapping the content, centered on screen.
     */
    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        super.setWindowParams(windowParams)
        windowParams.width = resources.getDimensionPixelSize(R.dimen.bjy_base_live_roll_call_width)
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.CENTER
    }

    /**
     * Clears the body and inflates the layout for status. The Going and CoolDown branches read
     * duration. Because the default is 0, a CoolDown render without a value leaves the restart
     * button enabled.
     */
    fun showRollCallState(status: RollCallStatus?, duration: Int = 0) {
        container.removeAllViews()
        when(status) {
            // None and Start share the same length picker.
            RollCallStatus.None,
            RollCallStatus.Start -> {
                val startView = View.inflate(container.context, R.layout.uibase_layout_roll_call_start, null).apply {
                    container.addView(this)
                }
                // Clears all four options, then re-checks checkedIndex, which also writes the
                // length label.
                setDefaultStyle(startView)

                startView.findViewById<TextView>(R.id.tv_10s).setOnClickListener {
                    clickRollCallTime(startView, 0)
                }

                startView.findViewById<TextView>(R.id.tv_20s).setOnClickListener {
                    clickRollCallTime(startView, 1)
                }

                startView.findViewById<TextView>(R.id.tv_30s).setOnClickListener {
                    clickRollCallTime(startView, 2)
                }

                startView.findViewById<TextView>(R.id.tv_60s).setOnClickListener {
                    clickRollCallTime(startView, 3)
                }

                // Starts the roll call with the picked length in seconds; the picker stays on
                // screen until the caller re-renders.
                startView.findViewById<StateTextView>(R.id.tv_confirm).setOnClickListener {
                    routerListener?.liveRoom?.toolBoxVM?.startRollCall(getRollCallTime())
                }
            }
            RollCallStatus.Going -> {
                val goingView = View.inflate(container.context, R.layout.uibase_layout_roll_call_going, null)
                container.addView(goingView)
                // Colors the leading digits in the warning color: 1 character below 10 and 2 from
                // 10 up. For example, 25 colors "25" and 7 colors "7". This assumes the formatted
                // string begins with the number.
                val countDownSpan =
                    SpannableString(getString(R.string.base_live_roll_call_count_down_result, duration)).apply {
                        setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    container.context,
                                    R.color.base_warning_color
                                )
                            ),
                            0,
                            if (duration >= 10) 2 else 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                goingView.findViewById<TextView>(R.id.tv_countdown_tip).text = countDownSpan
            }
            RollCallStatus.CoolDown,
            RollCallStatus.End -> {
                // Without result data the branch returns and leaves the container cleared.
                val model = lpRoomRollCallResultModel
                if (model == null) return
                selectResultIndex = 0
                // A null list counts as 0 names.
                val ackCount = model.ackList?.size ?: 0
                val nackCount = model.nackList?.size ?: 0
                val resultView = View.inflate(container.context, R.layout.uibase_layout_roll_call_result, null)

                resultView.findViewById<TextView>(R.id.tv_roll_call_ack_count)
                    .text = getString(R.string.base_live_roll_call_result_answer_count, ackCount)

                resultView.findViewById<TextView>(R.id.tv_roll_call_nack_count)
                    .text = getString(R.string.base_live_roll_call_result_not_answer_count, nackCount)

                // The not-answered tab starts selected, matching selectResultIndex = 0.
                resultView.findViewById<TextView>(R.id.tv_roll_call_nack_count)
                    .background = selectDrawable
                resultView.findViewById<TextView>(R.id.tv_roll_call_ack_count)
                    .background = unSelectDrawable

                resultView.findViewById<TextView>(R.id.tv_roll_call_nack_count)
                    .setTextColor(checkedTextColor)
                resultView.findViewById<TextView>(R.id.tv_roll_call_ack_count)
                    .setTextColor(unCheckedTextColor)
                // These are filled later: the two lists right below and the empty view inside the
                // posted blocks. The click listeners capture the variables themselves, so they
                // read the values at click time, not now.
                var nAckView : ViewGroup? = null
                var ackView : ViewGroup? = null
                var emptyView : ViewGroup? = null
                // CoolDown with a nonzero duration locks the restart button and shows the
                // remaining seconds. End, or CoolDown with 0, unlocks it. setRollCallCountDown
                // later updates this same button.
                if (status == RollCallStatus.CoolDown && duration != 0) {
                    resultView.findViewById<StateTextView>(R.id.tv_roll_call)
                        .text = getString(R.string.base_live_roll_call_again_count_down, duration)
                    resultView.findViewById<StateTextView>(R.id.tv_roll_call).isEnabled = false
                } else {
                    resultView.findViewById<StateTextView>(R.id.tv_roll_call)
                        .text = getString(R.string.base_live_roll_call_again)
                    resultView.findViewById<StateTextView>(R.id.tv_roll_call).isEnabled = true
                }

                // Moves the router back to Start and re-renders the picker at once, without
                // waiting for an outside update.
                resultView.findViewById<StateTextView>(R.id.tv_roll_call).setOnClickListener {
                    routerListener?.setRollCallStatus(RollCallStatus.Start)
                    showRollCallState(RollCallStatus.Start)
                }

                // Activates the not-answered tab; a click on the tab that is already active is
                // ignored. It shows its list if one was built, and otherwise the shared empty
                // view.
                resultView.findViewById<TextView>(R.id.tv_roll_call_nack_count).setOnClickListener {
                    if (selectResultIndex == 0){
                        return@setOnClickListener
                    }
                    selectResultIndex = 0
                    resultView.findViewById<TextView>(R.id.tv_roll_call_nack_count)
                        .background = selectDrawable
                    resultView.findViewById<TextView>(R.id.tv_roll_call_ack_count)
                        .background = unSelectDrawable

                    resultView.findViewById<TextView>(R.id.tv_roll_call_nack_count)
                        .setTextColor(checkedTextColor)
                    resultView.findViewById<TextView>(R.id.tv_roll_call_ack_count)
                        .setTextColor(unCheckedTextColor)

                    val nAckViewNullCheck = nAckView
                    val ackViewNullCheck = ackView
                    val emptyViewNullCheck = emptyView
                    if (nAckViewNullCheck != null) {
                        nAckViewNullCheck.visibility = View.VISIBLE
                        ackViewNullCheck?.visibility = View.GONE
                        emptyViewNullCheck?.visibility = View.GONE
                    } else {
                        nAckViewNullCheck?.visibility = View.GONE
                        ackViewNullCheck?.visibility = View.GONE
                        emptyViewNullCheck?.visibility = View.VISIBLE
                    }
                }

                // Activates the answered tab in the same way: it shows the answered list if it
                // exists, and otherwise the empty view.
                resultView.findViewById<TextView>(R.id.tv_roll_call_ack_count).setOnClickListener {
                    if (selectResultIndex == 1){
                        return@setOnClickListener
                    }
                    selectResultIndex = 1
                    resultView.findViewById<TextView>(R.id.tv_roll_call_ack_count)
                        .background = selectDrawable
                    resultView.findViewById<TextView>(R.id.tv_roll_call_nack_count)
                        .background = unSelectDrawable

                    resultView.findViewById<TextView>(R.id.tv_roll_call_nack_count)
                        .setTextColor(unCheckedTextColor)
                    resultView.findViewById<TextView>(R.id.tv_roll_call_ack_count)
                        .setTextColor(checkedTextColor)

                    val nAckViewNullCheck = nAckView
                    val ackViewNullCheck = ackView
                    val emptyViewNullCheck = emptyView
                    if (ackViewNullCheck != null) {
                        nAckViewNullCheck?.visibility = View.GONE
                        ackViewNullCheck.visibility = View.VISIBLE
                        emptyViewNullCheck?.visibility = View.GONE
                    } else {
                        nAckViewNullCheck?.visibility = View.GONE
                        ackViewNullCheck?.visibility = View.GONE
                        emptyViewNullCheck?.visibility = View.VISIBLE
                    }
                }

                // With no names at all, the result view keeps its wrap-content height and only the
                // empty view shows. Since neither list exists, clicking either tab then changes
                // only the tab styling.
                if (nackCount == 0 && ackCount == 0) {
                    container.addView(resultView)
                    // posted so the parent's measured height is known
                    resultView.post {
                        if (context == null) return@post
                        val container = resultView.findViewById<LinearLayout>(R.id.ll_user_container)
                        // The empty view takes the measured height of the user container's parent,
                        // so it fills the list area.
                        emptyView = addEmptyList(container).apply { visibility = View.VISIBLE }
                    }
                } else {

                    // Fixed list height. On a pad it is 450/768 of the screen height, so a 1536 px
                    // screen gives 900 px. On a phone it is the screen height minus 100 dp.
                    val listHeight = if (DisplayUtils.isPad(container.context)) {
                        (DisplayUtils.getScreenHeightPixels(container.context) * 450.0 / 768).toInt()
                    } else {
                        DisplayUtils.getScreenHeightPixels(container.context) - DisplayUtils.dip2px(container.context, 100f)
                    }

                    val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, listHeight)
                    container.addView(resultView, layoutParams)
                    // post defers this block, so it runs after the two addUserList assignments
                    // below have set nAckView and ackView. It then shows the not-answered list, or
                    // the empty view if nobody missed the call.
                    resultView.post {
                        if (context == null) return@post
                        val container = resultView.findViewById<LinearLayout>(R.id.ll_user_container)
                        // The empty view is added even when lists exist, so a tab with no names
                        // can reveal it.
                        emptyView = addEmptyList(container)
                        val nAckViewNullCheck = nAckView
                        val ackViewNullCheck = ackView
                        val emptyViewNullCheck = emptyView
                        if (nAckViewNullCheck != null) {
                            nAckViewNullCheck.visibility = View.VISIBLE
                            ackViewNullCheck?.visibility = View.GONE
                            emptyViewNullCheck?.visibility = View.GONE
                        } else {
                            nAckViewNullCheck?.visibility = View.GONE
                            ackViewNullCheck?.visibility = View.GONE
                            emptyViewNullCheck?.visibility = View.VISIBLE
                        }
                    }

                    // addUserList returns null for an empty list, and then nothing is added and
                    // the tab falls back to the empty view.
                    nAckView = addUserList(model.nackList)?.also { resultView.findViewById<LinearLayout>(R.id.ll_user_container).addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)) }
                    ackView = addUserList(model.ackList)?.also { resultView.findViewById<LinearLayout>(R.id.ll_user_container).addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)) }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Moves the shared emptyView property into view; inside showRollCallState a local variable of
     * the same name holds the returned result. The height comes from the parent's measuredHeight,
     * which is 0 until layout has run, which is why both callers post.
     */
    private fun addEmptyList(view: ViewGroup): ViewGroup {
        val fatherView = view.parent as ViewGroup
        val fatherViewHeight = fatherView.measuredHeight
        val emptyViewParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, fatherViewHeight).apply {
            gravity = Gravity.CENTER
        }
        // A view that already has a parent cannot be added again, since Android throws
        // IllegalStateException. The view is therefore detached first from the container of the
        // previous render.
        removeViewFromParent(emptyView)
        view.addView(emptyView, emptyViewParam)
        return emptyView
    }

    /**
     * Does nothing when the view has no parent, as on the first use of emptyView.
     */
    private fun removeViewFromParent(view: View) {
        val parent = view.parent ?: return
        (parent as ViewGroup).removeView(view)
    }

    /**
     * Builds a vertical column of centered name labels with 4 dp of padding above and below each.
     * It returns null for an empty list so the caller skips adding it.
     */
    private fun addUserList(list: List<LPRoomRollCallResultModel.User>): ViewGroup? {
        if (list.isNullOrEmpty()) return null

        val view = LinearLayout(context!!).apply {
            orientation = LinearLayout.VERTICAL
        }
        list.forEach {
            val v = TextView(view.context).apply {
                text = it.name
                setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(view.context, R.attr.base_theme_window_main_text_color))
                gravity = Gravity.CENTER
                val padding = DisplayUtils.dip2px(view.context, 4f)
                setPadding(0, padding, 0, padding)
            }
            view.addView(v, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        return view
    }

    /**
     * Unchecks the old option before checking the new one. The unchecking call leaves checkedIndex
     * alone and the checking call overwrites it. A repeat click on the current option does
     * nothing.
     */
    private fun clickRollCallTime(view: View, index: Int) {
        if (checkedIndex == index) return
        switchCheckedRollCallTime(checkedIndex, view, false)
        switchCheckedRollCallTime(index, view)
    }

    /**
     * Maps checkedIndex to seconds; index 0, and any index outside 1..3, gives 10.
     */
    private fun getRollCallTime(): Int {
        val seconds = when (checkedIndex) {
            1 -> 20
            2 -> 30
            3 -> 60
            else -> 10
        }
        return seconds
    }

    /**
     * The first four calls clear every option and the last restores checkedIndex, so only the
     * stored pick looks checked.
     */
    private fun setDefaultStyle(view: View) {
        switchCheckedRollCallTime(0, view, false)
        switchCheckedRollCallTime(1, view, false)
        switchCheckedRollCallTime(2, view, false)
        switchCheckedRollCallTime(3, view, false)
        switchCheckedRollCallTime(checkedIndex, view)
    }

    /**
     * Solid fill in the theme's product color with rounded corners, used for the picked option.
     */
    private val checkedDrawable by lazy {
        DrawableBuilder()
            .cornerRadius(context!!.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
            .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(
                context!!,
                R.attr.base_theme_live_product_color
            ))
            .build()
    }

    /**
     * Rounded outline in the divider color with stroke width 2, used for unpicked options.
     */
    private val unCheckedDrawable by lazy {
        DrawableBuilder()
            .cornerRadius(context!!.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
            .strokeColor(ContextCompat.getColor(context!!, R.color.base_divider_line_other))
            .strokeWidth(2)
            .build()
    }

    /**
     * Tab backgrounds round two of the four corners and leave the other two square; the unselected
     * tab gets an outline only.
     */
    private val unSelectDrawable: Drawable by lazy {
        val unSelectRadius = context!!.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius)
        DrawableBuilder()
            .cornerRadii(unSelectRadius, unSelectRadius, 0, 0)
            .strokeColor(ContextCompat.getColor(context!!, R.color.base_divider_line_other))
            .strokeWidth(2)
            .build()
    }

    /**
     * The selected tab gets the same corner shape filled with the theme's product color.
     */
    private val selectDrawable: Drawable by lazy {
        val selectRadius = context!!.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius)
        DrawableBuilder()
            .cornerRadii(selectRadius, selectRadius, 0, 0)
            .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(
                context!!,
                R.attr.base_theme_live_product_color
            ))
            .build()
    }

    /**
     * Styles one option by index; an index outside 0..3 changes no style. A checking call also
     * records the index and rewrites the length label: index 2 shows 30 seconds.
     */
    private fun switchCheckedRollCallTime(index: Int, view: View, isChecked: Boolean = true) {
        val color = if (isChecked) this@AdminRollCallDialogFragment.checkedTextColor else unCheckedTextColor
        val drawable = if (isChecked) checkedDrawable else unCheckedDrawable
        when(index) {
            0 -> {
                view.findViewById<TextView>(R.id.tv_10s).setTextColor(color)
                view.findViewById<TextView>(R.id.tv_10s).background = drawable
            }
            1 -> {
                view.findViewById<TextView>(R.id.tv_20s).setTextColor(color)
                view.findViewById<TextView>(R.id.tv_20s).background = drawable
            }
            2 -> {
                view.findViewById<TextView>(R.id.tv_30s).setTextColor(color)
                view.findViewById<TextView>(R.id.tv_30s).background = drawable
            }
            3 -> {
                view.findViewById<TextView>(R.id.tv_60s).setTextColor(color)
                view.findViewById<TextView>(R.id.tv_60s).background = drawable
            }
        }

        if (isChecked) {
            checkedIndex = index
            view.findViewById<TextView>(R.id.tv_roll_call_time).text =
                getString(R.string.base_live_roll_call_count_down_setting, getRollCallTime())
        }
    }

    /**
     * Updates the visible countdown without a re-render. When isRollCallStatusGoing is true it
     * rewrites the countdown tip, coloring the leading digits as in showRollCallState. Otherwise
     * it drives the restart button: 0 re-enables it with the plain label, and any other value
     * keeps it disabled with the seconds shown.
     */
    fun setRollCallCountDown(duration: Int, isRollCallStatusGoing: Boolean = true) {
        // Skips the update once the fragment is detached.
        if (isDetached) return
        if (isRollCallStatusGoing) {
            val str = getString(R.string.base_live_roll_call_count_down_result, duration)
            val countDownSpan =
                SpannableString(str).apply {
                    val colorSpan = ForegroundColorSpan(
                        ContextCompat.getColor(
                            container.context,
                            R.color.base_warning_color
                        )
                    )
                    setSpan(
                        colorSpan,
                        0,
                        if (duration >= 10) 2 else 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            // The safe calls skip the update when the current layout has no countdown tip, for
            // example when the result screen is showing.
            view?.findViewById<TextView>(R.id.tv_countdown_tip)?.text = countDownSpan
        } else {
            // Mirrors the CoolDown rule in showRollCallState: once the count reaches 0 a new roll
            // call can start.
            if (duration == 0) {
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.isEnabled = true
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.text =
                    getString(R.string.base_live_roll_call_again)
            } else {
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.isEnabled = false
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.text =
                    getString(R.string.base_live_roll_call_again_count_down, duration)
            }
        }
    }
}
