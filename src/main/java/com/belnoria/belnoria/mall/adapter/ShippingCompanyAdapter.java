/*
 * Selectable list adapter that shows shipping companies, one title per row. The base class
 * inflates the row layout named by getLayoutId and wraps it with getViewDataHolder. It then calls
 * onBindViewData for each item, which writes only the company name into the holder's title view.
 */
package com.belnoria.belnoria.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.BaseIovSelectAdapter;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.entity.ShippingCompanyEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * 物流公司列表
 */
public class ShippingCompanyAdapter extends BaseIovSelectAdapter<ShippingCompanyEntity, ShippingCompanyAdapter.ShippingCompanyViewHolder> {

    public ShippingCompanyAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_shipping_company;
    }

    @Override
    protected ShippingCompanyViewHolder getViewDataHolder(View parentView) {
        return new ShippingCompanyViewHolder(parentView);
    }

    @Override
    protected void onBindViewData(ShippingCompanyViewHolder holder, ShippingCompanyEntity shippingCompanyEntity, int position) {
        holder.mTvTitle.setText(shippingCompanyEntity.getCompanyName());
    }

    static public class ShippingCompanyViewHolder extends BaseIovViewHolder {
        /**
         * Filled by ShippingCompanyAdapter$ShippingCompanyViewHolder_ViewBinding, which looks up
         * tv_title in the row view and sets it back to null on unbind.
         */
        @BindView(R2.id.tv_title)
        TextView mTvTitle;

        public ShippingCompanyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
