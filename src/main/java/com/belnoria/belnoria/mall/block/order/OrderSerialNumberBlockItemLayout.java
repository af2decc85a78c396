/*
 * Fills one order-detail block with the order number, the creation, payment and close times, the
 * coupon deduction and the buyer message, all read from the OrderDetailEntity that the bound item
 * supplies. bindView sets each row from the entity and hides rows whose value is absent.
 * setDiscountAmount handles the deduction row separately. When the item asks for the order number
 * only, a final pass hides every other row and hands the entity to the button view. The copy view
 * puts the shown order number on the clipboard.
 */
package com.belnoria.belnoria.mall.block.order;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClipboardUtils;
import com.belnoria.belnoria.base.block.BaseIovBlockLayout;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.constant.MallPayTypeEnum;
import com.belnoria.belnoria.mall.entity.OrderDetailEntity;
import com.belnoria.belnoria.mall.widget.OrderBtnView;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.StringUtils;
import com.tencent.cloud.uikit.ui.widget.StateToast;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class OrderSerialNumberBlockItemLayout extends BaseIovBlockLayout<IOrderSerialNumberBlockItem> {

    /**
     * These views are assigned by the binding class's constructor from the layout ids and are set
     * back to null by its unbind.
     */
    @BindView(R2.id.tv_serial_number_title)
    TextView mTvSerialNumberTitle;
    @BindView(R2.id.tv_place_order_title)
    TextView mTvPlaceOrderTitle;
    @BindView(R2.id.tv_pay_time_title)
    TextView mTvPayTimeTitle;
    @BindView(R2.id.tv_copy)
    ShapeTextView mTvCopy;
    @BindView(R2.id.tv_serial_number)
    TextView mTvSerialNumber;
    @BindView(R2.id.tv_place_order)
    TextView mTvPlaceOrder;
    @BindView(R2.id.tv_pay_time)
    TextView mTvPayTime;
    @BindView(R2.id.tv_pay_discount_title)
    TextView mTvPayDiscountTitle;
    @BindView(R2.id.tv_pay_discount)
    TextView mTvPayDiscount;
    @BindView(R2.id.tv_buy_message)
    TextView mTvBuyMessage;
    @BindView(R2.id.tv_close_order_title)
    TextView mTvCloseOrderTitle;
    @BindView(R2.id.tv_close_time)
    TextView mTvCloseTime;
    @BindView(R2.id.orderBtnView)
    OrderBtnView mOrderBtnView;

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_order_serial_number;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void bindView(IOrderSerialNumberBlockItem item, int position) {
        if (item == null) {
            return;
        }
        OrderDetailEntity entity = item.getOrderEntity();
        if (entity == null) {
            return;
        }
        mTvSerialNumber.setText(entity.getOrderSn());
        // Times are long values formatted with a fixed 24-hour pattern that includes seconds.
        mTvPlaceOrder.setText(DateTimeUtils.getDateTime(entity.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        // A payment time of 0 or below counts as unpaid: the title and value are hidden and the
        // text is cleared.
        if (entity.getPayTime() > 0L) {
            mTvPayTimeTitle.setVisibility(VISIBLE);
            mTvPayTime.setVisibility(VISIBLE);
            mTvPayTime.setText(DateTimeUtils.getDateTime(entity.getPayTime(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            mTvPayTimeTitle.setVisibility(GONE);
            mTvPayTime.setText(null);
            mTvPayTime.setVisibility(GONE);
        }
        // This branch only makes the close rows visible; when the close time is 0 or less, their
        // visibility is left as it was.
        if (entity.getCloseTime() > 0L) {
            mTvCloseOrderTitle.setVisibility(VISIBLE);
            mTvCloseTime.setVisibility(VISIBLE);
            mTvCloseTime.setText(DateTimeUtils.getDateTime(entity.getCloseTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        setDiscountAmount(entity);
        // The message row shows only when the message is non-empty.
        mTvBuyMessage.setVisibility(StringUtils.isEmpty(entity.getBuyerMessage()) ? GONE : VISIBLE);
        mTvBuyMessage.setText(entity.getBuyerMessage());
        // Order-number-only mode runs last, so it overrides every visibility set above, including
        // the ones set inside setDiscountAmount; the button view is configured only in this mode.
        if(item.isOnlyShowOrderNum()) {
            mTvSerialNumber.setVisibility(VISIBLE);
            mTvPlaceOrderTitle.setVisibility(GONE);
            mTvPlaceOrder.setVisibility(GONE);
            mTvCloseOrderTitle.setVisibility(GONE);
            mTvCloseTime.setVisibility(GONE);
            mTvPayTimeTitle.setVisibility(GONE);
            mTvPayTime.setVisibility(GONE);
            mTvBuyMessage.setVisibility(GONE);
            mTvPayDiscountTitle.setVisibility(GONE);
            mTvPayDiscount.setVisibility(GONE);
            mOrderBtnView.setOrderBtnPositionEnum(OrderBtnView.OrderBtnPositionEnum.Detail);
            mOrderBtnView.setCombinationOrder(true);
            mOrderBtnView.setOrderEntity(item.getOrderEntity());
        }
    }

    /**
     * Starts with both discount views hidden and shows them only once the deduction string parses
     * to a number above zero, so null, empty, unparsable, zero or negative values all leave the
     * row hidden. For example, "5.00" parses to 5.0 and is shown as "¥5.00", while "0" or "abc"
     * returns early.
     */
    private void setDiscountAmount(OrderDetailEntity entity) {
        mTvPayDiscountTitle.setVisibility(GONE);
        mTvPayDiscount.setVisibility(GONE);
        if (entity == null) {
            return;
        }
        String payDeduction = entity.getCouponDeduction();
        if (TextUtils.isEmpty(payDeduction)) {
            return;
        }
        try {
            // Only the parse uses the trimmed value; the text set below uses the string as
            // received.
            double deduction = Double.parseDouble(payDeduction.trim());
            if (deduction <= 0) {
                return;
            }
        } catch (NumberFormatException e) {
            return;
        }
        // Drawables are cleared first so that a reused view does not keep the icon from an earlier
        // order paid with the Integral type.
        mTvPayDiscount.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        mTvPayDiscount.setText(String.format("¥%s", payDeduction));
        // For the Integral pay type, a start icon and the bare amount replace the currency sign,
        // so "5.00" is shown instead of "¥5.00".
        if (entity.getPayType() == MallPayTypeEnum.Integral.getCode()) {
            mTvPayDiscount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_icon_popular_currency, 0, 0, 0);
            mTvPayDiscount.setText(payDeduction);
        }
        mTvPayDiscountTitle.setVisibility(VISIBLE);
        mTvPayDiscount.setVisibility(VISIBLE);
    }

    @OnClick(R2.id.tv_copy)
    public void onCopyClick() {
        if (!StringUtils.isEmpty(mTvSerialNumber.getText())) {
            ClipboardUtils.copyText(mTvSerialNumber.getText());
        }
        StateToast.show(getContext(), "已复制");
    }
}
