/*
 * Holds one channel's settings: channel number, five on/off switches, video resolution, frame rate
 * and OSD info. resolve fills them from device JSON, and the class can also be passed as a
 * Parcelable. Every field is nullable, and null means the value was never supplied. writeToParcel,
 * the Parcel constructor and readFromParcel share one layout: BaseBO's data first, then for each
 * field in a fixed order a presence byte of 1 or 0, followed by the value only when it is present.
 * A field added, removed or reordered must be changed in all three methods together, or every
 * later read is shifted.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import com.hikvision.dashcamsdkpre.enums.ImageCapability.FrameRateType;
import com.hikvision.dashcamsdkpre.enums.ImageCapability.VideoResolutionType;

import org.json.JSONObject;

/**
 * <p>文件描述：分通道的参数值汇总类<p>
 */
public class AllParamWithChanBO extends BaseBO implements Parcelable {

  /**
   * Boxed types let null stand for "not reported", which the presence bytes keep across a Parcel.
   */
  private Integer mChanNo;
  private Boolean mIsSoundSwitch;//声音
  private Boolean mIsWDRSwitch;//宽动态

  private Boolean mIsDistCorrSwitch;//畸变校正
  private Boolean mIsPrivateInfoSwitch;//私有信息
  private Boolean mFaceDetectSwitch;//人脸检测

  private VideoResolutionType mResolution;
  private FrameRateType mFrameRate;
  private OSDInfo mOSDInfo;

  public AllParamWithChanBO() {
    super();
  }

