package com.belnoria.belnoria.car.adapter.setting;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.car.bean.CarAuthItemBean;
import com.belnoria.car.R;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * 车辆授权的可选项（远控功能、蓝牙功能、扩展功能、授权时长），每项显示名称与勾选状态。
 */
public class CarAuthItemAdapter<T extends CarAuthItemBean> extends ComIovBaseAdapter<T, CarAuthItemAdapter.AuthItemViewHolder> {

    public CarAuthItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_car_auth;
    }

    @Override
    protected AuthItemViewHolder getViewHolder(View view) {
        return new AuthItemViewHolder(view);
    }

    @Override
    protected void onBindView(AuthItemViewHolder holder, T itemData, int position) {
        holder.tvName.setText(itemData.getName());
        holder.itemView.setSelected(itemData.isSelect());
        holder.ivCheck.setSelected(itemData.isSelect());
    }

    /**
     * 是否全部选中（无数据时为否）。
     */
    public boolean isAllSelected() {
        if (getData() == null || getData().isEmpty()) {
            return false;
        }
        for (T item : getData()) {
            if (!item.isSelect()) {
                return false;
            }
        }
        return true;
    }

    public static class AuthItemViewHolder extends BaseIovViewHolder {
        TextView tvName;
        ImageView ivCheck;

        public AuthItemViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_auth_item_name);
            ivCheck = itemView.findViewById(R.id.iv_auth_item_check);
        }
    }
}
