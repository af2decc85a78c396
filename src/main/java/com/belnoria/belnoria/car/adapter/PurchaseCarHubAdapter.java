/*
 * Shows wheel-hub swatches for the car purchase and draws the one at selectPosition larger with a
 * border. setSelectPosition stores the index and asks for "refresh" payload updates of the
 * previous and new rows. The payload bind recomputes only size and border, while the full bind
 * also loads the hub image. Both binds take size and border from selectPosition alone.
 */
package com.belnoria.belnoria.car.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.buycar.ModelConfigureBean;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.uikit.widget.imageview.CircleImageView;

import java.util.List;

public class PurchaseCarHubAdapter extends ComIovBaseAdapter<ModelConfigureBean.ModelHubResponseBean, PurchaseCarHubAdapter.CarServiceViewHolder> {

    private int selectPosition = -1;
    /**
     * Moving from 1 to 3 refreshes rows 1 and 3. Setting the same value returns early, and an old
     * value of -1 (nothing selected) is not refreshed.
     */
    public void setSelectPosition(int selectPosition) {
        if(this.selectPosition==selectPosition){
            return;
        }
        if(this.selectPosition!=-1) {
            notifyItemChanged(this.selectPosition, "refresh");
        }
        this.selectPosition = selectPosition;
        notifyItemChanged(this.selectPosition, "refresh");
    }

    public PurchaseCarHubAdapter(Context context) {
        super(context);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_purchase_car_hub_item;
    }

    @Override
    protected CarServiceViewHolder getViewHolder(View parent) {
        return new CarServiceViewHolder(parent);
    }


    /**
     * Computed once per adapter, right after super(context) returns, as the dp sizes for
     * unselected (36) and selected (48) hubs.
     */
    int px36=DensityUtils.dip2px(getmContext(),36);
    int px48=DensityUtils.dip2px(getmContext(),48);
    @Override
    protected void onBindView(CarServiceViewHolder holder, ModelConfigureBean.ModelHubResponseBean itemData, int position) {
        // The image is decoded at 100x100 pixels whatever the displayed size.
        Glide.with(getmContext()).load(itemData.getHubPcImageUrl()).override(100,100).into(holder.imgColor);

        ViewGroup.LayoutParams layoutParams = holder.imgColor.getLayoutParams();
        // The selected hub gets 48dp and a round border, and the others get 36dp with background
        // resource 0. Clearing the background this way keeps a recycled row from keeping an old
        // border.
        if(position==selectPosition){
            layoutParams.height=px48;
            layoutParams.width=px48;
            holder.imgColor.setBackgroundResource(R.drawable.round_border_buy_car);
        }else {
            layoutParams.height=px36;
            layoutParams.width=px36;
            holder.imgColor.setBackgroundResource(0);
        }
        // The params object is mutated in place, so it is set back and a layout is requested to
        // apply the new size.
        holder.imgColor.setLayoutParams(layoutParams);
        holder.imgColor.requestLayout();

    }

    @Override
    protected void onBindView(CarServiceViewHolder holder, ModelConfigureBean.ModelHubResponseBean itemData, int position, List<Object> payload) {
        super.onBindView(holder, itemData, position, payload);
        ViewGroup.LayoutParams layoutParams = holder.imgColor.getLayoutParams();
        if(position==selectPosition){
            layoutParams.height=px48;
            layoutParams.width=px48;
            holder.imgColor.setBackgroundResource(R.drawable.round_border_buy_car);
        }else {
            layoutParams.height=px36;
            layoutParams.width=px36;
            holder.imgColor.setBackgroundResource(0);
        }
        holder.imgColor.setLayoutParams(layoutParams);
        holder.imgColor.requestLayout();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    protected class CarServiceViewHolder extends BaseIovViewHolder {
        CircleImageView imgColor;

        public CarServiceViewHolder(View itemView) {
            super(itemView);
            imgColor = itemView.findViewById(R.id.img_color);
        }
    }
}
