/*
 * Adapter for AllowanceBean rows in the electricity allowance list. For each row it shows the
 * creation time, a coloured amount and a status label. The amount source and colour depend on
 * whether the status equals AllowanceStateEnum.已到账.
 */
package com.belnoria.belnoria.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.bean.AllowanceBean;
import com.belnoria.belnoria.mine.constant.AllowanceStateEnum;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class AllowanceAdapter extends ComIovBaseAdapter<AllowanceBean, AllowanceAdapter.ViewHolder> {
    public AllowanceAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_electrcity_allowance;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, AllowanceBean bean, int position) {
        // %1s is a string with minimum width 1, so the date text from getDateByMillis appears as
        // is after the prefix.
        holder.tvTime.setText(String.format("申请时间：%1s",DateTimeUtils.getDateByMillis(bean.getCreateTime())));
        // Status codes are compared through getType(), so the enum order does not matter. Only an
        // exact match with 已到账 takes this branch.
        if (bean.getStatus() == AllowanceStateEnum.已到账.getType()){
            holder.tvCount.setTextColor(ResourcesUtils.getColor(R.color.clr_ffFF6F6F));
            // A credited row shows getLastAmount() formatted with %s, so the value prints as
            // given, with no fixed decimals.
            holder.tvCount.setText(String.format("+%s",bean.getLastAmount()));
        } else {
            holder.tvCount.setTextColor(ResourcesUtils.getColor(R.color.clr_979797));
            // Any other status shows getElectricitySubsidyAmount() with two decimals, for example
            // 12.5 becomes "+12.50". Both branches prefix "+".
            holder.tvCount.setText(String.format("+%.2f",bean.getElectricitySubsidyAmount()));
        }
        // The label comes from AllowanceStateEnum.getValue for the raw status code, so the same
        // code drives both the colour and the text.
        holder.tvStatus.setText(AllowanceStateEnum.getValue(bean.getStatus()));

    }

    protected static class ViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.tv_title)
        TextView tvTitle;
        @BindView(R2.id.tv_time)
        TextView tvTime;
        @BindView(R2.id.tv_count)
        TextView tvCount;
        @BindView(R2.id.tv_status)
        TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
