/*
 * Lists ThreeListBean applications with their review state and vehicle details. onBindView
 * switches on the status string to choose the state label, its color, and whether the ll_three
 * block shows. It then writes the application time, car type, plate number and frame number, each
 * with a fixed label prefix. The holder resolves all its views by id once, when it is created.
 */
package com.belnoria.belnoria.serve.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.entity.ThreeListBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class ThreePackageAdapter extends ComIovBaseAdapter<ThreeListBean, ThreePackageAdapter.ServiceOwnerViewHolder> {
    public ThreePackageAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_three_package;
    }

    @Override
    protected ServiceOwnerViewHolder getViewHolder(View view) {
        return new ServiceOwnerViewHolder(view);
    }

    @Override
    protected void onBindView(ServiceOwnerViewHolder holder, ThreeListBean item, int position) {
        // 0、审核失败 1、审核通过 2、待审核
        switch (item.getStatus()){
            case "1":
                holder.tv_state.setTextColor(ResourcesUtils.getColor(R.color.clr_33000000));
                holder.ll_three.setVisibility(View.VISIBLE);
                holder.tv_state.setText("已审核");
                break;
            case "0":
                holder.tv_state.setText("审核不通过");
                holder.tv_state.setTextColor(ResourcesUtils.getColor(R.color.clr_FF594D));
                holder.ll_three.setVisibility(View.GONE);
                break;
            case "2":
                holder.tv_state.setTextColor(ResourcesUtils.getColor(R.color.clr_FF8C22));
                holder.ll_three.setVisibility(View.GONE);
                holder.tv_state.setText("待审核");
                break;
        }
        // These four lines run for every status, including values the switch did not match.
        holder.tv_time.setText("申请时间："+item.getCreateTime());
        holder.tv_car_name.setText("车型："+item.getCarType());
        holder.tv_car_no.setText("车牌号："+item.getCarNum());
        holder.tv_car_cjh.setText("车架号："+item.getVin());
    }

    protected static class ServiceOwnerViewHolder extends BaseIovViewHolder {
        TextView tv_state;
        LinearLayout ll_three;
        TextView tv_time;
        TextView tv_car_name;
        TextView tv_car_no;
        TextView tv_car_cjh;
        TextView tv_see;
        TextView tv_xz;

        public ServiceOwnerViewHolder(View itemView) {
            super(itemView);
            // The layout must contain each of these ids.
            ll_three = itemView.findViewById(R.id.ll_three);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_car_name = itemView.findViewById(R.id.tv_car_name);
            tv_car_no = itemView.findViewById(R.id.tv_car_no);
            tv_car_cjh = itemView.findViewById(R.id.tv_car_cjh);
            tv_see = itemView.findViewById(R.id.tv_see);
            tv_xz = itemView.findViewById(R.id.tv_xz);
        }
    }

}
