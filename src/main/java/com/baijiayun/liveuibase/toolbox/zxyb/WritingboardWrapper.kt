/*
 * Connects a toolbar icon to the live room's writing-board state in zxybvm. The constructor
 * subscribes to the scan and connection-status streams, and `onDestroy` ends those subscriptions.
 * Each status change updates the icon image, may show a toast or dialog, and is then passed to an
 * optional callback. Clicking the icon picks an action from the connect type and status at that
 * moment: confirm a disconnect, wake the board, reconnect, or open the Bluetooth device list once
 * the Bluetooth, GPS and location-permission checks pass. Nothing reacts until a `Config` with all
 * six image ids is assigned.
 */
package com.baijiayun.liveuibase.toolbox.zxyb

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.baijiahulian.common.permission.AppPermissions
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.utils.LPLogger
import com.baijiayun.livecore.utils.LPRxUtils
import com.baijiayun.livecore.utils.ToastCompat
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.dialog.BluetoothDeviceDialog
import com.baijiayun.liveuibase.widgets.dialog.CommonDialog
import com.zxyb.zxybbaselib.ble.entity.BleDevice
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * `context` must be an `AppCompatActivity`, because it supplies resources and dialogs and also the
 * `supportFragmentManager` that shows the device dialog.
 */
class WritingboardWrapper(
    private val context: AppCompatActivity,
    private val liveRoom: LiveRoom,
    private val icon: ImageView,
) {

    /**
     * Lazy creation builds the dialog only when it is first needed. Reusing one instance is what
     * lets `showBluetoothDevicesDialog` tell a visible dialog apart from a new one through
     * `isAdded`.
     */
    private val bleDialog: BluetoothDeviceDialog by lazy { BluetoothDeviceDialog(liveRoom) }

    /**
     * Each assignment runs `initView` again, which resets the icon and replaces the click
     * listener. Assigning null or an incomplete config leaves any earlier listener in place.
     * Changing fields of an already assigned config does not rerun `initView`, but later status
     * events read the new values.
     */
    var config: Config? = null
        set(value) {
            field = value
            initView()
        }

    /**
     * Called on the main thread. While it is null, scan events are dropped.
     */
    var deviceScanCallback: DeviceScanCallback? = null

    var connectStateCallback: ConnectStateCallback? = null

    /**
     * Kept so that a second click can dispose a permission request that is still pending before it
     * starts a new one.
     */
    private var permissionDisposable: Disposable? = null

    private var disposables = CompositeDisposable()

    /**
     * Subscriptions begin here, before any config can be set. Status events that arrive earlier
     * are lost, not replayed.
     */
    init {
        initZXYBSDK()
    }

    /**
     * Returns true only if Bluetooth is enabled and, on API 28 and above, the GPS provider is also
     * on. Otherwise it shows exactly one explanatory dialog and returns false.
     */
    @SuppressLint("MissingPermission")
    private fun checkBluetoothAvailable(): Boolean {
        var flag = true
        // On API 28 and above, scanning also needs GPS. A missing `LocationManager` counts as GPS
        // off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val locationManager = ContextCompat.getSystemService(context, LocationManager::class.java)
            flag = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
        }
        // Bluetooth is checked first so one dialog covers both problems. For example, on API 29
        // with Bluetooth and GPS both off, the text is the combined Bluetooth-and-GPS tip.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            CommonDialog(context, CommonDialog.ChoiceMode.Double_Blue)
                .setMainDisplayText(
                    if (flag) context.resources.getString(R.string.base_live_ble_open_tips) else context.resources.getString(
                        R.string.base_live_ble_gps_open_tips
                    )
                )
                .setPositive(context.resources.getString(R.string.base_live_i_know_ok)) { dialog, _ -> dialog.dismiss() }.show()
            return false
        } else if (!flag) {
            CommonDialog(context, CommonDialog.ChoiceMode.Double_Blue)
                .setMainDisplayText(context.resources.getString(R.string.base_live_gps_open_tips))
                .setPositive(context.resources.getString(R.string.base_live_i_know_ok)) { dialog, _ -> dialog.dismiss() }.show()
            return false
        }
        return true
    }

    /**
     * Returns true at once if fine location is already granted. Otherwise it starts an
     * asynchronous request and returns false, so the caller shows nothing now.
     */
    private fun checkBluetoothPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        LPRxUtils.dispose(permissionDisposable)
        // Once the location permission is granted, the emission re-enters showBleDialogWithPermission,
        // which runs both checks again before showing the device list.
        permissionDisposable = Observable.just("").compose(
            AppPermissions.newPermissions(context).ensure(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_ADMIN
            )
        ).subscribe {
            // Checked again here because the request can end with the permission denied. In that
            // case nothing more happens.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                showBleDialogWithPermission()
            }
        }
        return false
    }

    private fun initView() {
        val config = this.config
        if (config == null) return
        // If any image id is still -1, setup stops: the icon image is not set and no click
        // listener is installed.
        if (config == null || config.run {
                bleConnectResId == -1 ||
                        bleDisconnectResId == -1 ||
                        bleSleepResId == -1 ||
                        usbConnectResId == -1 ||
                        usbDisconnectResId == -1 ||
                        usbSleepResId == -1
            }
        ) return

        // region 初始化写字板连接状态显示
        when (liveRoom.zxybvm.connectType) {
            // The first image always shows the disconnected state for the current type, whatever
            // the real status is. The status stream corrects it later. Other connect types leave
            // the image as it is.
            LPConstants.ZXYBConnectType.TYPE_BLE -> icon.setImageResource(config.bleDisconnectResId)
            LPConstants.ZXYBConnectType.TYPE_SERIALPORT,
            LPConstants.ZXYBConnectType.TYPE_USB -> icon.setImageResource(config.usbDisconnectResId)
            else -> {}
        }
        // endregion

        // region 点击操作
        icon.setOnClickListener {
            // Type and status are read again on every click, not captured when the config was
            // assigned.
            if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_BLE) {
                when (liveRoom.zxybvm.connectStatus) {
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SUCCESS -> { // 已连接，提示手动断开连接
                        CommonDialog(context, CommonDialog.ChoiceMode.Double_Blue)
                            .setMainDisplayText(context.resources.getString(R.string.base_live_ble_disconnect_by_hand))
                            .setPositive(context.resources.getString(R.string.base_confirm)) { dialog, _ ->
                                dialog?.dismiss()
                                // The icon is switched to the disconnected image here directly
                                // instead of waiting for a status event.
                                liveRoom.zxybvm.closeZXYB()
                                this@WritingboardWrapper.config?.run { icon.setImageResource(bleDisconnectResId) }
                            }
                            .setNegative(context.resources.getString(R.string.base_cancel)) { dialog, _ ->
                                dialog?.dismiss()
                            }.show()
                    }
                    // Clicks are ignored while a connection is in progress.
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_CONNECTING -> {}
                    // A sleeping BLE board only gets a toast; no wake call is made for BLE.
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SLEEP -> {
                        ToastCompat.showToast(context, context.getString(R.string.base_live_usb_awake_tips), Toast.LENGTH_SHORT)
                    }
                    else -> { // 点击重连
                        // Any other BLE status runs the full availability and permission path
                        // before the device list opens.
                        showBleDialogWithPermission()
                    }
                }
            } else {
                when (liveRoom.zxybvm.connectStatus) {
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SUCCESS -> { // 已连接，提示手动断开连接
                        CommonDialog(context, CommonDialog.ChoiceMode.Double_Blue)
                            .setMainDisplayText(context.resources.getString(R.string.base_live_usb_disconnect_by_hand))
                            .setPositive(context.resources.getString(R.string.base_confirm)) { dialog, _ ->
                                dialog?.dismiss()
                                liveRoom.zxybvm.closeZXYB()
                                this@WritingboardWrapper.config?.run { icon.setImageResource(usbDisconnectResId) }
                            }
                            .setNegative(context.resources.getString(R.string.base_cancel)) { dialog, _ ->
                                dialog?.dismiss()
                            }.show()
                    }
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_CONNECTING -> {}
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SLEEP -> {
                        when (liveRoom.zxybvm.connectType) {
                            LPConstants.ZXYBConnectType.TYPE_SERIALPORT -> { // 只有这种情况，可以手动唤醒写字板
                                liveRoom.zxybvm.setWorkState(true)
                            }
                            LPConstants.ZXYBConnectType.TYPE_USB -> {
                                ToastCompat.showToast(context, context.getString(R.string.base_live_usb_awake_tips), Toast.LENGTH_SHORT)
                            }
                            else -> {}
                        }
                    }
                    // A non-BLE reconnect calls `connectZXYB` directly, with no Bluetooth or
                    // permission checks.
                    LPConstants.ZXYBConnectStatus.CONNECT_STATUS_UNKOWN -> { // 点击重连
                        liveRoom.zxybvm.connectZXYB()
                    }
                    else -> {}
                }
            }
        }
        // endregion
    }

    /**
     * All three streams are observed on the main thread, so callbacks and icon changes run there.
     * Each subscription goes into `disposables` so `onDestroy` can end it.
     */
    private fun initZXYBSDK() {
        disposables.add(
            liveRoom.zxybvm.observableOfScanStatus.observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (it) {
                    deviceScanCallback?.onStartScan()
                } else {
                    deviceScanCallback?.onStopScan()
                }
            }
        )
        disposables.add(
            liveRoom.zxybvm.observableOfScanDevice.observeOn(AndroidSchedulers.mainThread()).subscribe {
                LPLogger.d("zxyb-ble", "onScanDevice name=${it.name}, address=${it.address}")
                deviceScanCallback?.onScanDevice(it)
            }
        )
        disposables.add(
            liveRoom.zxybvm.observableOfConnectStatus.observeOn(AndroidSchedulers.mainThread()).subscribe {
                LPLogger.d("zxyb-ble", "connectStatus=${it}")
                // Events that arrive while the config is missing or incomplete reach neither the
                // icon nor `connectStateCallback`.
                if (config == null) return@subscribe
                val config = this.config
                if (config == null || config.run {
                        bleConnectResId == -1 ||
                                bleDisconnectResId == -1 ||
                                bleSleepResId == -1 ||
                                usbConnectResId == -1 ||
                                usbDisconnectResId == -1 ||
                                usbSleepResId == -1
                    }
                ) return@subscribe
                // The icon is updated before the external callback sees the status.
                onConnectStatus(it)
                connectStateCallback?.onConnectState(it)
            }
        )
    }

    /**
     * Chooses the BLE or USB image for the current connect type. The `config!!` uses rely on the
     * caller having already returned for a null or incomplete config.
     */
    private fun onConnectStatus(it: LPConstants.ZXYBConnectStatus) {
        when (it) {
            LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SUCCESS -> { // 连接成功
                icon.setImageResource(
                    if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_BLE) {
                        config!!.bleConnectResId
                    } else {
                        config!!.usbConnectResId
                    }
                )
                ToastCompat.showToast(context, context.getString(R.string.base_live_writing_board_connect_success), Toast.LENGTH_SHORT)
            }
            LPConstants.ZXYBConnectStatus.CONNECT_STATUS_SLEEP -> { // 设备待唤醒
                icon.setImageResource(
                    if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_BLE) {
                        config!!.bleSleepResId
                    } else {
                        config!!.usbSleepResId
                    }
                )
                ToastCompat.showToast(context, context.getString(R.string.base_live_usb_awake_tips), Toast.LENGTH_LONG)
            }
            // A failure shows a dialog only for BLE, and the icon image is left unchanged. Its
            // reconnect button opens the device list directly, without repeating the Bluetooth and
            // permission checks.
            LPConstants.ZXYBConnectStatus.CONNECT_STATUS_FAIL -> { // 连接失败
                if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_BLE) {
                    // 意外断开，是否提示
                    CommonDialog(context, CommonDialog.ChoiceMode.Double_Blue)
                        .setMainDisplayText(context.resources.getString(R.string.base_live_writing_board_lose_connection))
                        .setSubtitleDisplayText(context.resources.getString(R.string.base_live_writing_board_lose_connection_tips))
                        .setSubtitleTextColor(
                            ContextCompat.getColor(context, R.color.base_live_bluetooth_disconnected_tips)
                        )
                        .setNegative(context.resources.getString(R.string.base_cancel)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setPositive(context.resources.getString(R.string.base_live_reconnect)) { _, _ ->
                            showBluetoothDevicesDialog()
                        }
                        .show()
                }
            }
            else -> {
                // Every status not handled above shows the disconnected image, including
                // `CONNECT_STATUS_CONNECTING` and `CONNECT_STATUS_UNKOWN`.
                icon.setImageResource(
                    if (liveRoom.zxybvm.connectType == LPConstants.ZXYBConnectType.TYPE_BLE) {
                        config!!.bleDisconnectResId
                    } else {
                        config!!.usbDisconnectResId
                    }
                )
            }
        }
    }

    /**
     * Loads `recentBleDevices` into the dialog. A dialog that is already added is only refreshed,
     * which avoids showing the same fragment twice under the same tag.
     */
    private fun showBluetoothDevicesDialog() {
        if (bleDialog.isAdded) {
            bleDialog.setData(liveRoom.zxybvm.recentBleDevices).refresh()
        } else {
            bleDialog.setData(liveRoom.zxybvm.recentBleDevices)
                .show(context.supportFragmentManager, "BluetoothDeviceDialog")
        }
    }

    /**
     * Ends the construction-time subscriptions and any pending permission request. The click
     * listener and the device dialog are not touched here.
     */
    fun onDestroy() {
        LPRxUtils.dispose(disposables)
        LPRxUtils.dispose(permissionDisposable)
    }

    /**
     * Public entry point that the click handler also uses. The `&&` short-circuits, so the
     * permission prompt appears only after Bluetooth and GPS are both on.
     */
    @SuppressLint("MissingPermission")
    fun showBleDialogWithPermission() {
        if (checkBluetoothAvailable() && checkBluetoothPermission()) {
            showBluetoothDevicesDialog()
        }
    }


    /**
     * Each id starts at -1, which means unset. All six must be filled in before the config is
     * assigned, because `initView` and the status handler ignore an incomplete config.
     */
    class Config {
        var bleConnectResId: Int = -1
        var bleDisconnectResId: Int = -1
        var bleSleepResId: Int = -1
        var usbConnectResId: Int = -1
        var usbDisconnectResId: Int = -1
        var usbSleepResId: Int = -1
    }

    /**
     * Receives each connection status on the main thread, after the icon has been updated.
     */
    interface ConnectStateCallback {
        fun onConnectState(connectState: LPConstants.ZXYBConnectStatus)
    }

    /**
     * Events come from the scan streams on the main thread. Start and stop come from a single
     * boolean stream.
     */
    interface DeviceScanCallback {
        fun onStartScan()
        /**
         * The device is declared nullable, so implementations must handle null.
         */
        fun onScanDevice(bleDevice: BleDevice?)
        fun onStopScan()
    }
}
