package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import com.hikvision.dashcamsdkpre.enums.NormalNotificationType;
import com.hikvision.dashcamsdkpre.enums.StorageCapability.SDStatusType;

import org.json.JSONObject;

/**
 * 设备上报的普通通知（消息 ID 16384）：通知类型（param.type，NormalNotificationType 的序号）和其参数原文。
 */
public class NormalNotificationBO extends BaseBO implements Parcelable {

    private NormalNotificationType mType;
    private String mParam;

    public NormalNotificationBO() {
    }

    protected NormalNotificationBO(Parcel in) {
        super(in);
        mType = (NormalNotificationType) in.readSerializable();
        mParam = in.readString();
    }

    public static final Creator<NormalNotificationBO> CREATOR = new Creator<NormalNotificationBO>() {
        @Override
        public NormalNotificationBO createFromParcel(Parcel in) {
            return new NormalNotificationBO(in);
        }

        @Override
        public NormalNotificationBO[] newArray(int size) {
            return new NormalNotificationBO[size];
        }
    };

    /**
     * An unknown type number leaves the type null.
     */
    @Override
    public void resolve(JSONObject jsonObject) {
        JSONObject params = resolveParamObject(jsonObject);
        if (params == null) {
            return;
        }
        int type = params.optInt("type", -1);
        NormalNotificationType[] types = NormalNotificationType.values();
        mType = type >= 0 && type < types.length ? types[type] : null;
        mParam = params.toString();
    }

    public NormalNotificationType getType() {
        return mType;
    }

    public String getParam() {
        return mParam;
    }

    /** Same as getType(). */
    public NormalNotificationType getNormalNotificationType() {
        return mType;
    }

    /**
     * The notification's parameters read for its type: a {@link FileNew} for DEVICE_NEW_FILE, a
     * {@link RecordStatus} for RECORD_STATUS, a {@link StorageStatus} for STORAGE_STATUS; null for
     * the other types or without parameters.
     */
    public Object getNotification() {
        if (mType == null || mParam == null) {
            return null;
        }
        JSONObject params;
        try {
            params = new JSONObject(mParam);
        } catch (Exception e) {
            return null;
        }
        switch (mType) {
            case DEVICE_NEW_FILE:
                return new FileNew(params.optInt("fileType"), params.optString("fileName", null),
                        params.optString("fileThm", null), params.optString("fileTime", null));
            case RECORD_STATUS:
                return new RecordStatus(params.optInt("status", -1));
            case STORAGE_STATUS:
                return new StorageStatus(SDStatusType.getValue(params.optInt("status", -1)));
            default:
                return null;
        }
    }

    /** A new file on the device: its type, path, thumbnail path and time. */
    public static class FileNew {
        private final int fileType;
        private final String fileName;
        private final String fileThm;
        private final String fileTime;

        public FileNew(int fileType, String fileName, String fileThm, String fileTime) {
            this.fileType = fileType;
            this.fileName = fileName;
            this.fileThm = fileThm;
            this.fileTime = fileTime;
        }

        public int getFileType() {
            return fileType;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFileThm() {
            return fileThm;
        }

        public String getFileTime() {
            return fileTime;
        }
    }

    /** The recording state now (a RecordStatusType number). */
    public static class RecordStatus {
        private final int status;

        public RecordStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    /** The storage card's state now (null for a number SDStatusType does not know). */
    public static class StorageStatus {
        private final SDStatusType status;

        public StorageStatus(SDStatusType status) {
            this.status = status;
        }

        public SDStatusType getStatus() {
            return status;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(mType);
        dest.writeString(mParam);
    }
}
