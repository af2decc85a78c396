/*
 * Shows SelectCityEntity items as a city list grouped under letter headers. Each row shows its
 * first-character title and area name. The title is hidden whenever the previous item in getData()
 * has the same first character. The list must therefore already be grouped by first character, or
 * a letter's header appears again for each group. The holder finds its two views itself, with no
 * annotation binding.
 */
package com.belnoria.belnoria.map.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.map.R;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * 选择城市适配器
 */
public class SelectorCityAdapter extends BaseIovAdapter<SelectCityEntity, SelectorCityAdapter.SelectCityViewHolder> {
    public SelectorCityAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_select_city;
    }

    @Override
    protected SelectCityViewHolder getViewHolder(View view) {
        return new SelectCityViewHolder(view);
    }

    @Override
    protected void onBindView(SelectCityViewHolder viewDataHolder, SelectCityEntity itemData, int position) {
        viewDataHolder.mTvTitle.setText(itemData.getFirstChar());
        viewDataHolder.mTvDesc.setText(itemData.getAreaName());
        SelectCityEntity lastData = null;
        // Position 0 has no predecessor, so the first row always shows its header.
        if (position > 0) {
            // Reads the neighbour from the adapter's backing list, so position must be a valid
            // index there.
            lastData = getData().get(position - 1);
        }
        // The letter header is shown only for the first city of each initial
        boolean isEqual = lastData != null && TextUtils.equals(itemData.getFirstChar(), lastData.getFirstChar());
        // With items Anqing(A), Anshan(A), Beijing(B), the rows show A, then no header, then B.
        // TextUtils.equals also counts two null first characters as equal.
        viewDataHolder.mTvTitle.setVisibility(isEqual ? View.GONE : View.VISIBLE);

    }

    public static class SelectCityViewHolder extends BaseIovViewHolder {
        /**
         * Looked up once in the constructor and reused for every item this holder binds.
         */
        private final TextView mTvTitle;
        private final TextView mTvDesc;

        public SelectCityViewHolder(View view) {
            super(view);
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvDesc = view.findViewById(R.id.tv_desc);
        }
    }
}
