/*
 * Helpers for measuring a view, formatting seconds as hh:mm:ss and picking a 0.75 or 0.5625 ratio
 * from the room's small-course resolution height.
 */
package com.baijiayun.groupclassui.util

import android.view.View
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.context.LiveRoom

/**
 * Measuring with AT_MOST at the largest bound lets the view report the size its content wants; the
 * result is width, then height.
 */
fun atMostViewSize(view: View): IntArray {
    // largest size a MeasureSpec can carry
    var w = (1 shl 30) - 1
    var h = (1 shl 30) - 1
    w = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST)
    h = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST)
    view.measure(w, h)
    return intArrayOf(view.measuredWidth, view.measuredHeight)
}


fun convertTime(seconds: Long): String {
    val h = seconds / 3600
    val m = seconds / 60 % 60
    val ss = seconds % 60
    // Example: 3725 gives "01:02:05"; hours do not wrap, so 90000 gives "25:00:00".
    return String.format("%02d", h) + ":" + String.format("%02d", m) + ":" + String.format("%02d", ss)
}

fun getRatio(liveRoom: LiveRoom?): Float {
    return if (isNormalRatio(liveRoom)) {
        0.75f
    } else {
        0.5625f
    }
}

/**
 * 是否是小于720p的视频
 */
fun isNormalRatio(liveRoom: LiveRoom?): Boolean {
    if (null == liveRoom) {
        return true
    }
    // A missing resolution counts as 720p, which is not below 720, so the result is false; a null
    // room counts as below 720p.
    return (if (null != liveRoom.partnerConfig.smallCourseResolution) liveRoom.partnerConfig.smallCourseResolution.height else LPConstants.LPResolutionType._720.resolutionHeight) < 720
}
