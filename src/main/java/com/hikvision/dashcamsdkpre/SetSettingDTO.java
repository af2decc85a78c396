/*
 * Carries an optional set of device settings and turns them into a JSON request with message id
 * 8192, or moves them across processes as a Parcel. Each setting is a nullable wrapper or object,
 * and null means "not set": toJSONString skips it, and writeToParcel marks it absent with a 0
 * byte. writeToParcel, the Parcel constructor and readFromParcel must handle the fields in the
 * same order, starting with the base-class state. Callers fill in only the setters they need and
 * then call toJSONString to get the request text.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import com.hikvision.dashcamsdkpre.enums.DeviceCapability.PowerOffDelayType;
import com.hikvision.dashcamsdkpre.enums.ImageCapability.FrameRateType;
import com.hikvision.dashcamsdkpre.enums.ImageCapability.VideoResolutionType;
import com.hikvision.dashcamsdkpre.enums.IntelligentCapability.GSensorType;
import com.hikvision.dashcamsdkpre.enums.StorageCapability.ClipDurationType;
import com.hikvision.dashcamsdkpre.enums.StorageCapability.ManualRecordDurationType;
import com.hikvision.dashcamsdkpre.util.DashcamLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * No setter checks its value. A field left null is omitted from the request rather than sent as a
 * default. Booleans go out as 1 or 0, enum-typed settings go out as their getType() value, and the
 * Integer settings go out unchanged.
 */
public class SetSettingDTO extends BaseDTO implements Parcelable {

    /**
     * 通道号码
     */
    private Integer mChanNo;
    /**
     * 延时关机设置
     */
    private PowerOffDelayType mPowerOffDelay;
    /**
     * 视频分辨率设置
     */
    private VideoResolutionType mVideoResolution;
    /**
     * 视频帧率设置
     */
    private FrameRateType mFrameRate;
    /**
     * 录音开关
     */
    private Boolean soundSwitch;
    /**
     * 视频时长
     */
    private ClipDurationType mClipDuration;
    /**
     * 宽动态
     */
    private Boolean mWdrSwitch;
    /**
     * 录像总开关
     */
    private Boolean recordSwitch;
    /**
     * 单次最大录像时长
     */
    private ManualRecordDurationType mManualRecordDuration;
    /**
     * 停车检测
     */
    private Boolean mParkMonitorSwitch;
    /**
     * 画面矫正
     */
    private Boolean mDistCorr;
    /**
     * G-sensor灵敏度
     */
    private GSensorType mGSensor;
    /**
     * 隐私信息
     */
    private Boolean mPrivateInfo;
    /**
     * 事件循环
     */
    private Boolean mEventRecordCycle;
    /**
     * 图像循环
     */
    private Boolean mImageCycle;
    /**
     * 人脸检测
     */
    private Boolean mFaceDetect;
    /**
     * 车载wifi
     */
    private WiFiParam mWiFiParam;
    /**
     * 延时摄影
     */
    private TimeLapse mTimeLapse;
    /**
     * OSD信息
     */
    private OSDInfo mOSDInfo;
    /**
     * 自定义延时关机
     */
    private Integer mCustomPowerOffDelay;
    /**
     * 设备主动上报功能开关
     */
    private Integer activeUploadEnabled;

    /**
     * 起始存储卡序号
     */
    private Integer mDriverId;

