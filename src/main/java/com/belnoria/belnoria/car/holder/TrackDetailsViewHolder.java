/*
 * Builds a standalone track-detail view, not tied to a RecyclerView, by inflating the details
 * layout and binding it through DrivingTrackItemViewHolder with an index counter and the album
 * link shown. It also holds per-track state that callers fill in: a track-line flag and a point
 * list, under a key made from an MD5 of the bean's JSON. trackLineState has three values: null
 * means not yet known, which isHasTrackLine reports as false and getTrackLineState also reads as
 * false.
 */
package com.belnoria.belnoria.car.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.DrivingTrackItemBean;
import com.belnoria.belnoria.car.bean.MapTrackLineBean;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.MD5Utils;

import java.util.List;

/**
 * 行车轨迹details holder
 */
public class TrackDetailsViewHolder {

    //轨迹状态 true:有轨迹 false:无轨迹
    private Boolean trackLineState;
    private View mView;
    //缓存的holder key
    private String mIndexKey;
    //缓存的轨迹集合
    private List<MapTrackLineBean> mTrackLineBeanList;
    //当前插入的item item数据
    private DrivingTrackItemBean mDrivingTrackItemBean;

    public TrackDetailsViewHolder(Context mContext, DrivingTrackItemBean mDrivingTrackItemBean, int dataIndex, int maxData) {
        this.mDrivingTrackItemBean = mDrivingTrackItemBean;
        createView(mContext, mDrivingTrackItemBean, dataIndex, maxData);
    }

    private void createView(Context mContext, DrivingTrackItemBean itemBean, int dataIndex, int maxData) {
        // Inflated with no parent, so the root's layout_* attributes are not applied; the caller
        // supplies params when adding the view to a container.
        mView = LayoutInflater.from(mContext).inflate(R.layout.view_hold_driving_track_details, null);
        DrivingTrackItemViewHolder trackItemViewHolder = new DrivingTrackItemViewHolder(mView);
        trackItemViewHolder.bindData(itemBean, dataIndex, maxData);
        trackItemViewHolder.showTripAlbum(true);
        // Beans with identical JSON give the same key, so the key identifies the track content
        // rather than this instance.
        mIndexKey = MD5Utils.getMD5String(GsonHelper.jsonString(itemBean));
    }

    /**
     * Returns 0 when no bean was given; getEndTime follows the same rule.
     */
    public long getStartTime() {
        return mDrivingTrackItemBean != null ? mDrivingTrackItemBean.getStartTime() : 0;
    }

    public long getEndTime() {
        return mDrivingTrackItemBean != null ? mDrivingTrackItemBean.getEndTime() : 0;
    }

    public Boolean getTrackLineState() {
        return trackLineState != null && trackLineState;
    }

    public String getIndexKey() {
        return mIndexKey;
    }

    public List<MapTrackLineBean> getTrackLineBeanList() {
        return mTrackLineBeanList;
    }


    public View getView() {
        return mView;
    }

    public boolean isHasTrackLine() {
        return trackLineState != null;
    }

    public void setTrackLineBeanList(List<MapTrackLineBean> trackLineBeanList) {
        this.mTrackLineBeanList = trackLineBeanList;
    }

    public void setTrackLineState(Boolean trackLineState) {
        this.trackLineState = trackLineState;
    }

}
