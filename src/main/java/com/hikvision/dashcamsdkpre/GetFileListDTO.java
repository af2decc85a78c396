/*
 * Builds the file-list request sent to the dashcam. Callers set camera, media type, last file name
 * and page number through the setters. toJSONString then wraps these values in a parameter object
 * under message id 4100. The Parcel constructor, writeToParcel and readFromParcel carry the same
 * four values after the BaseDTO part in one shared order.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import com.hikvision.dashcamsdkpre.enums.MediaType;
import com.hikvision.dashcamsdkpre.util.DashcamLog;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFileListDTO extends BaseDTO implements Parcelable {

    /**
     * 摄像头设备
     */
    private int mDriver;
    /**
     * 文件类型
     */
    private MediaType mMediaType;
    /**
     * 最后一个文件名，该字段可查询更多精确到次一个文件名
     */
    private String mLastFileName;
    /**
     * 分页查询页数
     */
    private  int mPageNumber;


    public GetFileListDTO () {
    }

    protected GetFileListDTO (Parcel in) {
        super(in);
        mDriver = in.readInt();
        // The enum travels as a Serializable, so the cast restores the MediaType constant written
        // by writeToParcel.
        mMediaType = (MediaType) in.readSerializable();
        mLastFileName = in.readString();
        mPageNumber = in.readInt();
    }

    @Override
    public String toJSONString () {
        JSONObject object = new JSONObject();
        try {
            object.put("msgId", 4100);
            JSONObject paramObject = new JSONObject();
            paramObject.put("driver", mDriver);
            // The device receives the media type's numeric code from getType, not the enum name.
            paramObject.put("type", mMediaType.getType());
            // JSONObject.put with a null value removes the key. If setLastFileName was never
            // called, the request carries no "lastFileName" field at all.
            paramObject.put("lastFileName", mLastFileName);
            paramObject.put("pageNum", mPageNumber);
            addParamObject(object, paramObject);
            return object.toString();
        }
        catch (JSONException e) {
            DashcamLog.errorLog(DashcamApi.TAG, e.getMessage());
        }
        return "";
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        // The layout is driver int, serialized MediaType, last file name, then page number, and
        // both readers depend on it.
        super.writeToParcel(dest, flags);
        dest.writeInt(mDriver);
        dest.writeSerializable(mMediaType);
        dest.writeString(mLastFileName);
        dest.writeInt(mPageNumber);
    }

    @Override
    public void readFromParcel (Parcel source) {
        super.readFromParcel(source);
        mDriver = source.readInt();
        mMediaType = (MediaType) source.readSerializable();
        mLastFileName = source.readString();
        mPageNumber = source.readInt();
    }

    @Override
    public int describeContents () {
        return 0;
    }

    public static final Parcelable.Creator<GetFileListDTO> CREATOR = new Parcelable.Creator<GetFileListDTO>() {
        @Override
        public GetFileListDTO createFromParcel (Parcel source) {
            return new GetFileListDTO(source);
        }

        @Override
        public GetFileListDTO[] newArray (int size) {
            return new GetFileListDTO[size];
        }
    };

    public void setDriver (int mDriver) {
        this.mDriver = mDriver;
    }

    public void setLastFileName (String mLastFileName) {
        this.mLastFileName = mLastFileName;
    }

    public void setMediaType (MediaType mMediaType) {
        this.mMediaType = mMediaType;
    }

    public void setPageNumber (int mPageNumber) {
        this.mPageNumber = mPageNumber;
    }
}
