/*
 * Holds three time-lapse recording integers read from a device reply and carries them across
 * Android parcels. resolve fills them from the unwrapped parameter object, while writeToParcel,
 * the Parcel constructor and readFromParcel move them after the base class data in one fixed
 * order.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * @类描述：延时录像参数的 BO 类
 */

public class GetRecordTimelapseParamBO extends BaseBO implements Parcelable {

    /**
     * 采样间隔
     */
    private int sampleFrame;

    /**
     * 延时视频的时长
     */
    private int videoFrame;

    /**
     * 播放帧率
     */
    private int playFrame;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.sampleFrame);
        dest.writeInt(this.videoFrame);
        dest.writeInt(this.playFrame);
    }

    /**
     * Reads the base fields first through super, then the three ints in the order writeToParcel
     * wrote them; changing either side's order shifts every later value.
     */
    protected GetRecordTimelapseParamBO(Parcel in) {
        super(in);
        this.sampleFrame = in.readInt();
        this.videoFrame = in.readInt();
        this.playFrame = in.readInt();
    }

    public GetRecordTimelapseParamBO() {
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.sampleFrame = source.readInt();
        this.videoFrame = source.readInt();
        this.playFrame = source.readInt();
    }

    @Override
    public void resolve(JSONObject jsonObject) {
        // When no parameter object comes back the method returns early, so the fields keep
        // whatever values they already had.
        JSONObject json = resolveParamObject(jsonObject);
        if (null == json) {
            return;
        }
        // optInt yields 0 for a missing or non-numeric key, so a reply without sampleFrame leaves
        // it at 0 instead of failing.
        sampleFrame = json.optInt("sampleFrame");
        videoFrame = json.optInt("videoFrame");
        playFrame = json.optInt("playFrame");
    }

    public int getSampleFrame() {
        return sampleFrame;
    }

    public int getVideoFrame() {
        return videoFrame;
    }

    public int getPlayFrame() {
        return playFrame;
    }

    public static final Parcelable.Creator<GetRecordTimelapseParamBO> CREATOR = new
            Parcelable.Creator<GetRecordTimelapseParamBO>() {
        @Override
        public GetRecordTimelapseParamBO createFromParcel(Parcel source) {
            return new GetRecordTimelapseParamBO(source);
        }

        @Override
        public GetRecordTimelapseParamBO[] newArray(int size) {
            return new GetRecordTimelapseParamBO[size];
        }
    };
}
