/*
 * Lists car models in the shared bottom-sheet item layout, showing each item's getModelName as
 * plain text. It accepts any type that implements ICarModelName, so different model beans can
 * share one adapter. isUseEmpty is overridden to return false.
 */
package com.belnoria.belnoria.car.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.bean.car.ICarModelName;
import com.belnoria.car.R;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.ResourcesUtils;

/**
 * @Description: 车型选择adapter
 */
public class CarModelChooseAdapter<Data extends ICarModelName> extends ComIovBaseAdapter<Data, CarModelChooseAdapter.CarModelChooseViewHolder> {


    public CarModelChooseAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public boolean isUseEmpty() {
        return false;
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
    protected void onBindView(CarModelChooseViewHolder holder, Data itemData, int position) {
        holder.mTvItemName.setText(itemData.getModelName());
    }

    /**
     * Static holder that applies the white row background and clr_262626 text colour once at
     * creation, so binding only changes the label text.
     */
    protected static class CarModelChooseViewHolder extends BaseIovViewHolder {

        TextView mTvItemName;

        public CarModelChooseViewHolder(View itemView) {
            super(itemView);
            itemView.setBackgroundResource(R.color.white);
            mTvItemName = itemView.findViewById(R.id.tv_com_name);
            mTvItemName.setTextColor(ResourcesUtils.getColor(R.color.clr_262626));
        }
    }
}
