/*
 * Plugs into ComIovBaseAdapter through three hooks for a list of String items: a layout resource
 * id, a factory that wraps a View in ServiceOwnerViewHolder, and a bind step.
 */
package com.belnoria.belnoria.serve.adapter;

import android.content.Context;
import android.view.View;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.serve.R;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class WeiZhangAdapter extends ComIovBaseAdapter<String,WeiZhangAdapter.ServiceOwnerViewHolder> {

    public WeiZhangAdapter(Context context){
        super(context);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_wei_zhang_detail;
    }

    @Override
    protected ServiceOwnerViewHolder getViewHolder(View view) {
        // Makes a new holder for each view passed in. The holder declares no members of its own,
        // so all of its behaviour comes from BaseIovViewHolder.
        return new ServiceOwnerViewHolder(view);
    }

    @Override
    protected void onBindView(ServiceOwnerViewHolder holder, String item, int position) {

    }

    protected static class ServiceOwnerViewHolder extends BaseIovViewHolder {

        public ServiceOwnerViewHolder(View view) {
            super(view);
        }

    }
}
