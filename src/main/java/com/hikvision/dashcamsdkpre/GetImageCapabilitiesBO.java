/*
 * Collects a list of ImageCapabilitiesBO entries from a reply whose "param" value is a JSON array.
 * Each element is resolved by its own ImageCapabilitiesBO. After the BaseBO part, that list is the
 * only data moved through a Parcel, using ImageCapabilitiesBO's CREATOR for each element.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetImageCapabilitiesBO extends BaseBO implements Serializable, Parcelable {
    /**
     * Starts empty so getImageCapabilitiesList returns a list on a fresh instance.
     */
    private List<ImageCapabilitiesBO> mImageCapabilitiesList = new ArrayList<ImageCapabilitiesBO>();

    public GetImageCapabilitiesBO () {
    }

    protected GetImageCapabilitiesBO (Parcel in) {
        super(in);
        mImageCapabilitiesList = in.createTypedArrayList(ImageCapabilitiesBO.CREATOR);
    }

    @Override
    public void resolve (JSONObject object) {
        // This reads "param" directly from the object as an array rather than through
        // resolveParamObject. If "param" is missing or not an array, nothing is added.
        JSONArray paramArray = object.optJSONArray("param");
        if (paramArray != null) {
            for (int i = 0; i < paramArray.length(); i++) {
                JSONObject item = paramArray.optJSONObject(i);
                // Non-object elements are skipped, so the list can be shorter than the JSON array.
                if (item != null) {
                    ImageCapabilitiesBO imageCapabilitiesBO = new ImageCapabilitiesBO();
                    imageCapabilitiesBO.resolve(item);
                    mImageCapabilitiesList.add(imageCapabilitiesBO);
                }
            }
        }
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(mImageCapabilitiesList);
    }

    @Override
    public void readFromParcel (Parcel source) {
        super.readFromParcel(source);
        // Replaces the list with a new one built from the parcel.
        this.mImageCapabilitiesList = source.createTypedArrayList(ImageCapabilitiesBO.CREATOR);
    }

    @Override
    public int describeContents () {
        return 0;
    }

    public static final Parcelable.Creator<GetImageCapabilitiesBO> CREATOR = new Parcelable.Creator<GetImageCapabilitiesBO>() {
        @Override
        public GetImageCapabilitiesBO createFromParcel (Parcel source) {
            return new GetImageCapabilitiesBO(source);
        }

        @Override
        public GetImageCapabilitiesBO[] newArray (int size) {
            return new GetImageCapabilitiesBO[size];
        }
    };

    public List<ImageCapabilitiesBO> getImageCapabilitiesList () {
        return mImageCapabilitiesList;
    }
}
