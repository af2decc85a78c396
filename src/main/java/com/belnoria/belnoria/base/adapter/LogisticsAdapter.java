/*
 * Shows logistics status entries as a vertical timeline. Each row has a point image, a line above
 * and below it, an address text and a time text. getLayoutId supplies view_item_logistics and
 * getViewHolder wraps the inflated row for BaseIovAdapter. onBindView styles the row by its
 * position and then fills in the entity's time and context text. Position 0 is drawn as the
 * highlighted entry.
 */
package com.belnoria.belnoria.base.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.R2;
import com.belnoria.belnoria.base.entity.LogisticsStatusEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class LogisticsAdapter extends BaseIovAdapter<LogisticsStatusEntity, LogisticsAdapter.LogisticsViewHolder> {

    public LogisticsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_logistics;
    }

    @Override
    protected LogisticsViewHolder getViewHolder(View view) {
        return new LogisticsViewHolder(view);
    }

    @Override
    protected void onBindView(LogisticsViewHolder holder, LogisticsStatusEntity data, int position) {
        // Only the first row gets an enabled point and R.color.text for both texts; every later
        // row has a disabled point and uses R.color.text_.
        holder.mVPoint.setEnabled(position == 0);
        holder.mTvAddress.setTextColor(ResourcesUtils.getColor(position == 0 ? R.color.text : R.color.text_));
        holder.mTvTime.setTextColor(ResourcesUtils.getColor(position == 0 ? R.color.text : R.color.text_));
        // Hiding the top line on the first row and the bottom line on the last makes the line
        // begin and end at a point. With a single item both are hidden, since position 0 equals
        // both 0 and getItemCount() - 1 = 0.
        holder.mVLineTop.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.mVLineBottom.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

        holder.mTvTime.setText(data.getTimeStr());
        holder.mTvAddress.setText(data.getContext());
    }

    public static class LogisticsViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.v_line_top)
        View mVLineTop;
        @BindView(R2.id.v_line_bottom)
        View mVLineBottom;
        @BindView(R2.id.v_point)
        ImageView mVPoint;
        @BindView(R2.id.tv_address)
        TextView mTvAddress;
        @BindView(R2.id.tv_time)
        TextView mTvTime;

        public LogisticsViewHolder(View view) {
            super(view);
        }
    }
}
