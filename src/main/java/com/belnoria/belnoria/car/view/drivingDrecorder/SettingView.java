/*
 * Drives a dashcam settings screen. It fills buttons and switches from device replies, and it
 * sends each change the user makes back to the dashcam through SettingApi.setParam. Setup runs in
 * onComplete in this order: the toolbar, then a request to the presenter for initial data, then
 * the switch listeners. A switch change shows in the UI at once and is reverted without an event
 * if the dashcam is not connected or rejects the change. The button groups for resolution, clip
 * duration, power-off delay and G-sensor level move their selection only after the device reports
 * success. The WiFiParam read from the device is kept in one field shared by the frequency buttons
 * and the password dialog, while formatting the card and restoring factory settings go through the
 * presenter after a confirm dialog.
 */
package com.belnoria.belnoria.car.view.drivingDrecorder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.presenter.drivingDrecorder.SettingPresenter;
import com.belnoria.belnoria.car.widget.SettingPasswordDialog;
import com.hikvision.dashcamsdkpre.AllParamWithChanBO;
import com.hikvision.dashcamsdkpre.AllParamWithoutChanBO;
import com.hikvision.dashcamsdkpre.BaseBO;
import com.hikvision.dashcamsdkpre.DashcamApi;
import com.hikvision.dashcamsdkpre.GetAllCurrentSettingsBO;
import com.hikvision.dashcamsdkpre.GetDeviceInfoBO;
import com.hikvision.dashcamsdkpre.GetStorageInfoBO;
import com.hikvision.dashcamsdkpre.OSDInfo;
import com.hikvision.dashcamsdkpre.SetSettingDTO;
import com.hikvision.dashcamsdkpre.WiFiParam;
import com.hikvision.dashcamsdkpre.api.SettingApi;
import com.hikvision.dashcamsdkpre.enums.DeviceCapability.PowerOffDelayType;
import com.hikvision.dashcamsdkpre.enums.ImageCapability.VideoResolutionType;
import com.hikvision.dashcamsdkpre.enums.IntelligentCapability.GSensorType;
import com.hikvision.dashcamsdkpre.enums.StorageCapability.ClipDurationType;
import com.hikvision.dashcamsdkpre.listener.DashcamResponseListener;
import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Screen view typed to SettingPresenter, which the methods below reach as mPresenter. The fields
 * annotated with BindView are filled by ButterKnife from the layout named in getLayoutResId.
 */
public class SettingView extends BaseIovView<SettingPresenter> {
    @BindView(R2.id.itb_toolbar)
    IovToolbar mItbToolbar;
    @BindView(R2.id.stv_wifi1)
    ShapeTextView mStvWifi1;
    @BindView(R2.id.stv_wifi2)
    ShapeTextView mStvWifi2;
    @BindView(R2.id.tv_storage_capacity)
    TextView mTvStorageCapacity;
    @BindView(R2.id.rl_storage)
    ViewGroup mRlStorage;
    @BindView(R2.id.sb_dynamic)
    SwitchButton mSbDynamic;
    @BindView(R2.id.sb_loop)
    SwitchButton mSbLoop;
    @BindView(R2.id.sb_stop_monitor)
    SwitchButton mSbStopMonitor;
    @BindView(R2.id.sb_radio)
    SwitchButton mSbRadio;
    @BindView(R2.id.sb_travel)
    SwitchButton mSbStopTravel;
    @BindView(R2.id.stv_resolution_1080)
    ShapeTextView mStvResolution1080;
    @BindView(R2.id.stv_resolution_720)
    ShapeTextView mStvResolution720;
    @BindView(R2.id.stv_duration_time1)
    ShapeTextView mStvDurationTime1;
    @BindView(R2.id.stv_duration_time2)
    ShapeTextView mStvDurationTime2;
    @BindView(R2.id.stv_duration_time3)
    ShapeTextView mStvDurationTime3;
    @BindView(R2.id.stv_close_time)
    ShapeTextView mStvCloseTime;
    @BindView(R2.id.stv_close_time1)
    ShapeTextView mStvCloseTime1;
    @BindView(R2.id.stv_close_time2)
    ShapeTextView mStvCloseTime2;
    @BindView(R2.id.stv_sensitivity1)
    ShapeTextView mStvSensitivity1;
    @BindView(R2.id.stv_sensitivity2)
    ShapeTextView mStvSensitivity2;
    @BindView(R2.id.stv_sensitivity3)
    ShapeTextView mStvSensitivity3;
    @BindView(R2.id.tv_firmware_version)
    TextView mTvFirmwareVersion;
    @BindView(R2.id.tv_hardware_version)
    TextView mTvHardwareVersion;
    /**
     * WiFi settings taken from the last initCurrentSetting call, and null until then. While it is
     * null, frequency clicks change only the two buttons and the password dialog is refused.
     * Frequency clicks write into this same object, so the dialog later receives whichever
     * frequency was chosen last.
     */
    private WiFiParam mWiFiParam;

