/*
 * Adapter for the coin detail list. The base BaseIovAdapter asks it for the layout and holder, and
 * onBindView fills each row with the event name, formatted time and a signed, coloured amount.
 */
package com.belnoria.belnoria.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.CoinsDetailBean;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class CoinsListAdapter extends BaseIovAdapter<CoinsDetailBean, CoinsListAdapter.ViewHolder> {

    public CoinsListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_coins_detail;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, CoinsDetailBean data, int position) {
        holder.tvTitle.setText(data.getEventName());
        // The event time is rendered with the fixed pattern yyyy/MM/dd HH:mm:ss by
        // DateTimeUtils.getDateTime.
        holder.tvTime.setText(DateTimeUtils.getDateTime(data.getEventDateTime(), "yyyy/MM/dd HH:mm:ss"));
        // Only values above zero count as a gain. For example, 5 gives "+5" in black and -3 gives
        // "-3" in clr_FF594D. Zero takes the else branch and shows "-0".
        if (data.getNumber() > 0) {
            // Math.abs strips the number's own sign, so only the prefix written here appears.
            holder.tvNum.setText("+" + Math.abs(data.getNumber()));
            holder.tvNum.setTextColor(ResourcesUtils.getColor(R.color.black));
        } else {
            holder.tvNum.setText("-" + Math.abs(data.getNumber()));
            holder.tvNum.setTextColor(ResourcesUtils.getColor(R.color.clr_FF594D));
        }
    }

    public static class ViewHolder extends BaseIovViewHolder {

        /**
         * The three views are found by id in the constructor, once per holder.
         */
        TextView tvTitle, tvTime, tvNum;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_item_coin_title);
            tvTime = itemView.findViewById(R.id.tv_item_coin_time);
            tvNum = itemView.findViewById(R.id.tv_item_coin_num);
        }
    }
}
