/*
 * Turns a device reply describing storage abilities into typed lists, min/max ranges and two
 * presence flags, and carries the result across Android parcels. resolve reads an unwrapped
 * parameter object, maps integer codes to enum values through each enum's getValue, builds
 * DriverCapabilityBO entries from nested objects and builds MaxAndMinBO ranges from the time-lapse
 * arrays. writeToParcel, the Parcel constructor and readFromParcel must agree on one field order,
 * which differs from the order of the field declarations. Getters hand back the internal lists
 * themselves, so changes a caller makes show up in this object.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import com.hikvision.dashcamsdkpre.enums.StorageCapability.ClipDurationType;
import com.hikvision.dashcamsdkpre.enums.StorageCapability.ManualRecordDurationType;
import com.hikvision.dashcamsdkpre.enums.StorageCapability.SDStatusType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @类描述：获取存储设备能力
 */
public class GetStorageCapabilitiesBO extends BaseBO implements Serializable, Parcelable {

    /**
     * 卡的状态
     */
    private List<SDStatusType> mSDStatusList;

    /**
     * 存储设备能力
     */
    private List<DriverCapabilityBO> mSdDriver;

    /**
     * 循环录像时间选择
     */
    private List<ClipDurationType> mClipDurationList;

    /**
     * 手动录像循环录像时间选择
     */
    private List<ManualRecordDurationType> mManualRecordDurationList;

    /**
     * 延时录像
     */
    private MaxAndMinBO mSampleInterval;
    /**
     * Ranges for the play frame rate and total record time, read from the timeLapseVideo object;
     * like mSampleInterval they stay null when the reply lacks them.
     */
    private MaxAndMinBO mPlayFrameRate;
    private MaxAndMinBO mTotalRecordTime;

    /**
     * 事件循环录像
     */
    private boolean hasEventRecordCycle;

    /**
     * 图片循环覆盖
     */
    private boolean hasImageCycle;

    /**
     * Starts all four lists empty so the getters return empty lists rather than null before
     * resolve runs, and readFromParcel has lists to read into.
     */
    public GetStorageCapabilitiesBO() {
        this.mSDStatusList = new ArrayList<>();
        this.mSdDriver = new ArrayList<>();
        this.mClipDurationList = new ArrayList<>();
        this.mManualRecordDurationList = new ArrayList<>();
    }

    @Override
    public void resolve(JSONObject jsonObject) {
        // A null parameter object ends parsing at once and every field keeps its current value.
        JSONObject json = resolveParamObject(jsonObject);
        if (null == json) {
            return;
        }
        JSONArray sdStatus = json.optJSONArray("SDStatus");
        if (null != sdStatus) {
            // SDStatus replaces the list with a fresh one, so repeated resolve calls do not pile
            // up old codes; each int code becomes an SDStatusType through getValue.
            mSDStatusList = new ArrayList<>();
            for (int i = 0; i < sdStatus.length(); i++) {
                mSDStatusList.add(SDStatusType.getValue(sdStatus.optInt(i)));
            }
        }
        JSONArray sdDriverCapability = json.optJSONArray("sdDriver");
        if (null != sdDriverCapability) {
            // Driver entries are appended to the existing list, not a fresh one, so a second
            // resolve on the same object keeps the earlier entries as well.
            for (int i = 0; i < sdDriverCapability.length(); i++) {
                DriverCapabilityBO driverCapability = new DriverCapabilityBO();
                driverCapability.resolve(sdDriverCapability.optJSONObject(i));
                mSdDriver.add(driverCapability);
            }
        }
        JSONArray clipDuration = json.optJSONArray("normalVideoTime");
        if (null != clipDuration) {
            mClipDurationList = new ArrayList<>();
            for (int i = 0; i < clipDuration.length(); i++) {
                mClipDurationList.add(ClipDurationType.getValue(clipDuration.optInt(i)));
            }
        }
        JSONArray manualRecordDuration = json.optJSONArray("manualVideoTime");
        if (null != manualRecordDuration) {
            // Manual durations are likewise appended to the existing list, while normalVideoTime
            // above replaces its list.
            for (int i = 0; i < manualRecordDuration.length(); i++) {
                mManualRecordDurationList.add(ManualRecordDurationType.getValue(manualRecordDuration
                        .optInt(i)));
            }
        }
        JSONObject timerVideo = json.optJSONObject("timeLapseVideo");
        JSONArray intervalArray;
        // Without a timeLapseVideo object all three ranges stay as they were, null on a new
        // object; each range is built only when its own array is present, so one can be set while
        // another stays null.
        if (null != timerVideo) {
            intervalArray = timerVideo.optJSONArray("sampleInterval");
            if (null != intervalArray) {
                mSampleInterval = new MaxAndMinBO();
                mSampleInterval.resolve(intervalArray);
            }
            intervalArray = timerVideo.optJSONArray("playFrameRate");
            if (null != intervalArray) {
                mPlayFrameRate = new MaxAndMinBO();
                mPlayFrameRate.resolve(intervalArray);
            }
            intervalArray = timerVideo.optJSONArray("totalRecordTime");
            if (null != intervalArray) {
                mTotalRecordTime = new MaxAndMinBO();
                mTotalRecordTime.resolve(intervalArray);
            }
        }
        // Only the presence of each key counts, not its value: {"eventRecCycle":0} still gives
        // true.
        hasEventRecordCycle = json.has("eventRecCycle");
        hasImageCycle = json.has("picCycle");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is base data, driver list, the two flags as bytes 1 or 0, the three enum
        // lists, then the three ranges as Serializable; both readers follow exactly this order.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.mSdDriver);
        dest.writeByte(this.hasEventRecordCycle ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasImageCycle ? (byte) 1 : (byte) 0);
        dest.writeList(this.mSDStatusList);
        dest.writeList(this.mClipDurationList);
        dest.writeList(this.mManualRecordDurationList);
        dest.writeSerializable(this.mSampleInterval);
        dest.writeSerializable(this.mPlayFrameRate);
        dest.writeSerializable(this.mTotalRecordTime);
    }

