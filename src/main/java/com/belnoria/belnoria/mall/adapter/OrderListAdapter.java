/*
 * Lists mall orders, where each entry holds one or more orders. A single order gets a detailed row
 * with status, date, sub-status reason, price, goods preview and action buttons. Several orders
 * sharing a group id get a compact row with a nested product list and pay and cancel buttons.
 * getItemType picks the row kind from the order count, and the layout and holder methods turn that
 * kind into matching views, so the casts in onBindView line up. Before either row is bound,
 * setRolePrice rewrites goods prices from role info.
 */
package com.belnoria.belnoria.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.constant.GroupBuyOrderStatusEnum;
import com.belnoria.belnoria.mall.constant.MallPayTypeEnum;
import com.belnoria.belnoria.mall.constant.OrderStatusEnum;
import com.belnoria.belnoria.mall.constant.OrderSubStatusEnum;
import com.belnoria.belnoria.mall.entity.GoodsOrderEntity;
import com.belnoria.belnoria.mall.entity.OrderDetailEntity;
import com.belnoria.belnoria.mall.entity.OrderListEntity;
import com.belnoria.belnoria.mall.widget.OrderBtnView;
import com.belnoria.belnoria.mall.widget.RealOrderView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;

import java.util.List;

public class OrderListAdapter extends BaseIovAdapter<OrderListEntity, BaseIovViewHolder> {

    /**
     * Receives pay taps from single-order rows. While it is null, those taps are ignored.
     */
    private OrderBtnView.OnPayListener onPayListener;
    /**
     * Receives pay and cancel taps from multi-order rows. While it is null, those taps do nothing.
     */
    private JdButtonListener mJdButtonListener;

    public OrderListAdapter(Context context) {
        super(context);
        // A row tap opens order detail with the first order's id. details_key carries the group id
        // only when the entry holds more than one order, and is null otherwise. Every entry needs
        // at least one order, or get(0) throws.
        setOnItemClickListener((entity, position) -> ARouter.getInstance().build("/mall/order_detail")
                .withString("id", entity.getOrderList().get(0).getId())
                .withString("details_key", entity.getOrderList().size() > 1 ? entity.getGroupId() : null)
                .navigation());
    }

    @Override
    protected int getLayoutId() {
        // This is the same layout that view type 0 uses below.
        return R.layout.view_item_order;
    }

    @Override
    protected OrderListViewHolder getViewHolder(View view) {
        return new OrderListViewHolder(view);
    }

    @Override
    public int getItemType(int position) {
        // Example: an entry with three orders gives type 1 (the Jd row), and one order gives type
        // 0.
        if (mData.get(position).getOrderList().size() > 1) {
            return 1;
        }
        return 0;
    }

    @Override
    protected int getLayoutId(int viewType) {
        // Type 0 uses the single-order layout and any other type uses the Jd layout. This must
        // stay in step with getViewHolder below, because each holder binds ids from its own
        // layout.
        if (viewType == 0) {
            return R.layout.view_item_order;
        } else {
            return R.layout.view_item_jd_order;
        }
    }

    @Override
    protected BaseIovViewHolder getViewHolder(View view, int viewType) {
        if (viewType == 0) {
            return new OrderListViewHolder(view);
        } else {
            return new JdOrderListViewHolder(view);
        }
    }

