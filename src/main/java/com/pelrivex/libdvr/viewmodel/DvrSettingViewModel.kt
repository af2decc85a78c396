/*
 * Backs a dashcam settings screen. It reads the device's current settings, storage and device
 * details through the SDK getting API, and writes single settings back through the setting and
 * control APIs. load() fires three independent requests. Each of their callbacks bumps a shared
 * counter, so the loading indicator hides only after all three have answered. Every setter follows
 * one path: return early when DvrManager.checkConnect() returns true, show loading, send a
 * channel-1 SetSettingDTO, then publish the chosen value on success or pass the response to
 * DvrManager.onErrorResp on failure. Operations that set isSettingWillDisconnect can also finish
 * when the init observer sees the connection drop.
 */
package com.pelrivex.libdvr.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import android.content.Context

import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.viewmodel.BaseViewModel

import com.hikvision.dashcamsdkpre.BaseBO
import com.hikvision.dashcamsdkpre.DashcamApi
import com.hikvision.dashcamsdkpre.FormatStorageDeviceDTO
import com.hikvision.dashcamsdkpre.GetAllCurrentSettingsBO
import com.hikvision.dashcamsdkpre.GetDeviceInfoBO
import com.hikvision.dashcamsdkpre.GetStorageInfoBO
import com.hikvision.dashcamsdkpre.GetStorageInfoDTO
import com.hikvision.dashcamsdkpre.OSDInfo
import com.hikvision.dashcamsdkpre.SetSettingDTO
import com.hikvision.dashcamsdkpre.WiFiParam
import com.hikvision.dashcamsdkpre.api.ControlApi
import com.hikvision.dashcamsdkpre.api.GettingApi
import com.hikvision.dashcamsdkpre.api.SettingApi
import com.hikvision.dashcamsdkpre.enums.DeviceCapability.PowerOffDelayType
import com.hikvision.dashcamsdkpre.enums.ImageCapability.VideoResolutionType
import com.hikvision.dashcamsdkpre.enums.IntelligentCapability.GSensorType
import com.hikvision.dashcamsdkpre.enums.MediaType
import com.hikvision.dashcamsdkpre.enums.StorageCapability.ClipDurationType
import com.hikvision.dashcamsdkpre.listener.DashcamResponseListener
import com.pelrivex.libdvr.LiveEvent
import com.pelrivex.libdvr.R
import com.dravovio.rxbus.RxBus

@SuppressLint("CheckResult")
class DvrSettingViewModel : BaseViewModel() {
    /**
     * Assigned by load() before any request is sent. The callbacks use it for string resources, so
     * load() must run before any setter whose success path builds a message (setWifiPwd,
     * formatSdCard, factoryReset); otherwise the lateinit access throws.
     */
    private lateinit var context: Context

    /**
     * Carries one-shot UI events: the loading indicator, messages and dialog requests. It also
     * takes DvrManager.connect as a source, wired in init.
     */
    val viewEvent = LiveEvent<ViewEvent>()

    /**
     * Radio-group states hold an index into the matching values array below, not the SDK enum
     * itself; -1 means the device reported a value missing from that array.
     */
    val recordRatioGroup = MutableLiveData<ViewState.RecordRatioGroup>()
    val recordDurationGroup = MutableLiveData<ViewState.RecordDurationGroup>()
    val delayShutdownGroup = MutableLiveData<ViewState.DelayShutdownGroup>()
    val gSensorGroup = MutableLiveData<ViewState.GSensorGroup>()
    val wifiGroup = MutableLiveData<ViewState.WifiGroup>()
    val scWDR = MutableLiveData<ViewState.ScWDR>() // 宽动态
    val scEventOverride = MutableLiveData<ViewState.ScEventOverride>() // 事件覆蓋
    val scParkingMonitor = MutableLiveData<ViewState.ScParkingMonitor>() // 停车监控
    val scVoiceSwitch = MutableLiveData<ViewState.ScVoiceSwitch>() // 语音开启
    val scDrivingInfoOverlay = MutableLiveData<ViewState.ScDrivingInfoOverlay>() // 行车信息叠加
    val sdCardInfo = MutableLiveData<ViewState.SdCardInfo>()
    val deviceInfo = MutableLiveData<ViewState.DeviceInfo>()
    val recording = MutableLiveData<ViewState.Recording>()

