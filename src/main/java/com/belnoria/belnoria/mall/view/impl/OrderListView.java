/*
 * Shows one paged, refreshable list of mall orders filtered by an order type, and starts payment
 * or cancellation for its rows. The base refresh view drives paging: getData asks the presenter
 * for a page with the current type, and the adapter from getAdapter renders the rows. Adapter
 * button callbacks send single-order payments to pay and grouped payments to jdOrderPay. Both
 * build an OrderPayEntity, then either hand it to the presenter when the pay type is Integral or
 * open /mall/pay with it. Cancelling first asks for confirmation in a dialog.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.adapter.OrderListAdapter;
import com.belnoria.belnoria.mall.constant.MallPayTypeEnum;
import com.belnoria.belnoria.mall.constant.OrderTypeEnum;
import com.belnoria.belnoria.mall.entity.OrderDetailEntity;
import com.belnoria.belnoria.mall.entity.OrderEntity;
import com.belnoria.belnoria.mall.entity.OrderListEntity;
import com.belnoria.belnoria.mall.entity.OrderPayEntity;
import com.belnoria.belnoria.mall.presenter.impl.OrderListPresenter;
import com.belnoria.belnoria.mall.widget.OrderBtnView;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderListView extends BaseRefreshView<OrderListAdapter, OrderListPresenter> {

    /**
     * Filter sent with every page request; falls back to All when the fragment, its arguments or
     * the "type" entry is missing.
     */
    private OrderTypeEnum mTypeEnum;

    @Override
    public Class onCreatePresenter() {
        return OrderListPresenter.class;
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        setBackgroundColor(ResourcesUtils.getColor(R.color.black_4));
        // Listeners are attached only when arguments exist; without a fragment or arguments the
        // list still loads as All, but the pay and cancel buttons get no listener here.
        if (getFragment() != null&&getFragment().getArguments()!=null) {
            Bundle bundle = getFragment().getArguments();
            mTypeEnum = (OrderTypeEnum) bundle.getSerializable("type");
            if (mTypeEnum == null){
                mTypeEnum=OrderTypeEnum.All;
            }

            mAdapter.setOnPayListener(new OrderBtnView.OnPayListener() {
                @Override
                public void onPay(OrderDetailEntity entity) {
                    pay(entity);
                }
            });

            mAdapter.setJdButtonListener(new OrderListAdapter.JdButtonListener(){

                @Override
                public void onPay(OrderListEntity entity) {
                    jdOrderPay(entity);
                }

                @Override
                public void onCancel(final String orderId) {
                    // Only the right-button callback is set, and it alone sends the cancel request
                    // for this order id.
                    new ComTipDialog(getActivity())
                            .hideTitle()
                            .setContentText("确认取消该订单？")
                            .setLeftBtnText("取消")
                            .setRightBtnText("确定")
                            .setOnBtnClickListener(() ->{
                                mPresenter.onJdCancelOrder(orderId);
                            })
                            .show();
                }
            });
        }else{
            mTypeEnum=OrderTypeEnum.All;
        }

    }

    /**
     * Wraps one order into a pay request holding its paid amount, a one-element order list with
     * its id, and its pay type. Integral-type orders go straight to the presenter; any other type
     * opens /mall/pay with the request under order_key and the detail under goods_key, the keys
     * PayView reads back.
     */
    public void pay(OrderDetailEntity entity) {
        OrderPayEntity order = new OrderPayEntity();
        order.setActualPayAmount(entity.getActuallyPaidAmount());
        OrderEntity orderEntity = new OrderEntity();
        orderEntity.setOrderId(entity.getId());
        ArrayList<OrderEntity> list = new ArrayList<>(Arrays.asList(orderEntity));
        order.setOrders(list);
        order.setPayType(entity.getPayType());
        if (MallPayTypeEnum.Integral.getCode() == entity.getPayType()){
            showPwdDialog(order,entity);
        }else{
            ARouter.getInstance().build("/mall/pay")
                    .withSerializable("order_key",order)
                    .withSerializable("goods_key",entity)
                    .navigation();
        }
    }

    /**
     *  京东下单支付
     * @param entity
     */
    public void jdOrderPay(OrderListEntity entity) {
        // Puts every order id of the group into one request so they are paid together, using the
        // group's total paid amount; orders A and B give orders [A, B] and the total of both.
        OrderPayEntity order = new OrderPayEntity();
        order.setActualPayAmount(entity.getTotalActuallyPaidAmount());
        List<OrderEntity> orderList = new ArrayList<>();
        for (OrderDetailEntity detailEntity : entity.getOrderList()) {
            OrderEntity orderEntity = new OrderEntity();
            orderEntity.setOrderId(detailEntity.getId());
            orderList.add(orderEntity);
        }
        order.setOrders(orderList);
        // Pay type and the detail passed on both come from the first order only, so an empty order
        // list throws IndexOutOfBoundsException here.
        order.setPayType(entity.getOrderList().get(0).getPayType());
        if (MallPayTypeEnum.Integral.getCode() == order.getPayType()){
            showPwdDialog(order,entity.getOrderList().get(0));
        }else{
            ARouter.getInstance().build("/mall/pay")
                    .withSerializable("order_key",order)
                    .withSerializable("goods_key",entity.getOrderList().get(0))
                    .navigation();
        }
    }

    /**
     * Shows the loading view and passes the request and detail to the presenter's integral payment
     * call; no dialog is built in this class.
     */
    public void showPwdDialog(OrderPayEntity entity,OrderDetailEntity detailEntity) {
        showLoadingView();
        mPresenter.onPayIntegralOrder(entity,detailEntity);
    }


    @Override
    protected OrderListAdapter getAdapter() {
        return new OrderListAdapter(getActivity());
    }

    @Override
    protected void getData(int page) {
        // Passes the page number chosen by the base refresh view together with the current type
        // filter.
        mPresenter.getOrderListData(page, mTypeEnum);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only the item at adapter position 0 gets a 12dp top gap, so the list starts
                // below the top edge; other items get no extra offset.
                int p = parent.getChildAdapterPosition(view);
                if (p == 0) {
                    outRect.top = DensityUtils.dp2PxInt(getActivity(), 12);
                }
            }
        };
    }
}