    /**
     * Layout holding every view id bound by the fields above and used in the OnClick handlers
     * below.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_driving_drecorder_setting;
    }

    /**
     * setCheckListener runs after the initial data request. initCurrentSetting fills the switches
     * with setCheckedNoEvent, so filling them does not cause a write even if it happens after the
     * listeners are attached.
     */
    @Override
    public void onComplete() {
        initToolbar();
        initData();
        setCheckListener();
    }

    /**
     * Sets the title to the Chinese word for settings, makes the title and toolbar black, and
     * keeps the close button off the right side. The home-as-up arrow hands control to the
     * activity's own back handling.
     */
    public void initToolbar() {
        mItbToolbar.setTitle("设置");
        mItbToolbar.setTitleColor(getActivity().getColor(R.color.black));
        mItbToolbar.setCloseOnRight(false);
        mItbToolbar.setHomeAsUpListener(v -> getActivity().onBackPressed());
        mItbToolbar.setColorToolbar(getActivity().getColor(R.color.black));
    }

    public void initData() {
        // Until a device reply arrives, the second frequency button is shown as selected.
        // initCurrentSetting replaces this only when the reply carries a WiFiParam whose frequency
        // is 2.4G or 5G.
        mStvWifi1.setSelected(false);
        mStvWifi2.setSelected(true);
        // Starts loading the current settings through the presenter. Until the init methods below
        // are called with results, the controls keep the layout defaults and the WiFi selection
        // set just above.
        mPresenter.getInitData();
    }

