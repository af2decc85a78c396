/*
 * Fills list rows that each show one order: a status label, the order's creation time and the
 * order's first goods line inside a RealOrderView. onBindView reads the order's status and
 * sub-status codes once. It uses them to decide whether the logistics entry is visible and, when
 * that entry is tapped, which logistics queries go to the logistics screen. setOrderStatusView
 * handles the status label on its own: it hides the label for unmapped codes and for
 * AFTER_AND_RETURN, and it colors finished states black.
 */
package com.belnoria.belnoria.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.constant.LogisticsTypeEnum;
import com.belnoria.belnoria.base.entity.LogisticsValueEntity;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.constant.OrderStatusEnum;
import com.belnoria.belnoria.mall.constant.OrderSubStatusEnum;
import com.belnoria.belnoria.mall.entity.GoodsOrderEntity;
import com.belnoria.belnoria.mall.entity.OrderDetailEntity;
import com.belnoria.belnoria.mall.widget.RealOrderView;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JdOrderItemAdapter extends BaseIovAdapter<OrderDetailEntity, JdOrderItemAdapter.JdOrderItemViewHolder> {
    public JdOrderItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_jd_order_item;
    }

    @Override
    protected JdOrderItemViewHolder getViewHolder(View view) {
        return new JdOrderItemViewHolder(view);
    }

    @Override
    protected void onBindView(JdOrderItemViewHolder holder, OrderDetailEntity entity, int position) {
        setOrderStatusView(holder.mTvStatus, entity);
        holder.mTvDate.setText(String.format("下单时间:%s", DateTimeUtils.getDateTime(entity.getCreateTime(), "yyyy-MM-dd HH:mm:ss")));
        OrderStatusEnum statusEnum = OrderStatusEnum.getStatusEnum(entity.getOrderStatus());
        OrderSubStatusEnum subStatusEnum = OrderSubStatusEnum.getStatusEnum(entity.getOrderSubStatus());
        // Only the first order item is shown, and the cast expects it to be a GoodsOrderEntity; an
        // order with an empty item list throws here. The callback captures statusEnum and
        // subStatusEnum as they were at bind time.
        holder.mRealOrderView.setGoodsEntity((GoodsOrderEntity) entity.getOrderItem().get(0), () -> {
            // The list always starts with the normal order entry. A refund entry is added when the
            // order awaits receiving with one of four refund or exchange sub-states, and an
            // exchange entry is added for WAIT_FOR_EXCHANGE_GOODS. For example, WAIT_FOR_RECEIVING
            // with WAIT_FOR_RECEIVING_REFUNDING yields two entries.
            List<LogisticsValueEntity> valueEntityList = new ArrayList<>();
            valueEntityList.add(new LogisticsValueEntity(LogisticsTypeEnum.OrderNormal, entity.getId()));
            if ((OrderStatusEnum.WAIT_FOR_RECEIVING == statusEnum) &&
                    (OrderSubStatusEnum.REFUND_AFTER_SALES_LOGISTICS == subStatusEnum ||
                            OrderSubStatusEnum.WAIT_FOR_RECEIVING_REFUNDING == subStatusEnum ||
                            OrderSubStatusEnum.WAIT_FOR_RECEIVING_FAIL == subStatusEnum ||
                            OrderSubStatusEnum.EXCHANGE_REFUND_AFTER_SALES_LOGISTICS == subStatusEnum))
                valueEntityList.add(new LogisticsValueEntity(LogisticsTypeEnum.OrderRefund, entity.getId()));
            if (OrderSubStatusEnum.WAIT_FOR_EXCHANGE_GOODS == subStatusEnum)
                valueEntityList.add(new LogisticsValueEntity(LogisticsTypeEnum.GoodsExchange, entity.getId()));
            // The list travels as one Serializable extra under the key "id"; the cast holds
            // because it is an ArrayList.
            ARouter.getInstance().build("/mall/logistics_mall").withSerializable("id", (Serializable) valueEntityList).navigation();
        });
        // Postage is hidden on every row, while the logistics entry shows only in the
        // WAIT_FOR_RECEIVING state.
        holder.mRealOrderView.showPostageView(View.GONE);
        holder.mRealOrderView.showLogistics(OrderStatusEnum.WAIT_FOR_RECEIVING != statusEnum ? View.GONE : View.VISIBLE);
    }

    private void setOrderStatusView(TextView view, OrderDetailEntity entity) {
        OrderStatusEnum statusEnum = OrderStatusEnum.getStatusEnum(entity.getOrderStatus());
        // getStatusEnum yields null for codes it does not map. INVISIBLE is used rather than GONE
        // so the label keeps its space in the row.
        if (null == statusEnum) {
            view.setVisibility(View.INVISIBLE);
            return;
        }
        if (statusEnum == OrderStatusEnum.AFTER_AND_RETURN) {
            view.setVisibility(View.INVISIBLE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setText(statusEnum.getTips());
        // DONE, CLOSED and REFUNDED are drawn in black, and every other shown status uses
        // clr_FF8C22.
        switch (statusEnum) {
            case DONE:
            case CLOSED:
            case REFUNDED:
                view.setTextColor(ResourcesUtils.getColor(R.color.black));
                break;
            default:
                view.setTextColor(ResourcesUtils.getColor(R.color.clr_FF8C22));
                break;
        }
    }

    /**
     * These fields are filled by JdOrderItemAdapter$JdOrderItemViewHolder_ViewBinding from the row
     * view passed in.
     */
    public static class JdOrderItemViewHolder extends BaseIovViewHolder {
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.realOrderView)
        RealOrderView mRealOrderView;

        public JdOrderItemViewHolder(View view) {
            super(view);
        }
    }
}
