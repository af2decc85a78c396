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
 * 车辆管理列表：已绑定车辆（默认车辆、实名认证、评价、服务入口）和审核中/审核失败的绑定申请。
 */
public class CarManageAdapter extends BaseIovAdapter<VehicleBean, CarManageAdapter.ViewHolder> {

    public CarManageAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_car_manage;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, VehicleBean bean, int position) {
        holder.mTvName.setText(TextUtils.isEmpty(bean.getNickName()) ? bean.getModelName() : bean.getNickName());
        holder.mTvPlate.setText(TextUtils.isEmpty(bean.getLicensePlate()) ? "暂无车牌" : bean.getLicensePlate());
        holder.mTvVin.setText("VIN：" + bean.getVin());
        boolean bind = bean.isBindCar();
        boolean isDefault = TextUtils.equals(bean.getStatus(), "default");
        // 审核状态：0 已绑定，10 审核失败，其余为审核中
        holder.mTvStatue.setText(bind ? (isDefault ? "默认车辆" : "已绑定") : (bean.getAuditStatus() == 10 ? "审核失败" : "审核中"));
        holder.mTvMore.setText(bind ? "车辆详情" : (bean.getAuditStatus() == 10 ? "重新绑定" : ""));
        holder.mSbtDef.setVisibility(bind && !isDefault ? View.VISIBLE : View.GONE);
        holder.mTvStatue2.setVisibility(bind && bean.isEquippedWithTelematics() ? View.VISIBLE : View.GONE);
        holder.mTvStatue2.setText(realNameText(bean.getAuthenticationStatus()));
        holder.mSbtEvaluate.setVisibility(bind && (bean.isShowEvaluateButton() || bean.isShowSeeEvaluateButton()) ? View.VISIBLE : View.GONE);
        holder.mSbtEvaluate.setText(bean.isShowSeeEvaluateButton() ? "查看评价" : "评价");
        holder.mSbtAds.setVisibility(bind && bean.isHuaweiCloudVehicle() ? View.VISIBLE : View.GONE);
    }

    static String realNameText(String status) {
        if (TextUtils.equals(status, "SUCCEED")) return "已实名";
        if (TextUtils.equals(status, "INREVIEW")) return "实名审核中";
        return "去实名认证";
    }

    public static class ViewHolder extends BaseIovViewHolder {
        TextView mTvName;
        TextView mTvPlate;
        TextView mTvVin;
        TextView mTvStatue;
        TextView mTvStatue2;
        TextView mTvMore;
        View mSbtDef;
        TextView mSbtEvaluate;
        View mSbtAds;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_car_name);
            mTvPlate = itemView.findViewById(R.id.tv_car_plate);
            mTvVin = itemView.findViewById(R.id.tv_car_vin);
            mTvStatue = itemView.findViewById(R.id.tv_statue);
            mTvStatue2 = itemView.findViewById(R.id.tv_statue2);
            mTvMore = itemView.findViewById(R.id.tv_more);
            mSbtDef = itemView.findViewById(R.id.sbt_setting_def);
            mSbtEvaluate = itemView.findViewById(R.id.sbt_setting_evaluate);
            mSbtAds = itemView.findViewById(R.id.sbt_setting_ads);
        }
    }
}