    @Override
    protected void onBindView(BaseIovViewHolder holder, OrderListEntity entity, int position) {
        // 按角色信息设置商品的支付方式、价格和积分
        setRolePrice(entity.getOrderList());
        // Recomputing the type from the position keeps the cast in line with the holder created
        // for that type.
        if (getItemType(position) == 1) {
            onBindJdView((JdOrderListViewHolder) holder, entity);
        } else {
            OrderDetailEntity orderEntity = entity.getOrderList().get(0);
            OrderListViewHolder viewHolder = (OrderListViewHolder) holder;
            setOrderStatusView(viewHolder.mTvStatus, orderEntity);
            // createTime is formatted as yyyy-MM-dd HH:mm:ss and placed after the order-time
            // label.
            viewHolder.mTvDate.setText(String.format("下单时间:%s",
                    DateTimeUtils.getDateTime(orderEntity.getCreateTime(), "yyyy-MM-dd HH:mm:ss")));
            OrderSubStatusEnum subStatusEnum = OrderSubStatusEnum.getStatusEnum(orderEntity.getOrderSubStatus());
            // Tips are set for any known sub-status, but the reason line is visible only for the
            // refund, exchange, cancel, close and timeout states listed. Every branch sets
            // visibility, so a recycled row does not keep the previous order's state.
            if (null != subStatusEnum) {
                viewHolder.mTvReason.setText(subStatusEnum.getTips());
                switch (subStatusEnum) {
                    case IN_REFUND:
                    case REFUNDING:
                    case REFUND_APPLICATION:
                    case REFUND_SUCCESS:
                    case TIMEOUT_CLOSURE:
                    case OFFLINE_CANCEL:
                    case REFUND_AFTER_SALES_LOGISTICS:
                    case CANCEL_THE_ORDER:
                    case CLOSED:
                    case WAIT_FOR_RECEIVING_FAIL:
                    case APPLICATION_FOR_DRAWBACK:
                    case TO_BE_DELIVERED_REFUND_FAIL:
                    case WAIT_FOR_RECEIVING_REFUNDING:
                    case REFUND_AND_RETURN_THE_PRODUCT_SUCCESS:
                    case WAIT_FOR_EXCHANGE_GOODS_APPLICATION:
                    case IN_EXCHANGE:
                    case AGREE_TO_EXCHANGE_GOODS:
                    case WAIT_FOR_EXCHANGE_GOODS:
                    case EXCHANGE_REFUND_AFTER_SALES_LOGISTICS:
                    case EXCHANGE_GOODS_APPLICATION:
                        viewHolder.mTvReason.setVisibility(View.VISIBLE);
                        break;
                    default:
                        viewHolder.mTvReason.setVisibility(View.GONE);
                        break;
                }
            } else {
                viewHolder.mTvReason.setVisibility(View.GONE);
            }

            // Integral orders show only the integral, cash orders only the amount, and any other
            // or unknown pay type shows the amount plus the integral when it is above zero.
            // Example: money 12.5 and integral 0 give ¥12.50 with the "and" and integral labels
            // hidden. With %.0f, an integral of 150.6 shows as 151.
            MallPayTypeEnum typeEnum = MallPayTypeEnum.getInstance(orderEntity.getPayType());
            if (MallPayTypeEnum.Integral == typeEnum) {
                viewHolder.mTvIntegral.setText(String.format("%.0f", entity.getTotalPaymentIntegral()));
                viewHolder.mTvAmount.setVisibility(View.GONE);
                viewHolder.mTvAnd.setVisibility(View.GONE);
                viewHolder.mTvIntegral.setVisibility(View.VISIBLE);
            } else if (MallPayTypeEnum.Cash == typeEnum) {
                viewHolder.mTvAmount.setText(String.format("¥%.2f", entity.getTotalPaymentMoney()));
                viewHolder.mTvAmount.setVisibility(View.VISIBLE);
                viewHolder.mTvAnd.setVisibility(View.GONE);
                viewHolder.mTvIntegral.setVisibility(View.GONE);
            } else {
                viewHolder.mTvAmount.setVisibility(View.VISIBLE);
                viewHolder.mTvAmount.setText(String.format("¥%.2f", entity.getTotalPaymentMoney()));
                viewHolder.mTvIntegral.setText(String.format("%.0f", entity.getTotalPaymentIntegral()));
                viewHolder.mTvAnd.setVisibility(entity.getTotalPaymentIntegral() > 0 ? View.VISIBLE : View.GONE);
                viewHolder.mTvIntegral.setVisibility(entity.getTotalPaymentIntegral() > 0 ? View.VISIBLE : View.GONE);
            }

            // Only the order's first goods item is previewed, and null is passed when the order
            // has none.
            GoodsOrderEntity goodsOrderEntity = null;
            if (null != orderEntity.getOrderItem() && !orderEntity.getOrderItem().isEmpty()) {
                goodsOrderEntity = orderEntity.getOrderItem().get(0);
            }
            viewHolder.mRealOrderView.setGoodsEntity(goodsOrderEntity);

            // A non-empty group activity id marks a group-buy order, and the label shows the group
            // size followed by 人团.
            if (!TextUtils.isEmpty(orderEntity.getGroupActivityId())) {
                viewHolder.mRealOrderView.showGroupBuyNum(0, String.format("%s人团", orderEntity.getGroupBuyGroupSize()));
            }

            viewHolder.mOrderBtnView.setOrderBtnPositionEnum(OrderBtnView.OrderBtnPositionEnum.List);
            viewHolder.mOrderBtnView.setOrderEntity(orderEntity);
            // onPayListener is read at tap time, so setOnPayListener may be called after binding.
            viewHolder.mOrderBtnView.setOnPayListener(order -> {
                if (null != onPayListener) {
                    onPayListener.onPay(order);
                }
            });
        }
    }

