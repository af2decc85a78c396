/*
 * Binds order notification messages into list rows, one row per MessageListBean. The base adapter
 * inflates item_order_notification, getViewHolder looks up the four child views once per row, and
 * onBindView fills them for each position. The read state drives both the overlay color and the
 * text color. Because a row view can be reused for another message, every branch sets its property
 * both ways.
 */
package com.belnoria.belnoria.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.MessageListBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.DateTimeUtils;

/**
 * 订单消息中心 适配器
 */
public class OrderNotificationAdapter extends ComIovBaseAdapter<MessageListBean, OrderNotificationAdapter.OrderNotificationItemViewHolder> {

    public OrderNotificationAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_order_notification;
    }

    @Override
    protected OrderNotificationItemViewHolder getViewHolder(View itemView) {
        return new OrderNotificationItemViewHolder(itemView);
    }

    @Override
    protected void onBindView(OrderNotificationItemViewHolder holder, MessageListBean itemData, int position) {
        // A read state of exactly 1 counts as read and gets a semi-transparent black overlay. Any
        // other value, including 0 or unexpected codes, shows red.
        holder.filterView.setBackgroundColor(itemData.getReadState() == 1 ? Color.parseColor("#33000000") : Color.RED);//设置覆盖颜色
        holder.tvTitle.setText(itemData.getTitle());
        holder.tvContent.setText(itemData.getText());

        // A null or empty title is hidden so the content moves up. The else branch restores
        // visibility for a row that hid it for an earlier message.
        if (TextUtils.isEmpty(itemData.getTitle())) {
            holder.tvTitle.setVisibility(View.GONE);
        } else {
            holder.tvTitle.setVisibility(View.VISIBLE);
        }

        if (itemData.getReadState() == 1) {//这里再改个颜色
            holder.tvTitle.setTextColor(getmContext().getColor(R.color.black_60));
            holder.tvContent.setTextColor(getmContext().getColor(R.color.black_60));
        } else {
            holder.tvTitle.setTextColor(getmContext().getColor(R.color.black));
            holder.tvContent.setTextColor(getmContext().getColor(R.color.black));
        }

        // A create time of 0 means there is no timestamp and the view is hidden. Any other value
        // is formatted to year-month-day hours:minutes:seconds.
        if (itemData.getCreateTime() == 0) {
            holder.tvTime.setVisibility(View.GONE);
        } else {
            holder.tvTime.setText(DateTimeUtils.getDateTime(itemData.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            holder.tvTime.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Caches the four row views found by id, so binding does no lookups.
     */
    static class OrderNotificationItemViewHolder extends BaseIovViewHolder {

        ImageFilterView filterView;
        TextView tvTitle;
        TextView tvContent;
        TextView tvTime;

        public OrderNotificationItemViewHolder(View itemView) {
            super(itemView);
            filterView = itemView.findViewById(R.id.iv_item_read_status);
            tvTitle = itemView.findViewById(R.id.tv_item_title);
            tvContent = itemView.findViewById(R.id.tv_item_content);
            tvTime = itemView.findViewById(R.id.tv_item_time);
        }
    }
}
