/*
 * Carries one device response together with the request type that produced it, so that a response
 * held as a plain BaseBO can cross Parcel and come back. writeToParcel puts the request type first
 * and the response after it. parcelResponse, which both the Parcel constructor and readFromParcel
 * use, reads the type back and uses it to pick the class loader for the response. Callers set both
 * values through the setters before parceling.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import com.hikvision.dashcamsdkpre.enums.DashcamConstantsEnum;

/**
 * pre_接口返回值模型包装类
 * <br/>该类会根据具体的请求类型封装相应的返回值模型
 */
public class ModelWrapper implements Parcelable {
    /**
     * 当前追踪的请求类型
     */
    private DashcamConstantsEnum mRequestType;
    /**
     * 接口返回的具体模型，不同的请求类型会对应不同接口返回的模型类型
     */
    private BaseBO mResponse;

    public ModelWrapper() {
    }

    public DashcamConstantsEnum getRequestType() {
        return mRequestType;
    }

    public BaseBO getResponse() {
        return mResponse;
    }

    public void setRequestType(DashcamConstantsEnum requestType) {
        this.mRequestType = requestType;
    }

    public void setResponse(BaseBO response) {
        this.mResponse = response;
    }

    /**
     * Delegates to parcelResponse so that construction and readFromParcel share one read path.
     */
    protected ModelWrapper(Parcel in) {
        parcelResponse(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type must come before the response, because the reader needs it to choose a class
        // loader before it reads the response.
        dest.writeSerializable(mRequestType);
        dest.writeParcelable(mResponse, flags);
    }

    private void parcelResponse(Parcel in) {
        // If the request type was never set, null is read back and the switch throws
        // NullPointerException, so setRequestType must be called before parceling.
        mRequestType = (DashcamConstantsEnum) in.readSerializable();
        // readParcelable restores the concrete class named in the parcel; the loader given here
        // only has to be able to load that class. Request types whose response is a plain BaseBO
        // use BaseBO's loader. A request type with no case leaves mResponse unchanged and does not
        // read the response data.
        switch (mRequestType) {
            case HAT_GET_SETTING:
                mResponse = in.readParcelable(GetSettingBO.class.getClassLoader());
                break;
            case HAT_GET_ALL_CURRENT_SETTINGS:
                mResponse = in.readParcelable(GetAllCurrentSettingsBO.class.getClassLoader());
                break;
            case HAT_GET_DEVICE_INFO:
                mResponse = in.readParcelable(GetDeviceInfoBO.class.getClassLoader());
                break;
            case HAT_GET_STORAGE_INFO:
                mResponse = in.readParcelable(GetStorageInfoBO.class.getClassLoader());
                break;
            case HAT_GET_MEDIA_DIR:
                mResponse = in.readParcelable(GetMediaDirBO.class.getClassLoader());
                break;
            case HAT_GET_FILE_LIST:
                mResponse = in.readParcelable(GetFileListBO.class.getClassLoader());
                break;
            case HAT_DELETE_FILE_LIST:
                mResponse = in.readParcelable(BaseBO.class.getClassLoader());
                break;
            case HAT_MOVE_FILE_LIST:
                mResponse = in.readParcelable(BaseBO.class.getClassLoader());
                break;
            case HAT_GET_AP_PARAM:
                mResponse = in.readParcelable(GetAPParamBO.class.getClassLoader());
                break;
            case HAT_SET_PARAM:
                mResponse = in.readParcelable(BaseBO.class.getClassLoader());
                break;
            case HAT_SET_AP_PARAM:
                mResponse = in.readParcelable(BaseBO.class.getClassLoader());
                break;
            case HAT_FORMAT_STORAGE_DEVICE:
                mResponse = in.readParcelable(BaseBO.class.getClassLoader());
                break;
            case HAT_FACTORY_RESET:
                mResponse = in.readParcelable(BaseBO.class.getClassLoader());
                break;
            case HAT_SYSTEM_SHUTDOWN:
                mResponse = in.readParcelable(BaseBO.class.getClassLoader());
                break;
            case HAT_SYSTEM_REBOOT:
                mResponse = in.readParcelable(BaseBO.class.getClassLoader());
                break;
            case HAT_TAKE_PHOTO:
                mResponse = in.readParcelable(TakePhotoBO.class.getClassLoader());
                break;
            case HAT_START_RECORD:
                mResponse = in.readParcelable(StartRecordBO.class.getClassLoader());
                break;
            case HAT_STOP_RECORD:
                mResponse = in.readParcelable(StopRecordBO.class.getClassLoader());
                break;
            case HAT_GET_CAPABILITIES:
                mResponse = in.readParcelable(GetCapabilitiesBO.class.getClassLoader());
                break;
            case HAT_GET_DEVICE_CAPABILITIES:
                mResponse = in.readParcelable(GetBasicCapabilitiesBO.class.getClassLoader());
                break;
            case HAT_GET_IMAGE_CAPABILITIES:
                mResponse = in.readParcelable(GetImageCapabilitiesBO.class.getClassLoader());
                break;
            case HAT_GET_NETWORK_CAPABILITIES:
                mResponse = in.readParcelable(GetNetworkCapabilitiesBO.class.getClassLoader());
                break;
            case HAT_GET_STORAGE_CAPABILITIES:
                mResponse = in.readParcelable(GetStorageCapabilitiesBO.class.getClassLoader());
                break;
            case HAT_GET_INTELLIGENT_CAPABILITIES:
                mResponse = in.readParcelable(GetIntelligentCapabilitiesBO.class.getClassLoader());
                break;
            case HAT_GET_RECORD_TIMELAPSE:
                mResponse = in.readParcelable(GetRecordTimelapseParamBO.class.getClassLoader());
                break;
        }
    }

    /**
     * Fills an existing instance, using the same layout as the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        parcelResponse(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds wrappers through the protected constructor, which reads the type and response via
     * parcelResponse.
     */
    public static final Creator<ModelWrapper> CREATOR = new Creator<ModelWrapper>() {
        @Override
        public ModelWrapper createFromParcel(Parcel in) {
            return new ModelWrapper(in);
        }

        @Override
        public ModelWrapper[] newArray(int size) {
            return new ModelWrapper[size];
        }
    };
}
