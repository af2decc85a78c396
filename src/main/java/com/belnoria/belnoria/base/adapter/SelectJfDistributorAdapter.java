/*
 * Lists DistributorJfEntity items for selection using BaseIovSelectAdapter. It reuses the
 * view_item_select_distributor layout of the other distributor lists. getViewDataHolder creates
 * the row holder, and onBindViewData puts the dealer's full name in the title and its link address
 * in the tips line.
 */
package com.belnoria.belnoria.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.R2;
import com.belnoria.belnoria.bean.map.DistributorJfEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class SelectJfDistributorAdapter extends BaseIovSelectAdapter<DistributorJfEntity, SelectJfDistributorAdapter.SelectDistributorViewHolder> {

    public SelectJfDistributorAdapter(Context context) {
        super(context);
    }

    @Override
    protected SelectDistributorViewHolder getViewDataHolder(View view) {
        return new SelectDistributorViewHolder(view);
    }

    @Override
    protected void onBindViewData(SelectDistributorViewHolder holder, DistributorJfEntity data, int position) {
        holder.mTvTitle.setText(data.getDlrFullName());
        // A null or empty link address becomes "", so a recycled row never keeps the previous
        // item's address.
        holder.mTvTips.setText(TextUtils.isEmpty(data.getLinkAddress()) ? "" : data.getLinkAddress());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_select_distributor;
    }

    /**
     * Inner, not static, so each holder holds its adapter. Its fields are set by
     * SelectJfDistributorAdapter$SelectDistributorViewHolder_ViewBinding.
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
