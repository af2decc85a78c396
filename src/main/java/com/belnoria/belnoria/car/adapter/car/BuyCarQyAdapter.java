/*
 * Shows each BuyCarQyBean as a row with an icon, a name, a price line and content, and opens
 * another screen when the row's change button is tapped. The constructor registers tv_change as a
 * child click target and sends those taps through ARouter with the row's bean. onBindView works
 * out the price text in three ordered steps and writes it to the view once, at the end.
 */
package com.belnoria.belnoria.car.adapter.car;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.base.utils.CalculateUtils;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.buycar.BuyCarQyBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.math.BigDecimal;

public class BuyCarQyAdapter extends ComIovBaseAdapter<BuyCarQyBean, BuyCarQyAdapter.PBuyCarQyAdapterViewHolder> {

    public BuyCarQyAdapter(Context mContext) {
        super(mContext);

        // Registers tv_change so that taps on it go to the child click listener set just below.
        addChildViewClickIds(R.id.tv_change);

        setOnItemChildClickListener((bean, position, itemView) -> {
            if (itemView.getId() == R.id.tv_change) {
                // The bean travels as a Serializable extra under the key "data", so the receiving
                // screen must read that key; navigation starts from the adapter's context.
                ARouter.getInstance()
                        .build("/vehicle/path_buy_car_qy_activity")
                        .withSerializable("data", bean)
                        .navigation(getmContext());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_car_qy_item;
    }

    @Override
    protected PBuyCarQyAdapterViewHolder getViewHolder(View view) {
        return new PBuyCarQyAdapterViewHolder(view);
    }

    @Override
    protected void onBindView(PBuyCarQyAdapterViewHolder holder, BuyCarQyBean itemData, int position) {
        Glide.with(getmContext())
                .load(itemData.getIcon())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.imageView);
        holder.tv_title.setText(itemData.getEquityName());


        // Each later non-empty case replaces the earlier price text, in the order base price, then
        // deduction, then free price. For example, price 3000 with deduction "200" and no free
        // price shows "-¥200" in clr_FF8C22. If a free price of "3000" is added, the row instead
        // shows "¥3000" struck through, next to "¥0".
        String price;

        //Price : 基础售卖价格
        //DeductionAmount : 抵扣金额
        if (itemData.getPrice() > 0) {
            price = "¥" + CalculateUtils.BigToQFStr(new BigDecimal(itemData.getPrice()));
        } else {
            // A price of zero or below is shown as the fixed "price included" text instead of an
            // amount.
            price = "价格已包含";
        }

        if (!TextUtils.isEmpty(itemData.getFinalDeductionAmount())) {
            price = "-¥" + itemData.getFinalDeductionAmount();
            holder.tv_price.setTextColor(getmContext().getResources().getColor(R.color.clr_FF8C22));
        } else {
            //设置默认的颜色
            holder.tv_price.setTextColor(getmContext().getResources().getColor(R.color.text));
        }

        // The colour chosen by the deduction check stays in place here. The else branch clears the
        // strike-through and hides the free views, so a rebound holder does not keep an earlier
        // row's free state.
        if (!TextUtils.isEmpty(itemData.getIsFreePrice())) {

            holder.tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
            price = "¥" + itemData.getIsFreePrice();
            holder.tv_free_price.setText("¥0");
            holder.tv_free_price.setVisibility(View.VISIBLE);
            holder.tv_free_tip.setVisibility(View.VISIBLE);
        } else {
            holder.tv_price.getPaint().setFlags(0);
            holder.tv_free_price.setVisibility(View.GONE);
            holder.tv_free_tip.setVisibility(View.GONE);
        }

        holder.tv_price.setText(price);
        holder.tvContent.setText(itemData.getContent());
    }


    protected class PBuyCarQyAdapterViewHolder extends BaseIovViewHolder {

        ImageView imageView;
        TextView tv_title;
        TextView tv_price;
        TextView tv_free_price;
        ShapeTextView tv_free_tip;
        TextView tvContent;

        public PBuyCarQyAdapterViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_free_price = (TextView) itemView.findViewById(R.id.tv_free_price);
            tv_free_tip = itemView.findViewById(R.id.tv_free_tip);
            tvContent = (TextView) itemView.findViewById(R.id.tvContent);
        }
    }
}
