/*
 * Builds the delete-files request. toJSONString copies the stored file names into a fileList array
 * under param, next to a fixed message id and the current token. The list reference is kept as
 * given and also travels through Parcels after the base fields.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import com.hikvision.dashcamsdkpre.util.DashcamLog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeleteFileListDTO extends BaseDTO implements Parcelable {

    /* 文件列表 */
    private List<String> mFileList;

    public DeleteFileListDTO() {
    }

    protected DeleteFileListDTO(Parcel in) {
        super(in);
        this.mFileList = in.createStringArrayList();
    }

    public static final Creator<DeleteFileListDTO> CREATOR = new Creator<DeleteFileListDTO>() {
        @Override
        public DeleteFileListDTO createFromParcel(Parcel in) {
            return new DeleteFileListDTO(in);
        }

        @Override
        public DeleteFileListDTO[] newArray(int size) {
            return new DeleteFileListDTO[size];
        }
    };

    public void setFileList(List<String> fileList) {
        mFileList = fileList;
    }

    @Override
    public String toJSONString() {
        JSONObject object = new JSONObject();
        try {
            object.put("msgId", 4101);
            JSONObject paramObject = new JSONObject();
            // A null or empty list writes only msgId, so the output has no token and no param. Two
            // names a and b instead give {"msgId":4101,"token":…,"param":{"fileList":["a","b"]}}.
            if (this.mFileList != null && this.mFileList.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (String file : mFileList) {
                    jsonArray.put(file);
                }
                paramObject.put("fileList", jsonArray);
                addParamObject(object, paramObject);
            }

            return object.toString();
        } catch (JSONException e) {
            // A JSON error is logged and an empty string is returned instead of partial JSON.
            DashcamLog.errorLog(DashcamApi.TAG, e.getMessage());
        }

        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeStringList records a null list as null and createStringArrayList restores it as
        // null, so an unset list survives the round trip.
        dest.writeStringList(this.mFileList);
    }

    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.mFileList = in.createStringArrayList();
    }
}
