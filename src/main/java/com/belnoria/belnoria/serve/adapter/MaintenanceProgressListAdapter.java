/*
 * Lists repair orders. Each row shows the signing time, the repair types decoded from a
 * comma-separated code string, a coloured status label, the plate number and the service station.
 * Tapping a row opens the maintenance progress page for the order's id through ARouter, after a
 * repeat-tap check. The holder's @BindView fields supply the row views.
 */
package com.belnoria.belnoria.serve.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.utils.IntervalClickUtils;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.R2;
import com.belnoria.belnoria.serve.entity.RepairBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.base.adapter.OnItemClickListener;

public class MaintenanceProgressListAdapter extends ComIovBaseAdapter<RepairBean, MaintenanceProgressListAdapter.ViewHolder> {

    public MaintenanceProgressListAdapter(Context context) {
        super(context);
        setOnItemClickListener(new OnItemClickListener<RepairBean>() {
            @Override
            public void onItemClick(RepairBean item, int pos) {
                // Taps for which IntervalClickUtils.isClick() returns false are dropped before any
                // navigation.
                if (!IntervalClickUtils.isClick()) return;
                ARouter.getInstance()
                        .build("/serve/maintenance_progress")
                        .withString("id",item.getid())
                        .navigation();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.view_item_maintenance_progress_list;
    }

    @Override
    protected ViewHolder getViewHolder(View layout) {
        return new ViewHolder(layout);
    }

    @Override
    protected void onBindView(ViewHolder holder, RepairBean item, int position) {
        holder.tvDate.setText(item.getCustomerSigningTime());

        // The label always starts with the repair-type prefix. The code below appends either the
        // decoded names joined by 、 or -- when no name is known.
        StringBuilder type = new StringBuilder("维修类型：");
        if (!TextUtils.isEmpty(item.getMaintainType())) {
            // Codes must match exactly after splitting on commas; e.g. "0,2" gives 维修、事故, but "0,
            // 2" gives only 维修 because " 2" matches no case.
            String[] typeArr = item.getMaintainType().split(",");
            // 0 维修，1 保养，2 事故
            StringBuilder typeNames = null;
            for (int i = 0; i < typeArr.length; i++) {
                switch (typeArr[i]) {
                    case "0":
                        if (typeNames == null)
                            typeNames = new StringBuilder("维修");
                        else typeNames.append("、维修");
                        break;
                    case "1":
                        if (typeNames == null)
                            typeNames = new StringBuilder("保养");
                        else typeNames.append("、保养");
                        break;
                    case "2":
                        if (typeNames == null)
                            typeNames = new StringBuilder("事故");
                        else typeNames.append("、事故");
                        break;
                }
            }
            if (typeNames == null) {
                type.append("--");
            } else {
                type.append(typeNames);
            }

        } else {
            type.append("--");
        }
        holder.tvTitle.setText(type);


        // Statuses 0 and 1 use clr_FF8C22 and 2 to 4 use black_40. Any other value changes neither
        // the text nor the colour.
        switch (item.getMaintainStatus()) {
            case 0:
                holder.tvState.setText("开始维修");
                holder.tvState.setTextColor(getmContext().getColor(R.color.clr_FF8C22));
                break;
            case 1:
                holder.tvState.setText("维修中");
                holder.tvState.setTextColor(getmContext().getColor(R.color.clr_FF8C22));
                break;
            case 2:
                holder.tvState.setText("待客户确认完工");
                holder.tvState.setTextColor(getmContext().getColor(R.color.black_40));
                break;
            case 3:
                holder.tvState.setText("已结算");
                holder.tvState.setTextColor(getmContext().getColor(R.color.black_40));
                break;
            case 4:
                holder.tvState.setText("已取消");
                holder.tvState.setTextColor(getmContext().getColor(R.color.black_40));
                break;
        }

        // A null plate or station name shows as --. An empty string is shown as it is, unlike the
        // repair-type check above, which uses TextUtils.isEmpty.
        holder.tvLicensePlate.setText("车牌号：" + (item.getCarNo() == null ? "--" : item.getCarNo()));
        holder.tvAddress.setText("维修服务站：" + (item.getServiceStationName() == null ? "--" : item.getServiceStationName()));
    }


    /**
     * A non-static inner class, so every holder keeps a reference to its adapter.
     */
    class ViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.tv_date)
        TextView tvDate;
        @BindView(R2.id.tv_title)
        TextView tvTitle;
        @BindView(R2.id.tv_state)
        TextView tvState;
        @BindView(R2.id.tv_license_plate)
        TextView tvLicensePlate;
        @BindView(R2.id.tv_address)
        TextView tvAddress;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
