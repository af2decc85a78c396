/*
 * Lists the child entries of one catalog section as plain titles. CarUseGuideDzAdapter creates one
 * of these per section row and attaches the click handling.
 */
package com.belnoria.belnoria.serve.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.entity.DzsCateLogBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class CarUseGuideDzChildAdapter extends ComIovBaseAdapter<DzsCateLogBean, CarUseGuideDzChildAdapter.ServiceOwnerViewHolder> {


    public CarUseGuideDzChildAdapter(Context context) {
        super(context);
    }

    /**
     * Each call inflates a fresh empty-state view. With a null parent, the root's layout_
     * attributes are not applied, so its size comes from whichever container adds it.
     */
    @Override
    public View getEmptyView() {
        View view = LayoutInflater.from(getmContext()).inflate(R.layout.empty_view_user_guide, null);

        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_car_use_guide_dz_child;
    }

    @Override
    protected ServiceOwnerViewHolder getViewHolder(View layout) {
        return new ServiceOwnerViewHolder(layout);
    }

    @Override
    protected void onBindView(ServiceOwnerViewHolder holder, DzsCateLogBean item, int position) {
        // A child entry shows only its catalog name.
        holder.tv_title.setText(item.getCatalogName());
    }

    protected static class ServiceOwnerViewHolder extends BaseIovViewHolder {
        TextView tv_title;

        public ServiceOwnerViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }


}
