/*
 * Holds one channel's image and encoding capabilities: the channel number, on/off feature flags,
 * and lists of supported resolutions, frame rates, aspect ratios, video and audio codecs,
 * smart-encode modes, container formats and OSD items. resolve fills the object from a capability
 * JSON object and maps each integer in a JSON array to an enum through that enum's getValue.
 * writeToParcel writes the same fields, in one fixed order, that the Parcel constructor and
 * readFromParcel read back, so the three must change together. The getters return the live lists,
 * so callers share this object's state.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import com.hikvision.dashcamsdkpre.enums.ImageCapability.AspectRatioType;
import com.hikvision.dashcamsdkpre.enums.ImageCapability.AudioEncodeModeType;
import com.hikvision.dashcamsdkpre.enums.ImageCapability.EncodeModeType;
import com.hikvision.dashcamsdkpre.enums.ImageCapability.FrameRateType;
import com.hikvision.dashcamsdkpre.enums.ImageCapability.OSDInfoType;
import com.hikvision.dashcamsdkpre.enums.ImageCapability.PackageFormatType;
import com.hikvision.dashcamsdkpre.enums.ImageCapability.StaticSmartEncodeModeType;
import com.hikvision.dashcamsdkpre.enums.ImageCapability.VideoResolutionType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * pre_描述：图像参数能力模型
 * <b/>
 * <b/>主要包括（分辨率，帧率，编码格式，打包方式等）
 */
public class ImageCapabilitiesBO implements Serializable, Parcelable {
    /**
     * 通道号码
     */
    private int mChanNo;
    /**
     * 是否支持双录
     */
    private boolean hasSubRec;
    /**
     * 是否支持视频界面OSD显示功能
     */
    private boolean hasSupportOSD;
    /**
     * 主码流分辨率能力
     */
    private List<VideoResolutionType> mResolutionList = new ArrayList<>();
    /**
     * 主码流帧率能力
     */
    private List<FrameRateType> mFrameRateList = new ArrayList<>();
    /**
     * 副码流宽高比能力
     */
    private List<AspectRatioType> mAspectRatioList = new ArrayList<>();
    /**
     * 编码格式能力
     */
    private List<EncodeModeType> mEncodeModeList = new ArrayList<>();
    /**
     * 音频编码格式能力
     */
    private List<AudioEncodeModeType> mAudioEncodeModeList = new ArrayList<>();
    /**
     * 视频结构化格式能力
     */
    private List<StaticSmartEncodeModeType> mStaticSmartEncodeModeList = new ArrayList<>();
    /**
     * 封装格式能力
     */
    private List<PackageFormatType> mPackageFormatList = new ArrayList<>();
    /**
     * OSD信息能力集合
     */
    private List<OSDInfoType> mOSDInfoList = new ArrayList<>();
    /**
     * 是否支持畸变校正
     */
    private boolean hasDistCorr;
    /**
     * 是否支持WDR开关
     */
    private boolean hasWDRSwitch;
    /**
     * 是否支持声音开关
     */
    private boolean hasSoundSwitch;

    /**
     * isSupport
     *
     * @return
     */
    public boolean hasSubRec() {
        // True whenever the capability JSON contained a subRec key; the key's value is never read.
        return hasSubRec;
    }

    /**
     * isSupport
     *
     * @return
     */
    public boolean hasSupportOSD() {
        // Set only when an osd object exists and contains a supportOSD key; otherwise it stays
        // false.
        return hasSupportOSD;
    }

    /**
     * getResolution
     *
     * @return
     */
    public List<VideoResolutionType> getResolutionList() {
        // Returns the internal list itself, so a caller that changes it also changes what
        // writeToParcel later sends.
        return mResolutionList;
    }

    /**
     * getFrameRate
     *
     * @return
     */
    public List<FrameRateType> getFrameRateList() {
        return mFrameRateList;
    }

    /**
     * getAspectRatio
     *
     * @return
     */
    public List<AspectRatioType> getAspectRatioList() {
        return mAspectRatioList;
    }

    /**
     * getEncodeMode
     *
     * @return
     */
    public List<EncodeModeType> getEncodeModeList() {
        return mEncodeModeList;
    }

    /**
     * getAudioEncodeMode
     *
     * @return
     */
    public List<AudioEncodeModeType> getAudioEncodeModeList() {
        return mAudioEncodeModeList;
    }

    /**
     * getStaticSmartEncodeMode
     *
     * @return
     */
    public List<StaticSmartEncodeModeType> getStaticSmartEncodeModeList() {
        return mStaticSmartEncodeModeList;
    }

    /**
     * getPackageFormat
     *
     * @return
     */
    public List<PackageFormatType> getPackageFormatList() {
        return mPackageFormatList;
    }

