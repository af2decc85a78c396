/*
 * Lists distributors for selection on top of BaseIovSelectAdapter. That base adapter takes the row
 * holder from getViewDataHolder and the view_item_select_distributor layout from getLayoutId.
 * onBindViewData fills a title and a tips line for each item. Which entity getters supply that
 * text depends on the runtime subtype of DistributorEntity.
 */
package com.belnoria.belnoria.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.R2;
import com.belnoria.belnoria.bean.map.ActivityDistributorEntity;
import com.belnoria.belnoria.bean.map.DistributorEntity;
import com.belnoria.belnoria.bean.map.ScrmDistributorEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class SelectDistributorAdapter extends BaseIovSelectAdapter<DistributorEntity, SelectDistributorAdapter.SelectDistributorViewHolder> {

    public SelectDistributorAdapter(Context context) {
        super(context);
    }

    @Override
    protected SelectDistributorViewHolder getViewDataHolder(View view) {
        return new SelectDistributorViewHolder(view);
    }

    @Override
    protected void onBindViewData(SelectDistributorViewHolder holder, DistributorEntity data, int position) {
        // ActivityDistributorEntity and ScrmDistributorEntity are checked before the general case
        // because their title or tips come from subtype fields. Any other DistributorEntity falls
        // to the last branch.
        if (data instanceof ActivityDistributorEntity) {
            holder.mTvTitle.setText(((ActivityDistributorEntity) data).getA4sName());
            // TextUtils.isEmpty treats null and "" alike, so a missing link address leaves the
            // tips empty.
            holder.mTvTips.setText(!TextUtils.isEmpty(((ActivityDistributorEntity) data).getLinkAddress()) ? ((ActivityDistributorEntity) data).getLinkAddress() : "");
        } else if(data instanceof ScrmDistributorEntity) {
            holder.mTvTitle.setText(data.getName());
            // When there is no address, the tips show the province name followed directly by the
            // city name with no separator; for example "A" and "B" give "AB".
            holder.mTvTips.setText(TextUtils.isEmpty(data.getAddress()) ? ((ScrmDistributorEntity) data).getProvinceName() + ((ScrmDistributorEntity) data).getCityName() : data.getAddress());
        } else {
            holder.mTvTitle.setText(data.getName());
            holder.mTvTips.setText(!TextUtils.isEmpty(data.getAddress()) ? data.getAddress() : "");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_select_distributor;
    }

    /**
     * Unlike the static holders in the other adapters, this is an inner class, so every holder
     * keeps a reference to its enclosing adapter.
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