    /**
     * Fills the controls from the device's reply. Any field that is null, or any enum value with
     * no matching case, leaves its control unchanged. The switches use setCheckedNoEvent, so the
     * change listeners attached by then send nothing back to the device.
     */
    public void initCurrentSetting(GetAllCurrentSettingsBO allCurrentSettingsBO) {
        // Per-channel values come only from the first entry of the list. A null or empty list
        // skips resolution, WDR, sound and OSD, but the settings that need no channel are still
        // applied further down.
        List<AllParamWithChanBO> allParamWithChanBOList = allCurrentSettingsBO.getAllParamWithChanBOList();
        if (allParamWithChanBOList != null && allParamWithChanBOList.size() > 0) {
            AllParamWithChanBO allParamWithChanBO = allParamWithChanBOList.get(0);
            VideoResolutionType resolution = allParamWithChanBO.getResolution();
            if (resolution != null) {
                // Known values leave exactly one of the pair selected. For example, RESOLUTION_1
                // selects the 720 button and clears the 1080 one.
                switch (resolution) {
                    case RESOLUTION_0:
                        mStvResolution1080.setSelected(true);
                        mStvResolution720.setSelected(false);
                        break;
                    case RESOLUTION_1:
                        mStvResolution1080.setSelected(false);
                        mStvResolution720.setSelected(true);
                        break;

                }
            }
            Boolean wdrSwitch = allParamWithChanBO.isWDRSwitch();
            if (wdrSwitch != null) {
                if (wdrSwitch) {
                    mSbDynamic.setCheckedNoEvent(true);
                } else {
                    mSbDynamic.setCheckedNoEvent(false);
                }
            }
            Boolean soundSwitch = allParamWithChanBO.isSoundSwitch();
            if (soundSwitch != null) {
                if (soundSwitch) {
                    mSbRadio.setCheckedNoEvent(true);
                } else {
                    mSbRadio.setCheckedNoEvent(false);
                }
            }
            // The OSD switch state is shown on mSbStopTravel, the same switch whose listener
            // writes an OSDInfo back to the device.
            Boolean osdSwitch = allParamWithChanBO.getOSDInfo().isOSDSwitch();
            if (osdSwitch != null) {
                if (osdSwitch) {
                    mSbStopTravel.setCheckedNoEvent(true);
                } else {
                    mSbStopTravel.setCheckedNoEvent(false);
                }
            }
        }
        // Settings without a channel are read here whatever the per-channel list held, and the
        // WiFiParam object is kept in the field for later clicks and the password dialog.
        AllParamWithoutChanBO allWithoutChanBO = allCurrentSettingsBO.getAllParamWithoutChanBO();
        mWiFiParam = allWithoutChanBO.getWiFiParam();
        if (mWiFiParam != null) {
            // Only the two known frequencies change the buttons. Any other value keeps the
            // selection made by initData or by an earlier click.
            if (mWiFiParam.getFrequency() == WiFiParam.Frequency.FREQUENCY_2_4G) {
                mStvWifi1.setSelected(true);
                mStvWifi2.setSelected(false);
            } else if (mWiFiParam.getFrequency() == WiFiParam.Frequency.FREQUENCY_5G) {
                mStvWifi1.setSelected(false);
                mStvWifi2.setSelected(true);
            }
        }

        Boolean eventRecordCycleSwitch = allWithoutChanBO.isEventRecordCycleSwitch();
        if (eventRecordCycleSwitch != null) {
            if (eventRecordCycleSwitch) {
                mSbLoop.setCheckedNoEvent(true);
            } else {
                mSbLoop.setCheckedNoEvent(false);
            }
        }
        Boolean parkMonitorSwitch = allWithoutChanBO.isParkMonitorSwitch();
        if (parkMonitorSwitch != null) {
            if (parkMonitorSwitch) {
                mSbStopMonitor.setCheckedNoEvent(true);
            } else {
                mSbStopMonitor.setCheckedNoEvent(false);
            }
        }
        // One, three and five minutes map to the first, second and third duration buttons, and
        // each case clears the other two.
        ClipDurationType clipDuration = allWithoutChanBO.getClipDuration();
        if (clipDuration != null) {
            switch (clipDuration) {
                case CLIP_DURATION_ONE_MINUTE:
                    mStvDurationTime1.setSelected(true);
                    mStvDurationTime2.setSelected(false);
                    mStvDurationTime3.setSelected(false);
                    break;
                case CLIP_DURATION_THREE_MINUTES:
                    mStvDurationTime1.setSelected(false);
                    mStvDurationTime2.setSelected(true);
                    mStvDurationTime3.setSelected(false);
                    break;
                case CLIP_DURATION_FIVE_MINUTES:
                    mStvDurationTime1.setSelected(false);
                    mStvDurationTime2.setSelected(false);
                    mStvDurationTime3.setSelected(true);
                    break;

            }
        }
        // The no-delay value selects mStvCloseTime, ten seconds selects mStvCloseTime1 and sixty
        // seconds selects mStvCloseTime2. The click handler below uses the same mapping.
        PowerOffDelayType powerOffDelay = allWithoutChanBO.getPowerOffDelay();
        if (powerOffDelay != null) {
            switch (powerOffDelay) {
                case SHUTDOWN_DELAY_OFF:
                    mStvCloseTime.setSelected(true);
                    mStvCloseTime1.setSelected(false);
                    mStvCloseTime2.setSelected(false);
                    break;
                case SHUTDOWN_DELAY_TEN_SECONDS:
                    mStvCloseTime.setSelected(false);
                    mStvCloseTime1.setSelected(true);
                    mStvCloseTime2.setSelected(false);
                    break;
                case SHUTDOWN_DELAY_SIXTY_SECONDS:
                    mStvCloseTime.setSelected(false);
                    mStvCloseTime1.setSelected(false);
                    mStvCloseTime2.setSelected(true);
                    break;
            }
        }
        GSensorType gSensorSensitivity = allWithoutChanBO.getGSensorSensitivity();
        if (gSensorSensitivity != null) {
            switch (gSensorSensitivity) {
                // OFF has no button of its own, so it clears all three. None of the sensitivity
                // click handlers sends OFF, so this state can only come from the device.
                case SENSOR_TYPE_OFF:
                    mStvSensitivity1.setSelected(false);
                    mStvSensitivity2.setSelected(false);
                    mStvSensitivity3.setSelected(false);
                    break;
                case SENSOR_TYPE_LOW:
                    mStvSensitivity1.setSelected(true);
                    mStvSensitivity2.setSelected(false);
                    mStvSensitivity3.setSelected(false);
                    break;
                case SENSOR_TYPE_MIDDLE:
                    mStvSensitivity1.setSelected(false);
                    mStvSensitivity2.setSelected(true);
                    mStvSensitivity3.setSelected(false);
                    break;
                case SENSOR_TYPE_HIGH:
                    mStvSensitivity1.setSelected(false);
                    mStvSensitivity2.setSelected(false);
                    mStvSensitivity3.setSelected(true);
                    break;
            }
        }
    }

