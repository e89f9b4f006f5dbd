/*
 * Lets a ConstraintLayout be dragged around by a finger, clamped inside the screen or its parent.
 * All dragging happens in touch interception: DOWN resets `hasMove` and records the raw pointer.
 * MOVE shifts the view by the delta, clamps it, relayouts it and writes matching margins. UP is
 * consumed when a drag happened so children do not see it. Bounds come from display metrics, minus
 * the status bar in portrait, and are recomputed on configuration change; with the
 * BJYUserParentContainer attribute, each DOWN replaces them with the parent's measured size.
 */
package com.baijiayun.live.ui.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.baijiayun.live.ui.R
import kotlin.math.abs
import kotlin.math.max

class DragLayout @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * When true, bounds for dragging are taken from the parent's measured size at each DOWN
     * instead of the display.
     */
    private var useParentContainer: Boolean = false

    init {
        if (attributeSet != null) {
            val obtainAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.BJYDragLayout)
            useParentContainer = obtainAttributes.getBoolean(R.styleable.BJYDragLayout_BJYUserParentContainer, false)
            obtainAttributes.recycle()
        }
        initScreenParam(context)
    }

    private var lastX: Int = 0
    private var lastY: Int = 0
    private var dx: Int = 0
    private var dy: Int = 0
    private var hasMove: Boolean = false
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    private var statusBarHeight: Int = 0
    /**
     * Pixel distance the first move must exceed on either axis. For example, a move of (30, -40)
     * gives 40, so there is no layout and lastX stays put, letting the delta build up. A later
     * (55, -40) gives 55 and starts the drag. After that, hasMove makes every move relayout.
     */
    private val threshold = 50

    /**
     * 检查是否需要重新布局
     */
    private fun checkNeedLayout(left: Int, nLeft: Int, top: Int, nTop: Int): Boolean = max(abs(left - nLeft), abs(top - nTop)) > threshold || hasMove

    /**
     * 初始化屏幕参数
     */
    private fun initScreenParam(context: Context) {
        DisplayMetrics().apply {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(this)
            screenWidth = widthPixels
            screenHeight = heightPixels
        }
        // Looks up the platform status bar dimension by name; if it is not found, statusBarHeight
        // keeps its earlier value.
        val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (statusBarId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(statusBarId)
        }
        val orientation = context.resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // The status bar is subtracted only in portrait; in landscape the full height is used.
            screenHeight -= statusBarHeight
        }
    }

    /**
     * 屏幕取向改变处理
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        initScreenParam(context)
    }


    /**
     * 拖拽功能拦截
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                hasMove = false
                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()
                // The parent's measured size is read fresh at each press, so a resized parent is
                // honoured from the next drag.
                if (useParentContainer && parent is ViewGroup) (parent as ViewGroup).let {
                    screenWidth = it.measuredWidth
                    screenHeight = it.measuredHeight
                }
            }
            MotionEvent.ACTION_UP -> {
                // Returning true after a drag intercepts the release, so a child under the finger
                // does not get a click.
                return hasMove
            }
            MotionEvent.ACTION_MOVE -> {
                // The delta is measured from the last point where a layout was applied, not from
                // the previous event, because lastX and lastY change only after a layout.
                dx = event.rawX.toInt() - lastX
                dy = event.rawY.toInt() - lastY
                var newLeft = left + dx
                var newTop = top + dy
                var newRight = right + dx
                var newBottom = bottom + dy
                // Each clamp keeps the view's size. For example, with width 100 and bound 1080,
                // newLeft 1000 gives newRight 1100, which becomes right 1080 and left 980. For a
                // view wider than the bounds, the right clamp runs last and wins.
                if (newLeft < 0) {
                    newLeft = 0
                    newRight = 0 + width
                }
                if (newRight > screenWidth) {
                    newRight = screenWidth
                    newLeft = screenWidth - width
                }
                if (newTop < 0) {
                    newTop = 0
                    newBottom = 0 + height
                }
                if (newBottom > screenHeight) {
                    newBottom = screenHeight
                    newTop = screenHeight - height
                }
                if (checkNeedLayout(left, newLeft, top, newTop)) {
                    layout(newLeft, newTop, newRight, newBottom)
                    // Margins mirror the new position so a later layout pass places the view at
                    // the same spot; right and bottom margins are distances to the bounds.
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        (layoutParams as ViewGroup.MarginLayoutParams).apply {
                            leftMargin = newLeft
                            topMargin = newTop
                            rightMargin = screenWidth - newRight
                            bottomMargin = screenHeight - newBottom
                        }
                    }
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                    hasMove = true
                }
            }

        }
        // DOWN and MOVE are not intercepted here, so children keep receiving the gesture while the
        // view moves.
        return super.onInterceptTouchEvent(event)
    }

}