    private void onBindJdView(JdOrderListViewHolder holder, OrderListEntity entity) {
        // Each holder keeps its own nested adapter. New data replaces the previous entry's orders,
        // and the adapter is attached again on every bind.
        holder.mJdOrderItemAdapter.setData(entity.getOrderList());
        holder.mRvProductsContent.setAdapter(holder.mJdOrderItemAdapter);
        // Any nested product opens order detail by group id alone, with no order id, unlike the
        // row tap set in the constructor.
        holder.mJdOrderItemAdapter.setOnItemClickListener((data, orderPosition) -> ARouter.getInstance()
                .build("/mall/order_detail")
                .withString("details_key", entity.getGroupId()).navigation());

        List<OrderDetailEntity> orderList = entity.getOrderList();
        // The whole group's pay type is read from its first order, while the totals come from the
        // entry. The display rules are the same as for the single-order row.
        MallPayTypeEnum typeEnum = MallPayTypeEnum.getInstance(orderList.get(0).getPayType());
        if (MallPayTypeEnum.Integral == typeEnum) {
            holder.mTvIntegral.setText(String.format("%.0f", entity.getTotalPaymentIntegral()));
            holder.mTvAmount.setVisibility(View.GONE);
            holder.mTvAnd.setVisibility(View.GONE);
            holder.mTvIntegral.setVisibility(View.VISIBLE);
        } else if (MallPayTypeEnum.Cash == typeEnum) {
            holder.mTvAmount.setText(String.format("¥%.2f", entity.getTotalPaymentMoney()));
            holder.mTvAmount.setVisibility(View.VISIBLE);
            holder.mTvAnd.setVisibility(View.GONE);
            holder.mTvIntegral.setVisibility(View.GONE);
        } else {
            holder.mTvAmount.setVisibility(View.VISIBLE);
            holder.mTvAmount.setText(String.format("¥%.2f", entity.getTotalPaymentMoney()));
            holder.mTvIntegral.setText(String.format("%.0f", entity.getTotalPaymentIntegral()));
            holder.mTvAnd.setVisibility(entity.getTotalPaymentIntegral() > 0 ? View.VISIBLE : View.GONE);
            holder.mTvIntegral.setVisibility(entity.getTotalPaymentIntegral() > 0 ? View.VISIBLE : View.GONE);
        }

        // Visibility comes from the entry's flags. Pay hands the listener the whole entry, while
        // cancel passes only its group id.
        holder.mBtnPay.setVisibility(entity.isShowPay() ? View.VISIBLE : View.GONE);
        holder.mBtnCancel.setVisibility(entity.isShowCancel() ? View.VISIBLE : View.GONE);
        holder.mBtnPay.setOnClickListener(view -> {
            if (null != mJdButtonListener) {
                mJdButtonListener.onPay(entity);
            }
        });
        holder.mBtnCancel.setOnClickListener(view -> {
            if (null != mJdButtonListener) {
                mJdButtonListener.onCancel(entity.getGroupId());
            }
        });
    }

    /**
     * Copies pay type, sale price and available integral from each goods item's role info onto the
     * item itself. Null or empty lists and items without role info are skipped. Running it again
     * on the same data writes the same values, so rebinding a row does not change the result.
     */
    private void setRolePrice(List<OrderDetailEntity> orderList) {
        if (null != orderList && !orderList.isEmpty()) {
            orderList.forEach(orderDetailEntity -> {
                if (null != orderDetailEntity.getOrderItem() && !orderDetailEntity.getOrderItem().isEmpty()) {
                    orderDetailEntity.getOrderItem().forEach(order -> {
                        if (null != order.getRoleInfo()) {
                            order.setPayType(order.getRoleInfo().getPayType());
                            order.setPrice(order.getRoleInfo().getSalePrice());
                            order.setIntegral(order.getRoleInfo().getAvailableIntegral());
                        }
                    });
                }
            });
        }
    }

