/*
 * Lists charging locations with a title, an optional distance label, an address and a fixed
 * send-action text. The constructor registers tv_share with the base adapter as a child-view
 * click, apart from a tap on the whole row.
 */
package com.belnoria.belnoria.car.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.ChargingPileBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

import java.text.DecimalFormat;

public class SearchPositionAdapter extends ComIovBaseAdapter<ChargingPileBean, SearchPositionAdapter.ViewHolder> {

    /**
     * Keeps at most one decimal place, so 2000 m formats as 2 and 1534 m as 1.5.
     */
    public DecimalFormat mDecimalFormat=new DecimalFormat("0.#");
    public SearchPositionAdapter(Context context) {
        super(context);
        addChildViewClickIds(R.id.tv_share);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_position_item;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, ChargingPileBean itemData, int position) {
        holder.mTvPositionName.setText(itemData.title);
        // Distance is in metres. A positive value below 1000 is truncated to whole metres (999.7
        // gives 999m). A value of 1000 or more is divided by 1000 and formatted (1534 gives
        // 1.5km). Zero or a negative value hides the label.
        if (itemData.distance>0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("距离");
            if (itemData.distance < 1000) {
                stringBuilder.append((int)itemData.distance).append("m");
            }else if (itemData.distance>=1000){
                stringBuilder.append(mDecimalFormat.format(itemData.distance/1000));
                stringBuilder.append("km");
            }
            holder.mTvAddress.setVisibility(View.VISIBLE);
            holder.mTvAddress.setText(stringBuilder);
        }else {
            holder.mTvAddress.setVisibility(View.GONE);
        }
        holder.mTvAddress2.setText(itemData.address);
        holder.mTvShare.setText("发送车机");
    }

    public static class ViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.tv_position_title)
        TextView mTvPositionName;
        @BindView(R2.id.tv_address)
        TextView mTvAddress;
        @BindView(R2.id.tv_address2)
        TextView mTvAddress2;
        @BindView(R2.id.tv_share)
        TextView mTvShare;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
