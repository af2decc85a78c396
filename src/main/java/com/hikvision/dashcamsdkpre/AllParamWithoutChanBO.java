/*
 * Holds the device-wide settings that are not tied to a channel: three record-related switches,
 * power-off delay, park monitoring, clip and manual-record durations, G-sensor sensitivity, WiFi
 * parameters and time-lapse parameters. resolve fills them from device JSON. Each field is
 * nullable and crosses a Parcel with a presence byte of 1 or 0, after BaseBO's data.
 * writeToParcel, the Parcel constructor and readFromParcel must keep the same field order.
 * Booleans and serialized objects are interleaved, so one misplaced field corrupts every read that
 * follows it.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import com.hikvision.dashcamsdkpre.enums.DeviceCapability.PowerOffDelayType;
import com.hikvision.dashcamsdkpre.enums.IntelligentCapability.GSensorType;
import com.hikvision.dashcamsdkpre.enums.StorageCapability.ClipDurationType;
import com.hikvision.dashcamsdkpre.enums.StorageCapability.ManualRecordDurationType;

import org.json.JSONObject;

/**
 * <p>文件描述：不带通道的参数值汇总类<p>
 */
public class AllParamWithoutChanBO extends BaseBO implements Parcelable {

  /**
   * Null means the device did not report the value; the presence bytes keep that across a Parcel.
   */
  private Boolean mIsRecordSwitch;
  private Boolean mEventRecordCycleSwitch;
  private Boolean mPictureCycleSwitch;

  private PowerOffDelayType mPowerOffDelay;
  private Boolean mParkMonitorSwitch;
  private ClipDurationType mClipDuration;
  private ManualRecordDurationType mManualRecordDuration;
  private GSensorType mGSensorSensitivity;
  private WiFiParam mWiFiParam;
  private TimeLapse mTimeLapse;

  public AllParamWithoutChanBO() {
    super();
  }

