/*
 * Shows exterior color swatches for the car purchase and draws the one at selectPosition larger
 * with a border. setSelectPosition records the new index and asks for payload refreshes of the old
 * and new rows. The payload bind then only resizes and re-borders the swatch, while the full bind
 * also loads its image. Both sizes are pixel values computed from 36dp and 48dp.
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

public class PurchaseCarColorAdapter extends ComIovBaseAdapter<ModelConfigureBean.OuterDecorateResponsesBean, PurchaseCarColorAdapter.CarServiceViewHolder> {

    /**
     * -1 means no swatch is selected, which is the starting state.
     */
    private int selectPosition = -1;
    /**
     * Changing from 2 to 5 refreshes rows 2 and 5 with the "refresh" payload. Setting the same
     * index again does nothing, and the old row is skipped when it was -1.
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

    public PurchaseCarColorAdapter(Context context) {
        super(context);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_purchase_car_color_item;
    }

    @Override
    protected CarServiceViewHolder getViewHolder(View parent) {
        return new CarServiceViewHolder(parent);
    }

    /**
     * Field initializers run right after super(context) returns, so these pixel sizes are computed
     * once per adapter.
     */
    int px36=DensityUtils.dip2px(getmContext(),36);
    int px48=DensityUtils.dip2px(getmContext(),48);
    @Override
    protected void onBindView(CarServiceViewHolder holder, ModelConfigureBean.OuterDecorateResponsesBean itemData, int position, List<Object> payload) {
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
        // The layout params are changed in place, so they are set back and a layout is requested
        // to make the new size apply to a reused view.
        holder.imgColor.setLayoutParams(layoutParams);
        holder.imgColor.requestLayout();
    }

    @Override
    protected void onBindView(CarServiceViewHolder holder, ModelConfigureBean.OuterDecorateResponsesBean itemData, int position) {
        // Glide decodes the image at 100x100 pixels whatever the 36dp or 48dp display size.
        Glide.with(getmContext()).load(itemData.getOuterPcImageUrl()).override(100,100).into(holder.imgColor);

        ViewGroup.LayoutParams layoutParams = holder.imgColor.getLayoutParams();
        if(position==selectPosition){
            layoutParams.height=px48;
            layoutParams.width=px48;
        }else {
            layoutParams.height=px36;
            layoutParams.width=px36;
        }
        holder.imgColor.setLayoutParams(layoutParams);
        holder.imgColor.requestLayout();

        // In a full bind the size follows selectPosition, but the border follows the item's
        // isSelect flag; the payload bind uses selectPosition for both.
        if(itemData.isSelect) {
            holder.imgColor.setBackgroundResource(R.drawable.round_border_buy_car);
        }else {
            holder.imgColor.setBackgroundResource(0);
        }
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
