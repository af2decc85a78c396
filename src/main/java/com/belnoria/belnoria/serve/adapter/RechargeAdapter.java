/*
 * Lists RechargeBean items as rows with a title, a distance-plus-address line, and call and
 * navigation buttons. The constructor registers the two button ids as child-click targets, and one
 * listener routes taps by view id: call dials the item's tel, and navigation opens a
 * NavigationDialog for the item's coordinates. onBindView hides the call button when tel is empty.
 */
package com.belnoria.belnoria.serve.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.utils.CallTelUtil;
import com.belnoria.belnoria.map.dialog.NavigationDialog;
import com.belnoria.belnoria.map.helper.TencentMapHelper;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.entity.RechargeBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

import java.text.DecimalFormat;

public class RechargeAdapter extends ComIovBaseAdapter<RechargeBean, RechargeAdapter.ViewHolder> {
    public DecimalFormat mDecimalFormat = new DecimalFormat("0.##");

    public RechargeAdapter(Context context) {
        super(context);
        // These are the only child ids the listener below distinguishes.
        addChildViewClickIds(R.id.tv_call, R.id.tv_navigation);
        //item子控件点击事件
        setOnItemChildClickListener((RechargeBean data, int position, View view) -> {
            if (view.getId() == R.id.tv_call) {
                // The cast requires the adapter to have been built with an Activity context; any
                // other Context throws ClassCastException on tap.
                CallTelUtil.callTel((Activity) context, data.tel);
            } else if (view.getId() == R.id.tv_navigation) {
                // The dialog opens only when latLng is set and passes checkLatLng; otherwise the
                // tap does nothing.
                if (data.latLng != null && TencentMapHelper.checkLatLng(data.latLng.latitude, data.latLng.longitude)) {
                    NavigationDialog dialog = new NavigationDialog(context, data.latLng.latitude, data.latLng.longitude, data.title);
                    dialog.show();
                }
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_recharge;
    }

    @Override
    protected ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindView(ViewHolder holder, RechargeBean data, int position) {

        holder.mTvAddress.setText(data.title);

        StringBuilder leftStringBuilder = new StringBuilder();
        // Distance is compared in metres, and zero or negative shows no prefix. Below 1000 the
        // value is truncated, e.g. 999.9 prints as 999m.
        if (data.distance > 0 && data.distance < 1000) {
            leftStringBuilder.append("距你");
            leftStringBuilder.append((int) data.distance);
            leftStringBuilder.append("m | ");
        } else if (data.distance >= 1000) {
            leftStringBuilder.append("距你");
            // From 1000 up it shows kilometres with up to two decimals, e.g. 1234 gives 1.234,
            // which prints as 1.23km.
            leftStringBuilder.append(mDecimalFormat.format(data.distance / 1000));
            leftStringBuilder.append("km | ");
        }

        leftStringBuilder.append(data.address);
        holder.mTvAddressInfo.setText(leftStringBuilder);


        // Rows are recycled, so visibility is set in both branches to undo the previous item's
        // state.
        if (TextUtils.isEmpty(data.tel)) {
            holder.mTvCall.setVisibility(View.GONE);
        } else {
            holder.mTvCall.setVisibility(View.VISIBLE);
        }

    }


    class ViewHolder extends BaseIovViewHolder {

        @BindView(R.id.tv_address)
        TextView mTvAddress;
        @BindView(R.id.tv_address_info)
        TextView mTvAddressInfo;
        @BindView(R.id.tv_call)
        TextView mTvCall;
        @BindView(R.id.tv_navigation)
        TextView mTvNavigation;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


}
