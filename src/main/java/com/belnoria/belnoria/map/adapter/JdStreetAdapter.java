/*
 * Street-selection list adapter that shows each JdAddressBean's name in a single text view.
 */
package com.belnoria.belnoria.map.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.entity.JdAddressBean;
import com.belnoria.belnoria.map.R;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * 街道选择列表
 */
public class JdStreetAdapter extends ComIovBaseAdapter<JdAddressBean, JdStreetAdapter.JdStreetViewHolder> {


    public JdStreetAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_jd_street;
    }

    @Override
    protected JdStreetViewHolder getViewHolder(View v) {
        return new JdStreetViewHolder(v);
    }

    @Override
    protected void onBindView(JdStreetViewHolder holder, JdAddressBean bean, int position) {
        // A null or empty name becomes "", so a recycled row never keeps the previous street's
        // text.
        holder.mTvName.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
    }

    protected class JdStreetViewHolder extends BaseIovViewHolder {

        TextView mTvName;

        public JdStreetViewHolder(View itemView) {
            super(itemView);
            // The name goes into the view with id tv_desc in view_item_jd_street, and the holder
            // looks it up once when it is created.
            mTvName = itemView.findViewById(R.id.tv_desc);
        }
    }
}
