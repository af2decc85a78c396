/*
 * Shows interior trim swatches for the car purchase and draws the one at selectPosition larger
 * with a border. setSelectPosition stores the index and asks for "refresh" payload updates of the
 * previous and new rows. The payload bind only resizes and re-borders, while the full bind also
 * loads the trim image. Both binds take size and border from selectPosition alone.
 */
package com.belnoria.belnoria.car.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.buycar.ModelConfigureBean;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.DensityUtils;

import java.util.List;

public class PurchaseCarTrimAdapter extends ComIovBaseAdapter<ModelConfigureBean.InnerDecorateResponsesBean, PurchaseCarTrimAdapter.CarServiceViewHolder> {

    private int selectPosition = -1;
    /**
     * Going from 0 to 4 refreshes rows 0 and 4. An unchanged value returns early, and an old value
     * of -1 (nothing selected) is not refreshed.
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

    public PurchaseCarTrimAdapter(Context context) {
        super(context);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_purchase_car_trim_item;
    }

    @Override
    protected CarServiceViewHolder getViewHolder(View parent) {
        return new CarServiceViewHolder(parent);
    }

    /**
     * Field initializers run right after super(context), so both dp-to-pixel sizes are computed
     * once per adapter.
     */
    int px36=DensityUtils.dip2px(getmContext(),36);
    int px48=DensityUtils.dip2px(getmContext(),48);
    @Override
    protected void onBindView(CarServiceViewHolder holder, ModelConfigureBean.InnerDecorateResponsesBean itemData, int position) {
       // The image is decoded at 100x100 pixels, independent of the 36dp or 48dp view size.
       Glide.with(getmContext()).load(itemData.getInnerPcImageUrl()).override(100,100).into(holder.imgColor);
        ViewGroup.LayoutParams layoutParams = holder.imgColor.getLayoutParams();
        // The selected trim gets 48dp and a round border, and the others get 36dp with background
        // resource 0. Clearing the background this way keeps a reused view from carrying an old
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
        // The params are changed in place, so they are set back and a layout is requested to apply
        // the size.
        holder.imgColor.setLayoutParams(layoutParams);
        holder.imgColor.requestLayout();
    }

    @Override
    protected void onBindView(CarServiceViewHolder holder, ModelConfigureBean.InnerDecorateResponsesBean itemData, int position, List<Object> payload) {
        // This runs after the base class's payload handling and updates only size and border,
        // without reloading the image.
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
        /**
         * A plain ImageView, where the color and hub swatches use CircleImageView.
         */
        ImageView imgColor;


        public CarServiceViewHolder(View itemView) {
            super(itemView);
            imgColor = itemView.findViewById(R.id.img_color);
        }
    }
}
