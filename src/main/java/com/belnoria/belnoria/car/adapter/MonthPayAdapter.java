/*
 * Renders a list of strings as month-payment chips, with the row at position 1 styled as selected
 * and every other row as unselected.
 */
package com.belnoria.belnoria.car.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.belnoria.car.R;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class MonthPayAdapter extends ComIovBaseAdapter<String, MonthPayAdapter.CarControlViewHolder> {

    public MonthPayAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_month_pay_item;
    }

    @Override
    protected CarControlViewHolder getViewHolder(View parent) {
        return new CarControlViewHolder(parent);
    }

    @Override
    protected void onBindView(CarControlViewHolder holder, String itemData, int position) {
        holder.tvContent.setText(itemData);
        // The highlight is tied to adapter position 1, not to a stored selection, so with three
        // strings only the second gets white text on the selected drawable. Both branches set
        // color and background so a recycled view never keeps a previous row's style.
        if(position==1){
            holder.tvContent.setTextColor(Color.parseColor("#ffffff"));
            holder.tvContent.setBackgroundResource(R.drawable.ic_month_pay_select);
        }else {
            holder.tvContent.setTextColor(Color.parseColor("#000000"));
            holder.tvContent.setBackgroundResource(R.drawable.ic_month_pay_nomal);
        }
    }

    protected class CarControlViewHolder extends BaseIovViewHolder {

        TextView tvContent;

        public CarControlViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
