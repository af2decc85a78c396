/*
 * Binds certificate types into rows of a bottom-sheet item layout, with each type's name shown in
 * one text view. The base adapter inflates the layout from getLayoutId() and wraps each row with
 * getViewHolder(). onBindView then fills in the text.
 */
package com.belnoria.belnoria.car.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.CertificateTypeBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class CertificateChooseAdapter extends ComIovBaseAdapter<CertificateTypeBean, CertificateChooseAdapter.CarModelChooseViewHolder> {
    public CertificateChooseAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_com_bottom_sheet;
    }

    @Override
    protected CarModelChooseViewHolder getViewHolder(View parent) {
        return new CarModelChooseViewHolder(parent);
    }

    @Override
    protected void onBindView(CarModelChooseViewHolder holder, CertificateTypeBean itemData, int position) {
        // Only the name changes on each bind, because the background and text color are fixed once
        // in the holder constructor.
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
            // This styling runs once per created row, not on each bind, so every recycled row
            // keeps the white background and this text color.
            itemView.setBackgroundResource(R.color.white);
            mTvItemName = itemView.findViewById(R.id.tv_com_name);
            mTvItemName.setTextColor(ResourcesUtils.getColor(R.color.clr_262626));
        }
    }
}
