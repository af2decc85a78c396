/*
 * Shows one row per inspection item, with the item's name and either a pass mark or an error
 * marker, chosen by isRight(). The holder's views are looked up directly by id in the
 * InspectionViewHolder constructor.
 */
package com.belnoria.belnoria.car.adapter.car;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.InspectionInfoBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class InspectionAdapter extends ComIovBaseAdapter<InspectionInfoBean, InspectionAdapter.InspectionViewHolder> {

    public InspectionAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_car_inspection_item;
    }

    @Override
    protected InspectionViewHolder getViewHolder(View view) {
        return new InspectionViewHolder(view);
    }

    @Override
    protected void onBindView(InspectionViewHolder holder, InspectionInfoBean itemData, int position) {
        // A null or empty name is shown as an empty string.
        holder.mTvInspectionItem.setText(TextUtils.isEmpty(itemData.getInspectionName())
                ? ""
                : itemData.getInspectionName());
        // These two visibilities are always opposite, so each row shows exactly one of the pass
        // view and the error view.
        holder.mViewRight.setVisibility(itemData.isRight() ? View.VISIBLE : View.GONE);
        holder.mViewError.setVisibility(itemData.isRight() ? View.GONE : View.VISIBLE);
    }

    protected static class InspectionViewHolder extends BaseIovViewHolder {

        TextView mTvInspectionItem;
        View mViewRight;
        View mViewError;

        public InspectionViewHolder(View itemView) {
            super(itemView);
            mTvInspectionItem = itemView.findViewById(R.id.tv_inspection_item_text);
            mViewRight = itemView.findViewById(R.id.iv_inspection_item_right);
            mViewError = itemView.findViewById(R.id.tv_inspection_item_error);
        }
    }

}
