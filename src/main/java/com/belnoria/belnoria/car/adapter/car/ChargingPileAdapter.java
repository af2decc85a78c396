/*
 * Lists charging piles, each with a name, an address and a distance label. onBindView formats the
 * distance taken from the bean, and the holder's fields are filled by
 * ChargingPileAdapter$ViewHolder_ViewBinding.
 */
package com.belnoria.belnoria.car.adapter.car;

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

public class ChargingPileAdapter extends ComIovBaseAdapter<ChargingPileBean, ChargingPileAdapter.ViewHolder> {

    /**
     * The pattern "0.#" keeps at most one decimal place and drops a trailing zero, so 2.0 prints
     * as "2".
     */
    public DecimalFormat mDecimalFormat = new DecimalFormat("0.#");

    public ChargingPileAdapter(Context mContext) {
        super(mContext);
        // Registers ll_share as a child click target, so taps on it can reach an item-child click
        // listener set through the base adapter, as BuyCarQyAdapter does for tv_change.
        addChildViewClickIds(R.id.ll_share);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_charging_pile;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, ChargingPileBean itemData, int position) {
        holder.mIvName.setText(itemData.title);
        holder.mIvAddress.setText(itemData.address);
        // A zero or negative distance hides the label. Below 1000 the distance shows as whole
        // metres, so 850 gives "距你850m"; from 1000 up it is divided by 1000 and shown in km, so
        // 2000 gives "距你2km".
        if (itemData.distance > 0) {
            StringBuilder builder = new StringBuilder();
            builder.append("距你");
            if (itemData.distance < 1000) {
                builder.append((int)itemData.distance);
                builder.append("m");
            } else if (itemData.distance >= 1000) {
                builder.append(mDecimalFormat.format(itemData.distance / 1000));
                builder.append("km");
            }
            holder.mIvDistance.setText(builder);
            holder.mIvDistance.setVisibility(View.VISIBLE);
        } else {
            holder.mIvDistance.setVisibility(View.GONE);
        }
    }

    public static class ViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.tv_name)
        TextView mIvName;
        @BindView(R2.id.tv_distance)
        TextView mIvDistance;
        @BindView(R2.id.tv_address)
        TextView mIvAddress;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
