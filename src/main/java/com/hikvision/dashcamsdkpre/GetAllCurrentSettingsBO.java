/*
 * Parses the device's full settings reply into one channel-independent AllParamWithoutChanBO and a
 * list of per-channel AllParamWithChanBO entries, handing each nested JSON object to that entry's
 * own resolve. The same two values cross a Parcel after the base fields: the first as a
 * Serializable, the list as a typed list rebuilt through AllParamWithChanBO.CREATOR. Write and
 * read order must stay identical.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetAllCurrentSettingsBO extends BaseBO implements Parcelable {

    private AllParamWithoutChanBO mAllParamWithoutChanBO;
    /**
     * Starts empty, so the getter returns an empty list rather than null when the reply has no
     * "withChan" array.
     */
    private List<AllParamWithChanBO> mAllParamWithChanBOList = new ArrayList<>();

    public GetAllCurrentSettingsBO() {
        super();
    }

    protected GetAllCurrentSettingsBO(Parcel in) {
        super(in);
        mAllParamWithoutChanBO = (AllParamWithoutChanBO) in.readSerializable();
        // createTypedArrayList returns a new list, which replaces the initial empty one instead of
        // being added to it.
        mAllParamWithChanBOList = in.createTypedArrayList(AllParamWithChanBO.CREATOR);
    }

    public static final Creator<GetAllCurrentSettingsBO> CREATOR = new Creator<GetAllCurrentSettingsBO>() {
        @Override
        public GetAllCurrentSettingsBO createFromParcel(Parcel in) {
            return new GetAllCurrentSettingsBO(in);
        }

        @Override
        public GetAllCurrentSettingsBO[] newArray(int size) {
            return new GetAllCurrentSettingsBO[size];
        }
    };

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(mAllParamWithoutChanBO);
        dest.writeTypedList(mAllParamWithChanBOList);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        mAllParamWithoutChanBO = (AllParamWithoutChanBO) source.readSerializable();
        mAllParamWithChanBOList = source.createTypedArrayList(AllParamWithChanBO.CREATOR);
    }

    @Override
    public void resolve(JSONObject jsonObject) {
        JSONObject paramObject = resolveParamObject(jsonObject);
        if (paramObject == null) {
            return;
        }

        JSONObject allParamWithoutChanJsonObject = paramObject.optJSONObject("withoutChan");
        // Without a "withoutChan" object the field stays as it was, null on a new instance.
        if (allParamWithoutChanJsonObject != null) {
            mAllParamWithoutChanBO = new AllParamWithoutChanBO();
            mAllParamWithoutChanBO.resolve(allParamWithoutChanJsonObject);
        }

        JSONArray allParamWithChanJsonArray = paramObject.optJSONArray("withChan");
        if (allParamWithChanJsonArray != null) {
            // A present array replaces the list outright, so calling resolve twice does not
            // accumulate entries.
            mAllParamWithChanBOList = new ArrayList<>();
            for (int i = 0; i < allParamWithChanJsonArray.length(); i++) {
                JSONObject allParamWithChanBO = allParamWithChanJsonArray.optJSONObject(i);
                // Elements that are not objects are skipped, so the list can be shorter than the
                // array: three elements of which one is a number give two entries.
                if (allParamWithChanBO != null) {
                    AllParamWithChanBO allParamWithChanObject = new AllParamWithChanBO();
                    allParamWithChanObject.resolve(allParamWithChanBO);
                    mAllParamWithChanBOList.add(allParamWithChanObject);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public AllParamWithoutChanBO getAllParamWithoutChanBO() {
        return mAllParamWithoutChanBO;
    }

    public List<AllParamWithChanBO> getAllParamWithChanBOList() {
        return mAllParamWithChanBOList;
    }
}
