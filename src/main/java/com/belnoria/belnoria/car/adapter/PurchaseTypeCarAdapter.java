/*
 * Shows a list of purchasable car models as cards, with at most one card highlighted as selected.
 * A full bind fills the card's title, display name, price (or a fixed placeholder when the price
 * is hidden) and up to three selling-point rows picked from the item's selling-point list by
 * level. The selection lives in selectPosition. setSelectPosition notifies the old and new rows
 * with a "refresh" payload, and the payload overload of onBindView repaints only the highlight for
 * those rows.
 */
package com.belnoria.belnoria.car.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.utils.CalculateUtils;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.PurchaseTypeCarBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.ResourcesUtils;

import java.util.List;

public class PurchaseTypeCarAdapter extends ComIovBaseAdapter<PurchaseTypeCarBean, PurchaseTypeCarAdapter.PurchaseTypeCarViewHolder> {

    /**
     * Index of the highlighted row, or -1 before any selection; read back through
     * getSelectPosition.
     */
    private int selectPosition = -1;

    public void setSelectPosition(int selectPosition) {
        // Repaint the previously selected row first so its highlight is removed; this is skipped
        // while nothing is selected, since -1 is not a row. For example, moving from 2 to 5
        // notifies row 2, then row 5.
        if (this.selectPosition != -1) {
            notifyItemChanged(this.selectPosition, "refresh");
        }
        this.selectPosition = selectPosition;
        notifyItemChanged(selectPosition, "refresh");
    }

    public PurchaseTypeCarAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_purchase_type_car_item;
    }

    @Override
    protected PurchaseTypeCarViewHolder getViewHolder(View view) {
        return new PurchaseTypeCarViewHolder(view);
    }

    @Override
    protected void onBindView(PurchaseTypeCarViewHolder holder, PurchaseTypeCarBean itemData, int position) {
        // The selected card gets the drawable background and shows mGroupNormal; every other card
        // gets a translucent colour and hides that group, so a recycled view never keeps an old
        // highlight.
        if (position == selectPosition) {
            holder.mLlContent.setBackgroundResource(R.drawable.ic_buy_car_purchase_type_car_bg_yes_00);
            holder.mGroupNormal.setVisibility(View.VISIBLE);
        } else {
            holder.mLlContent.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_66EEEEEE));
            holder.mGroupNormal.setVisibility(View.GONE);
        }
        // Null or empty names become an empty string, so a recycled row does not keep the previous
        // item's text.
        holder.mTvServiceName.setText(TextUtils.isEmpty(itemData.getModelName()) ? "" : itemData.getModelName());
        holder.tv_content.setText(TextUtils.isEmpty(itemData.getModelShowName()) ? "" : itemData.getModelShowName());
        // When isShowPrice is false, a fixed placeholder text is shown instead of a formatted
        // amount.
        if (itemData.isShowPrice()) {
            holder.tv_money.setText("¥" + CalculateUtils.strToQFStr(itemData.getModelPrice()));
        } else {
            holder.tv_money.setText("价格待揭晓");
        }
        // All six selling-point texts are cleared before filling, because a recycled view would
        // otherwise show the previous item's values for any level this item lacks.
        holder.mTvCarMileage.setText("");
        holder.mTvCarMileageContent.setText("");
        holder.mTvCarPower.setText("");
        holder.mTvCarPowerContent.setText("");
        holder.mTvCarBatteryPower.setText("");
        holder.mTvCarBatteryPowerContent.setText("");
        if (itemData.getCarMainSellingPointJsonArray() != null && !itemData.getCarMainSellingPointJsonArray().isEmpty()) {
            // Level 1 fills the mileage row, 2 the power row and 3 the battery row, each with the
            // detail as main text and the name as caption. Other levels are ignored, and a later
            // entry with the same level overwrites an earlier one.
            for (PurchaseTypeCarBean.CarSimpleInfo carSimpleInfo : itemData.getCarMainSellingPointJsonArray()) {
                if (carSimpleInfo.getLevel() == 1) {
                    holder.mTvCarMileage.setText(carSimpleInfo.getSellingPointDetail());
                    holder.mTvCarMileageContent.setText(carSimpleInfo.getSellingPointName());
                } else if (carSimpleInfo.getLevel() == 2) {
                    holder.mTvCarPower.setText(carSimpleInfo.getSellingPointDetail());
                    holder.mTvCarPowerContent.setText(carSimpleInfo.getSellingPointName());
                } else if (carSimpleInfo.getLevel() == 3) {
                    holder.mTvCarBatteryPower.setText(carSimpleInfo.getSellingPointDetail());
                    holder.mTvCarBatteryPowerContent.setText(carSimpleInfo.getSellingPointName());
                }
            }
        }

    }

    @Override
    protected void onBindView(PurchaseTypeCarViewHolder holder, PurchaseTypeCarBean itemData, int position, List<Object> payloads) {
        // Reached for partial updates such as the "refresh" payload from setSelectPosition; after
        // the base handling, this method itself reapplies only the highlight.
        super.onBindView(holder, itemData, position, payloads);
        if (position == selectPosition) {
            holder.mLlContent.setBackgroundResource(R.drawable.ic_buy_car_purchase_type_car_bg_yes_00);
            holder.mGroupNormal.setVisibility(View.VISIBLE);
        } else {
            holder.mLlContent.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_66EEEEEE));
            holder.mGroupNormal.setVisibility(View.GONE);
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Looks up all card views once per holder, so each bind only sets their content.
     */
    protected static class PurchaseTypeCarViewHolder extends BaseIovViewHolder {

        TextView mTvServiceName, tv_money,tv_content;
        ConstraintLayout mLlContent, mClMileage, mClPowerInfo, mClBatteryPowerInfo;
        TextView mTvCarMileage, mTvCarPower, mTvCarBatteryPower, mTvCarMileageContent, mTvCarPowerContent, mTvCarBatteryPowerContent;
        Group mGroupNormal;

        public PurchaseTypeCarViewHolder(View itemView) {
            super(itemView);
            mTvServiceName = itemView.findViewById(R.id.iv_purchase_title);
            mLlContent = itemView.findViewById(R.id.ll_content);
            tv_content=itemView.findViewById(R.id.tv_content);
            mClMileage = itemView.findViewById(R.id.cl_mileage);
            mClPowerInfo = itemView.findViewById(R.id.cl_power_info);
            mClBatteryPowerInfo = itemView.findViewById(R.id.cl_battery_power_info);
            mTvCarMileage = itemView.findViewById(R.id.tv_car_mileage);
            mTvCarPower = itemView.findViewById(R.id.tv_car_power);
            mTvCarBatteryPower = itemView.findViewById(R.id.tv_car_battery_power);
            mTvCarMileageContent = itemView.findViewById(R.id.tv_car_mileage_content);
            mTvCarPowerContent = itemView.findViewById(R.id.tv_car_power_content);
            mTvCarBatteryPowerContent = itemView.findViewById(R.id.tv_car_battery_power_content);
            tv_money = itemView.findViewById(R.id.tv_money);
            mGroupNormal = itemView.findViewById(R.id.group_normal);
        }
    }
}
