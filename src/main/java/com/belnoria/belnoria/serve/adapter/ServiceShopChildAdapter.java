/*
 * List adapter over String items that inflates view_hold_service_shop_bottom_child for each row
 * and wraps it in a holder with no fields.
 */
package com.belnoria.belnoria.serve.adapter;

import android.content.Context;
import android.view.View;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.serve.R;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class ServiceShopChildAdapter extends ComIovBaseAdapter<String,ServiceShopChildAdapter.ServiceOwnerViewHolder>{

    public ServiceShopChildAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_service_shop_bottom_child;
    }

    @Override
    protected void onBindView(ServiceOwnerViewHolder holder, String data, int postion) {
    }

    @Override
    protected ServiceOwnerViewHolder getViewHolder(View itemView) {
        return new ServiceOwnerViewHolder(itemView);
    }

    /**
     * Adds nothing to BaseIovViewHolder; it exists to give the adapter its own holder type.
     */
    protected static class ServiceOwnerViewHolder extends BaseIovViewHolder{

        public ServiceOwnerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
