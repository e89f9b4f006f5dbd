/*
 * A popup that shows this device's brand, model and IP address alongside uplink and downlink audio
 * bitrate, video bitrate and packet loss. Construction first touches the lazily inflated container
 * and a lazily built StatusBarPresenter that gets this window as its view. It then hands the
 * presenter the router and subscribes it, styles the container, and registers it as the popup
 * content. The show* callbacks write into that container, each pairing a value text with an icon
 * tinted by a MediaNetworkQuality. onDestroy tears down the presenter after the base cleanup.
 */
package com.baijiayun.groupclassui.window.status

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.global.IRouter
import com.baijiayun.livecore.context.LPConstants.MediaNetworkQuality
import com.baijiayun.liveuibase.utils.NetworkUtils
import com.baijiayun.liveuibase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.utils.drawable.DrawableBuilder
import com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow
import java.util.Locale

/**
 * Implements the status-bar view contract, but only the network-statistics callbacks have bodies.
 */
internal class NetworkPopuwindow(context: Context?, router: IRouter) : BaseAutoArrangePopupWindow(context), StatusBarContract.View {

    /**
     * Inflated with no parent on first access; every later lookup reuses this one view tree, which
     * is the tree registered as the popup content.
     */
    private val container by lazy {
        View.inflate(context, R.layout.bjy_group_network_window, null)
    }

    /**
     * First touched in initView during construction, so onDestroy always finds it already created.
     */
    private val presenter: StatusBarPresenter by lazy {
        StatusBarPresenter(this, context)
    }

    init {
        initView(router)
    }

