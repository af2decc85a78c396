/*
 * Lists system notification messages. Each row shows a read-state marker, an optional title, the
 * body text and the creation time. The holder finds its four views once by id. onBindView then
 * styles the row from the message's read state and fills in the texts.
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

public class SystemNotificationAdapter extends ComIovBaseAdapter<MessageListBean, SystemNotificationAdapter.SystemNotificationItemViewHolder> {
    public SystemNotificationAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_system_notification;
    }

    @Override
    protected SystemNotificationItemViewHolder getViewHolder(View itemView) {
        return new SystemNotificationItemViewHolder(itemView);
    }

    /**
     * Only readState 1 counts as read. The marker gets #33000000, which is black at 0x33 alpha,
     * while 0 or any other value gets solid red.
     */
    @Override
    protected void onBindView(SystemNotificationItemViewHolder holder, MessageListBean data, int position) {
        // 0：未读 1：已读
        holder.filterView.setBackgroundColor(data.getReadState() == 1 ? Color.parseColor("#33000000") : Color.RED);
        holder.tvTitle.setText(data.getTitle());
        // An empty or null title hides the title view so that it takes no space. The else branch
        // shows it again on reused rows.
        if (TextUtils.isEmpty(data.getTitle())){
            holder.tvTitle.setVisibility(View.GONE);
        }else {
            holder.tvTitle.setVisibility(View.VISIBLE);
        }
        // Read messages dim both the title and the body to black_60. Every other state uses full
        // black, so the text colour matches the marker.
        if(data.getReadState() == 1){
            holder.tvTitle.setTextColor(getmContext().getColor(R.color.black_60));
            holder.tvContent.setTextColor(getmContext().getColor(R.color.black_60));
        }else {
            holder.tvTitle.setTextColor(getmContext().getColor(R.color.black));
            holder.tvContent.setTextColor(getmContext().getColor(R.color.black));
        }
        holder.tvContent.setText(data.getText());
        // createTime is formatted by DateTimeUtils with the pattern yyyy-MM-dd HH:mm:ss, which
        // uses two-digit fields and a 24-hour clock.
        holder.tvTime.setText(DateTimeUtils.getDateTime(data.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
    }

    static class SystemNotificationItemViewHolder extends BaseIovViewHolder {
        ImageFilterView filterView;
        TextView tvTitle;
        TextView tvContent;
        TextView tvTime;

        public SystemNotificationItemViewHolder(View itemView) {
            super(itemView);
            filterView = itemView.findViewById(R.id.iv_item_read_status);
            tvTitle = itemView.findViewById(R.id.tv_item_title);
            tvContent = itemView.findViewById(R.id.tv_item_content);
            tvTime = itemView.findViewById(R.id.tv_item_time);
        }
    }
}