    /**
     * Counts load requests answered, by success or failure, since the last load(); reaching 3
     * hides the loading indicator. Only checkLoadFinish changes it after the reset in load().
     */
    private var loadFinishCount = 0
    /**
     * Limits the password check in loadSettings to the first response that carries Wi-Fi
     * parameters for this ViewModel instance, so later reloads never show the dialog again.
     */
    private var isFirstLoad = true
    /**
     * True while a change is pending whose end may arrive as a dropped connection instead of a
     * callback. It is set by setWifiFrequency, setWifiPwd, setWDR and factoryReset and cleared by
     * their callbacks or by the init observer.
     */
    private var isSettingWillDisconnect = false
    /**
     * Holds the Wi-Fi parameters from the latest settings load. setWifiFrequency and setWifiPwd
     * edit this object in place and send it back, so both do nothing until a load has filled it.
     */
    private var wifiParam: WiFiParam? = null
    /**
     * Holds the OSD info from the first channel entry of the settings response.
     * setDrivingInfoOverlay flips its switch and resends the whole object, so its other fields go
     * back as they were read.
     */
    private var osdInfo: OSDInfo? = null
    /**
     * Array order defines the UI index: position i is radio option i, both when reading (indexOf)
     * and when writing (values[index]).
     */
    private val recordRatioValues = arrayOf(
        VideoResolutionType.RESOLUTION_0,
        VideoResolutionType.RESOLUTION_1
    )
    /**
     * Example: a device reporting CLIP_DURATION_THREE_MINUTES yields index 1, and
     * setRecordDuration(2) sends CLIP_DURATION_FIVE_MINUTES.
     */
    private val recordDurationValues = arrayOf(
        ClipDurationType.CLIP_DURATION_ONE_MINUTE, ClipDurationType.CLIP_DURATION_THREE_MINUTES, ClipDurationType.CLIP_DURATION_FIVE_MINUTES
    )
    private val delayShutdownValues = arrayOf(
        PowerOffDelayType.SHUTDOWN_DELAY_OFF, PowerOffDelayType.SHUTDOWN_DELAY_TEN_SECONDS, PowerOffDelayType.SHUTDOWN_DELAY_SIXTY_SECONDS
    )
    private val gSensorValues = arrayOf(
        GSensorType.SENSOR_TYPE_HIGH, GSensorType.SENSOR_TYPE_MIDDLE, GSensorType.SENSOR_TYPE_LOW
    )
    private val wifiValues = arrayOf(
        WiFiParam.Frequency.FREQUENCY_2_4G, WiFiParam.Frequency.FREQUENCY_5G
    )

    init {
        // Treats a disconnect during a pending change as that change finishing. It hides loading,
        // closes the password dialog and applies any pending Wi-Fi frequency index to wifiGroup.
        viewEvent.addSource(DvrManager.connect, object : Observer<Int?> {
            override fun onChanged(integer: Int?) {
                // Reacts only while the flag is set, so a disconnect with nothing pending emits no
                // events here.
                if (integer != null && integer == DvrManager.CONNECT_STATE_NONE && isSettingWillDisconnect) {
                    isSettingWillDisconnect = false

                    viewEvent.value = ViewEvent.Loading(false)
                    viewEvent.value = ViewEvent.ClosePwdDialog
                    // A non-negative value means a setWifiFrequency call is still pending. That
                    // index becomes the published selection and is reset to -1, so it is applied
                    // at most once.
                    if (settingWifiFrequencyIndex >= 0) {
                        wifiGroup.value = ViewState.WifiGroup(settingWifiFrequencyIndex)
                        settingWifiFrequencyIndex = -1
                    }
                }
            }
        })
    }

    /**
     * Screen entry point: stores the context, then starts three requests side by side. When
     * checkConnect() returns true, nothing loads and the loading indicator is not shown.
     */
    fun load(context: Context) {
        this.context = context

        if (DvrManager.checkConnect()) {
            return
        }
        viewEvent.value = ViewEvent.Loading(true)

        // Reset before the requests start, so the three callbacks of this round drive the counter
        // from 0 to 3.
        loadFinishCount = 0
        loadSettings()
        loadStorageInfo()
        loadDeviceInfo()
    }

