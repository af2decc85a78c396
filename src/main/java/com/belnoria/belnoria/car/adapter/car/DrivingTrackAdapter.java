package com.belnoria.belnoria.car.adapter.car;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.DrivingTrackBean;
import com.belnoria.belnoria.car.bean.DrivingTrackItemBean;
import com.belnoria.belnoria.car.holder.DrivingTrackItemViewHolder;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.DateTimeUtils;

import java.util.List;

/**
 * 行程轨迹列表: one row per day with its trips; a trip opens the day's details on that trip.
 */
public class DrivingTrackAdapter extends ComIovBaseAdapter<DrivingTrackBean, DrivingTrackAdapter.ViewHolder> {

    public DrivingTrackAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_driving_track;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, DrivingTrackBean itemData, int position) {
        holder.mTvDate.setText(DateTimeUtils.getDateTime(itemData.getTime(), "yyyy年MM月dd日"));
        holder.mLlTrips.removeAllViews();
        List<DrivingTrackItemBean> behaviors = itemData.getBehaviors();
        if (behaviors == null) {
            return;
        }
        for (int index = 0; index < behaviors.size(); index++) {
            View tripView = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.view_hold_driving_track_item, holder.mLlTrips, false);
            DrivingTrackItemViewHolder trip = new DrivingTrackItemViewHolder(tripView);
            trip.bindData(behaviors.get(index));
            trip.showTripAlbum(false);
            int item = index;
            tripView.setOnClickListener(v -> ARouter.getInstance().build("/vehicle/path_driving_track_details_activity")
                    .withSerializable("details_key", itemData)
                    .withInt("parameter_driving_track_item", item)
                    .navigation());
            holder.mLlTrips.addView(tripView);
        }
    }

    public static class ViewHolder extends BaseIovViewHolder {
        private final TextView mTvDate;
        private final LinearLayout mLlTrips;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvDate = itemView.findViewById(R.id.tv_track_date);
            mLlTrips = itemView.findViewById(R.id.ll_track_trips);
        }
    }
}
