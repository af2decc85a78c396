/*
 * Holds a two-value range that resolve reads from a JSON array as [min, max] and that moves across
 * Parcel as two ints, min then max.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONArray;

/**
 * pre_图像参数区间（帧率，分辩率）
 */
public class MaxAndMinBO implements Parcelable, Serializable {
    /**
     * 最小
     */
    private int mMin;
    /**
     * 最大
     */
    private int mMax;
    /**
     * Reads min and then max, the order writeToParcel uses.
     */
    protected MaxAndMinBO(Parcel in) {
        mMin = in.readInt();
        mMax = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mMin);
        dest.writeInt(mMax);
    }

    public void readFromParcel(Parcel in) {
        mMin = in.readInt();
        mMax = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MaxAndMinBO> CREATOR = new Creator<MaxAndMinBO>() {
        @Override
        public MaxAndMinBO createFromParcel(Parcel in) {
            return new MaxAndMinBO(in);
        }

        @Override
        public MaxAndMinBO[] newArray(int size) {
            return new MaxAndMinBO[size];
        }
    };

    /**
     * getMin
     * @return
     */
    public int getMin() {
        return mMin;
    }

    /**
     * getMax
     * @return
     */
    public int getMax() {
        return mMax;
    }

    public MaxAndMinBO() {
    }

    /**
     * resolverJson
     * @param jsonArray
     */
    public void resolve(JSONArray jsonArray) {
        // A null array returns early and leaves both values as they were.
        if(jsonArray == null){
            return;
        }
        // Index 0 becomes the minimum and index 1 the maximum. optInt yields 0 for a missing or
        // non-numeric slot, so [15, 30] gives 15 and 30, while [15] gives 15 and 0.
        mMin = jsonArray.optInt(0);
        mMax = jsonArray.optInt(1);
    }
}