    private fun loadSettings() {
        GettingApi.getAllCurrentSettings(object : DashcamResponseListener<GetAllCurrentSettingsBO> {
            override fun onDashcamResponseSuccess(bo: GetAllCurrentSettingsBO?) {
                // Counted before the null check, so a null response still completes this request's
                // share of the loading round.
                checkLoadFinish()

                bo ?: return

                // Per-channel values come from the first list entry only. An empty list leaves
                // these states untouched.
                bo.allParamWithChanBOList.getOrNull(0)?.let {
                    // indexOf returns -1 for a resolution outside recordRatioValues, e.g. any type
                    // other than RESOLUTION_0 or RESOLUTION_1.
                    recordRatioGroup.postValue(ViewState.RecordRatioGroup(recordRatioValues.indexOf(it.resolution)))
                    scWDR.postValue(ViewState.ScWDR(it.isWDRSwitch))
                    scVoiceSwitch.postValue(ViewState.ScVoiceSwitch(it.isSoundSwitch))
                    it.osdInfo?.let { osdInfo ->
                        this@DvrSettingViewModel.osdInfo = osdInfo
                        scDrivingInfoOverlay.postValue(ViewState.ScDrivingInfoOverlay(it.osdInfo.isOSDSwitch))
                    }
                }

                bo.allParamWithoutChanBO.let {
                    wifiParam = it.wiFiParam
                    if (isFirstLoad && wifiParam != null) {
                        isFirstLoad = false

                        // Compares the stored password with this fixed literal and asks the view
                        // for DefaultWifiPwdDialog on a match.
                        if (wifiParam!!.passwd == "12345678") {
                            viewEvent.value = ViewEvent.DefaultWifiPwdDialog
                        }
                    }

                    // A null wiFiParam makes indexOf search for null, which yields -1.
                    wifiGroup.postValue(ViewState.WifiGroup(wifiValues.indexOf(it.wiFiParam?.frequency)))
                    recordDurationGroup.postValue(ViewState.RecordDurationGroup(recordDurationValues.indexOf(it.clipDuration)))
                    delayShutdownGroup.postValue(ViewState.DelayShutdownGroup(delayShutdownValues.indexOf(it.powerOffDelay)))
                    gSensorGroup.postValue(ViewState.GSensorGroup(gSensorValues.indexOf(it.gSensorSensitivity)))
                    scEventOverride.postValue(ViewState.ScEventOverride(it.isEventRecordCycleSwitch))
                    scParkingMonitor.postValue(ViewState.ScParkingMonitor(it.isParkMonitorSwitch))
                }
            }

            override fun onDashcamResponseFailure(bo: BaseBO?) {
                onLoadError(bo)
            }
        })
    }

    private fun loadStorageInfo() {
        // Queries drive 1, the same drive that formatSdCard formats.
        GettingApi.getStorageInfo(GetStorageInfoDTO().apply {
            setDriver(1)
        }, object : DashcamResponseListener<GetStorageInfoBO> {
            override fun onDashcamResponseSuccess(bo: GetStorageInfoBO?) {
                checkLoadFinish()

                bo ?: return

                // Free space comes first and total space second in dvr_sdcard_capacity, each
                // passed through formatSize.
                sdCardInfo.postValue(
                    ViewState.SdCardInfo(
                        context.getString(
                            R.string.dvr_sdcard_capacity,
                            formatSize(bo.freeSpace), formatSize(bo.totalSpace)
                        )
                    )
                )
            }

            override fun onDashcamResponseFailure(bo: BaseBO?) {
                onLoadError(bo)
            }

            // Takes megabytes. Below 1024 it prints whole megabytes, e.g. 512 gives 512M.
            // Otherwise it divides by 1024 and rounds with Math.rint, which breaks ties toward
            // even: 1536 gives 2G, 2560 gives 2G and 3584 gives 4G.
            private fun formatSize(mb: Int): String {
                if (mb < 1024) {
                    return "${mb}M"
                }
                return "${Math.rint(mb / 1024.0).toInt()}G"
            }
        })
    }