    /**
     * Every field starts as null, so toJSONString puts no keys into params until a setter is
     * called.
     */
    public SetSettingDTO() {
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. The base-class state comes
     * first, then the twenty-two fields in the same order as the writer, each behind a presence
     * byte. Reading even one field out of order would misalign every value after it.
     */
    protected SetSettingDTO(Parcel in) {
        super(in);
        // A 0 presence byte means the writer had null, so nothing else follows for this field and
        // it stays null.
        if (in.readByte() != 0) {
            mChanNo = in.readInt();
        }

        if (in.readByte() != 0) {
            mPowerOffDelay = (PowerOffDelayType) in.readSerializable();
        }

        if (in.readByte() != 0) {
            mVideoResolution = (VideoResolutionType) in.readSerializable();
        }

        if (in.readByte() != 0) {
            mFrameRate = (FrameRateType) in.readSerializable();
        }

        // Booleans use two bytes when present: a presence byte of 1, then 1 for true or 0 for
        // false. For example, false is written as 1,0 and null as a single 0.
        if (in.readByte() != 0) {
            soundSwitch = in.readByte() != 0;
        }

        if (in.readByte() != 0) {
            mClipDuration = (ClipDurationType) in.readSerializable();
        }

        if (in.readByte() != 0) {
            mWdrSwitch = in.readByte() != 0;
        }

        if (in.readByte() != 0) {
            recordSwitch = in.readByte() != 0;
        }

        if (in.readByte() != 0) {
            mManualRecordDuration = (ManualRecordDurationType) in.readSerializable();
        }

        if (in.readByte() != 0) {
            mParkMonitorSwitch = in.readByte() != 0;
        }

        if (in.readByte() != 0) {
            mDistCorr = in.readByte() != 0;
        }

        if (in.readByte() != 0) {
            mGSensor = (GSensorType) in.readSerializable();
        }

        if (in.readByte() != 0) {
            mPrivateInfo = in.readByte() != 0;
        }

        if (in.readByte() != 0) {
            mEventRecordCycle = in.readByte() != 0;
        }

        if (in.readByte() != 0) {
            mImageCycle = in.readByte() != 0;
        }

        if (in.readByte() != 0) {
            mFaceDetect = in.readByte() != 0;
        }

        // The WiFi, time-lapse and OSD objects go through Java serialization, so their classes
        // must stay Serializable for this cast to work.
        if (in.readByte() != 0) {
            mWiFiParam = (WiFiParam) in.readSerializable();
        }

        if (in.readByte() != 0) {
            mTimeLapse = (TimeLapse) in.readSerializable();
        }

        if (in.readByte() != 0) {
            mOSDInfo = (OSDInfo) in.readSerializable();
        }

        // The custom power-off delay sits after the OSD object in the stream, not next to the
        // enum-typed delay. The writer places it at the same position.
        if (in.readByte() != 0) {
            mCustomPowerOffDelay = in.readInt();
        }

        if (in.readByte() != 0) {
            activeUploadEnabled = in.readInt();
        }

        // The driver id is the last field in the stream. Any new field has to be appended after it
        // in all three Parcel methods.
        if (in.readByte() != 0) {
            mDriverId = in.readInt();
        }

    }

    /**
     * Lets Android rebuild SetSettingDTO instances and arrays from a Parcel through the protected
     * constructor.
     */
    public static final Creator<SetSettingDTO> CREATOR = new Creator<SetSettingDTO>() {
        @Override
        public SetSettingDTO createFromParcel(Parcel in) {
            return new SetSettingDTO(in);
        }

        @Override
        public SetSettingDTO[] newArray(int size) {
            return new SetSettingDTO[size];
        }
    };

    /**
     * Builds the request text as a message id plus a params object that holds only the non-null
     * settings. Returns an empty string if any put throws.
     */
    @Override
    public String toJSONString() {
        JSONObject object = new JSONObject();
        try {
            // Every request from this class carries message id 8192, whatever settings are
            // present.
            object.put("msgId", 8192);
            JSONObject params = new JSONObject();
            // Nested settings are converted by their own getJSON() and embedded as sub-objects
            // under the keys "osd", "timeLapseVideo" and "wifi".
            if (mOSDInfo != null) {
                params.put("osd", mOSDInfo.getJSON());
            }

            if (mTimeLapse != null) {
                params.put("timeLapseVideo", mTimeLapse.getJSON());
            }

            if (mWiFiParam != null) {
                params.put("wifi", mWiFiParam.getJSON());
            }
            if (mChanNo != null) {
                params.put("chanNo", mChanNo.intValue());
            }
            // The enum-typed delay and the custom delay share the key "poweroffDelay", and
            // JSONObject.put replaces an earlier value. If both are set, the custom value wins.
            // For example, an enum whose getType() is 2 combined with a custom delay of 30 sends
            // "poweroffDelay":30.
            if (mPowerOffDelay != null) {
                params.put("poweroffDelay", mPowerOffDelay.getType());
            }

            if (mCustomPowerOffDelay != null) {
                params.put("poweroffDelay", mCustomPowerOffDelay);
            }

            if (mVideoResolution != null) {
                params.put("videoResolution", mVideoResolution.getType());
            }

            if (mFrameRate != null) {
                params.put("frameRate", mFrameRate.getType());
            }

            // Converts the Boolean to a number: true becomes "soundSwitch":1 and false becomes 0.
            // The other on/off switches below use the same mapping.
            if (soundSwitch != null) {
                params.put("soundSwitch", soundSwitch ? 1 : 0);
            }

            // The clip duration is sent under "normalVideoTime" and the manual record duration
            // under "manualVideoTime". The JSON key names do not match the field names.
            if (mClipDuration != null) {
                params.put("normalVideoTime", mClipDuration.getType());
            }

            if (mWdrSwitch != null) {
                params.put("wdrSwitch", mWdrSwitch ? 1 : 0);
            }

            if (recordSwitch != null) {
                params.put("recordSwitch", recordSwitch ? 1 : 0);
            }

            if (mManualRecordDuration != null) {
                params.put("manualVideoTime", mManualRecordDuration.getType());
            }

            if (mParkMonitorSwitch != null) {
                params.put("parkMonitor", mParkMonitorSwitch ? 1 : 0);
            }

            if (mDistCorr != null) {
                params.put("distCorr", mDistCorr ? 1 : 0);
            }

            if (mGSensor != null) {
                params.put("gSensorSensitivity", mGSensor.getType());
            }

            if (mPrivateInfo != null) {
                params.put("privateInfo", mPrivateInfo ? 1 : 0);
            }

            if (mEventRecordCycle != null) {
                params.put("eventRecCycle", mEventRecordCycle ? 1 : 0);
            }

            if (mImageCycle != null) {
                params.put("picCycle", mImageCycle ? 1 : 0);
            }

            if (mFaceDetect != null) {
                params.put("faceDetect", mFaceDetect ? 1 : 0);
            }

            // Unlike the Boolean switches, this value is sent as given and is not narrowed to 0 or
            // 1.
            if (activeUploadEnabled != null){
                params.put("activeUploadEnabled",activeUploadEnabled);
            }

            // The driver id is sent under the key "sdDriverId".
            if (mDriverId != null) {
                params.put("sdDriverId", mDriverId);
            }

            // Passes the outer object and the finished params to the base-class addParamObject
            // before serializing. Keys added to params after this call would not be covered by it.
            addParamObject(object, params);
            return object.toString();
        } catch (JSONException e) {
            DashcamLog.errorLog(DashcamApi.TAG, e.getMessage());
        }
        return "";
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base-class state is written first, because the constructor and readFromParcel read
        // it before any field of this class.
        super.writeToParcel(dest, flags);
        // Every field follows the same pattern: a presence byte of 1 then the value, or a lone 0
        // for null. The reader depends on this to know whether to consume a value.
        if (mChanNo != null) {
            dest.writeByte((byte) 1);
            dest.writeInt(mChanNo);
        } else {
            dest.writeByte((byte) 0);
        }

        if (mPowerOffDelay != null) {
            dest.writeByte((byte) 1);
            dest.writeSerializable(mPowerOffDelay);
        } else {
            dest.writeByte((byte) 0);
        }

        if (mVideoResolution != null) {
            dest.writeByte((byte) 1);
            dest.writeSerializable(mVideoResolution);
        } else {
            dest.writeByte((byte) 0);
        }

        if (mFrameRate != null) {
            dest.writeByte((byte) 1);
            dest.writeSerializable(mFrameRate);
        } else {
            dest.writeByte((byte) 0);
        }

        // A Boolean is written as a second byte after the presence flag, because a plain byte
        // cannot hold the null case as well.
        if (soundSwitch != null) {
            dest.writeByte((byte) 1);
            dest.writeByte((byte) (soundSwitch ? 1 : 0));
        } else {
            dest.writeByte((byte) 0);
        }

        if (mClipDuration != null) {
            dest.writeByte((byte) 1);
            dest.writeSerializable(mClipDuration);
        } else {
            dest.writeByte((byte) 0);
        }

        if (mWdrSwitch != null) {
            dest.writeByte((byte) 1);
            dest.writeByte((byte) (mWdrSwitch ? 1 : 0));
        } else {
            dest.writeByte((byte) 0);
        }

        if (recordSwitch != null) {
            dest.writeByte((byte) 1);
            dest.writeByte((byte) (recordSwitch ? 1 : 0));
        } else {
            dest.writeByte((byte) 0);
        }

        if (mManualRecordDuration != null) {
            dest.writeByte((byte) 1);
            dest.writeSerializable(mManualRecordDuration);
        } else {
            dest.writeByte((byte) 0);
        }

        if (mParkMonitorSwitch != null) {
            dest.writeByte((byte) 1);
            dest.writeByte((byte) (mParkMonitorSwitch ? 1 : 0));
        } else {
            dest.writeByte((byte) 0);
        }

        if (mDistCorr != null) {
            dest.writeByte((byte) 1);
            dest.writeByte((byte) (mDistCorr ? 1 : 0));
        } else {
            dest.writeByte((byte) 0);
        }

        if (mGSensor != null) {
            dest.writeByte((byte) 1);
            dest.writeSerializable(mGSensor);
        } else {
            dest.writeByte((byte) 0);
        }

        if (mPrivateInfo != null) {
            dest.writeByte((byte) 1);
            dest.writeByte((byte) (mPrivateInfo ? 1 : 0));
        } else {
            dest.writeByte((byte) 0);
        }

        if (mEventRecordCycle != null) {
            dest.writeByte((byte) 1);
            dest.writeByte((byte) (mEventRecordCycle ? 1 : 0));
        } else {
            dest.writeByte((byte) 0);
        }

        if (mImageCycle != null) {
            dest.writeByte((byte) 1);
            dest.writeByte((byte) (mImageCycle ? 1 : 0));
        } else {
            dest.writeByte((byte) 0);
        }

        if (mFaceDetect != null) {
            dest.writeByte((byte) 1);
            dest.writeByte((byte) (mFaceDetect ? 1 : 0));
        } else {
            dest.writeByte((byte) 0);
        }

        // writeSerializable stores the whole WiFiParam object graph. Any change to that class's
        // serialized form affects Parcels in transit.
        if (mWiFiParam != null) {
            dest.writeByte((byte) 1);
            dest.writeSerializable(mWiFiParam);
        } else {
            dest.writeByte((byte) 0);
        }

        if (mTimeLapse != null) {
            dest.writeByte((byte) 1);
            dest.writeSerializable(mTimeLapse);
        } else {
            dest.writeByte((byte) 0);
        }

        if (mOSDInfo != null) {
            dest.writeByte((byte) 1);
            dest.writeSerializable(mOSDInfo);
        } else {
            dest.writeByte((byte) 0);
        }

        // Integers are written with writeInt after the presence byte and read back with readInt in
        // the same position.
        if (mCustomPowerOffDelay != null) {
            dest.writeByte((byte) 1);
            dest.writeInt(mCustomPowerOffDelay);
        } else {
            dest.writeByte((byte) 0);
        }

        if (activeUploadEnabled != null) {
            dest.writeByte((byte) 1);
            dest.writeInt(activeUploadEnabled);
        } else {
            dest.writeByte((byte) 0);
        }

        // The final field. Its position must match the last read in the constructor and in
        // readFromParcel.
        if (mDriverId != null) {
            dest.writeByte((byte) 1);
            dest.writeInt(mDriverId);
        } else {
            dest.writeByte((byte) 0);
        }
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Fills an existing instance from the same byte layout as the constructor. A field whose
        // presence byte is 0 keeps its current value instead of being reset to null.
        super.readFromParcel(in);
        if (in.readByte() != 0) {
            mChanNo = in.readInt();
        }

        if (in.readByte() != 0) {
            mPowerOffDelay = (PowerOffDelayType) in.readSerializable();
        }

        if (in.readByte() != 0) {
            mVideoResolution = (VideoResolutionType) in.readSerializable();
        }

        if (in.readByte() != 0) {
            mFrameRate = (FrameRateType) in.readSerializable();
        }

        if (in.readByte() != 0) {
            soundSwitch = in.readByte() != 0;
        }

        if (in.readByte() != 0) {
            mClipDuration = (ClipDurationType) in.readSerializable();
        }

        if (in.readByte() != 0) {
            mWdrSwitch = in.readByte() != 0;
        }

        if (in.readByte() != 0) {
            recordSwitch = in.readByte() != 0;
        }

        if (in.readByte() != 0) {
            mManualRecordDuration = (ManualRecordDurationType) in.readSerializable();
        }

        if (in.readByte() != 0) {
            mParkMonitorSwitch = in.readByte() != 0;
        }

        if (in.readByte() != 0) {
            mDistCorr = in.readByte() != 0;
        }

        if (in.readByte() != 0) {
            mGSensor = (GSensorType) in.readSerializable();
        }

        if (in.readByte() != 0) {
            mPrivateInfo = in.readByte() != 0;
        }

        if (in.readByte() != 0) {
            mEventRecordCycle = in.readByte() != 0;
        }

        if (in.readByte() != 0) {
            mImageCycle = in.readByte() != 0;
        }

        if (in.readByte() != 0) {
            mFaceDetect = in.readByte() != 0;
        }

        if (in.readByte() != 0) {
            mWiFiParam = (WiFiParam) in.readSerializable();
        }

        if (in.readByte() != 0) {
            mTimeLapse = (TimeLapse) in.readSerializable();
        }

        if (in.readByte() != 0) {
            mOSDInfo = (OSDInfo) in.readSerializable();
        }

        if (in.readByte() != 0) {
            mCustomPowerOffDelay = in.readInt();
        }

        if (in.readByte() != 0) {
            activeUploadEnabled = in.readInt();
        }
        // The last presence check. It mirrors the final block of writeToParcel.
        if (in.readByte() != 0) {
            mDriverId = in.readInt();
        }


    }

    /**
     * 设置通道号
     *
     * @param chanNo 通道号
     */
    public void setChanNo(Integer chanNo) {
        mChanNo = chanNo;
    }

    /**
     * 设置延时时间
     *
     * @param powerOffDelay 延时关机设置
     */
    public void setPowerOffDelay(PowerOffDelayType powerOffDelay) {
        // If setCustomPowerOffDelay is also given a non-null value, this enum value is overwritten
        // in the JSON by the custom one.
        mPowerOffDelay = powerOffDelay;
    }

    /**
     * 设置分辨率
     *
     * @param videoResolution 视频分辨率设置
     */
    public void setVideoResolution(VideoResolutionType videoResolution) {
        mVideoResolution = videoResolution;
    }

    /**
     * 设置帧率
     *
     * @param frameRate 视频帧率设置
     */
    public void setFrameRate(FrameRateType frameRate) {
        mFrameRate = frameRate;
    }

    /**
     * 设置录音开关
     *
     * @param soundSwitch 录音开关
     */
    public void setSoundSwitch(Boolean soundSwitch) {
        // Passing null removes the switch from the next request instead of sending 0.
        this.soundSwitch = soundSwitch;
    }

    /**
     * 设置视频时长
     *
     * @param clipDuration 视频时长类型
     */
    public void setClipDuration(ClipDurationType clipDuration) {
        mClipDuration = clipDuration;
    }

    /**
     * 设置宽动态(WDR)开关
     *
     * @param wdrSwitch 宽动态(WDR)开关
     */
    public void setWdrSwitch(Boolean wdrSwitch) {
        mWdrSwitch = wdrSwitch;
    }

    /**
     * 设置存储最大录像时长
     *
     * @param manualRecordDuration 单次最大录像时长
     */
    public void setManualRecordDuration(ManualRecordDurationType manualRecordDuration) {
        mManualRecordDuration = manualRecordDuration;
    }

    /**
     * 设置停车检测开关
     *
     * @param parkMonitorSwitch 停车检测开关
     */
    public void setParkMonitorSwitch(Boolean parkMonitorSwitch) {
        mParkMonitorSwitch = parkMonitorSwitch;
    }

    /**
     * 设置畸变校正
     *
     * @param distCorr 画面矫正
     */
    public void setDistCorr(Boolean distCorr) {
        mDistCorr = distCorr;
    }

    /**
     * 设置G-sensor灵敏度
     *
     * @param gSensor G-sensor灵敏度
     */
    public void setGSensor(GSensorType gSensor) {
        mGSensor = gSensor;
    }

    /**
     * 设置隐私模式
     *
     * @param privateInfo 隐私模式
     */
    public void setPrivateInfo(Boolean privateInfo) {
        mPrivateInfo = privateInfo;
    }

    /**
     * 设置事件循环录像开关
     *
     * @param eventRecordCycle 事件循环录像开关
     */
    public void setEventRecordCycle(Boolean eventRecordCycle) {
        mEventRecordCycle = eventRecordCycle;
    }

    /**
     * 设置照片连续抓拍
     *
     * @param imageCycle 照片连续抓拍
     */
    public void setImageCycle(Boolean imageCycle) {
        mImageCycle = imageCycle;
    }

    /**
     * 设置人脸检测开关
     *
     * @param faceDetect 人脸检测开关
     */
    public void setFaceDetect(Boolean faceDetect) {
        mFaceDetect = faceDetect;
    }

    /**
     * 设置录像总开关
     *
     * @param recordSwitch 录像总开关
     */
    public void setRecordSwitch(Boolean recordSwitch) {
        this.recordSwitch = recordSwitch;
    }

    /**
     * 设置车载wifi
     *
     * @param WiFiParam 车载wifi
     */
    public void setWiFiParam(WiFiParam WiFiParam) {
        mWiFiParam = WiFiParam;
    }


    public void setTimeLapse(TimeLapse timeLapse) {
        mTimeLapse = timeLapse;
    }

    /**
     * 设置OSD信息
     *
     * @param oSDInfo OSD信息
     */
    public void setOSDInfo(OSDInfo oSDInfo) {
        mOSDInfo = oSDInfo;
    }

    /**
     * 设置自定义延时关机
     */
    public void setCustomPowerOffDelay(Integer customPowerOffDelay) {
        // Takes precedence over setPowerOffDelay in toJSONString, because both share one key and
        // this value is written second.
        mCustomPowerOffDelay = customPowerOffDelay;
    }

    /**
     * 设置设备主动上报功能开关
     *
     * @param activeUploadEnabled 主动上报功能开关
     */
    public void setActiveUploadEnabled(Integer activeUploadEnabled) {
        // Stored unchanged, and sent as whatever integer is given.
        this.activeUploadEnabled = activeUploadEnabled;
    }

    /**
     * 设置起始存储卡序号
     *
     * @param driverId 驱动器索引
     */
    public void setDriverId(Integer driverId){
        this.mDriverId = driverId;
    }
}