    @SuppressLint("SetTextI18n")
    private fun initView(router: IRouter) {
        // The router is set before subscribe, which may use it.
        presenter.router = router
        presenter.subscribe()
        directionMode = 1
        // Rounded background with a width-1 stroke, filled with the theme's brand container color.
        container?.background = DrawableBuilder()
                .cornerRadius(context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                .strokeColor(ContextCompat.getColor(context, R.color.base_bg_stroke_10)).strokeWidth(1)
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_brand_container_color))
                .build()
        // Device fields are filled once here and never refreshed afterwards.
        container.findViewById<TextView>(R.id.window_network_device_type_value).text = Build.BRAND + " " + Build.MODEL
        container.findViewById<TextView>(R.id.window_network_device_ip_value).text = NetworkUtils.getIPAddress(context)
        createView(container, false)
    }

    private fun updateNetworkStatusIcon(ivIcon: AppCompatImageView, status: MediaNetworkQuality) {
        // Only the four listed qualities retint the icon; any other value leaves whatever filter
        // an earlier update set.
        when (status) {
            MediaNetworkQuality.EXCELLENT -> ivIcon.setColorFilter(ContextCompat.getColor(context, R.color.bjysc_net_unknown))
            MediaNetworkQuality.GOOD -> ivIcon.setColorFilter(ContextCompat.getColor(context, R.color.bjysc_net_unknown))
            MediaNetworkQuality.BAD -> ivIcon.setColorFilter(ContextCompat.getColor(context, R.color.bjysc_net_unknown))
            MediaNetworkQuality.TERRIBLE -> ivIcon.setColorFilter(ContextCompat.getColor(context, R.color.bjysc_net_terrible))
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the presenter that initView subscribed, after the base cleanup has run.
        presenter.destroy()
    }

    override fun show(anchor: View) {
        // Overrides the default placement: the popup is always positioned relative to the anchor
        // with direction value -2.
        showWithViewOfDirection(anchor, -2)
    }


    /**
     * Left empty: the window keeps its own lazily built presenter instead of an injected one.
     */
    override fun setPresenter(presenter: StatusBarContract.Presenter) {
    }

    /**
     * Class name, time and the view-data map are not part of this popup, so these callbacks do
     * nothing.
     */
    override fun initViewDataHashMap() {
    }

    override fun showClassName(className: String) {
    }

    override fun showClassTime(classTime: String) {
    }

    //下行音频码率
    override fun showDownAudioBitrate(audioBitrate: Double, audioNetWorkQuality: MediaNetworkQuality) {
        // A bitrate of -1.0 or less means no measurement: the value reads "- -" and the icon takes
        // the unknown tint directly, bypassing updateNetworkStatusIcon.
        if (audioBitrate <= -1.0) {
            container.findViewById<TextView>(R.id.window_network_audio_down_link_value).text = "- -"
            container.findViewById<AppCompatImageView>(R.id.window_network_audio_down_link_icon).setColorFilter(ContextCompat.getColor(context, R.color.bjysc_net_unknown))
        } else {
            // Locale.CHINA fixes '.' as the decimal separator whatever the device locale; e.g.
            // 64.0 shows "64.00kbps".
            container.findViewById<TextView>(R.id.window_network_audio_down_link_value).text = String.format(Locale.CHINA, "%.2f", audioBitrate) + "kbps"
            val ivIcon = container.findViewById<AppCompatImageView>(R.id.window_network_audio_down_link_icon)
            updateNetworkStatusIcon(ivIcon, audioNetWorkQuality)
        }
    }

    //下行视频码率
    override fun showDownVideoBitrate(videoBitrate: Double, videoNetWorkQuality: MediaNetworkQuality) {
        // Same -1.0 cutoff as the audio row; only the view ids differ.
        if (videoBitrate <= -1.0) {
            container.findViewById<TextView>(R.id.window_network_video_down_link_value).text = "- -"
            container.findViewById<AppCompatImageView>(R.id.window_network_video_down_link_icon).setColorFilter(ContextCompat.getColor(context, R.color.bjysc_net_unknown))
        } else {
            // Video bitrate is shown in kbps with two decimals, e.g. 1200.5 becomes "1200.50kbps".
            container.findViewById<TextView>(R.id.window_network_video_down_link_value).text = String.format(Locale.CHINA, "%.2f", videoBitrate) + "kbps"
            val ivIcon = container.findViewById<AppCompatImageView>(R.id.window_network_video_down_link_icon)
            updateNetworkStatusIcon(ivIcon, videoNetWorkQuality)
        }
    }

    //下行丢包率
    @SuppressLint("SetTextI18n")
    override fun showDownLinkLossRate(downLossRate: Double, downLinkNetStatus: MediaNetworkQuality) {
        // Loss rates use the same -1.0 cutoff, so 0.0 is a real reading and prints "0.00%".
        if (downLossRate <= -1.0) {
            container.findViewById<TextView>(R.id.window_network_loss_rate_down_link_value).text = "- -"
            container.findViewById<AppCompatImageView>(R.id.window_network_loss_rate_down_link_icon).setColorFilter(ContextCompat.getColor(context, R.color.bjysc_net_unknown))
        } else {
            // The rate is printed as given with "%" appended and is not multiplied by 100, so a
            // value of 0.02 shows "0.02%" and 2.5 shows "2.50%".
            container.findViewById<TextView>(R.id.window_network_loss_rate_down_link_value).text = String.format(Locale.CHINA, "%.2f", downLossRate) + "%"
            val ivIcon = container.findViewById<AppCompatImageView>(R.id.window_network_loss_rate_down_link_icon)
            updateNetworkStatusIcon(ivIcon, downLinkNetStatus)
        }
    }

    //上行音频码率
    override fun showUpAudioBitrate(audioBitrate: Double, audioNetWorkQuality: MediaNetworkQuality) {
        // Uplink rows mirror the downlink ones, writing to the up_link views instead.
        if (audioBitrate <= -1.0) {
            container.findViewById<TextView>(R.id.window_network_audio_up_link_value).text = "- -"
            container.findViewById<AppCompatImageView>(R.id.window_network_audio_up_link_icon).setColorFilter(ContextCompat.getColor(context, R.color.bjysc_net_unknown))
        } else {
            container.findViewById<TextView>(R.id.window_network_audio_up_link_value).text = String.format(Locale.CHINA, "%.2f", audioBitrate) + "kbps"
            val ivIcon = container.findViewById<AppCompatImageView>(R.id.window_network_audio_up_link_icon)
            updateNetworkStatusIcon(ivIcon, audioNetWorkQuality)
        }
    }

    //上行视频码率
    override fun showUpVideoBitrate(videoBitrate: Double, videoNetWorkQuality: MediaNetworkQuality) {
        if (videoBitrate <= -1.0) {
            container.findViewById<TextView>(R.id.window_network_video_up_link_value).text = "- -"
            container.findViewById<AppCompatImageView>(R.id.window_network_video_up_link_icon).setColorFilter(ContextCompat.getColor(context, R.color.bjysc_net_unknown))
        } else {
            // Each row looks up its views by id on every update instead of caching them.
            container.findViewById<TextView>(R.id.window_network_video_up_link_value).text = String.format(Locale.CHINA, "%.2f", videoBitrate) + "kbps"
            val ivIcon = container.findViewById<AppCompatImageView>(R.id.window_network_video_up_link_icon)
            updateNetworkStatusIcon(ivIcon, videoNetWorkQuality)
        }
    }

    //上行丢包率
    @SuppressLint("SetTextI18n")
    override fun showUpLinkLossRate(upLossRate: Double, upLinkNetStatus: MediaNetworkQuality) {
        // At -1.0 or below, the uplink loss row falls back to "- -" with the unknown tint.
        if (upLossRate <= -1.0) {
            container.findViewById<TextView>(R.id.window_network_loss_rate_up_link_value).text = "- -"
            container.findViewById<AppCompatImageView>(R.id.window_network_loss_rate_up_link_icon).setColorFilter(ContextCompat.getColor(context, R.color.bjysc_net_unknown))
        } else {
            // Two decimals with "%" appended, e.g. 12.0 becomes "12.00%".
            container.findViewById<TextView>(R.id.window_network_loss_rate_up_link_value).text = String.format(Locale.CHINA, "%.2f", upLossRate) + "%"
            val ivIcon = container.findViewById<AppCompatImageView>(R.id.window_network_loss_rate_up_link_icon)
            updateNetworkStatusIcon(ivIcon, upLinkNetStatus)
        }
    }

    //更新网络状态
    override fun updateWorstNetworkQuality(quality1: MediaNetworkQuality?, quality2: MediaNetworkQuality?) {
    }

    /**
     * Like updateWorstNetworkQuality above, this callback is a no-op here, so a status-bar text
     * reset does not change the popup.
     */
    override fun showResetStatusBarText() {
    }

}