    /**
     * Puts each version string into its label as returned. String.format prints a null version as
     * the text null.
     */
    public void initDeviceInfo(GetDeviceInfoBO deviceInfoBO) {
        mTvHardwareVersion.setText(String.format("硬件版本号:%s", deviceInfoBO.getHardwareVer()));
        mTvFirmwareVersion.setText(String.format("固件版本号:%s", deviceInfoBO.getFirmVer()));
    }

    /**
     * Builds one label of the form free/total from a storage reply. A null reply shows a dash
     * placeholder for both values instead.
     */
    public void initStorageInfo(GetStorageInfoBO getStorageInfoBO) {
        if (getStorageInfoBO != null) {
            int totalSpace = getStorageInfoBO.getTotalSpace();
            int freeSpace = getStorageInfoBO.getFreeSpace();
            // The pattern 00.0 keeps at least two integer digits and one decimal. For example, 2.0
            // prints as 02.0 and 29.5 prints as 29.5.
            DecimalFormat decimalFormat = new DecimalFormat("00.0");
            StringBuilder builder = new StringBuilder();
            builder.append("总容量：");
            // Both sizes are treated as megabytes. Above 1024 the free size is divided by 1024 and
            // shown in G; otherwise it is shown as a whole number of M. For example, freeSpace
            // 2560 gives 2560/1024 = 2.5, which prints as 02.5G. A value of exactly 1024 falls to
            // the else branch and prints as 1024M.
            if (freeSpace > 1024) {
                builder.append(decimalFormat.format(freeSpace / 1024F));
                builder.append("G");
            } else {
                builder.append(freeSpace);
                builder.append("M");
            }
            // In this branch the total is always shown in G with the same pattern. With totalSpace
            // 30720 and freeSpace 2560 the label ends in 02.5G/30.0G.
            builder.append("/").append(decimalFormat.format(totalSpace / 1024F)).append("G");
            mTvStorageCapacity.setText(builder);
        } else {
            mTvStorageCapacity.setText("总容量：-/-  ");
        }

    }

