/*
 * Lists sales outlets (SalesNetBean) for selection using BaseIovSelectAdapter. It uses the same
 * row layout and title/tips holder shape as the distributor adapters. onBindViewData shows the
 * sales net name as the title and its address as the tips line.
 */
package com.belnoria.belnoria.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.R2;
import com.belnoria.belnoria.bean.map.SalesNetBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class SelectSalesNetAdapter extends BaseIovSelectAdapter<SalesNetBean, SelectSalesNetAdapter.SelectDistributorViewHolder> {

    public SelectSalesNetAdapter(Context context) {
        super(context);
    }

    @Override
    protected SelectDistributorViewHolder getViewDataHolder(View view) {
        return new SelectDistributorViewHolder(view);
    }

    @Override
    protected void onBindViewData(SelectDistributorViewHolder holder, SalesNetBean data, int position) {
        holder.mTvTitle.setText(data.getSalesNetName());
        // A null or empty address is shown as "", so a recycled row does not keep the previous
        // item's address.
        holder.mTvTips.setText(TextUtils.isEmpty(data.getSalesNetAddress()) ? "" : data.getSalesNetAddress());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_select_distributor;
    }

    /**
     * Inner, not static; its fields are assigned by
     * SelectSalesNetAdapter$SelectDistributorViewHolder_ViewBinding.
     */
    public class SelectDistributorViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.tv_tips)
        TextView mTvTips;

        public SelectDistributorViewHolder(View itemView) {
            super(itemView);
        }
    }
}
