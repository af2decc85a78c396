/*
 * One key-share request (recipient user, vehicle, start and end longs, mask) that can be turned
 * into JSON or sent through an Android Parcel. writeToParcel, readFromParcel and the Parcel
 * constructor must keep the same field order: two strings, two longs, one int. A change to one of
 * them must be copied to the others.
 */
package com.brinorix.digitalkey.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brinorix.common.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareKeyBean implements Parcelable {
    private String toUserId;
    private String vehicleId;
    private long startAt;
    private long endAt;
    private int mask;

    /**
     * Rejects a null recipient or vehicle id with NullPointerException. startAt, endAt and mask
     * are accepted with no range or ordering check.
     */
    public ShareKeyBean(String toUserId, String vehicleId, long startAt, long endAt, int mask) {
        if (toUserId == null) {
            throw new NullPointerException("toUserId is marked non-null but is null");
        }
        if (vehicleId == null) {
            throw new NullPointerException("vehicleId is marked non-null but is null");
        }
        this.toUserId = toUserId;
        this.vehicleId = vehicleId;
        this.startAt = startAt;
        this.endAt = endAt;
        this.mask = mask;
    }


    /**
     * The setters accept null, so null ids are written as empty strings here. A JSONException or
     * NullPointerException is logged, and the partly filled object is still returned.
     */
    public JSONObject toJson(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("toUserId", toUserId == null ? "" : toUserId);
            jsonObject.put("vehicleId", vehicleId == null ? "" : vehicleId);
            jsonObject.put("startAt", startAt);
            jsonObject.put("endAt", endAt);
            jsonObject.put("mask", mask);
        }catch (JSONException | NullPointerException e){
            LogUtils.exception("ShareKeyBean", "toJson", e);
        }
        return jsonObject;
    }

    @Override
    public int describeContents() {
        // Zero tells Parcel that no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is toUserId, vehicleId, startAt, endAt, mask and must match both read paths
        // exactly.
        dest.writeString(this.toUserId);
        dest.writeString(this.vehicleId);
        dest.writeLong(this.startAt);
        dest.writeLong(this.endAt);
        dest.writeInt(this.mask);
    }

    /**
     * Overwrites all five fields from the Parcel's current position. Unlike the public constructor
     * it makes no null checks, so either id may become null.
     */
    public void readFromParcel(Parcel source) {
        this.toUserId = source.readString();
        this.vehicleId = source.readString();
        this.startAt = source.readLong();
        this.endAt = source.readLong();
        this.mask = source.readInt();
    }

    /**
     * Used by CREATOR; it skips the null checks of the public constructor.
     */
    protected ShareKeyBean(Parcel in) {
        this.toUserId = in.readString();
        this.vehicleId = in.readString();
        this.startAt = in.readLong();
        this.endAt = in.readLong();
        this.mask = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR so the platform can rebuild single instances and
     * arrays.
     */
    public static final Parcelable.Creator<ShareKeyBean> CREATOR = new Parcelable.Creator<ShareKeyBean>() {
        @Override
        public ShareKeyBean createFromParcel(Parcel source) {
            return new ShareKeyBean(source);
        }

        @Override
        public ShareKeyBean[] newArray(int size) {
            return new ShareKeyBean[size];
        }
    };

    public void setEndAt(long endAt) {
        this.endAt = endAt;
    }

    public void setMask(int mask) {
        this.mask = mask;
    }

    public void setStartAt(long startAt) {
        this.startAt = startAt;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