    /**
     * getChanNo
     *
     * @return
     */
    public int getChanNo() {
        // Zero when resolve found no numeric chanNo, because optInt falls back to 0.
        return mChanNo;
    }

    /**
     * 是否支持畸变校正
     *
     * @return
     */
    public boolean hasDistCorr() {
        // Like the other has-flags, this reflects whether the key is present in the JSON, not a
        // boolean value inside it.
        return hasDistCorr;
    }

    /**
     * 是否支持WDR开关
     *
     * @return
     */
    public boolean hasWDRSwitch() {
        return hasWDRSwitch;
    }

    /**
     * 是否支持声音开关
     *
     * @return
     */
    public boolean hasSoundSwitch() {
        return hasSoundSwitch;
    }

    /**
     * getOSDInfo
     *
     * @return
     */
    public List<OSDInfoType> getOSDInfoList() {
        return mOSDInfoList;
    }

    /**
     * Starts with every list empty and every flag false until resolve or a parcel read fills them.
     */
    public ImageCapabilitiesBO() {
    }

    /**
     * resolverJson
     *
     * @param videoEncodingCapabilityObject
     */
    public void resolve(JSONObject videoEncodingCapabilityObject) {
        // A null input returns at once and keeps all current values.
        if (videoEncodingCapabilityObject == null) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric chanNo.
        mChanNo = videoEncodingCapabilityObject.optInt("chanNo");
        JSONArray resolutionObject = videoEncodingCapabilityObject.optJSONArray("videoResolution");
        // A missing array keeps the previous list; a present one replaces it with a fresh list, so
        // a second resolve does not repeat entries. Each element goes through optInt, so a
        // non-numeric entry becomes 0 before getValue maps it.
        if (resolutionObject != null) {
            mResolutionList = new ArrayList<>();
            for (int i = 0; i < resolutionObject.length(); i++) {
                mResolutionList.add(VideoResolutionType.getValue(resolutionObject.optInt(i)));
            }
        }
        JSONArray frameRateObject = videoEncodingCapabilityObject.optJSONArray("frameRate");
        // Frame rates are appended to the existing list instead of replacing it, and the audio
        // codec and smart codec lists below follow the same pattern, so their entries add to
        // whatever the lists already hold.
        if (frameRateObject != null) {
            for (int i = 0; i < frameRateObject.length(); i++) {
                mFrameRateList.add(FrameRateType.getValue(frameRateObject.optInt(i)));
            }
        }
        JSONArray aspectObject = videoEncodingCapabilityObject.optJSONArray("aspectRatio");
        if (aspectObject != null) {
            mAspectRatioList = new ArrayList<>();
            for (int i = 0; i < aspectObject.length(); i++) {
                mAspectRatioList.add(AspectRatioType.getValue(aspectObject.optInt(i)));
            }
        }
        JSONArray videoObject = videoEncodingCapabilityObject.optJSONArray("videoCodec");
        if (videoObject != null) {
            mEncodeModeList = new ArrayList<>();
            for (int i = 0; i < videoObject.length(); i++) {
                mEncodeModeList.add(EncodeModeType.getValue(videoObject.optInt(i)));
            }
        }
        JSONArray audioObject = videoEncodingCapabilityObject.optJSONArray("audioCodec");
        if (audioObject != null) {
            for (int i = 0; i < audioObject.length(); i++) {
                mAudioEncodeModeList.add(AudioEncodeModeType.getValue(audioObject.optInt(i)));
            }
        }
        JSONArray smartObject = videoEncodingCapabilityObject.optJSONArray("smartCodec");
        if (smartObject != null) {
            for (int i = 0; i < smartObject.length(); i++) {
                mStaticSmartEncodeModeList.add(StaticSmartEncodeModeType.getValue(smartObject.optInt(i)));
            }
        }
        JSONArray packageObject = videoEncodingCapabilityObject.optJSONArray("avContainerFormat");
        if (packageObject != null) {
            mPackageFormatList = new ArrayList<>();
            for (int i = 0; i < packageObject.length(); i++) {
                mPackageFormatList.add(PackageFormatType.getValue(packageObject.optInt(i)));
            }
        }
        // Presence of the key alone marks support; for example, {"subRec": false} still sets the
        // flag to true.
        hasSubRec = videoEncodingCapabilityObject.has("subRec");
        JSONObject osdJsonObject = videoEncodingCapabilityObject.optJSONObject("osd");
        // OSD support and the OSD content list are parsed only when an osd object is present;
        // without one, both keep their earlier values.
        if (osdJsonObject != null) {
            hasSupportOSD = osdJsonObject.has("supportOSD");
            JSONArray osdInfoJsonArray = videoEncodingCapabilityObject.optJSONArray("osdContent");
            if (osdInfoJsonArray != null) {
                mOSDInfoList = new ArrayList<>();
                for (int i = 0; i < osdInfoJsonArray.length(); i++) {
                    mOSDInfoList.add(OSDInfoType.getValue(osdInfoJsonArray.optInt(i)));
                }
            }
        }
        // The same presence rule applies here: each of the three flags becomes true as soon as its
        // key exists, whatever its value.
        hasDistCorr = videoEncodingCapabilityObject.has("distCorr");
        hasWDRSwitch = videoEncodingCapabilityObject.has("wdrSwitch");
        hasSoundSwitch = videoEncodingCapabilityObject.has("soundSwitch");
    }