    /**
     * Attaches the same scheme to all five switches. If the dashcam is not connected, the listener
     * shows a toast and reverts the switch. If it is connected, the listener sends a SetSettingDTO
     * for channel 1 with only that switch's field set, and reverts the switch if the device
     * reports failure. Each listener runs after the switch has already moved to b.
     */
    public void setCheckListener() {
        mSbDynamic.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!DashcamApi.getInstance().isConnected()) {
                ToastUtils.showShort("行车记录仪连接未成功，请检查wifi设置");
                // Puts the switch back to its state before the tap. The revert uses
                // setCheckedNoEvent, as initCurrentSetting does, so it does not send a second
                // request.
                mSbDynamic.setCheckedNoEvent(!b);
            } else {
                SetSettingDTO setSettingDTO = new SetSettingDTO();
                setSettingDTO.setChanNo(1);
                // Only the WDR field is filled, so the device is asked to change just this one
                // value.
                setSettingDTO.setWdrSwitch(b);
                SettingApi.setParam(setSettingDTO, new DashcamResponseListener<BaseBO>() {
                    @Override
                    public void onDashcamResponseSuccess(BaseBO baseBO) {
                        // On success only a toast is shown, because the switch already displays
                        // the new value.
                        ToastUtils.showShort("设置成功");
                    }

                    @Override
                    public void onDashcamResponseFailure(BaseBO baseBO) {
                        ToastUtils.showShort(baseBO.getErrorMsg());
                        // The switch still shows b at this point, so flipping its current state
                        // undoes the tap. The flip uses no event, so the failure is not sent back
                        // to the device as a new change.
                        mSbDynamic.setCheckedNoEvent(!mSbDynamic.isChecked());
                    }
                });
            }
        });
        // Event-record-cycle switch. It follows the same connect check, single-field send and
        // revert-on-failure scheme as the WDR switch above.
        mSbLoop.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!DashcamApi.getInstance().isConnected()) {
                ToastUtils.showShort("行车记录仪连接未成功，请检查wifi设置");
                mSbLoop.setCheckedNoEvent(!b);
            } else {
                SetSettingDTO setSettingDTO = new SetSettingDTO();
                setSettingDTO.setChanNo(1);
                setSettingDTO.setEventRecordCycle(b);
                SettingApi.setParam(setSettingDTO, new DashcamResponseListener<BaseBO>() {
                    @Override
                    public void onDashcamResponseSuccess(BaseBO baseBO) {
                        ToastUtils.showShort("设置成功");
                    }

                    @Override
                    public void onDashcamResponseFailure(BaseBO baseBO) {
                        ToastUtils.showShort(baseBO.getErrorMsg());
                        mSbLoop.setCheckedNoEvent(!mSbLoop.isChecked());
                    }
                });
            }
        });
        // Park-monitor switch. Same scheme, with setParkMonitorSwitch as the only field sent.
        mSbStopMonitor.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!DashcamApi.getInstance().isConnected()) {
                ToastUtils.showShort("行车记录仪连接未成功，请检查wifi设置");
                mSbStopMonitor.setCheckedNoEvent(!b);
            } else {
                SetSettingDTO setSettingDTO = new SetSettingDTO();
                setSettingDTO.setChanNo(1);
                setSettingDTO.setParkMonitorSwitch(b);
                SettingApi.setParam(setSettingDTO, new DashcamResponseListener<BaseBO>() {
                    @Override
                    public void onDashcamResponseSuccess(BaseBO baseBO) {
                        ToastUtils.showShort("设置成功");
                    }

                    @Override
                    public void onDashcamResponseFailure(BaseBO baseBO) {
                        ToastUtils.showShort(baseBO.getErrorMsg());
                        mSbStopMonitor.setCheckedNoEvent(!mSbStopMonitor.isChecked());
                    }
                });
            }
        });
        // Sound switch. Same scheme, with setSoundSwitch as the only field sent.
        mSbRadio.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!DashcamApi.getInstance().isConnected()) {
                ToastUtils.showShort("行车记录仪连接未成功，请检查wifi设置");
                mSbRadio.setCheckedNoEvent(!b);
            } else {
                SetSettingDTO setSettingDTO = new SetSettingDTO();
                setSettingDTO.setChanNo(1);
                setSettingDTO.setSoundSwitch(b);
                SettingApi.setParam(setSettingDTO, new DashcamResponseListener<BaseBO>() {
                    @Override
                    public void onDashcamResponseSuccess(BaseBO baseBO) {
                        ToastUtils.showShort("设置成功");
                    }

                    @Override
                    public void onDashcamResponseFailure(BaseBO baseBO) {
                        ToastUtils.showShort(baseBO.getErrorMsg());
                        mSbRadio.setCheckedNoEvent(!mSbRadio.isChecked());
                    }
                });
            }
        });
        // OSD switch. Unlike the others, it sends a whole new OSDInfo object instead of a single
        // boolean field.
        mSbStopTravel.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!DashcamApi.getInstance().isConnected()) {
                ToastUtils.showShort("行车记录仪连接未成功，请检查wifi设置");
                mSbStopTravel.setCheckedNoEvent(!b);
            } else {
                SetSettingDTO setSettingDTO = new SetSettingDTO();
                setSettingDTO.setChanNo(1);
                OSDInfo osdInfo = new OSDInfo();
                // Every change sends the same fixed eight-entry content list along with the switch
                // state, so turning the switch on and turning it off both carry identical
                // contents.
                osdInfo.setOSDContents(new int[]{0, 1, 2, 3, 4, 5, 6, 7});
                osdInfo.setOSDSwitch(b);
                setSettingDTO.setOSDInfo(osdInfo);

                SettingApi.setParam(setSettingDTO, new DashcamResponseListener<BaseBO>() {
                    @Override
                    public void onDashcamResponseSuccess(BaseBO baseBO) {
                        ToastUtils.showShort("设置成功");
                    }

                    @Override
                    public void onDashcamResponseFailure(BaseBO baseBO) {
                        ToastUtils.showShort(baseBO.getErrorMsg());
                        mSbStopTravel.setCheckedNoEvent(!mSbStopTravel.isChecked());
                    }
                });
            }
        });
    }

    /**
     * Names SettingPresenter as the presenter class for this view.
     */
    @Override
    public Class<SettingPresenter> onCreatePresenter() {
        return SettingPresenter.class;
    }

    /**
     * Unlike the switches, the button groups do not change selection when tapped. The selection
     * moves only in the success callback, and a failure keeps the old selection and shows the
     * device's error text. The loading view is shown only when connected, and both callbacks hide
     * it.
     */
    @OnClick({R2.id.stv_resolution_1080, R2.id.stv_resolution_720})
    public void onClickResolution(View v) {
        if (!DashcamApi.getInstance().isConnected()) {
            ToastUtils.showShort("行车记录仪连接未成功，请检查wifi设置");
        } else {
            showLoadingView();
            int viewId = v.getId();
            if (viewId == R.id.stv_resolution_1080) {
                SetSettingDTO setSettingDTO = new SetSettingDTO();
                setSettingDTO.setChanNo(1);
                // The 1080 button sends RESOLUTION_0 and the 720 button sends RESOLUTION_1, the
                // same pairing that initCurrentSetting reads.
                setSettingDTO.setVideoResolution(VideoResolutionType.RESOLUTION_0);
                SettingApi.setParam(setSettingDTO, new DashcamResponseListener<BaseBO>() {
                    @Override
                    public void onDashcamResponseSuccess(BaseBO baseBO) {
                        // Selection is set only after the device accepts the value, so the screen
                        // does not show a resolution the device refused.
                        mStvResolution1080.setSelected(true);
                        mStvResolution720.setSelected(false);
                        hideLoadingView();
                    }

                    @Override
                    public void onDashcamResponseFailure(BaseBO baseBO) {
                        ToastUtils.showShort(baseBO.getErrorMsg());
                        hideLoadingView();
                    }
                });
            } else if (viewId == R.id.stv_resolution_720) {
                SetSettingDTO setSettingDTO = new SetSettingDTO();
                setSettingDTO.setChanNo(1);
                setSettingDTO.setVideoResolution(VideoResolutionType.RESOLUTION_1);
                SettingApi.setParam(setSettingDTO, new DashcamResponseListener<BaseBO>() {
                    @Override
                    public void onDashcamResponseSuccess(BaseBO baseBO) {
                        mStvResolution1080.setSelected(false);
                        mStvResolution720.setSelected(true);
                        hideLoadingView();
                    }

                    @Override
                    public void onDashcamResponseFailure(BaseBO baseBO) {
                        ToastUtils.showShort(baseBO.getErrorMsg());
                        hideLoadingView();
                    }
                });
            }
        }
    }

    /**
     * Duration buttons 1, 2 and 3 send one, three and five minutes. The flow matches the
     * resolution handler: the selection moves on success, and a failure keeps the old selection.
     */
    @OnClick({R2.id.stv_duration_time1, R2.id.stv_duration_time2, R2.id.stv_duration_time3})
    public void onClickDurationTime(View v) {
        if (!DashcamApi.getInstance().isConnected()) {
            ToastUtils.showShort("行车记录仪连接未成功，请检查wifi设置");
        } else {
            showLoadingView();
            int viewId = v.getId();
            if (viewId == R.id.stv_duration_time1) {
                SetSettingDTO setSettingDTO = new SetSettingDTO();
                setSettingDTO.setChanNo(1);
                setSettingDTO.setClipDuration(ClipDurationType.CLIP_DURATION_ONE_MINUTE);
                SettingApi.setParam(setSettingDTO, new DashcamResponseListener<BaseBO>() {
                    @Override
                    public void onDashcamResponseSuccess(BaseBO baseBO) {
                        mStvDurationTime1.setSelected(true);
                        mStvDurationTime2.setSelected(false);
                        mStvDurationTime3.setSelected(false);
                        hideLoadingView();
                    }

                    @Override
                    public void onDashcamResponseFailure(BaseBO baseBO) {
                        ToastUtils.showShort(baseBO.getErrorMsg());
                        hideLoadingView();
                    }
                });
            } else if (viewId == R.id.stv_duration_time2) {
                SetSettingDTO setSettingDTO = new SetSettingDTO();
                setSettingDTO.setChanNo(1);
                setSettingDTO.setClipDuration(ClipDurationType.CLIP_DURATION_THREE_MINUTES);
                SettingApi.setParam(setSettingDTO, new DashcamResponseListener<BaseBO>() {
                    @Override
                    public void onDashcamResponseSuccess(BaseBO baseBO) {
                        mStvDurationTime1.setSelected(false);
                        mStvDurationTime2.setSelected(true);
                        mStvDurationTime3.setSelected(false);
                        hideLoadingView();
                    }

                    @Override
                    public void onDashcamResponseFailure(BaseBO baseBO) {
                        ToastUtils.showShort(baseBO.getErrorMsg());
                        hideLoadingView();
                    }
                });
            } else if (viewId == R.id.stv_duration_time3) {
                SetSettingDTO setSettingDTO = new SetSettingDTO();
                setSettingDTO.setChanNo(1);
                setSettingDTO.setClipDuration(ClipDurationType.CLIP_DURATION_FIVE_MINUTES);
                SettingApi.setParam(setSettingDTO, new DashcamResponseListener<BaseBO>() {
                    @Override
                    public void onDashcamResponseSuccess(BaseBO baseBO) {
                        mStvDurationTime1.setSelected(false);
                        mStvDurationTime2.setSelected(false);
                        mStvDurationTime3.setSelected(true);
                        hideLoadingView();
                    }

                    @Override
                    public void onDashcamResponseFailure(BaseBO baseBO) {
                        ToastUtils.showShort(baseBO.getErrorMsg());
                        hideLoadingView();
                    }
                });
            }
        }
    }

    /**
     * mStvCloseTime sends no delay, mStvCloseTime1 sends ten seconds and mStvCloseTime2 sends
     * sixty seconds, mirroring the mapping in initCurrentSetting.
     */
    @OnClick({R2.id.stv_close_time, R2.id.stv_close_time1, R2.id.stv_close_time2})
    public void onClickCloseTime(View v) {
        if (!DashcamApi.getInstance().isConnected()) {
            ToastUtils.showShort("行车记录仪连接未成功，请检查wifi设置");
        } else {
            showLoadingView();
            int viewId = v.getId();
            if (viewId == R.id.stv_close_time) {
                SetSettingDTO setSettingDTO = new SetSettingDTO();
                setSettingDTO.setChanNo(1);
                setSettingDTO.setPowerOffDelay(PowerOffDelayType.SHUTDOWN_DELAY_OFF);
                SettingApi.setParam(setSettingDTO, new DashcamResponseListener<BaseBO>() {
                    @Override
                    public void onDashcamResponseSuccess(BaseBO baseBO) {
                        mStvCloseTime.setSelected(true);
                        mStvCloseTime1.setSelected(false);
                        mStvCloseTime2.setSelected(false);
                        hideLoadingView();
                    }

                    @Override
                    public void onDashcamResponseFailure(BaseBO baseBO) {
                        ToastUtils.showShort(baseBO.getErrorMsg());
                        hideLoadingView();
                    }
                });
            } else if (viewId == R.id.stv_close_time1) {
                SetSettingDTO setSettingDTO = new SetSettingDTO();
                setSettingDTO.setChanNo(1);
                setSettingDTO.setPowerOffDelay(PowerOffDelayType.SHUTDOWN_DELAY_TEN_SECONDS);
                SettingApi.setParam(setSettingDTO, new DashcamResponseListener<BaseBO>() {
                    @Override
                    public void onDashcamResponseSuccess(BaseBO baseBO) {
                        mStvCloseTime.setSelected(false);
                        mStvCloseTime1.setSelected(true);
                        mStvCloseTime2.setSelected(false);
                        hideLoadingView();
                    }

                    @Override
                    public void onDashcamResponseFailure(BaseBO baseBO) {
                        ToastUtils.showShort(baseBO.getErrorMsg());
                        hideLoadingView();
                    }
                });
            } else if (viewId == R.id.stv_close_time2) {
                SetSettingDTO setSettingDTO = new SetSettingDTO();
                setSettingDTO.setChanNo(1);
                setSettingDTO.setPowerOffDelay(PowerOffDelayType.SHUTDOWN_DELAY_SIXTY_SECONDS);
                SettingApi.setParam(setSettingDTO, new DashcamResponseListener<BaseBO>() {
                    @Override
                    public void onDashcamResponseSuccess(BaseBO baseBO) {
                        mStvCloseTime.setSelected(false);
                        mStvCloseTime1.setSelected(false);
                        mStvCloseTime2.setSelected(true);
                        hideLoadingView();
                    }

                    @Override
                    public void onDashcamResponseFailure(BaseBO baseBO) {
                        ToastUtils.showShort(baseBO.getErrorMsg());
                        hideLoadingView();
                    }
                });
            }
        }
    }

    /**
     * Buttons 1 to 3 send LOW, MIDDLE and HIGH. After a success exactly one of them is selected.
     */
    @OnClick({R2.id.stv_sensitivity1, R2.id.stv_sensitivity2, R2.id.stv_sensitivity3})
    public void onClickSensitivity(View v) {
        if (!DashcamApi.getInstance().isConnected()) {
            ToastUtils.showShort("行车记录仪连接未成功，请检查wifi设置");
        } else {
            showLoadingView();
            int viewId = v.getId();
            if (viewId == R.id.stv_sensitivity1) {
                SetSettingDTO setSettingDTO = new SetSettingDTO();
                setSettingDTO.setChanNo(1);
                setSettingDTO.setGSensor(GSensorType.SENSOR_TYPE_LOW);
                SettingApi.setParam(setSettingDTO, new DashcamResponseListener<BaseBO>() {
                    @Override
                    public void onDashcamResponseSuccess(BaseBO baseBO) {
                        mStvSensitivity1.setSelected(true);
                        mStvSensitivity2.setSelected(false);
                        mStvSensitivity3.setSelected(false);
                        hideLoadingView();
                    }

                    @Override
                    public void onDashcamResponseFailure(BaseBO baseBO) {
                        ToastUtils.showShort(baseBO.getErrorMsg());
                        hideLoadingView();
                    }
                });
            } else if (viewId == R.id.stv_sensitivity2) {
                SetSettingDTO setSettingDTO = new SetSettingDTO();
                setSettingDTO.setChanNo(1);
                setSettingDTO.setGSensor(GSensorType.SENSOR_TYPE_MIDDLE);
                SettingApi.setParam(setSettingDTO, new DashcamResponseListener<BaseBO>() {
                    @Override
                    public void onDashcamResponseSuccess(BaseBO baseBO) {
                        mStvSensitivity1.setSelected(false);
                        mStvSensitivity2.setSelected(true);
                        mStvSensitivity3.setSelected(false);
                        hideLoadingView();
                    }

                    @Override
                    public void onDashcamResponseFailure(BaseBO baseBO) {
                        ToastUtils.showShort(baseBO.getErrorMsg());
                        hideLoadingView();
                    }
                });
            } else if (viewId == R.id.stv_sensitivity3) {
                SetSettingDTO setSettingDTO = new SetSettingDTO();
                setSettingDTO.setChanNo(1);
                setSettingDTO.setGSensor(GSensorType.SENSOR_TYPE_HIGH);
                SettingApi.setParam(setSettingDTO, new DashcamResponseListener<BaseBO>() {
                    @Override
                    public void onDashcamResponseSuccess(BaseBO baseBO) {
                        mStvSensitivity1.setSelected(false);
                        mStvSensitivity2.setSelected(false);
                        mStvSensitivity3.setSelected(true);
                        hideLoadingView();
                    }

                    @Override
                    public void onDashcamResponseFailure(BaseBO baseBO) {
                        ToastUtils.showShort(baseBO.getErrorMsg());
                        hideLoadingView();
                    }
                });
            }
        }
    }

    /**
     * Needs no connection and sends nothing to the device itself. It swaps the two frequency
     * buttons and, once a WiFiParam has been read, writes the chosen frequency into that shared
     * object.
     */
    @OnClick({R2.id.stv_wifi1, R2.id.stv_wifi2})
    public void onClickWifi(View v) {
        int viewId = v.getId();
        if (viewId == R.id.stv_wifi1) {
            mStvWifi1.setSelected(true);
            mStvWifi2.setSelected(false);
            // Without a WiFiParam read from the device, there is no object to write into, so only
            // the buttons change.
            if (mWiFiParam != null) {
                mWiFiParam.setFrequency(WiFiParam.Frequency.FREQUENCY_2_4G);
            }
        } else if (viewId == R.id.stv_wifi2) {
            mStvWifi1.setSelected(false);
            mStvWifi2.setSelected(true);
            if (mWiFiParam != null) {
                mWiFiParam.setFrequency(WiFiParam.Frequency.FREQUENCY_5G);
            }
        }
    }

    @OnClick({R2.id.tv_update_pw})
    public void onClickUpdatePw(View v) {
        // Without WiFi settings from the device, the dialog has nothing to edit, so only a toast
        // is shown.
        if (mWiFiParam == null) {
            ToastUtils.showShort("没有获取到Wifi参数");
        } else {
            // The dialog receives the shared mWiFiParam, including any frequency picked with
            // onClickWifi since it was last read.
            new SettingPasswordDialog(getActivity())
                    .setWifiParam(mWiFiParam)
                    .show();
        }
    }

    /**
     * This handler does no connection check of its own. Formatting starts only from the dialog's
     * button listener, which calls the presenter.
     */
    @OnClick(R2.id.tv_format_card)
    public void onClickFormatCard(View v) {
        new ComTipDialog(getActivity())
                .setContentText("确定要格式化存储卡吗？")
                .hideTitle()
                .setContentTextColor(Color.BLACK)
                .setContentTextSize(16.0F)
                .setOnBtnClickListener(() -> mPresenter.formatCard())
                .show();
    }

    /**
     * Same confirm flow as formatting the card: the factory-reset request reaches the presenter
     * only through the dialog's button listener.
     */
    @OnClick(R2.id.tv_restore_setting)
    public void onClickRestoreSetting(View v) {
        new ComTipDialog(getActivity())
                .setContentText("确定要恢复出厂设置吗？")
                .hideTitle()
                .setContentTextColor(Color.BLACK)
                .setContentTextSize(16.0F)
                .setOnBtnClickListener(() -> mPresenter.restoreSetting())
                .show();
    }
}
