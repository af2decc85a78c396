/*
 * Shows a list of maintenance stations with one selectable row. Each row gets the station name, a
 * distance-plus-address line, two flag labels and a check icon. Tapping a row stores its position
 * in mSelectPosition and refreshes the whole list, so onBindView repaints every row's icon and
 * only that position shows the checked image. getSelectItem reads the position back to return the
 * chosen station, and the get/set pair lets callers read or preset it without a refresh.
 */
package com.belnoria.belnoria.serve.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.bean.service.MaintenanceStationBean;
import com.belnoria.belnoria.serve.R;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

import java.text.DecimalFormat;

/**
 * 维修站
 */
public class MaintenanceStationAdapter extends ComIovBaseAdapter<MaintenanceStationBean, MaintenanceStationAdapter.ViewHolder> {
    //当前选中的位置
    private int mSelectPosition = -1;
    /**
     * Formats kilometres with at most one decimal using half-even rounding, e.g. 2345 m gives
     * 2.345, which prints as 2.3.
     */
    public DecimalFormat mDecimalFormat = new DecimalFormat("0.#");

    public MaintenanceStationAdapter(Context context) {
        super(context);


        //item点击事件
        setOnItemClickListener((MaintenanceStationBean data, int position) -> {
            mSelectPosition = position;
            // A full refresh is needed because the previously checked row must also be rebound to
            // show the unchecked icon.
            notifyDataSetChanged();
        });
    }

    public MaintenanceStationBean getSelectItem() {
        // -1 means nothing is chosen. The size check also returns null when the list has shrunk
        // below the stored position, e.g. position 5 after the data was replaced by three
        // stations.
        if (mSelectPosition != -1 && mSelectPosition < getItemCount()) {
            return getItem(mSelectPosition);
        }
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_maintenance_station;
    }

    @Override
    protected ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindView(ViewHolder holder, MaintenanceStationBean data, int position) {
        holder.tvAddress.setText(data.getServiceStationName());

        StringBuilder leftStringBuilder = new StringBuilder();
        // Distance is in metres and may be null. A null, zero or negative value drops the prefix
        // and leaves only the address.
        if (data.getDistance() != null && data.getDistance() > 0) {
            if (data.getDistance() < 1000) {
                leftStringBuilder.append("距你");
                // Below 1000 m the value is rounded to whole metres, e.g. 456.6 prints as 457m.
                leftStringBuilder.append(Math.round(data.getDistance()));
                leftStringBuilder.append("m | ");
            } else if (data.getDistance() >= 1000) {
                leftStringBuilder.append("距你");
                // From 1000 m up it is divided into kilometres, e.g. 1500 becomes 1.5km.
                leftStringBuilder.append(mDecimalFormat.format(data.getDistance() / 1000));
                leftStringBuilder.append("km | ");
            }
        }

        leftStringBuilder.append(data.getServiceStationAddress());
        holder.tvAddressInfo.setText(leftStringBuilder);

        /**
         * 当前是否显示
         */
        if ("1".equals(data.getIsJdp()) || "1".equals(data.getIsNewEnergy())) {
            holder.ll_jdp_xny.setVisibility(View.VISIBLE);
            holder.tv_isdp.setVisibility(TextUtils.equals("1", data.getIsJdp()) ? View.VISIBLE : View.GONE);
            holder.tv_xny.setVisibility(TextUtils.equals("1", data.getIsNewEnergy()) ? View.VISIBLE : View.GONE);
        }else {
            holder.ll_jdp_xny.setVisibility(View.GONE);
        }

        // This is set on every bind because rows are recycled and must not keep another position's
        // checked image.
        holder.mIvCheckIcon.setImageResource(mSelectPosition == position ? R.drawable.ic_maintenance_station_check : R.drawable.ic_maintenance_station_un_check);

    }


    class ViewHolder extends BaseIovViewHolder {

        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_address_info)
        TextView tvAddressInfo;

        @BindView(R.id.tv_xny)
        TextView tv_xny;
        @BindView(R.id.tv_isdp)
        TextView tv_isdp;
        @BindView(R.id.ll_jdp_xny)
        LinearLayoutCompat ll_jdp_xny;

        @BindView(R.id.iv_station_check)
        ImageView mIvCheckIcon;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public int getmSelectPosition() {
        return mSelectPosition;
    }

    /**
     * This only stores the position. The caller must refresh the list for the icons to change.
     */
    public void setmSelectPosition(int mSelectPosition) {
        this.mSelectPosition = mSelectPosition;
    }


}
