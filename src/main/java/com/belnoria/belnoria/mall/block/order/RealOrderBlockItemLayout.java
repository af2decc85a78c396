/*
 * Renders one purchased-goods row of an order: the goods view, a group-buy size label, the status
 * tip, and an after-sale button with its divider. bindView reads the goods and detail entities
 * from the bound item. isRefundStatus decides from the detail entity whether the button shows, and
 * as a side effect it also sets the button's label. A click on the button calls the item's
 * checkAfterSale, which forwards to the listener the item holds.
 */
package com.belnoria.belnoria.mall.block.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.block.BaseIovBlockLayout;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.constant.OrderStatusEnum;
import com.belnoria.belnoria.mall.constant.OrderSubStatusEnum;
import com.belnoria.belnoria.mall.entity.GoodsOrderEntity;
import com.belnoria.belnoria.mall.entity.OrderDetailEntity;
import com.belnoria.belnoria.mall.widget.RealOrderView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class RealOrderBlockItemLayout extends BaseIovBlockLayout<IRealOrderBlockItem> {

    @BindView(R2.id.realOrderView)
    RealOrderView mRealOrderView;
    @BindView(R2.id.tv_order_state)
    TextView mTvOrderState;
    @BindView(R2.id.btn_refund)
    QMUIRoundButton mBtnRefund;
    @BindView(R2.id.line)
    View mLine;

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_order_real;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void bindView(IRealOrderBlockItem item, int position) {
        if (item == null) {
            return;
        }

        GoodsOrderEntity entity = item.getGoodsEntity();
        if (null == entity) {
            return;
        }

        mRealOrderView.setGoodsEntity(entity);
        // Postage is hidden in this row on every bind that gets past the null checks.
        mRealOrderView.showPostageView(View.GONE);
        // A non-empty group activity id marks a group-buy order; the label is the group size
        // followed by a fixed suffix, so a size of 3 gives "3人团".
        if (!TextUtils.isEmpty(item.getDetailEntity().getGroupActivityId())) {
            mRealOrderView.showGroupBuyNum(View.VISIBLE, String.format("%s人团", item.getDetailEntity().getGroupBuyGroupSize()));
        }
        // The button shows only when the status allows after-sale and the product type is 1; in
        // every other case the button and divider are hidden together.
        if (isRefundStatus(item.getDetailEntity())) {
            if (1 == entity.getProductType()) {
                mBtnRefund.setVisibility(View.VISIBLE);
                mLine.setVisibility(View.VISIBLE);
            } else {
                mBtnRefund.setVisibility(View.GONE);
                mLine.setVisibility(View.GONE);
            }
        } else {
            mBtnRefund.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
        }

        // The tip is left as before when the sub-status is null.
        if (item.getSubStatus() != null) {
            mTvOrderState.setText(item.getSubStatus().getTips());
        }
    }

    @OnClick(R2.id.btn_refund)
    public void onRefundClick() {
        if (null == getItem() || null == getItem().getDetailEntity()) {
            return;
        }

        getItem().checkAfterSale();
    }

    /**
     * Decides eligibility from the detail entity's status codes, the first order item's flags, and
     * the refund and replace support values.
     */
    private boolean isRefundStatus(OrderDetailEntity orderEntity) {
        OrderStatusEnum status = OrderStatusEnum.getStatusEnum(orderEntity.getOrderStatus());
        OrderSubStatusEnum subStatus = OrderSubStatusEnum.getStatusEnum(orderEntity.getOrderSubStatus());
        boolean jdProduct = false;
        boolean isDonate = false;
        // Only the first order item's jdProduct and isDonate flags count; with no items, both stay
        // false.
        if (orderEntity.getOrderItem() != null && orderEntity.getOrderItem().size() > 0) {
            jdProduct = orderEntity.getOrderItem().get(0).getJdProduct() == 1;
            isDonate = orderEntity.getOrderItem().get(0).getIsDonate() == 1;
        }
        // supportRefund and supportReplace both equal to 0 mean neither is offered.
        boolean isNonsupportRefund = orderEntity.getSupportRefund() == 0 && orderEntity.getSupportReplace() == 0;
        boolean isExchange = orderEntity.getApplyStatus() == 3 && TextUtils.equals("EXCHANGE_GOODS", orderEntity.getApplyType());
        boolean isExchangeOrderSubStatus = OrderSubStatusEnum.WAIT_FOR_EXCHANGE_GOODS_APPLICATION == subStatus ||
                OrderSubStatusEnum.EXCHANGE_GOODS_APPLICATION == subStatus;
        // canAfterSale needs an item that is not donated, at least one kind of support offered,
        // and either an exchange-goods application with applyStatus 3 or an exchange sub-status.
        boolean canAfterSale = !isDonate && !isNonsupportRefund &&
                (isExchange || isExchangeOrderSubStatus);

        // Items flagged jdProduct never get the button.
        if (!jdProduct) {
            if (OrderStatusEnum.TO_SEND_THE_GOODS == status &&
                    (OrderSubStatusEnum.TO_SEND_THE_GOODS == subStatus || canAfterSale)) {
                mBtnRefund.setText("申请售后");
                return true;
            }
            // Because && binds tighter than ||, this passes when the status and sub-status are
            // both WAIT_FOR_RECEIVING, or whenever canAfterSale is true, whatever the status.
            if (OrderStatusEnum.WAIT_FOR_RECEIVING == status &&
                    OrderSubStatusEnum.WAIT_FOR_RECEIVING == subStatus
                    || canAfterSale) {
                mBtnRefund.setText("申请售后");
                return true;
            }
        }
        return false;
    }
}
