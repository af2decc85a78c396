/*
 * Shows MaintenanceStationBean entries as rows with the station name as title and its address as
 * the second line. It extends BaseIovSelectAdapter and fills each row only through the
 * getViewDataHolder and onBindViewData hooks. The holder's ids come from the base module's R2,
 * which matches the binding's lookup in base R.
 */
package com.belnoria.belnoria.map.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.R2;
import com.belnoria.belnoria.base.adapter.BaseIovSelectAdapter;
import com.belnoria.belnoria.bean.service.MaintenanceStationBean;
import com.belnoria.belnoria.map.R;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * 选择服务站适配器
 */
public class SelectServiceStationAdapter extends BaseIovSelectAdapter<MaintenanceStationBean, SelectServiceStationAdapter.SelectServiceStationViewHolder> {
    public SelectServiceStationAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_select_service_station;
    }

    @Override
    protected SelectServiceStationViewHolder getViewDataHolder(View view) {
        return new SelectServiceStationViewHolder(view);
    }

    @Override
    protected void onBindViewData(SelectServiceStationViewHolder viewDataHolder, MaintenanceStationBean itemData, int position) {
        // The name is set as given, with no empty-value fallback, unlike the address below.
        viewDataHolder.mTvTitle.setText(itemData.getServiceStationName());
        // A null or empty address becomes "", so the tips line is blanked for such stations.
        String addressDesc = TextUtils.isEmpty(itemData.getServiceStationAddress()) ? "" : itemData.getServiceStationAddress();
        viewDataHolder.mTvTips.setText(addressDesc);
    }

    public static class SelectServiceStationViewHolder extends BaseIovViewHolder {
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.tv_tips)
        TextView mTvTips;

        public SelectServiceStationViewHolder(View view) {
            super(view);
        }
    }
}