    /**
     * The field initializers have already created the empty lists that readList fills. The fields
     * are read in exactly the order writeToParcel writes them: the channel int, two flag bytes,
     * eight lists, then three flag bytes.
     */
    protected ImageCapabilitiesBO(Parcel in) {
        mChanNo = in.readInt();
        hasSubRec = in.readByte() != 0;
        hasSupportOSD = in.readByte() != 0;
        in.readList(mResolutionList, VideoResolutionType.class.getClassLoader());
        in.readList(mFrameRateList, FrameRateType.class.getClassLoader());
        in.readList(mAspectRatioList, AspectRatioType.class.getClassLoader());
        in.readList(mEncodeModeList, EncodeModeType.class.getClassLoader());
        in.readList(mAudioEncodeModeList, AudioEncodeModeType.class.getClassLoader());
        in.readList(mStaticSmartEncodeModeList, StaticSmartEncodeModeType.class.getClassLoader());
        in.readList(mPackageFormatList, PackageFormatType.class.getClassLoader());
        in.readList(mOSDInfoList, OSDInfoType.class.getClassLoader());
        hasDistCorr = in.readByte() != 0;
        hasWDRSwitch = in.readByte() != 0;
        hasSoundSwitch = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out as a single byte, 1 or 0, and the readers turn it back with != 0.
        dest.writeInt(mChanNo);
        dest.writeByte((byte) (hasSubRec ? 1 : 0));
        dest.writeByte((byte) (hasSupportOSD ? 1 : 0));
        // Each enum element travels through Parcel's generic value writing, and the readers need
        // each enum's class loader to restore it.
        dest.writeList(mResolutionList);
        dest.writeList(mFrameRateList);
        dest.writeList(mAspectRatioList);
        dest.writeList(mEncodeModeList);
        dest.writeList(mAudioEncodeModeList);
        dest.writeList(mStaticSmartEncodeModeList);
        dest.writeList(mPackageFormatList);
        dest.writeList(mOSDInfoList);
        dest.writeByte((byte) (hasDistCorr ? 1 : 0));
        dest.writeByte((byte) (hasWDRSwitch ? 1 : 0));
        dest.writeByte((byte) (hasSoundSwitch ? 1 : 0));
    }

    /**
     * Reads the same layout as the Parcel constructor. readList adds to the current lists, so any
     * entries the object already holds stay in front of the ones read.
     */
    public void readFromParcel(Parcel in) {
        mChanNo = in.readInt();
        hasSubRec = in.readByte() != 0;
        hasSupportOSD = in.readByte() != 0;
        in.readList(mResolutionList, VideoResolutionType.class.getClassLoader());
        in.readList(mFrameRateList, FrameRateType.class.getClassLoader());
        in.readList(mAspectRatioList, AspectRatioType.class.getClassLoader());
        in.readList(mEncodeModeList, EncodeModeType.class.getClassLoader());
        in.readList(mAudioEncodeModeList, AudioEncodeModeType.class.getClassLoader());
        in.readList(mStaticSmartEncodeModeList, StaticSmartEncodeModeType.class.getClassLoader());
        in.readList(mPackageFormatList, PackageFormatType.class.getClassLoader());
        in.readList(mOSDInfoList, OSDInfoType.class.getClassLoader());
        hasDistCorr = in.readByte() != 0;
        hasWDRSwitch = in.readByte() != 0;
        hasSoundSwitch = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild instances and arrays from a parcel through the protected constructor.
     */
    public static final Creator<ImageCapabilitiesBO> CREATOR = new Creator<ImageCapabilitiesBO>() {
        @Override
        public ImageCapabilitiesBO createFromParcel(Parcel in) {
            return new ImageCapabilitiesBO(in);
        }

        @Override
        public ImageCapabilitiesBO[] newArray(int size) {
            return new ImageCapabilitiesBO[size];
        }
    };
}