    private void setOrderStatusView(TextView textView, OrderDetailEntity entity) {
        // Unknown statuses and AFTER_AND_RETURN hide the label with INVISIBLE, which keeps its
        // space in the row.
        OrderStatusEnum statusEnum = OrderStatusEnum.getStatusEnum(entity.getOrderStatus());
        if (null == statusEnum) {
            textView.setVisibility(View.INVISIBLE);
            return;
        }
        if (statusEnum == OrderStatusEnum.AFTER_AND_RETURN) {
            textView.setVisibility(View.INVISIBLE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        // For group-buy orders, TO_BE_PAID and JOIN_GROUP_BUY show the group-buy tips in
        // clr_FF8C22 and return. Other group-buy states fall through to the normal order status.
        if (!TextUtils.isEmpty(entity.getGroupActivityId())) {
            GroupBuyOrderStatusEnum buyOrderStatusEnum = GroupBuyOrderStatusEnum.getStatusEnum(entity.getGroupBuyStatus());
            if (null != buyOrderStatusEnum) {
                switch (buyOrderStatusEnum) {
                    case TO_BE_PAID:
                    case JOIN_GROUP_BUY:
                        textView.setText(buyOrderStatusEnum.getTips());
                        textView.setTextColor(ResourcesUtils.getColor(R.color.clr_FF8C22));
                        return;
                }
            }
        }
        textView.setText(statusEnum.getTips());
        // Closed, done and refunded orders are shown in black, and every other status in
        // clr_FF8C22.
        switch (statusEnum) {
            case CLOSED:
            case DONE:
            case REFUNDED:
                textView.setTextColor(ResourcesUtils.getColor(R.color.black));
                break;
            default:
                textView.setTextColor(ResourcesUtils.getColor(R.color.clr_FF8C22));
                break;
        }
    }

    public void setJdButtonListener(JdButtonListener jdButtonListener) {
        this.mJdButtonListener = jdButtonListener;
    }

    public static class JdOrderListViewHolder extends BaseIovViewHolder {
        @BindView(R.id.rv_products_content)
        RecyclerView mRvProductsContent;
        /**
         * Built once per holder and reused on every bind of that row.
         */
        JdOrderItemAdapter mJdOrderItemAdapter;
        @BindView(R.id.tv_amount)
        TextView mTvAmount;
        @BindView(R.id.tv_and)
        TextView mTvAnd;
        @BindView(R.id.tv_integral)
        TextView mTvIntegral;
        @BindView(R.id.btn_pay)
        QMUIRoundButton mBtnPay;
        @BindView(R.id.btn_cancel)
        QMUIRoundButton mBtnCancel;

        public JdOrderListViewHolder(View itemView) {
            super(itemView);

            // The layout manager and nested adapter are made once per holder. mRvProductsContent
            // must already be bound when super returns.
            mRvProductsContent.setLayoutManager(new LinearLayoutManager(itemView.getContext(),
                    LinearLayoutManager.VERTICAL, false));
            mJdOrderItemAdapter = new JdOrderItemAdapter(itemView.getContext());
        }
    }

    public static class OrderListViewHolder extends BaseIovViewHolder {

        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_amount)
        TextView mTvAmount;
        @BindView(R.id.tv_and)
        TextView mTvAnd;
        @BindView(R.id.tv_integral)
        TextView mTvIntegral;
        @BindView(R.id.realOrderView)
        RealOrderView mRealOrderView;
        @BindView(R.id.tv_reason)
        TextView mTvReason;
        @BindView(R.id.orderBtnView)
        OrderBtnView mOrderBtnView;

        public OrderListViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnPayListener(OrderBtnView.OnPayListener onPayListener) {
        this.onPayListener = onPayListener;
    }

    /**
     * The owner implements this to handle the pay and cancel buttons of multi-order rows.
     */
    public interface JdButtonListener {
        void onPay(OrderListEntity entity);

        void onCancel(String groupId);
    }
}
