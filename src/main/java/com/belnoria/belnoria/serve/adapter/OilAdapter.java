/*
 * Lists fuel entries, each with a name, a price and a change line. The change line's text, colour
 * and left-hand icon depend on the sign of getLastPrice, parsed as a double: a negative value
 * picks the down wording, colour and icon, while zero or positive picks the up ones. Views are
 * looked up by id in the holder's constructor rather than bound by annotation.
 */
package com.belnoria.belnoria.serve.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ResourceUtils;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.entity.OilBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

public class OilAdapter extends ComIovBaseAdapter<OilBean, OilAdapter.ServiceOwnerViewHolder> {


    public OilAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hold_oil;
    }

    @Override
    protected ServiceOwnerViewHolder getViewHolder(View itemView) {
        return new ServiceOwnerViewHolder(itemView);
    }

    @Override
    protected void onBindView(ServiceOwnerViewHolder holder, OilBean data, int position) {
        holder.tvName.setText(data.getName());
        // The price is shown as given after the currency sign, e.g. "7.5" prints as "¥ 7.5".
        holder.tvPrice.setText(String.format("¥ %s", data.getPrice()));

        Drawable drawable;
        try {
            if (Double.parseDouble(data.getLastPrice()) < 0) {
                // The raw string is appended, so a value of "-0.12" appears with its minus sign
                // after the wording.
                holder.changePrice.setText("下跌￥" + data.getLastPrice());
                holder.changePrice.setTextColor(Color.parseColor("#ff74d790"));
                drawable = ResourceUtils.getDrawable(R.mipmap.ic_oil_down);
                // Compound drawables need bounds before setCompoundDrawables can draw them; here
                // the bounds are the drawable's minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            } else {
                holder.changePrice.setText("上涨￥" + data.getLastPrice());
                holder.changePrice.setTextColor(Color.parseColor("#FFFF594D"));
                drawable = ResourceUtils.getDrawable(R.mipmap.ic_oil_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
        } catch (Exception e) {
            holder.changePrice.setText("上涨￥0.00");
            holder.changePrice.setTextColor(Color.parseColor("#FFFF594D"));
            drawable = ResourceUtils.getDrawable(R.mipmap.ic_oil_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        holder.changePrice.setCompoundDrawables(drawable, null, null, null);
    }

    protected static class ServiceOwnerViewHolder extends BaseIovViewHolder {

        TextView tvName;
        TextView tvPrice;
        TextView changePrice;

        public ServiceOwnerViewHolder(View convertView) {
            super(convertView);
            tvName = convertView.findViewById(R.id.tv_name);
            tvPrice = convertView.findViewById(R.id.tv_price);
            changePrice = convertView.findViewById(R.id.tv_change);
        }
    }
}