    private fun loadDeviceInfo() {
        GettingApi.getDeviceInfo(object : DashcamResponseListener<GetDeviceInfoBO> {
            override fun onDashcamResponseSuccess(bo: GetDeviceInfoBO?) {
                checkLoadFinish()

                bo ?: return

                // Fills dvr_device_info_x with the hardware version first, then the firmware
                // version.
                deviceInfo.postValue(ViewState.DeviceInfo(context.getString(R.string.dvr_device_info_x, bo.hardwareVer, bo.firmVer)))
            }

            override fun onDashcamResponseFailure(bo: BaseBO?) {
                onLoadError(bo)
            }
        })
    }

    /**
     * A failed load request still counts toward the three answers, so one failure does not leave
     * the loading indicator showing. The error itself goes to DvrManager.onErrorResp.
     */
    private fun onLoadError(bo: BaseBO?) {
        checkLoadFinish()
        DvrManager.onErrorResp(bo)
    }

    /**
     * Synchronized so that increments from overlapping callbacks are not lost. Any later call,
     * such as the storage reload after formatSdCard, posts Loading(false) again because the
     * counter stays at 3 or more.
     */
    @Synchronized
    private fun checkLoadFinish() {
        loadFinishCount++
        if (loadFinishCount >= 3) {
            viewEvent.postValue(ViewEvent.Loading(false))
        }
    }

    /**
     * index must lie within recordRatioValues; an out-of-range index throws while the DTO is
     * built, after Loading(true) was emitted. The group state changes only after the device
     * accepts the new value.
     */
    fun setRecordRatio(index: Int) {
        if (DvrManager.checkConnect()) {
            return
        }
        viewEvent.value = ViewEvent.Loading(true)

        SettingApi.setParam(setSettingDTO { it.setVideoResolution(recordRatioValues[index]) },
            object : DashcamResponseListener<BaseBO> {
                override fun onDashcamResponseSuccess(bo: BaseBO?) {
                    recordRatioGroup.postValue(ViewState.RecordRatioGroup(index))
                    viewEvent.postValue(ViewEvent.Loading(false))
                }

                override fun onDashcamResponseFailure(bo: BaseBO?) {
                    viewEvent.postValue(ViewEvent.Loading(false))
                    DvrManager.onErrorResp(bo)
                }
            })
    }

    /**
     * Same flow as setRecordRatio, with index mapped through recordDurationValues.
     */
    fun setRecordDuration(index: Int) {
        if (DvrManager.checkConnect()) {
            return
        }
        viewEvent.value = ViewEvent.Loading(true)

        SettingApi.setParam(setSettingDTO { it.setClipDuration(recordDurationValues[index]) },
            object : DashcamResponseListener<BaseBO> {
                override fun onDashcamResponseSuccess(bo: BaseBO?) {
                    recordDurationGroup.postValue(ViewState.RecordDurationGroup(index))
                    viewEvent.postValue(ViewEvent.Loading(false))
                }

                override fun onDashcamResponseFailure(bo: BaseBO?) {
                    viewEvent.postValue(ViewEvent.Loading(false))
                    DvrManager.onErrorResp(bo)
                }
            })
    }

    /**
     * Same flow as setRecordRatio, with index mapped through delayShutdownValues.
     */
    fun setDelayShutdown(index: Int) {
        if (DvrManager.checkConnect()) {
            return
        }
        viewEvent.value = ViewEvent.Loading(true)

        SettingApi.setParam(setSettingDTO { it.setPowerOffDelay(delayShutdownValues[index]) },
            object : DashcamResponseListener<BaseBO> {
                override fun onDashcamResponseSuccess(bo: BaseBO?) {
                    delayShutdownGroup.postValue(ViewState.DelayShutdownGroup(index))
                    viewEvent.postValue(ViewEvent.Loading(false))
                }

                override fun onDashcamResponseFailure(bo: BaseBO?) {
                    viewEvent.postValue(ViewEvent.Loading(false))
                    DvrManager.onErrorResp(bo)
                }
            })
    }

