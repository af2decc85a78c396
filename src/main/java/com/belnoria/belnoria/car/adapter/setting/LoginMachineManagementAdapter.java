package com.belnoria.belnoria.car.adapter.setting;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.car.bean.LoginMachineBean;
import com.belnoria.car.R;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.DateTimeUtils;

/**
 * 车机登录记录：登录/登出、账号、时间。
 */
public class LoginMachineManagementAdapter extends ComIovBaseAdapter<LoginMachineBean, LoginMachineManagementAdapter.LoginViewHolder> {

    public LoginMachineManagementAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_login_machine_management;
    }

    @Override
    protected LoginViewHolder getViewHolder(View view) {
        return new LoginViewHolder(view);
    }

    @Override
    protected void onBindView(LoginViewHolder holder, LoginMachineBean itemData, int position) {
        // Any action other than "LOGIN" is shown as a logout.
        holder.tvStatus.setText("LOGIN".equals(itemData.getAction()) ? "登录" : "登出");
        holder.tvAccount.setText(itemData.getUsername());
        holder.tvTime.setText(DateTimeUtils.getDateTime(itemData.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    protected String getDefaultEmptyText() {
        return "暂无登录记录";
    }

    public static class LoginViewHolder extends BaseIovViewHolder {
        TextView tvStatus;
        TextView tvAccount;
        TextView tvTime;

        public LoginViewHolder(View itemView) {
            super(itemView);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvAccount = itemView.findViewById(R.id.tv_account);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
