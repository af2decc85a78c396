package com.belnoria.belnoria.car.adapter.setting;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.car.bean.AuthUserItemBean;
import com.belnoria.car.R;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * 授权用户详情：一行一项，右侧为有效期（time）或是否已授权（has）。
 */
public class AuthUserDetailsAdapter extends ComIovBaseAdapter<AuthUserItemBean, AuthUserDetailsAdapter.DetailsViewHolder> {

    public AuthUserDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_auth_user_details;
    }

    @Override
    protected DetailsViewHolder getViewHolder(View view) {
        return new DetailsViewHolder(view);
    }

    @Override
    protected void onBindView(DetailsViewHolder holder, AuthUserItemBean itemData, int position) {
        holder.tvName.setText(itemData.getName());
        if (itemData.getHas() == null) {
            holder.tvValue.setText(itemData.getTime());
            holder.tvValue.setSelected(false);
        } else {
            holder.tvValue.setText(itemData.getHas() ? "已授权" : "未授权");
            holder.tvValue.setSelected(itemData.getHas());
        }
    }

    public static class DetailsViewHolder extends BaseIovViewHolder {
        TextView tvName;
        TextView tvValue;

        public DetailsViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_auth_details_name);
            tvValue = itemView.findViewById(R.id.tv_auth_details_value);
        }
    }
}
