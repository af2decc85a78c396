/*
 * Lists add-on goods that can be bought together with a main item, using one row per
 * GoodMallDetailBean. onBindView sets the title, the required quantity text and the picture, then
 * calls refresh, which picks the currently chosen material and renders its prices according to the
 * pay type: points, mixed points plus cash, or cash. The payload form of onBindView reuses
 * refresh, so only the material, price and check-state views are updated on partial rebinds.
 * Clicks on the check button are forwarded through the base adapter.
 */
package com.belnoria.belnoria.mall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.constant.MallPayTypeEnum;
import com.belnoria.belnoria.mall.entity.GoodMallDetailBean;
import com.belnoria.belnoria.mall.entity.MaterialMallBean;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.shape.view.ShapeRadioButton;

import java.util.List;

public class AddBuyGoodsAdapter extends BaseIovAdapter<GoodMallDetailBean, AddBuyGoodsAdapter.ViewHolder> {
    public AddBuyGoodsAdapter(Context context) {
        super(context);
        // The check button id is registered here so its clicks go to the base adapter instead of
        // being wired per row.
        addChildViewClickIds(R.id.rb_check);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_goods_add_buy;
    }

    @Override
    protected ViewHolder getViewHolder(View contentView) {
        return new ViewHolder(contentView);
    }

    @Override
    protected void onBindView(ViewHolder holder, GoodMallDetailBean data, int position) {
        holder.mTvTitle.setText(data.getProductName());
        // The buy quantity is inserted with %s, so any value type is printed as it is.
        holder.mTvDesc.setText(String.format("满%s件可享", data.getBuyNum()));
        // The same cover placeholder is used both while loading and when loading fails.
        Glide.with(getmContext()).load(data.getPicture()).placeholder(R.mipmap.ic_cover_place).error(R.mipmap.ic_cover_place).into(holder.mIvPic);
        refresh(holder, data, position);
    }

    @Override
    protected void onBindView(ViewHolder holder, GoodMallDetailBean data, int position, List<Object> payloads) {
        super.onBindView(holder, data, position, payloads);
        refresh(holder, data, position);
    }

    private void refresh(ViewHolder holder, GoodMallDetailBean data, int position) {
        // getCheckMaterialPosition must be a valid index into a non-null materials list, otherwise
        // this throws during binding.
        MaterialMallBean item = data.getMaterials().get(data.getCheckMaterialPosition());
        holder.mTvSku.setText(String.format("选择 %s", item.getMaterialName()));
        MallPayTypeEnum instance = MallPayTypeEnum.getInstance(data.getPayType());
        // The mixed-price block is hidden first and shown again only in the Mix branch, so a
        // recycled row cannot keep it from an earlier item.
        holder.mClMixPrice.setVisibility(View.GONE);
        if (MallPayTypeEnum.Integral == instance) {
            Drawable drawablePopularCurrency = ResourcesUtils.getDrawable(R.drawable.ic_icon_popular_currency);
            // setCompoundDrawables draws using the drawable's own bounds, so the points icon is
            // given a 14dp by 14dp square before being attached.
            drawablePopularCurrency.setBounds(0, 0, DensityUtils.dp2PxInt(getmContext(), 14), DensityUtils.dp2PxInt(getmContext(), 14));
            if (item.getLinePrice() != null) {
                holder.mTvOriginalPrice.setVisibility(View.VISIBLE);
                holder.mTvOriginalPrice.setCompoundDrawables(drawablePopularCurrency, null, null, null);
                // In points mode the line price is not divided by 100: 500 is printed as 500 after
                // the label, with %.0f dropping the fraction.
                holder.mTvOriginalPrice.setText(String.format("%1s%.0f", "原价：", item.getLinePrice() / 1f));
            } else {
                holder.mTvOriginalPrice.setVisibility(View.GONE);
            }
            holder.mTvPrice.setCompoundDrawables(drawablePopularCurrency, null, null, null);
            // The points price is shown as the raw number, without the hundredths conversion used
            // by the other modes.
            holder.mTvPrice.setText(item.getTyingSalePrice() + "");
        } else if (MallPayTypeEnum.Mix == instance) {
            if (item.getLinePrice() != null) {
                holder.mTvOriginalPrice.setVisibility(View.VISIBLE);
                holder.mTvOriginalPrice.setText(String.format("%1s%.2f", "原价：¥", item.getLinePrice() / 100f));
            } else {
                holder.mTvOriginalPrice.setVisibility(View.GONE);
            }
            // Icons are cleared because a recycled row may still have the points icon from a
            // points-mode item.
            holder.mTvPrice.setCompoundDrawables(null, null, null, null);
            holder.mTvPrice.setText(String.format("¥%.2f", item.getTyingSalePrice() / 100f));
            holder.mTvMixIntegral.setText("" + item.getAvailableIntegral());
            // Cash part = price in hundredths divided by 100 minus points divided by 10; a price
            // of 5000 with 200 points gives 50.00 − 20.0 = 30.00, shown as "+ ¥30.00".
            holder.mTvMixCash.setText(String.format("+ ¥%.2f", (item.getTyingSalePrice() / 100f) - (item.getAvailableIntegral() / 10f)));
            holder.mClMixPrice.setVisibility(View.VISIBLE);
        } else {
            holder.mTvPrice.setCompoundDrawables(null, null, null, null);
            holder.mTvPrice.setText(String.format("¥%.2f", item.getTyingSalePrice() / 100f));
            if (item.getLinePrice() != null) {
                holder.mTvOriginalPrice.setVisibility(View.VISIBLE);
                holder.mTvOriginalPrice.setText(String.format("%1s%.2f", "原价：¥", item.getLinePrice() / 100f));
            } else {
                holder.mTvOriginalPrice.setVisibility(View.GONE);
            }
        }
        // The check state is set from isAddBuy on both full and partial binds, so it follows the
        // data after a click handler updates the bean.
        holder.mRbCheck.setChecked(data.isAddBuy());
    }

    static class ViewHolder extends BaseIovViewHolder {
        @BindView(R.id.iv_pic)
        ImageView mIvPic;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_sku)
        TextView mTvSku;
        @BindView(R.id.tv_original_price)
        TextView mTvOriginalPrice;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.cl_mix_price)
        ConstraintLayout mClMixPrice;
        @BindView(R.id.tv_mix_integral)
        TextView mTvMixIntegral;
        @BindView(R.id.tv_mix_cash)
        TextView mTvMixCash;
        @BindView(R.id.tv_desc)
        TextView mTvDesc;
        @BindView(R.id.rb_check)
        ShapeRadioButton mRbCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        }
    }
}
