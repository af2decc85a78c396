package com.belnoria.belnoria.car.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.car.R;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * The car-position search history: one row per earlier search text.
 */
public class HistorySearchPositionAdapter extends ComIovBaseAdapter<String, HistorySearchPositionAdapter.ViewHolder> {

    public HistorySearchPositionAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_history_search_position_item;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, String itemData, int position) {
        holder.mTvHistory.setText(itemData);
    }

    public static class ViewHolder extends BaseIovViewHolder {
        private final TextView mTvHistory;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvHistory = itemView.findViewById(R.id.tv_history);
        }
    }
}
