package com.belnoria.belnoria.car.adapter.car;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.car.R;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * 车联网权益未开通的车辆：点击条目去实名认证，"车辆详情"看已绑定车辆。
 */
public class CarUnactivatedAdapter extends BaseIovAdapter<VehicleBean, CarUnactivatedAdapter.ViewHolder> {

    public CarUnactivatedAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_car_unactivated;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, VehicleBean bean, int position) {
        holder.mTvName.setText(TextUtils.isEmpty(bean.getNickName()) ? bean.getModelName() : bean.getNickName());
        holder.mTvVin.setText("VIN：" + bean.getVin());
        holder.mTvStatue.setText(CarManageAdapter.realNameText(bean.getAuthenticationStatus()));
        holder.mTvMore.setText(bean.isBindCar() ? "车辆详情" : (bean.getAuditStatus() == 10 ? "重新绑定" : "审核中"));
    }

    public static class ViewHolder extends BaseIovViewHolder {
        TextView mTvName;
        TextView mTvVin;
        TextView mTvStatue;
        TextView mTvMore;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_car_name);
            mTvVin = itemView.findViewById(R.id.tv_car_vin);
            mTvStatue = itemView.findViewById(R.id.tv_statue);
            mTvMore = itemView.findViewById(R.id.tv_more);
        }
    }
}
