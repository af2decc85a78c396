/*
 * Renders each BuyCarPopBean as a row with a label line and an amount line, and switches the row
 * to a free-item display when the bean carries a free price. The base adapter inflates
 * activity_buy_car_pop_item, gets a holder from getViewHolder and then calls onBindView for each
 * item, which makes every display decision.
 */
package com.belnoria.belnoria.car.adapter.car;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.buycar.BuyCarPopBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class BuyCarPopAdapter extends ComIovBaseAdapter<BuyCarPopBean, BuyCarPopAdapter.PBuyCarQyAdapterViewHolder> {

    public BuyCarPopAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_car_pop_item;
    }

    @Override
    protected PBuyCarQyAdapterViewHolder getViewHolder(View view) {
        return new PBuyCarQyAdapterViewHolder(view);
    }

    @Override
    protected void onBindView(PBuyCarQyAdapterViewHolder holder, BuyCarPopBean itemData, int position) {

        // This is plain string concatenation, so a null title or titleDes appears in the row as
        // the text "null".
        holder.tv_1.setText(itemData.title + itemData.titleDes);
        // When isInflatedQY() is true, the amount gets a leading minus and the clr_FF8C22 colour,
        // so des "500" shows as "-500"; otherwise des is shown unchanged in the text colour.
        holder.tv_2.setText(itemData.isInflatedQY() ? "-" + itemData.des : itemData.des);
        holder.tv_2.setTextColor(getmContext().getResources().getColor(itemData.isInflatedQY() ? R.color.clr_FF8C22 : R.color.text));


        // The free-price state replaces the text set above but keeps its colour: the old amount is
        // struck through, and "¥0" and the tip appear. The else branch clears the paint flags and
        // hides both views, because a holder can be rebound to an item without a free price.
        if (!TextUtils.isEmpty(itemData.getIsFreePrice())) {
            holder.tv_2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
            holder.tv_2.setText(String.format("¥%s", itemData.getIsFreePrice()));
            holder.tv_free_price.setText("¥0");
            holder.tv_free_price.setVisibility(View.VISIBLE);
            holder.tv_free_tip.setVisibility(View.VISIBLE);
        } else {
            holder.tv_2.getPaint().setFlags(0);
            holder.tv_free_price.setVisibility(View.GONE);
            holder.tv_free_tip.setVisibility(View.GONE);
        }

    }


    protected class PBuyCarQyAdapterViewHolder extends BaseIovViewHolder {

        TextView tv_1;
        TextView tv_2;
        TextView tv_free_price;
        ShapeTextView tv_free_tip;


        public PBuyCarQyAdapterViewHolder(View itemView) {
            super(itemView);

            tv_1= (TextView) itemView.findViewById(R.id.tv_1);
            tv_2= (TextView) itemView.findViewById(R.id.tv_2);
            tv_free_price = itemView.findViewById(R.id.tv_free_price);
            tv_free_tip = itemView.findViewById(R.id.tv_free_tip);
        }
    }
}
