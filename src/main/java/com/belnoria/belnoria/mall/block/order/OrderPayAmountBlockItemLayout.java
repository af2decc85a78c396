/*
 * Shows what was paid for an order as integral, cash, or cash plus integral, depending on the pay
 * type. bindView reads the item's explicit totals, or the order entity's amounts wherever a total
 * is -1, and sets the amount text, its icon, and the note's visibility.
 */
package com.belnoria.belnoria.mall.block.order;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.block.BaseIovBlockLayout;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.constant.MallPayTypeEnum;
import com.belnoria.belnoria.mall.entity.OrderDetailEntity;

public class OrderPayAmountBlockItemLayout extends BaseIovBlockLayout<IOrderPayAmountBlockItem> {

    @BindView(R2.id.tv_pay_title)
    TextView mTvPayTitle;
    @BindView(R2.id.tv_pay)
    TextView mTvPay;
    @BindView(R2.id.tv_and)
    TextView mTvAnd;
    @BindView(R2.id.tv_mix_integral)
    TextView mTvMixIntegral;
    @BindView(R2.id.tv_note)
    TextView mTvNote;

    @Override
    protected void bindView(IOrderPayAmountBlockItem item, int position) {
        OrderDetailEntity entity = null;
        // Nothing is drawn when there is no item, or when there is no entity and neither total was
        // supplied; with no entity but at least one supplied total, binding goes on.
        if(null == item || null == (entity=item.getEntity()) ){

            if(null == item || (item.getTotalPaymentMoney() == -1 && item.getTotalPaymentIntegral() == -1)){
                return;
            }

        }

        MallPayTypeEnum payTypeEnum = null;
        if(null == entity) {
            // The blank entity serves only as the fallback source for a total left at -1, so later
            // reads never touch a null entity.
            entity = new OrderDetailEntity();
            payTypeEnum = MallPayTypeEnum.getInstance(item.getPayType());
        }else{
            payTypeEnum = MallPayTypeEnum.getInstance(entity.getPayType());
        }

        if (MallPayTypeEnum.Integral == payTypeEnum) {
            // The integral is printed with no decimals, e.g. 120.6 becomes "121", beside the
            // ic_icon_popular_currency icon, and the note is shown only for this type.
            final double v = item.getTotalPaymentIntegral() == -1 ? entity.getPaymentIntegral() : item.getTotalPaymentIntegral();
            mTvPay.setText(String.format("%.0f", v));
            mTvPay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_icon_popular_currency, 0, 0, 0);
            mTvNote.setVisibility(View.VISIBLE);
        } else if (MallPayTypeEnum.Cash == payTypeEnum) {
            double cash = item.getTotalPaymentMoney() == -1 ? entity.getPaymentMoney() : item.getTotalPaymentMoney();
            // Cash is printed with two decimals after the ¥ sign, e.g. 12.5 becomes "¥12.50"; the
            // icon is removed and the note hidden.
            mTvPay.setText( String.format("¥%.2f", cash));
            mTvPay.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            mTvNote.setVisibility(View.GONE);
        } else {
            // Any pay type other than Integral or Cash shows the cash amount, and shows the
            // integral part only when it is above zero.
            double cash = item.getTotalPaymentMoney() == -1 ? entity.getPaymentMoney() : item.getTotalPaymentMoney();
            mTvPay.setText( String.format("¥%.2f", cash));
            mTvPay.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

            double integral = item.getTotalPaymentIntegral() == -1 ? entity.getPaymentIntegral() : item.getTotalPaymentIntegral();
            // E.g. cash 30 and integral 200 give "¥30.00" and "200" with the joining label shown;
            // an integral of 0 shows only the cash.
            if (integral > 0) {
                mTvMixIntegral.setVisibility(View.VISIBLE);
                mTvMixIntegral.setText(String.format("%.0f", integral));
                mTvAnd.setVisibility(View.VISIBLE);
            }
            mTvNote.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_order_pay_amount;
    }
}