    /**
     * Same flow as setRecordRatio, with index mapped through gSensorValues.
     */
    fun setGSensor(index: Int) {
        if (DvrManager.checkConnect()) {
            return
        }
        viewEvent.value = ViewEvent.Loading(true)

        SettingApi.setParam(setSettingDTO { it.setGSensor(gSensorValues[index]) },
            object : DashcamResponseListener<BaseBO> {
                override fun onDashcamResponseSuccess(bo: BaseBO?) {
                    gSensorGroup.postValue(ViewState.GSensorGroup(index))
                    viewEvent.postValue(ViewEvent.Loading(false))
                }

                override fun onDashcamResponseFailure(bo: BaseBO?) {
                    viewEvent.postValue(ViewEvent.Loading(false))
                    DvrManager.onErrorResp(bo)
                }
            })
    }

    /**
     * Holds the index sent by setWifiFrequency while it is pending, and -1 otherwise. The init
     * observer reads it if the connection drops before the callback arrives.
     */
    private var settingWifiFrequencyIndex = -1
    fun setWifiFrequency(index: Int) {
        // Checks the SDK connection directly instead of DvrManager.checkConnect(), and also
        // requires wifiParam from an earlier settings load.
        if (!DashcamApi.getInstance().isConnected || wifiParam == null) {
            return
        }
        // Flagged as a disconnecting change, so either the callback or a drop to
        // CONNECT_STATE_NONE ends the loading state.
        isSettingWillDisconnect = true
        settingWifiFrequencyIndex = index
        viewEvent.value = ViewEvent.Loading(true)

        SettingApi.setParam(setSettingDTO {
            // Writes the frequency into the cached wifiParam itself, so the cache holds the new
            // frequency from this point on.
            wifiParam!!.frequency = wifiValues[index]
            it.setWiFiParam(wifiParam)
        }, object : DashcamResponseListener<BaseBO> {
            override fun onDashcamResponseSuccess(bo: BaseBO?) {
                isSettingWillDisconnect = false
                settingWifiFrequencyIndex = -1
                wifiGroup.postValue(ViewState.WifiGroup(index))
                viewEvent.postValue(ViewEvent.Loading(false))
            }

            override fun onDashcamResponseFailure(bo: BaseBO?) {
                isSettingWillDisconnect = false
                settingWifiFrequencyIndex = -1
                viewEvent.postValue(ViewEvent.Loading(false))
                DvrManager.onErrorResp(bo)
            }
        })
    }

    /**
     * Sends the cached Wi-Fi parameters with only the password replaced. On success it posts a
     * message and then ClosePwdDialog; if the connection drops first, the init observer closes the
     * dialog instead.
     */
    fun setWifiPwd(pwd: String) {
        if (DvrManager.checkConnect() || wifiParam == null) {
            return
        }
        isSettingWillDisconnect = true
        viewEvent.value = ViewEvent.Loading(true)
        SettingApi.setParam(setSettingDTO {
            // Updates the cached password in place, so later Wi-Fi writes resend this password.
            wifiParam!!.passwd = pwd
            it.setWiFiParam(wifiParam)
        }, object : DashcamResponseListener<BaseBO> {
            override fun onDashcamResponseSuccess(bo: BaseBO?) {
                isSettingWillDisconnect = false
                viewEvent.postValue(ViewEvent.Loading(false))
                viewEvent.postValue(ViewEvent.Msg(context.getString(R.string.dvr_modify_pwd_success)))
                viewEvent.postValue(ViewEvent.ClosePwdDialog)
            }

            override fun onDashcamResponseFailure(bo: BaseBO?) {
                isSettingWillDisconnect = false
                viewEvent.postValue(ViewEvent.Loading(false))
                DvrManager.onErrorResp(bo)
            }
        })
    }

    /**
     * The only boolean switch flagged as disconnecting, so a drop to CONNECT_STATE_NONE during the
     * request also ends the loading state.
     */
    fun setWDR(checked: Boolean) {
        if (DvrManager.checkConnect()) {
            return
        }
        isSettingWillDisconnect = true
        viewEvent.value = ViewEvent.Loading(true)

        SettingApi.setParam(setSettingDTO { it.setWdrSwitch(checked) },
            object : DashcamResponseListener<BaseBO> {
                override fun onDashcamResponseSuccess(bo: BaseBO?) {
                    isSettingWillDisconnect = false
                    scWDR.postValue(ViewState.ScWDR(checked))
                    viewEvent.postValue(ViewEvent.Loading(false))
                }

                override fun onDashcamResponseFailure(bo: BaseBO?) {
                    isSettingWillDisconnect = false
                    viewEvent.postValue(ViewEvent.Loading(false))
                    DvrManager.onErrorResp(bo)
                }
            })
    }

