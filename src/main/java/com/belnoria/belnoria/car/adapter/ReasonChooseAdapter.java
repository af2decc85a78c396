/*
 * Lists reason options by showing each item's name in a shared bottom-sheet row layout, with no
 * other per-row state.
 */
package com.belnoria.belnoria.car.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.ReasonTypeBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class ReasonChooseAdapter extends ComIovBaseAdapter<ReasonTypeBean, ReasonChooseAdapter.CarModelChooseViewHolder> {

    public ReasonChooseAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_com_bottom_sheet;
    }

    @Override
    protected CarModelChooseViewHolder getViewHolder(View view) {
        return new CarModelChooseViewHolder(view);
    }

    @Override
    protected void onBindView(CarModelChooseViewHolder holder, ReasonTypeBean itemData, int position) {
        // Sets only the name; no other field of the item is shown.
        holder.mTvItemName.setText(itemData.getName());
    }

    @Override
    public boolean isUseEmpty() {
        return false;
    }

    protected static class CarModelChooseViewHolder extends BaseIovViewHolder {

        TextView mTvItemName;

        public CarModelChooseViewHolder(View itemView) {
            super(itemView);
            // Background and text colour are the same for every row, so they are set once when the
            // holder is created rather than on each bind, overriding what the shared layout
            // defines.
            itemView.setBackgroundResource(R.color.white);
            mTvItemName = itemView.findViewById(R.id.tv_com_name);
            mTvItemName.setTextColor(ResourcesUtils.getColor(R.color.clr_262626));
        }
    }
}