  /**
   * Read order is record, event cycle, picture cycle, power-off delay, park monitor, clip
   * duration, manual duration, G-sensor, WiFi, time lapse; it must mirror writeToParcel exactly.
   */
  protected AllParamWithoutChanBO(Parcel in) {
    super(in);
    if (in.readByte() != 0x00) {
      mIsRecordSwitch = in.readByte() != 0x00;
    }
    if (in.readByte() != 0x00) {
      mEventRecordCycleSwitch = in.readByte() != 0x00;
    }
    if (in.readByte() != 0x00) {
      mPictureCycleSwitch = in.readByte() != 0x00;
    }
    if (in.readByte() != 0x00) {
      mPowerOffDelay = (PowerOffDelayType) in.readSerializable();
    }
    if (in.readByte() != 0x00) {
      // This boolean sits between two serialized fields, so its value byte is read only when its
      // presence byte is non-zero.
      mParkMonitorSwitch = in.readByte() != 0x00;
    }
    if (in.readByte() != 0x00) {
      mClipDuration = (ClipDurationType) in.readSerializable();
    }
    if (in.readByte() != 0x00) {
      mManualRecordDuration = (ManualRecordDurationType) in.readSerializable();
    }
    if (in.readByte() != 0x00) {
      mGSensorSensitivity = (GSensorType) in.readSerializable();
    }
    if (in.readByte() != 0x00) {
      mWiFiParam = (WiFiParam) in.readSerializable();
    }
    if (in.readByte() != 0x00) {
      mTimeLapse = (TimeLapse) in.readSerializable();
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    if (mIsRecordSwitch != null) {
      dest.writeByte((byte) 0x01);
      dest.writeByte((byte) (mIsRecordSwitch ? 0x01 : 0x00));
    } else {
      dest.writeByte((byte) 0x00);
    }
    if (mEventRecordCycleSwitch != null) {
      dest.writeByte((byte) 0x01);
      dest.writeByte((byte) (mEventRecordCycleSwitch ? 0x01 : 0x00));
    } else {
      dest.writeByte((byte) 0x00);
    }
    if (mPictureCycleSwitch != null) {
      dest.writeByte((byte) 0x01);
      dest.writeByte((byte) (mPictureCycleSwitch ? 0x01 : 0x00));
    } else {
      dest.writeByte((byte) 0x00);
    }
    if (mPowerOffDelay != null) {
      dest.writeByte((byte) 0x01);
      dest.writeSerializable(mPowerOffDelay);
    } else {
      dest.writeByte((byte) 0x00);
    }
    if (mParkMonitorSwitch != null) {
      dest.writeByte((byte) 0x01);
      dest.writeByte((byte) (mParkMonitorSwitch ? 0x01 : 0x00));
    } else {
      dest.writeByte((byte) 0x00);
    }
    if (mClipDuration != null) {
      dest.writeByte((byte) 0x01);
      dest.writeSerializable(mClipDuration);
    } else {
      dest.writeByte((byte) 0x00);
    }
    if (mManualRecordDuration != null) {
      dest.writeByte((byte) 0x01);
      dest.writeSerializable(mManualRecordDuration);
    } else {
      dest.writeByte((byte) 0x00);
    }
    if (mGSensorSensitivity != null) {
      dest.writeByte((byte) 0x01);
      dest.writeSerializable(mGSensorSensitivity);
    } else {
      dest.writeByte((byte) 0x00);
    }
    if (mWiFiParam != null) {
      dest.writeByte((byte) 0x01);
      // writeSerializable takes a Serializable, so WiFiParam and TimeLapse must implement it for
      // this to compile.
      dest.writeSerializable(mWiFiParam);
    } else {
      dest.writeByte((byte) 0x00);
    }
    if (mTimeLapse != null) {
      dest.writeByte((byte) 0x01);
      dest.writeSerializable(mTimeLapse);
    } else {
      dest.writeByte((byte) 0x00);
    }
  }

  @Override
  public void readFromParcel(Parcel in) {
    // This runs on an existing object, so a field whose presence byte is 0 keeps its old value
    // rather than being cleared.
    super.readFromParcel(in);
    if (in.readByte() != 0x00) {
      mIsRecordSwitch = in.readByte() != 0x00;
    }
    if (in.readByte() != 0x00) {
      mEventRecordCycleSwitch = in.readByte() != 0x00;
    }
    if (in.readByte() != 0x00) {
      mPictureCycleSwitch = in.readByte() != 0x00;
    }
    if (in.readByte() != 0) {
      mPowerOffDelay = (PowerOffDelayType) in.readSerializable();
    }
    if (in.readByte() != 0) {
      mParkMonitorSwitch = in.readByte() != 0x00;
    }
    if (in.readByte() != 0) {
      mClipDuration = (ClipDurationType) in.readSerializable();
    }
    if (in.readByte() != 0) {
      mManualRecordDuration = (ManualRecordDurationType) in.readSerializable();
    }
    if (in.readByte() != 0) {
      mGSensorSensitivity = (GSensorType) in.readSerializable();
    }
    if (in.readByte() != 0) {
      mWiFiParam = (WiFiParam) in.readSerializable();
    }
    if (in.readByte() != 0) {
      mTimeLapse = (TimeLapse) in.readSerializable();
    }
  }

  /**
   * 查看视频录制开关
   *
   * @return true：开关打开，false:开关关闭
   */
  public Boolean isRecordSwitch() {
    return mIsRecordSwitch;
  }

  /**
   * 获取事件录制循环开关
   *
   * @return true：开关打开，false:开关关闭
   */
  public Boolean isEventRecordCycleSwitch() {
    return mEventRecordCycleSwitch;
  }

  /**
   * 获取图片录制循环开关
   *
   * @return true：开关打开，false:开关关闭
   */
  public Boolean isPictureCycleSwitch() {
    return mPictureCycleSwitch;
  }

  /**
   * 获取车辆断电延时时间
   *
   * @return 详见 {@link PowerOffDelayType}
   */
  public PowerOffDelayType getPowerOffDelay() {
    return mPowerOffDelay;
  }

  /**
   * 查看停车监控开关
   *
   * @return true：开关打开，false:开关关闭
   */
  public Boolean isParkMonitorSwitch() {
    return mParkMonitorSwitch;
  }

  /**
   * 获取循环录制视频片段时长
   *
   * @return 详见 {@link ClipDurationType}
   */
  public ClipDurationType getClipDuration() {
    return mClipDuration;
  }

  /**
   * 获取手动录制视频时长
   *
   * @return 详见 {@link ManualRecordDurationType}
   */
  public ManualRecordDurationType getManualRecordDuration() {
    return mManualRecordDuration;
  }

  /**
   * 获取G-Sensor灵敏度
   *
   * @return 详见 {@link GSensorType}
   */
  public GSensorType getGSensorSensitivity() {
    return mGSensorSensitivity;
  }

  /**
   * 获取wifi参数设置
   *
   * @return wifi参数设置
   */
  public WiFiParam getWiFiParam() {
    return mWiFiParam;
  }

  /**
   * 获取延时录像相关参数设置
   *
   * @return 延时录像相关参数设置
   */
  public TimeLapse getTimeLapse() {
    return mTimeLapse;
  }

  /**
   * Absent keys leave fields unchanged and a null json does nothing. Switches are true only for
   * exactly 1, so "parkMonitor":0, 2 or a non-numeric value all store false.
   */
  @Override
  public void resolve(JSONObject json) {
    if (json != null) {
      if (json.has("poweroffDelay")) {
        mPowerOffDelay = PowerOffDelayType.getValue(json.optInt("poweroffDelay"));
      }
      if (json.has("recordSwitch")) {
        mIsRecordSwitch = json.optInt("recordSwitch") == 1;
      }
      if (json.has("parkMonitor")) {
        mParkMonitorSwitch = json.optInt("parkMonitor") == 1;
      }
      if (json.has("eventRecCycle")) {
        mEventRecordCycleSwitch = json.optInt("eventRecCycle") == 1;
      }
      if (json.has("picCycle")) {
        mPictureCycleSwitch = json.optInt("picCycle") == 1;
      }
      // The JSON names differ from the field names: "normalVideoTime" sets the clip duration and
      // "manualVideoTime" sets the manual-record duration.
      if (json.has("normalVideoTime")) {
        mClipDuration = ClipDurationType.getValue(json.optInt("normalVideoTime"));
      }
      if (json.has("manualVideoTime")) {
        mManualRecordDuration = ManualRecordDurationType.getValue(json.optInt("manualVideoTime"));
      }
      if (json.has("timeLapseVideo")) {
        // The time-lapse field is replaced only when the value is a JSON object; any other value
        // keeps the previous TimeLapse.
        JSONObject timeLapseJson = json.optJSONObject("timeLapseVideo");
        if(timeLapseJson != null){
          mTimeLapse = new TimeLapse(timeLapseJson);
        }
      }
      if (json.has("gSensorSensitivity")) {
        mGSensorSensitivity = GSensorType.getValue(json.optInt("gSensorSensitivity"));
      }
      // No has() check is made here: optJSONObject returns null both for a missing key and for a
      // non-object value, and either case leaves mWiFiParam untouched.
      JSONObject wifiObj = json.optJSONObject("wifi");
      if (wifiObj != null) {
        // Each wifi object builds a fresh WiFiParam, so a value from an earlier resolve is
        // replaced whole and not merged.
        mWiFiParam = new WiFiParam();
        // Only a mode of exactly 1 selects AP; 0, 2 or a missing mode all select STA.
        if (wifiObj.optInt("mode") == 1) {
          mWiFiParam.setMode(WiFiParam.Mode.MODE_AP);
        } else {
          mWiFiParam.setMode(WiFiParam.Mode.MODE_STA);
        }
        mWiFiParam.setSsid(wifiObj.optString("ssid"));
        // Missing ssid or passwd keys give optString's default value rather than null.
        mWiFiParam.setPasswd(wifiObj.optString("passwd"));
        // Only a frequency of exactly 1 selects 5G; any other value, or a missing one, selects
        // 2.4G.
        if (wifiObj.optInt("frequency") == 1) {
          mWiFiParam.setFrequency(WiFiParam.Frequency.FREQUENCY_5G);
        } else {
          mWiFiParam.setFrequency(WiFiParam.Frequency.FREQUENCY_2_4G);
        }
      }
    }
  }

  public static final Creator<AllParamWithoutChanBO> CREATOR = new Creator<AllParamWithoutChanBO>() {
    @Override
    public AllParamWithoutChanBO createFromParcel(Parcel in) {
      return new AllParamWithoutChanBO(in);
    }

    @Override
    public AllParamWithoutChanBO[] newArray(int size) {
      return new AllParamWithoutChanBO[size];
    }
  };
}
