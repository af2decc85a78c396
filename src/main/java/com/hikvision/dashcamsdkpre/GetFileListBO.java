/*
 * Carries one page of a device file listing. resolve reads two totals and turns each object in the
 * "fileList" array into a FileInfoBO. The Parcel methods move the totals and the typed list in a
 * fixed order after the BaseBO part. The totals come straight from the reply and are not
 * recomputed from the list.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetFileListBO extends BaseBO implements Parcelable {

    /**
     * 文件总数
     */
    private int mTotalFileNumber;
    /**
     * Starts empty so getFileList returns a list, not null, on a fresh instance.
     */
    private List<FileInfoBO> mFileList = new ArrayList<FileInfoBO>();
    private int mTotalFileSize;

    public GetFileListBO () {
    }

    protected GetFileListBO (Parcel in) {
        super(in);
        mTotalFileNumber = in.readInt();
        // The list sits between the two ints, and writeToParcel must keep that order.
        mFileList = in.createTypedArrayList(FileInfoBO.CREATOR);
        mTotalFileSize = in.readInt();
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mTotalFileNumber);
        dest.writeTypedList(mFileList);
        dest.writeInt(mTotalFileSize);
    }

    @Override
    public void readFromParcel (Parcel source) {
        super.readFromParcel(source);
        mTotalFileNumber = source.readInt();
        mFileList = source.createTypedArrayList(FileInfoBO.CREATOR);
        mTotalFileSize = source.readInt();
    }

    @Override
    public void resolve (JSONObject object) {
        JSONObject paramJSON = resolveParamObject(object);
        if (paramJSON == null) {
            return;
        }
        // optInt yields 0 for a missing or non-numeric value.
        mTotalFileNumber = paramJSON.optInt("totalFileNum");
        mTotalFileSize = paramJSON.optInt("totalFileSize");
        JSONArray array = paramJSON.optJSONArray("fileList");
        // A new list replaces the old one only when the array has entries, so a missing or empty
        // "fileList" keeps whatever list was there. Entries that are not objects are skipped: with
        // three entries, one of them a string, the list holds two items while mTotalFileNumber
        // still shows the device's count.
        if (array != null && array.length() > 0) {
            mFileList = new ArrayList<FileInfoBO>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                if (obj != null) {
                    FileInfoBO fileInfo = new FileInfoBO();
                    fileInfo.resolve(obj);
                    mFileList.add(fileInfo);
                }
            }
        }
    }

    @Override
    public int describeContents () {
        return 0;
    }
    public static final Parcelable.Creator<GetFileListBO> CREATOR = new Parcelable.Creator<GetFileListBO>() {
        @Override
        public GetFileListBO createFromParcel (Parcel source) {
            return new GetFileListBO(source);
        }

        @Override
        public GetFileListBO[] newArray (int size) {
            return new GetFileListBO[size];
        }
    };

    public List<FileInfoBO> getFileList () {
        return mFileList;
    }

    public int getTotalFileNumber () {
        return mTotalFileNumber;
    }

    public int getTotalFileSize () {
        return mTotalFileSize;
    }
}