    /**
     * Same pattern as the other boolean switches: the switch state is published only once the
     * device confirms.
     */
    fun setEventOverride(checked: Boolean) {
        if (DvrManager.checkConnect()) {
            return
        }
        viewEvent.value = ViewEvent.Loading(true)

        SettingApi.setParam(setSettingDTO { it.setEventRecordCycle(checked) },
            object : DashcamResponseListener<BaseBO> {
                override fun onDashcamResponseSuccess(bo: BaseBO?) {
                    scEventOverride.postValue(ViewState.ScEventOverride(checked))
                    viewEvent.postValue(ViewEvent.Loading(false))
                }

                override fun onDashcamResponseFailure(bo: BaseBO?) {
                    viewEvent.postValue(ViewEvent.Loading(false))
                    DvrManager.onErrorResp(bo)
                }
            })
    }

    /**
     * Same confirm-then-publish pattern as setEventOverride, applied to the parking monitor
     * switch.
     */
    fun setParkingMonitor(checked: Boolean) {
        if (DvrManager.checkConnect()) {
            return
        }
        viewEvent.value = ViewEvent.Loading(true)

        SettingApi.setParam(setSettingDTO { it.setParkMonitorSwitch(checked) },
            object : DashcamResponseListener<BaseBO> {
                override fun onDashcamResponseSuccess(bo: BaseBO?) {
                    scParkingMonitor.postValue(ViewState.ScParkingMonitor(checked))
                    viewEvent.postValue(ViewEvent.Loading(false))
                }

                override fun onDashcamResponseFailure(bo: BaseBO?) {
                    viewEvent.postValue(ViewEvent.Loading(false))
                    DvrManager.onErrorResp(bo)
                }
            })
    }

    /**
     * Same confirm-then-publish pattern as setEventOverride, applied to the sound switch.
     */
    fun setVoiceSwitch(checked: Boolean) {
        if (DvrManager.checkConnect()) {
            return
        }
        viewEvent.value = ViewEvent.Loading(true)

        SettingApi.setParam(setSettingDTO { it.setSoundSwitch(checked) },
            object : DashcamResponseListener<BaseBO> {
                override fun onDashcamResponseSuccess(bo: BaseBO?) {
                    scVoiceSwitch.postValue(ViewState.ScVoiceSwitch(checked))
                    viewEvent.postValue(ViewEvent.Loading(false))
                }

                override fun onDashcamResponseFailure(bo: BaseBO?) {
                    viewEvent.postValue(ViewEvent.Loading(false))
                    DvrManager.onErrorResp(bo)
                }
            })
    }

    /**
     * Requires osdInfo from an earlier load. Its isOSDSwitch is changed on the cached object
     * before sending, so every other OSD field is resent as it was read.
     */
    fun setDrivingInfoOverlay(checked: Boolean) {
        if (DvrManager.checkConnect() || osdInfo == null) {
            return
        }
        viewEvent.value = ViewEvent.Loading(true)

        SettingApi.setParam(setSettingDTO { dto ->
            dto.setOSDInfo(osdInfo!!.also {
                it.isOSDSwitch = checked
            })
        }, object : DashcamResponseListener<BaseBO> {
            override fun onDashcamResponseSuccess(bo: BaseBO?) {
                scDrivingInfoOverlay.postValue(ViewState.ScDrivingInfoOverlay(checked))
                viewEvent.postValue(ViewEvent.Loading(false))
            }

            override fun onDashcamResponseFailure(bo: BaseBO?) {
                viewEvent.postValue(ViewEvent.Loading(false))
                DvrManager.onErrorResp(bo)
            }
        })
    }

