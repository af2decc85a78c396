/*
 * Shows one row per message category: an icon and title looked up in MessageEnum by the item's
 * type, then the latest text, a relative time and an unread badge. updateListMessage copies fresh
 * text, time and count into the existing item of the same type, and onBindView later turns those
 * fields into views. Rows whose type MessageEnum cannot resolve are left unbound. Holders are
 * marked non-recyclable, so each row keeps its own views.
 */
package com.belnoria.belnoria.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.MyMessageBean;
import com.belnoria.belnoria.mine.constant.MessageEnum;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.TimeAgoUtils;

public class MyMessageAdapter extends ComIovBaseAdapter<MyMessageBean, MyMessageAdapter.MineMessageViewHolder> {


    public MyMessageAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_mine_message;
    }

    @Override
    protected MineMessageViewHolder getViewHolder(View itemView) {
        return new MineMessageViewHolder(itemView);
    }

    /**
     * Updates in place only the first item whose type matches the incoming bean. If no item
     * matches, nothing changes and the bean is not added. This method only changes data and does
     * not itself cause rows to be bound again.
     */
    public void updateListMessage(MyMessageBean messageBean) {
        for (int i = 0; i < this.getData().size(); i++) {
            MyMessageBean momentsBean = this.getData().get(i);
            if (momentsBean.getType() == messageBean.getType()) {
                momentsBean.setText(messageBean.getText());
                momentsBean.setCreateTime(messageBean.getCreateTime());
                momentsBean.setCount(messageBean.getCount());
                break;
            }
        }
    }

    @Override
    protected void onBindView(MineMessageViewHolder holder, MyMessageBean data, int pos) {
        if (null != data) {
            MessageEnum messageEnum = MessageEnum.getMessageEnum(data.getType());
            if (messageEnum == null) {
                return;
            }
            holder.mTvMessageType.setText(messageEnum.getTitle());
            holder.mTvMessageContent.setText(TextUtils.isEmpty(data.getText()) ? "" : data.getText());
            // A create time of 0 means there is no time to show, so the time view is not set and
            // keeps whatever text it already had.
            if (data.getCreateTime() != 0) {
                holder.mTvMessageTime.setText(TimeAgoUtils.formatDisplayTime(data.getCreateTime()));
            }
            holder.mIvIcon.setImageResource(messageEnum.getIconId());
            // Badge rule: a count of 0 hides the badge. A count from 1 to 99 shows the number, so
            // 7 shows "7". A count above 99 is capped, so 150 shows "99+".
            if (data.getCount() != 0) {
                if (data.getCount() > 99) {
                    holder.tvMessageNumber.setText("99+");
                } else {
                    holder.tvMessageNumber.setText(data.getCount() + "");
                }
                holder.tvMessageNumber.setVisibility(View.VISIBLE);
            } else {
                holder.tvMessageNumber.setVisibility(View.GONE);
            }
        }
    }

    protected static class MineMessageViewHolder extends BaseIovViewHolder {
        ImageView mIvIcon;
        TextView mTvMessageType;
        TextView mTvMessageContent;
        TextView mTvMessageTime;
        TextView tvMessageNumber;

        public MineMessageViewHolder(View itemView) {
            super(itemView);
            setIsRecyclable(false);
            mTvMessageType = itemView.findViewById(R.id.tv_mine_message_type);
            mTvMessageContent = itemView.findViewById(R.id.tv_mine_message_content);
            mTvMessageTime = itemView.findViewById(R.id.tv_mine_message_time);
            mIvIcon = itemView.findViewById(R.id.iv_mine_message);
            tvMessageNumber = itemView.findViewById(R.id.tv_message_number);
        }
    }
}
