/*
 * Builds the request to move a list of media files to a target drive and media type. The setters
 * fill the three fields, toJSONString turns them into a message with the fixed msgId 4102, and the
 * Parcel methods carry the base class fields first, followed by these three.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import com.hikvision.dashcamsdkpre.enums.MediaType;
import com.hikvision.dashcamsdkpre.util.DashcamLog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * pre_描述：移动文件参数信息模型
 *
 */
public class MoveFileListDTO extends BaseDTO implements Parcelable {
    /**
     * 目标文件夹
     */
    private int mDstDriver;
    /**
     * 目标文件类型
     */
    private MediaType mDstType;
    /**
     * 要移动的文件文件列表
     */
    private List<String> mFileList;

    public MoveFileListDTO(){
        super();
    }

    /**
     * The base class reads its fields first, matching writeToParcel, which calls super before
     * writing the drive, type and file list.
     */
    protected MoveFileListDTO(Parcel in) {
        super(in);
        mDstDriver = in.readInt();
        mDstType = (MediaType) in.readSerializable();
        mFileList = in.createStringArrayList();
    }

    @Override
    public String toJSONString() {
        JSONObject resultJSONObject = new JSONObject();
        try {
            resultJSONObject.put("msgId", 4102);
            JSONObject paramObject = new JSONObject();
            paramObject.put("dstDriver", mDstDriver);
            // mDstType must be set before this call, because getType is called on it and only
            // JSONException is caught.
            paramObject.put("dstType", mDstType.getType());
            // With a null or empty file list, neither the list nor the other params are attached,
            // so the output holds only msgId.
            if (mFileList != null && mFileList.size() > 0) {
                JSONArray fileSetArray = new JSONArray();
                for (String file : mFileList) {
                    fileSetArray.put(file);
                }
                paramObject.put("fileList", fileSetArray);
                addParamObject(resultJSONObject, paramObject);
            }
            return resultJSONObject.toString();
        } catch (JSONException jsonE) {
            DashcamLog.errorLog(DashcamApi.TAG, jsonE.getMessage());
        }
        return "";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing super first keeps this layout in step with readFromParcel and the Parcel
        // constructor, which both read super's fields first.
        super.writeToParcel(dest, flags);
        dest.writeInt(mDstDriver);
        dest.writeSerializable(mDstType);
        dest.writeStringList(mFileList);
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        mDstDriver = in.readInt();
        mDstType = (MediaType) in.readSerializable();
        // createStringArrayList returns null when a null list was written, so mFileList may come
        // back null.
        mFileList = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 设置DstDriver
     *
     * @param dstDriver 目标文件夹DstDriver
     */
    public void setDstDriver(int dstDriver) {
        this.mDstDriver = dstDriver;
    }

    /**
     * 设置DstType
     *
     * @param dstType 目标文件类型DstType
     */
    public void setDstType(MediaType dstType) {
        this.mDstType = dstType;
    }

    /**
     * 设置要移动的文件集合
     *
     * @param fileList 文件名列表
     */
    public void setFileList(List<String> fileList) {
        this.mFileList = fileList;
    }

    public static final Creator<MoveFileListDTO> CREATOR = new Creator<MoveFileListDTO>() {
        @Override
        public MoveFileListDTO createFromParcel(Parcel in) {
            return new MoveFileListDTO(in);
        }

        @Override
        public MoveFileListDTO[] newArray(int size) {
            return new MoveFileListDTO[size];
        }
    };
}
