/*
 * Shows PoiBean search results as rows with a title line and an address line. It plugs into
 * BaseIovSelectAdapter through the getViewDataHolder and onBindViewData hooks, so any selection
 * handling belongs to that base class.
 */
package com.belnoria.belnoria.map.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.BaseIovSelectAdapter;
import com.belnoria.belnoria.bean.map.PoiBean;
import com.belnoria.belnoria.map.R;
import com.belnoria.belnoria.map.R2;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class SearchAddressAdapter extends BaseIovSelectAdapter<PoiBean, SearchAddressAdapter.SearchAddressViewHolder> {
    public SearchAddressAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_search_address;
    }

    @Override
    protected SearchAddressViewHolder getViewDataHolder(View view) {
        return new SearchAddressViewHolder(view);
    }

    @Override
    protected void onBindViewData(SearchAddressViewHolder viewDataHolder, PoiBean itemData, int position) {
        viewDataHolder.mTvTitle.setText(itemData.getTitle());
        // The 1 and 2 are field widths, not argument indices. The empty first argument becomes one
        // space, and the address is left-padded to at least two characters. "Road 5" yields " Road
        // 5", "A" yields "  A", and a null address renders as " null".
        String address = String.format("%1s%2s", "", itemData.getAddress());
        viewDataHolder.mTvTips.setText(address);
    }

    public static class SearchAddressViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.tv_tips)
        TextView mTvTips;

        public SearchAddressViewHolder(View view) {
            super(view);
        }
    }
}
