/*
 * Lists rescue records, filling each row from the bean with labelled date, vehicle model, plate,
 * VIN and service station texts, plus a state label. The state label has only two looks. The exact
 * status "处理中" shows "救援中" in the clr_FF8C22 colour. Any other status, including null, shows
 * "救援完毕" in black_20.
 */
package com.belnoria.belnoria.serve.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.entity.RescueRecordBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class RescueRecordAdapter extends ComIovBaseAdapter<RescueRecordBean, RescueRecordAdapter.ViewHolder> {
    public RescueRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_rescue_record;
    }

    @Override
    protected ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindView(ViewHolder holder, RescueRecordBean data, int position) {
        // Values are concatenated after fixed labels, so a null field shows as the text "null".
        holder.tvDate.setText("救援时间："+data.getCreatedate());
        holder.tvTitle.setText("车型："+data.getCx());
        holder.tvLicensePlate.setText("车牌号："+data.getCph());
        holder.tvVin.setText("车架号："+data.getVin());
        holder.tvAddress.setText("救援服务站："+data.getTjzydmc());

        // Both branches set colour and text, so a recycled row never keeps the previous record's
        // state style.
        if ("处理中".equals(data.getDqztmc())){
            holder.tvState.setTextColor(getmContext().getColor(R.color.clr_FF8C22));
            holder.tvState.setText("救援中");
        }else {
            holder.tvState.setTextColor(getmContext().getColor(R.color.black_20));
            holder.tvState.setText("救援完毕");
        }
    }


    public static class ViewHolder extends BaseIovViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_license_plate)
        TextView tvLicensePlate;
        @BindView(R.id.tv_vin)
        TextView tvVin;
        @BindView(R.id.tv_address)
        TextView tvAddress;

        public ViewHolder(View view) {
            super(view);
        }
    }


}
