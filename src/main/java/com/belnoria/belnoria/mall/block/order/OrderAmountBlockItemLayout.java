package com.belnoria.belnoria.mall.block.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.block.BaseIovBlockLayout;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.entity.OrderDetailEntity;
import com.belnoria.belnoria.mall.entity.OrderListEntity;

/**
 * 订单详情，订单金额：商品金额、运费、金币抵扣、优惠券抵扣
 */
public class OrderAmountBlockItemLayout extends BaseIovBlockLayout<IOrderAmountBlockItem> {

    @BindView(R2.id.tv_amount_title)
    TextView mTvAmountTitle;
    @BindView(R2.id.tv_recharge_number_title)
    TextView mTvRechargeNumberTitle;
    @BindView(R2.id.tv_recharge_number)
    TextView mTvRechargeNumber;
    @BindView(R2.id.tv_qq_number_title)
    TextView mTvQQNumberTitle;
    @BindView(R2.id.tv_qq_number)
    TextView mTvQQNumber;
    @BindView(R2.id.tv_postage_title)
    TextView mTvPostageTitle;
    @BindView(R2.id.tv_coin_title)
    TextView mTvCoinTitle;
    @BindView(R2.id.tv_discount_title)
    TextView mTvDiscountTitle;
    @BindView(R2.id.tv_amount)
    TextView mTvAmount;
    @BindView(R2.id.tv_and)
    TextView mTvAnd;
    @BindView(R2.id.tv_mix_integral)
    TextView mTvMixIntegral;
    @BindView(R2.id.tv_postage)
    TextView mTvPostage;
    @BindView(R2.id.tv_coin)
    TextView mTvCoin;
    @BindView(R2.id.tv_discount)
    TextView mTvDiscount;
    @BindView(R2.id.view_bottom_line)
    View mViewBottomLine;

    @Override
    protected void bindView(IOrderAmountBlockItem item, int position) {
        double money;
        double integral;
        double postage;
        String coin;
        String discount;
        OrderDetailEntity entity = item.getEntity();
        if (entity != null) {
            money = TextUtils.isEmpty(entity.getTotalAmount()) ? 0 : Double.parseDouble(entity.getTotalAmount());
            integral = 0;
            postage = entity.getTotalFreightAmount();
            coin = entity.getIntegralDeduction();
            discount = entity.getCouponDeduction();
        } else {
            OrderListEntity listEntity = item.getListEntity();
            money = listEntity.getProductTotalMoney();
            integral = listEntity.getProductTotalIntegral();
            postage = listEntity.getTotalFreightAmount();
            coin = null;
            discount = String.valueOf(listEntity.getTotalCouponDeduction());
        }
        mTvAmount.setText(String.format("¥%.2f", money));
        boolean mix = integral > 0;
        mTvAnd.setVisibility(mix ? View.VISIBLE : View.GONE);
        mTvMixIntegral.setVisibility(mix ? View.VISIBLE : View.GONE);
        mTvMixIntegral.setText(String.format("%.0f", integral));
        mTvPostage.setText(String.format("¥%.2f", postage));
        showRow(mTvCoinTitle, mTvCoin, coin, "-%s");
        showRow(mTvDiscountTitle, mTvDiscount, discount, "-¥%s");
        // 充值号码、QQ号只属于虚拟商品订单，订单数据中没有时不显示
        mTvRechargeNumberTitle.setVisibility(View.GONE);
        mTvRechargeNumber.setVisibility(View.GONE);
        mTvQQNumberTitle.setVisibility(View.GONE);
        mTvQQNumber.setVisibility(View.GONE);
    }

    private static void showRow(TextView title, TextView value, String amount, String format) {
        boolean show = !TextUtils.isEmpty(amount) && Double.parseDouble(amount) > 0;
        title.setVisibility(show ? View.VISIBLE : View.GONE);
        value.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            value.setText(String.format(format, amount));
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_order_amount;
    }
}
