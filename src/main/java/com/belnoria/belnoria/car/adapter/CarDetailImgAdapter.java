/*
 * Declares an adapter over String items whose layout id is 0, whose view holder factory returns
 * null and whose binding does nothing. The nested ViewHolder only passes its view to
 * BaseIovViewHolder.
 */
package com.belnoria.belnoria.car.adapter;

import android.content.Context;
import android.view.View;

import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class CarDetailImgAdapter extends BaseIovAdapter<String, CarDetailImgAdapter.ViewHolder> {

    public CarDetailImgAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected ViewHolder getViewHolder(View convertView) {
        return null;
    }

    @Override
    protected void onBindView(ViewHolder holder, String itemData, int position) {

    }


    static class ViewHolder extends BaseIovViewHolder{

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