    protected GetStorageCapabilitiesBO(Parcel in) {
        super(in);
        this.mSdDriver = in.createTypedArrayList(DriverCapabilityBO.CREATOR);
        this.hasEventRecordCycle = in.readByte() != 0;
        this.hasImageCycle = in.readByte() != 0;
        this.mSDStatusList = new ArrayList<SDStatusType>();
        // readList fills the list passed in, which is why a new list is created just before each
        // call.
        in.readList(this.mSDStatusList, SDStatusType.class.getClassLoader());
        this.mClipDurationList = new ArrayList<ClipDurationType>();
        in.readList(this.mClipDurationList, ClipDurationType.class.getClassLoader());
        this.mManualRecordDurationList = new ArrayList<ManualRecordDurationType>();
        in.readList(this.mManualRecordDurationList, ManualRecordDurationType.class
                .getClassLoader());
        this.mSampleInterval = (MaxAndMinBO) in.readSerializable();
        this.mPlayFrameRate = (MaxAndMinBO) in.readSerializable();
        this.mTotalRecordTime = (MaxAndMinBO) in.readSerializable();
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Unlike the constructor, this replaces only mSdDriver; the three enum lists are read into
        // the existing lists, so anything already in them stays ahead of the parceled entries.
        this.mSdDriver = source.createTypedArrayList(DriverCapabilityBO.CREATOR);
        this.hasEventRecordCycle = source.readByte() != 0;
        this.hasImageCycle = source.readByte() != 0;
        source.readList(this.mSDStatusList, SDStatusType.class.getClassLoader());
        source.readList(this.mClipDurationList, ClipDurationType.class.getClassLoader());
        source.readList(this.mManualRecordDurationList, ManualRecordDurationType.class
                .getClassLoader());
        this.mSampleInterval = (MaxAndMinBO) source.readSerializable();
        this.mPlayFrameRate = (MaxAndMinBO) source.readSerializable();
        this.mTotalRecordTime = (MaxAndMinBO) source.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetStorageCapabilitiesBO> CREATOR = new
            Parcelable.Creator<GetStorageCapabilitiesBO>() {
        @Override
        public GetStorageCapabilitiesBO createFromParcel(Parcel source) {
            return new GetStorageCapabilitiesBO(source);
        }

        @Override
        public GetStorageCapabilitiesBO[] newArray(int size) {
            return new GetStorageCapabilitiesBO[size];
        }
    };

    public List<SDStatusType> getSDStatusList() {
        return mSDStatusList;
    }

    public List<DriverCapabilityBO> getSdDriver() {
        return mSdDriver;
    }

    public boolean hasEventRecordCycle() {
        return hasEventRecordCycle;
    }

    public boolean hasImageCycle() {
        return hasImageCycle;
    }

    public List<ClipDurationType> getClipDurationList() {
        return mClipDurationList;
    }

    public List<ManualRecordDurationType> getManualRecordDurationList() {
        return mManualRecordDurationList;
    }

    public MaxAndMinBO getSampleInterval() {
        return mSampleInterval;
    }

    public MaxAndMinBO getPlayFrameRate() {
        return mPlayFrameRate;
    }

    public MaxAndMinBO getTotalRecordTime() {
        return mTotalRecordTime;
    }

}
