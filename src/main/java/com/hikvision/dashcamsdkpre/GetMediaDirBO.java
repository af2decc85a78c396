/*
 * Holds the media directories the dashcam reports for one camera. resolve reads the camera number
 * and turns each "fileList" entry into a MediaPathBO carrying a path and a MediaType. The Parcel
 * methods move the camera number and then the typed list after the BaseBO part.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import com.hikvision.dashcamsdkpre.enums.MediaType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMediaDirBO extends BaseBO implements Parcelable {

    private List<MediaPathBO> mMediaPaths = new ArrayList<MediaPathBO>();
    private int mDriver;

    public GetMediaDirBO () {

    }

    protected GetMediaDirBO (Parcel in) {
        super(in);
        mDriver = in.readInt();
        mMediaPaths = in.createTypedArrayList(MediaPathBO.CREATOR);
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The layout is the camera int followed by the typed list, and the Parcel constructor and
        // readFromParcel read in that order.
        dest.writeInt(mDriver);
        dest.writeTypedList(mMediaPaths);
    }

    @Override
    public void readFromParcel (Parcel source) {
        super.readFromParcel(source);
        mDriver = source.readInt();
        mMediaPaths = source.createTypedArrayList(MediaPathBO.CREATOR);
    }

    @Override
    public void resolve (JSONObject object) {
        JSONObject paramJSON = resolveParamObject(object);
        if (paramJSON == null) {
            return;
        }
        // This is read before the array, so the camera number is kept even if reading "fileList"
        // throws.
        mDriver = paramJSON.optInt("driver");
        try {
            // getJSONArray throws instead of returning null when "fileList" is missing or not an
            // array. The catch then leaves the path list unchanged.
            JSONArray fileListArray = paramJSON.getJSONArray("fileList");
            if (fileListArray != null && fileListArray.length() > 0) {
                for (int i = 0; i < fileListArray.length(); i++) {
                    // getJSONObject throws on a non-object element, which ends the loop, but paths
                    // already added stay in the list. With entries object, number, object, only
                    // the first becomes a MediaPathBO.
                    JSONObject obj = fileListArray.getJSONObject(i);
                    MediaPathBO mediaPath = new MediaPathBO();
                    mediaPath.setPath(obj.optString("path"));
                    // The integer type code is mapped through MediaType.getValue, and a missing
                    // "type" is passed as 0.
                    mediaPath.setMediaType(MediaType.getValue(obj.optInt("type")));
                    mMediaPaths.add(mediaPath);
                }
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int describeContents () {
        return 0;
    }

    public static final Parcelable.Creator<GetMediaDirBO> CREATOR = new Parcelable.Creator<GetMediaDirBO>() {
        @Override
        public GetMediaDirBO createFromParcel (Parcel source) {
            return new GetMediaDirBO(source);
        }

        @Override
        public GetMediaDirBO[] newArray (int size) {
            return new GetMediaDirBO[size];
        }
    };

    public int getDriver () {
        return mDriver;
    }

    public List<MediaPathBO> getMediaPaths () {
        return mMediaPaths;
    }
}
