/*
 * Shows saved search terms in a list, one text row per entry.
 */
package com.belnoria.belnoria.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.entity.SearchHistoryEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class SearchHistoryAdapter extends BaseIovAdapter<SearchHistoryEntity, SearchHistoryAdapter.ViewHolder> {

    public SearchHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_mall_search_history;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, SearchHistoryEntity entity, int position) {
        // getEllipsisContent's result is set on every bind, so a recycled row shows its current
        // entry.
        holder.mHistory.setText(entity.getEllipsisContent());
    }

    public static class ViewHolder extends BaseIovViewHolder {
        private final TextView mHistory;

        public ViewHolder(View itemView) {
            super(itemView);
            // The text view is found once per holder with findViewById rather than a binding
            // annotation, and is reused on each bind.
            mHistory = itemView.findViewById(R.id.tv_history);
        }
    }
}