    /**
     * Formats drive 1. On success it shows a message, reloads the storage line and asks the media
     * lists to refresh.
     */
    fun formatSdCard() {
        if (DvrManager.checkConnect()) {
            return
        }
        viewEvent.value = ViewEvent.Loading(true)

        ControlApi.formatStorageDevice(FormatStorageDeviceDTO().apply {
            setDriver(1)
        }, object : DashcamResponseListener<BaseBO> {
            override fun onDashcamResponseSuccess(bo: BaseBO?) {
                viewEvent.postValue(ViewEvent.Loading(false))
                viewEvent.postValue(ViewEvent.Msg(context.getString(R.string.dvr_confirm_sdcard_format_success)))
                // Re-reads free and total space; this call also passes through checkLoadFinish,
                // which posts Loading(false) again.
                loadStorageInfo()

                // ask the file lists of each media type to refresh
                RxBus.post(BusConstant.DVR_REFRESH_SDCARD_LIST, MediaType.EVENT_VIDEO)
                RxBus.post(BusConstant.DVR_REFRESH_SDCARD_LIST, MediaType.NORMAL_VIDEO)
                RxBus.post(BusConstant.DVR_REFRESH_SDCARD_LIST, MediaType.USER_DATA)
            }

            override fun onDashcamResponseFailure(bo: BaseBO?) {
                viewEvent.postValue(ViewEvent.Loading(false))
                DvrManager.onErrorResp(bo)
            }
        })
    }

    /**
     * Flagged as disconnecting. If the connection drops to CONNECT_STATE_NONE before the callback,
     * the init observer ends the loading state and no success message is shown.
     */
    fun factoryReset() {
        if (DvrManager.checkConnect()) {
            return
        }
        isSettingWillDisconnect = true
        viewEvent.value = ViewEvent.Loading(true)

        ControlApi.factoryReset(object : DashcamResponseListener<BaseBO> {
            override fun onDashcamResponseSuccess(bo: BaseBO?) {
                isSettingWillDisconnect = false
                viewEvent.postValue(ViewEvent.Loading(false))
                viewEvent.postValue(ViewEvent.Msg(context.getString(R.string.dvr_confirm_factory_reset_success)))
            }

            override fun onDashcamResponseFailure(bo: BaseBO?) {
                isSettingWillDisconnect = false
                viewEvent.postValue(ViewEvent.Loading(false))
                DvrManager.onErrorResp(bo)
            }
        })
    }

    /**
     * Builds the DTO used by every setParam call. It sets channel 1 first, then the block adds the
     * single field to change. The block runs before the request goes out, so cache edits inside it
     * persist even if the request fails.
     */
    private fun setSettingDTO(block: (SetSettingDTO) -> Unit) = SetSettingDTO().apply {
        setChanNo(1)
        block.invoke(this)
    }

    /**
     * One-shot events delivered through LiveEvent: Loading toggles the progress indicator, and Msg
     * carries a string already resolved from resources.
     */
    sealed class ViewEvent {
        class Loading(val loading: Boolean) : ViewEvent()
        class Msg(val msg: String) : ViewEvent()
        object DefaultWifiPwdDialog : ViewEvent()
        object ClosePwdDialog : ViewEvent()

    }

    /**
     * Per-widget states: checkedIndex is a position in the matching values array and may be -1,
     * while checked mirrors one of the device's boolean switches.
     */
    sealed class ViewState {
        class RecordRatioGroup(val checkedIndex: Int) : ViewState()
        class RecordDurationGroup(val checkedIndex: Int) : ViewState()
        class DelayShutdownGroup(val checkedIndex: Int) : ViewState()
        class GSensorGroup(val checkedIndex: Int) : ViewState()
        class WifiGroup(val checkedIndex: Int) : ViewState()
        class ScWDR(val checked: Boolean) : ViewState()
        class ScEventOverride(val checked: Boolean) : ViewState()
        class ScParkingMonitor(val checked: Boolean) : ViewState()
        class ScVoiceSwitch(val checked: Boolean) : ViewState()
        class ScDrivingInfoOverlay(val checked: Boolean) : ViewState()
        class SdCardInfo(val info: String) : ViewState()
        class DeviceInfo(val info: String) : ViewState()
        class Recording(val recording: Boolean) : ViewState()
    }
}