  /**
   * Used by CREATOR; super(in) must run first because BaseBO's data precedes this class's fields
   * in the Parcel.
   */
  protected AllParamWithChanBO(Parcel in) {
    super(in);
    if (in.readByte() != 0x00) {
      mChanNo = in.readInt();
    }
    if (in.readByte() != 0x00) {
      // A Boolean takes two bytes: for example false is written as 01 00, true as 01 01 and null
      // as a single 00.
      mIsSoundSwitch = in.readByte() != 0x00;
    }
    if (in.readByte() != 0x00) {
      mIsWDRSwitch = in.readByte() != 0x00;
    }
    if (in.readByte() != 0x00) {
      mIsDistCorrSwitch = in.readByte() != 0x00;
    }
    if (in.readByte() != 0x00) {
      mIsPrivateInfoSwitch = in.readByte() != 0x00;
    }
    if (in.readByte() != 0x00) {
      mFaceDetectSwitch = in.readByte() != 0x00;
    }
    if (in.readByte() != 0) {
      // The enums and OSDInfo travel by Java serialization, so the cast must match the type
      // written at the same position.
      mResolution = (VideoResolutionType) in.readSerializable();
    }
    if (in.readByte() != 0) {
      mFrameRate = (FrameRateType) in.readSerializable();
    }
    if (in.readByte() != 0) {
      mOSDInfo = (OSDInfo) in.readSerializable();
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    if (mChanNo != null) {
      dest.writeByte((byte) 0x01);
      dest.writeInt(mChanNo);
    } else {
      dest.writeByte((byte) 0x00);
    }
    if (mIsSoundSwitch != null) {
      dest.writeByte((byte) 0x01);
      dest.writeByte((byte) (mIsSoundSwitch ? 0x01 : 0x00));
    } else {
      dest.writeByte((byte) 0x00);
    }
    if (mIsWDRSwitch != null) {
      dest.writeByte((byte) 0x01);
      dest.writeByte((byte) (mIsWDRSwitch ? 0x01 : 0x00));
    } else {
      dest.writeByte((byte) 0x00);
    }
    if (mIsDistCorrSwitch != null) {
      dest.writeByte((byte) 0x01);
      dest.writeByte((byte) (mIsDistCorrSwitch ? 0x01 : 0x00));
    } else {
      dest.writeByte((byte) 0x00);
    }
    if (mIsPrivateInfoSwitch != null) {
      dest.writeByte((byte) 0x01);
      dest.writeByte((byte) (mIsPrivateInfoSwitch ? 0x01 : 0x00));
    } else {
      dest.writeByte((byte) 0x00);
    }
    if (mFaceDetectSwitch != null) {
      dest.writeByte((byte) 0x01);
      dest.writeByte((byte) (mFaceDetectSwitch ? 0x01 : 0x00));
    } else {
      dest.writeByte((byte) 0x00);
    }
    if (mResolution != null) {
      dest.writeByte((byte) 0x01);
      dest.writeSerializable(mResolution);
    } else{
      dest.writeByte((byte) 0x00);
    }
    if (mFrameRate != null) {
      dest.writeByte((byte) 0x01);
      dest.writeSerializable(mFrameRate);
    } else{
      dest.writeByte((byte) 0x00);
    }
    if (mOSDInfo != null) {
      dest.writeByte((byte) 0x01);
      dest.writeSerializable(mOSDInfo);
    } else{
      dest.writeByte((byte) 0x00);
    }
  }

  @Override
  public void readFromParcel(Parcel in) {
    // Unlike the constructor, this runs on an existing object: a field whose presence byte is 0
    // keeps its previous value instead of becoming null.
    super.readFromParcel(in);
    if (in.readByte() != 0x00) {
      mChanNo = in.readInt();
    }
    if (in.readByte() != 0x00) {
      mIsSoundSwitch = in.readByte() != 0x00;
    }
    if (in.readByte() != 0x00) {
      mIsWDRSwitch = in.readByte() != 0x00;
    }
    if (in.readByte() != 0x00) {
      mIsDistCorrSwitch = in.readByte() != 0x00;
    }
    if (in.readByte() != 0x00) {
      mIsPrivateInfoSwitch = in.readByte() != 0x00;
    }
    if (in.readByte() != 0x00) {
      mFaceDetectSwitch = in.readByte() != 0x00;
    }
    if (in.readByte() != 0) {
      mResolution = (VideoResolutionType) in.readSerializable();
    }
    if (in.readByte() != 0) {
      mFrameRate = (FrameRateType) in.readSerializable();
    }
    if (in.readByte() != 0) {
      mOSDInfo = (OSDInfo) in.readSerializable();
    }
  }

  /**
   * 返回通道号
   *
   * @return 通道号
   */
  public Integer getChanNo() {
    return mChanNo;
  }

  /**
   * 返回声音开关设置
   *
   * @return 声音开关设置
   */
  public Boolean isSoundSwitch() {
    return mIsSoundSwitch;
  }

  /**
   * 返回宽动态开关设置
   *
   * @return true：设置打开，false:设置关闭
   */
  public Boolean isWDRSwitch() {
    return mIsWDRSwitch;
  }

  /**
   * 返回畸变校正开关设置
   *
   * @return 是否打开，true：设置打开，false:设置关闭
   */
  public Boolean isDistCorrSwitch() {
    return mIsDistCorrSwitch;
  }

  /**
   * 返回私有信息开关设置
   *
   * @return 是否打开，true：设置打开，false:设置关闭
   */
  public Boolean isPrivateInfoSwitch() {
    return mIsPrivateInfoSwitch;
  }

  /**
   * 获取人脸检测开关设置
   *
   * @return 是否打开, true：设置打开，false:设置关闭
   */
  public Boolean isFaceDetectSwitch(){
    return mFaceDetectSwitch;
  }

  /**
   * 返回视频分辨率设置
   *
   * @return 视频分辨率设置
   */
  public VideoResolutionType getResolution() {
    return mResolution;
  }

  /**
   * 返回视频帧率设置
   *
   * @return 视频帧率设置
   */
  public FrameRateType getFrameRate() {
    return mFrameRate;
  }

  /**
   * 返回OSD设置
   *
   * @return OSD设置
   */
  public OSDInfo getOSDInfo() {
    return mOSDInfo;
  }

  /**
   * Only keys present in the JSON overwrite fields; absent keys leave them unchanged, and a null
   * json does nothing.
   */
  @Override
  public void resolve(JSONObject json) {
    if (json != null) {
      if (json.has("chanNo")) {
        // optInt gives 0 when the value cannot be read as a number, so "chanNo":"abc" stores 0,
        // not null.
        mChanNo = json.optInt("chanNo");
      }
      if (json.has("videoResolution")) {
        mResolution = VideoResolutionType.getValue(json.optInt("videoResolution"));
      }
      if (json.has("frameRate")) {
        mFrameRate = FrameRateType.getValue(json.optInt("frameRate"));
      }
      if (json.has("soundSwitch")) {
        // A switch is true only for exactly 1; for example "soundSwitch":2 or a non-numeric value
        // stores false.
        mIsSoundSwitch = json.optInt("soundSwitch") == 1;
      }
      if (json.has("wdrSwitch")) {
        mIsWDRSwitch = json.optInt("wdrSwitch") == 1;
      }
      if (json.has("distCorr")) {
        mIsDistCorrSwitch = json.optInt("distCorr") == 1;
      }
      if (json.has("faceDetect")) {
        mFaceDetectSwitch = (json.optInt("faceDetect") == 1);
      }
      if (json.has("privateInfo")) {
        mIsPrivateInfoSwitch = (json.optInt("privateInfo") == 1);
      }
      if (json.has("osd")) {
        // No null check is made here, so a non-object "osd" value passes null from optJSONObject
        // into OSDInfo's constructor.
        mOSDInfo = new OSDInfo(json.optJSONObject("osd"));
      }
    }
  }

  /**
   * Builds instances through the Parcel constructor, which reads the layout writeToParcel
   * produces.
   */
  public static final Creator<AllParamWithChanBO> CREATOR = new Creator<AllParamWithChanBO>() {
    @Override
    public AllParamWithChanBO createFromParcel(Parcel in) {
      return new AllParamWithChanBO(in);
    }

    @Override
    public AllParamWithChanBO[] newArray(int size) {
      return new AllParamWithChanBO[size];
    }
  };
}
