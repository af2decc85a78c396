package com.belnoria.belnoria.car.adapter.setting;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.car.bean.HistoryRemoteControlBean;
import com.belnoria.car.R;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.DateTimeUtils;

/**
 * 历史远控记录：指令名、发送时间、结果（失败时显示原因）。
 */
public class HistoricalRemoteControlAdapter extends ComIovBaseAdapter<HistoryRemoteControlBean, HistoricalRemoteControlAdapter.HistoryViewHolder> {

    public HistoricalRemoteControlAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_historical_remote_control;
    }

    @Override
    protected HistoryViewHolder getViewHolder(View view) {
        return new HistoryViewHolder(view);
    }

    @Override
    protected void onBindView(HistoryViewHolder holder, HistoryRemoteControlBean itemData, int position) {
        holder.tvName.setText(itemData.getCmdName());
        String sendTime = itemData.getSendTime();
        holder.tvTime.setText(TextUtils.isEmpty(sendTime) || !TextUtils.isDigitsOnly(sendTime) ? sendTime
                : DateTimeUtils.getDateTime(Long.parseLong(sendTime), "yyyy-MM-dd HH:mm:ss"));
        if ("CMD_SUCCEED".equals(itemData.getStatus())) {
            holder.tvStatus.setText("成功");
            holder.tvStatus.setSelected(true);
        } else if ("CMD_FAILED".equals(itemData.getStatus())) {
            holder.tvStatus.setText(TextUtils.isEmpty(itemData.getFailedReason()) ? "失败" : "失败：" + itemData.getFailedReason());
            holder.tvStatus.setSelected(false);
        } else {
            holder.tvStatus.setText("执行中");
            holder.tvStatus.setSelected(false);
        }
    }

    @Override
    protected String getDefaultEmptyText() {
        return "暂无远控记录";
    }

    public static class HistoryViewHolder extends BaseIovViewHolder {
        TextView tvName;
        TextView tvTime;
        TextView tvStatus;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_history_cmd_name);
            tvTime = itemView.findViewById(R.id.tv_history_send_time);
            tvStatus = itemView.findViewById(R.id.tv_history_status);
        }
    }
}
