/*
 * Renders the detail of one mall order, or of a group of orders, as a vertical list of block items
 * in a RecyclerView. onComplete reads the order id or group id from the launching intent and
 * passes both to the presenter, and onResume and onActivityResult ask the presenter to load the
 * matching detail. The presenter answers through showOrderDetail or showJdOrderDetail, which clear
 * the shared mData list, let the show* helpers append blocks in a fixed order, and swap the list
 * into the adapter. pay and jdOrderPay build an OrderPayEntity and either hand integral payment to
 * the presenter or route to the pay screens.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.entity.RealNameAgreementEntity;
import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.block.address.AddressBlockItem;
import com.belnoria.belnoria.mall.block.order.GiftsOrderBlockItem;
import com.belnoria.belnoria.mall.block.order.OrderAmountBlockItem;
import com.belnoria.belnoria.mall.block.order.OrderPayAmountBlockItem;
import com.belnoria.belnoria.mall.block.order.OrderRefundAddressBlockItem;
import com.belnoria.belnoria.mall.block.order.OrderRefundBlockItem;
import com.belnoria.belnoria.mall.block.order.OrderSerialNumberBlockItem;
import com.belnoria.belnoria.mall.block.order.RealOrderBlockItem;
import com.belnoria.belnoria.mall.constant.MallPayTypeEnum;
import com.belnoria.belnoria.mall.constant.OrderStatusEnum;
import com.belnoria.belnoria.mall.constant.OrderSubStatusEnum;
import com.belnoria.belnoria.mall.entity.CartCountChangeEntity;
import com.belnoria.belnoria.mall.entity.GoodsOrderEntity;
import com.belnoria.belnoria.mall.entity.OrderDetailEntity;
import com.belnoria.belnoria.mall.entity.OrderEntity;
import com.belnoria.belnoria.mall.entity.OrderListEntity;
import com.belnoria.belnoria.mall.entity.OrderPayEntity;
import com.belnoria.belnoria.mall.presenter.impl.OrderDetailPresenter;
import com.belnoria.belnoria.mall.util.QdPayUtil;
import com.belnoria.belnoria.mall.view.IOrderDetailView;
import com.belnoria.belnoria.mall.widget.OrderBtnView;
import com.belnoria.belnoria.mall.widget.OrderDetailTipsView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.iov.recycler.block.BlockRecyclerAdapter;
import com.tencent.cloud.iov.recycler.item.IBlockItem;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.uikit.ui.widget.StateToast;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description 订单详情
 */
public class OrderDetailView extends ComBaseIovView<OrderDetailPresenter> implements IOrderDetailView {

    /**
     * Created in onComplete, so it stays null when the screen closes early for missing ids.
     */
    private BlockRecyclerAdapter<IBlockItem> mAdapter;
    /**
     * The one list that every show* helper appends to; each detail callback empties it first, so
     * helpers only take effect between that clear and the following swapData.
     */
    private List<IBlockItem> mData;
    @BindView(R2.id.orderTipsView)
    OrderDetailTipsView mOrderTipsView;
    @BindView(R2.id.orderBtnView)
    OrderBtnView mOrderBtnView;
    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R2.id.btn_pay)
    QMUIRoundButton mBtnPay;
    @BindView(R2.id.btn_cancel)
    QMUIRoundButton mBtnCancel;
    /**
     * Whichever of these two ids is non-empty decides the load path; a non-empty group id wins
     * even when an order id is also present.
     */
    private String mOrderId;
    private String mGroupId;//京东订单组id
    private List<RealNameAgreementEntity> mNameAgreementEntityList = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void onComplete() {
        mOrderId = getmIntent().getStringExtra("id");
        mGroupId = getmIntent().getStringExtra("details_key");
        // With neither id there is nothing to load, so the screen closes before the list and
        // presenter are set up.
        if (TextUtils.isEmpty(mOrderId) && TextUtils.isEmpty(mGroupId)) {
            showToast("订单已失效,请检查后重试!");
            finish();
            return;
        }
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvContent.setAdapter(mAdapter = new BlockRecyclerAdapter<>(this));
        mData = new ArrayList<>();
        mAdapter.refresh(mData);
        // The presenter keeps both ids, even an empty one; the actual load is started from
        // onResume and onActivityResult.
        mPresenter.bindOrderId(mOrderId);
        mPresenter.bindGroupId(mGroupId);
    }

    @Override
    public Class<OrderDetailPresenter> onCreatePresenter() {
        return OrderDetailPresenter.class;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(mGroupId)) {
            mPresenter.getJdOrderDetail();
        } else {
            mPresenter.getOrderDetail();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 triggers a reload, whatever the result code, so returning from
        // that screen shows fresh order state.
        if (200 == requestCode) {
            if (!TextUtils.isEmpty(mGroupId)) {
                mPresenter.getJdOrderDetail();
            } else {
                mPresenter.getOrderDetail();
            }
        }
    }

    @Override
    public void showOrderDetail(OrderDetailEntity orderDetailEntity) {
        // A null result leaves the previously shown blocks untouched.
        if (null == orderDetailEntity) {
            return;
        }
        // Item price fields must be overwritten from role info before the tips, buttons and blocks
        // read them.
        setRolePrice(orderDetailEntity);
        mOrderTipsView.showTipsView(orderDetailEntity);
        mOrderBtnView.setOrderBtnPositionEnum(OrderBtnView.OrderBtnPositionEnum.Detail);
        mOrderBtnView.setOrderEntity(orderDetailEntity);
        // The pay listener is registered again on every refresh, replacing the earlier one.
        mOrderBtnView.setOnPayListener(new OrderBtnView.OnPayListener() {
            @Override
            public void onPay(OrderDetailEntity orderDetailEntity) {
                pay(orderDetailEntity);
            }
        });
        // Blocks are rebuilt in this order: address, refund address, goods, amount, serial number,
        // refund, paid amount.
        mData.clear();

        showAddressView(orderDetailEntity.getReceiveAddress());

        showRefundAddressView(orderDetailEntity);

        showGoodsView(orderDetailEntity);

        showAmountView(orderDetailEntity);

        showOrderSerialView(orderDetailEntity);

        showRefundView(orderDetailEntity);

        showPayAmountView(orderDetailEntity);
        mAdapter.swapData(mData);
        mAdapter.notifyDataSetChanged();
    }

    public void showJdOrderDetail(OrderListEntity orderListEntity) {
        if (null == orderListEntity) {
            return;
        }
        // Role prices are applied to every sub-order before any block reads them.
        orderListEntity.getOrderList().forEach(this::setRolePrice);
        // The group path hides the tips and drives the separate pay and cancel buttons from the
        // group's own flags instead of mOrderBtnView.
        mOrderTipsView.setVisibility(View.GONE);

        mBtnPay.setVisibility(orderListEntity.isShowPay() ? View.VISIBLE : View.GONE);
        mBtnCancel.setVisibility(orderListEntity.isShowCancel() ? View.VISIBLE : View.GONE);

        mBtnPay.setOnClickListener(v -> jdOrderPay(orderListEntity));

        // Cancelling needs confirmation; only the dialog's confirm callback asks the presenter to
        // cancel the group.
        mBtnCancel.setOnClickListener(v -> new ComTipDialog(getActivity())
                .hideTitle()
                .setContentText("确认取消该订单？")
                .setLeftBtnText("取消")
                .setRightBtnText("确定")
                .setOnBtnClickListener(() -> mPresenter.onJdCancelOrder()).show());

        mData.clear();

        showAddressView(orderListEntity.getReceiveAddress());

        // The refund address comes from the first sub-order alone, so this path expects at least
        // one sub-order.
        showRefundAddressView(orderListEntity.getOrderList().get(0));

        // Goods, serial number and refund blocks repeat per sub-order; for two sub-orders the list
        // holds two serial-number blocks but a single amount block and pay-amount block built from
        // the group totals.
        for (OrderDetailEntity orderDetailEntity : orderListEntity.getOrderList()) {
            showGoodsView(orderDetailEntity);

            showOrderSerialView(orderDetailEntity, true);

            showRefundView(orderDetailEntity);

        }

        showJdAmountView(orderListEntity);

        showJdPayAmountView(orderListEntity.getPayType(), orderListEntity.getTotalPaymentMoney(),
                orderListEntity.getTotalPaymentIntegral());
        mAdapter.swapData(mData);
        mAdapter.notifyDataSetChanged();
    }

    private void setRolePrice(OrderDetailEntity orderDetailEntity) {
        if (orderDetailEntity == null) {
            return;
        }
        // Orders with no items are skipped, and items without role info keep the price, integral
        // and pay type they already had.
        if (orderDetailEntity.getOrderItem() != null && !orderDetailEntity.getOrderItem().isEmpty()) {
            orderDetailEntity.getOrderItem().forEach(orderItemEntity -> {
                if (orderItemEntity.getRoleInfo() != null) {
                    orderItemEntity.setPayType(orderItemEntity.getRoleInfo().getPayType());
                    orderItemEntity.setPrice(orderItemEntity.getRoleInfo().getSalePrice());
                    orderItemEntity.setIntegral(orderItemEntity.getRoleInfo().getAvailableIntegral());
                }
            });
        }
    }

    public void showPwdDialog(OrderPayEntity orderPayEntity, OrderDetailEntity orderDetailEntity) {
        // No dialog is built here; it shows the loading view and lets the presenter carry out the
        // integral payment.
        showLoadingView();
        mPresenter.onPayIntegralOrder(orderPayEntity, orderDetailEntity);
    }

    public void pay(OrderDetailEntity orderDetailEntity) {
        OrderPayEntity orderPayEntity = new OrderPayEntity();
        orderPayEntity.setActualPayAmount(orderDetailEntity.getActuallyPaidAmount());
        OrderEntity orderEntity = new OrderEntity();
        orderEntity.setOrderId(orderDetailEntity.getId());
        orderPayEntity.setOrders(new ArrayList<>(Arrays.asList(orderEntity)));
        orderPayEntity.setPayType(orderDetailEntity.getPayType());

        // Integral orders go to the presenter; other orders either finish at once or open the pay
        // screen.
        if (MallPayTypeEnum.Integral.getCode() == orderDetailEntity.getPayType()) {
            showPwdDialog(orderPayEntity, orderDetailEntity);
        } else {
            // An amount of exactly 0 needs no payment step: the result screen opens directly, a
            // cart-count event is posted, and the payment is reported through QdPayUtil with an
            // empty first argument.
            if (0 == orderPayEntity.getActualPayAmount()) {
                ARouter.getInstance().build("/mall/pay_result")
                        .withSerializable("order_key", orderPayEntity).navigation();
                RxBus.getInstance().post(new CartCountChangeEntity());
                QdPayUtil.uploadTrick("", orderPayEntity, orderDetailEntity);
            } else {
                orderPayEntity.setPayType(orderDetailEntity.getPayType());
                // The pay screen receives the payment request under order_key and the full order
                // under goods_key.
                ARouter.getInstance().build("/mall/pay")
                        .withSerializable("order_key", orderPayEntity)
                        .withSerializable("goods_key", orderDetailEntity)
                        .navigation();
            }
        }
    }

    public void jdOrderPay(OrderListEntity orderListEntity) {
        OrderPayEntity orderPayEntity = new OrderPayEntity();
        // The amount is the group total, and one OrderEntity is added per sub-order, so three
        // sub-orders yield three entries paid together.
        orderPayEntity.setActualPayAmount(orderListEntity.getTotalActuallyPaidAmount());
        List<OrderEntity> orderList = new ArrayList<>();
        for (OrderDetailEntity orderDetailEntity : orderListEntity.getOrderList()) {
            OrderEntity orderEntity = new OrderEntity();
            orderEntity.setOrderId(orderDetailEntity.getId());
            orderList.add(orderEntity);
        }
        orderPayEntity.setOrders(orderList);
        // Pay type, and the goods_key entity below, are taken from the first sub-order only.
        orderPayEntity.setPayType(orderListEntity.getOrderList().get(0).getPayType());

        if (MallPayTypeEnum.Integral.getCode() == orderPayEntity.getPayType()) {
            showPwdDialog(orderPayEntity, orderListEntity.getOrderList().get(0));
        } else {
            // Unlike pay, this path has no zero-amount shortcut and always opens the pay screen
            // for non-integral groups.
            ARouter.getInstance().build("/mall/pay")
                    .withSerializable("order_key", orderPayEntity)
                    .withSerializable("goods_key", orderListEntity.getOrderList().get(0))
                    .navigation();
        }
    }

    @Override
    public void showAddressView(MineAddressBean mineAddressBean) {
        // A missing address adds no block rather than an empty one.
        if (null == mineAddressBean) {
            return;
        }
        AddressBlockItem blockItem = new AddressBlockItem();
        blockItem.setAddressData(mineAddressBean);
        // The address block is display-only on this screen.
        blockItem.setOnlyShow(true);
        mData.add(blockItem);
    }

    @Override
    public void showRefundAddressView(OrderDetailEntity orderDetailEntity) {
        // A refund-address block appears while a refund is in progress, or during an exchange
        // whose isReturn is 1; an exchange with isReturn 0 adds nothing.
        boolean isReturn = TextUtils.equals(orderDetailEntity.getOrderSubStatus(), OrderSubStatusEnum.IN_EXCHANGE.getStatus()) &&
                orderDetailEntity.getIsReturn() == 1;
        if (TextUtils.equals(orderDetailEntity.getOrderSubStatus(), OrderSubStatusEnum.IN_REFUND.getStatus()) || isReturn) {
            OrderRefundAddressBlockItem blockItem = new OrderRefundAddressBlockItem();
            blockItem.setOrderEntity(orderDetailEntity);
            mData.add(blockItem);
        }
    }

    @Override
    public void showGoodsView(OrderDetailEntity orderDetailEntity) {
        List<GoodsOrderEntity> goodsOrderEntityList = orderDetailEntity.getOrderItem();
        if (goodsOrderEntityList == null || goodsOrderEntityList.isEmpty()) {
            return;
        }
        // Replacement is offered when supportReplace is 1, unless an exchange application already
        // has applyStatus 3; for example supportReplace 1, applyStatus 3 and applyType
        // EXCHANGE_GOODS gives false.
        boolean supportReplace = orderDetailEntity.getSupportReplace() == 1;
        if (supportReplace) {
            supportReplace = !(orderDetailEntity.getApplyStatus() == 3 &&
                    TextUtils.equals("EXCHANGE_GOODS", orderDetailEntity.getApplyType()));
        }
        // Final copies are needed because the after-sale lambda below captures them.
        final boolean replace = supportReplace;
        final boolean refund = orderDetailEntity.getSupportRefund() == 1;
        for (GoodsOrderEntity goodsOrderEntity : goodsOrderEntityList) {
            // Gift items get their own block with no after-sale action.
            if (1 == goodsOrderEntity.getIsDonate()) {//判断是否是赠品
                mData.add(new GiftsOrderBlockItem(goodsOrderEntity));
            } else {
                RealOrderBlockItem realOrderBlockItem = new RealOrderBlockItem();
                // The order's product type is copied onto each item, changing the item entity
                // itself.
                goodsOrderEntity.setProductType((int) orderDetailEntity.getProductType());
                realOrderBlockItem.setGoodsEntity(goodsOrderEntity);
                // Order and sub-status are set on the block only in the group path, where mGroupId
                // is non-empty.
                if (!TextUtils.isEmpty(mGroupId)) {
                    realOrderBlockItem.setOrderStatus(OrderStatusEnum.getStatusEnum(orderDetailEntity.getOrderStatus()),
                            OrderSubStatusEnum.getStatusEnum(orderDetailEntity.getOrderSubStatus()));
                }
                realOrderBlockItem.setDetailEntity(orderDetailEntity);
                //售后
                realOrderBlockItem.setAfterSaleListener(() -> {
                    if (TextUtils.isEmpty(orderDetailEntity.getId())) {
                        StateToast.show(getActivity(), "订单错误,请检查后重试!");
                    } else {
                        mPresenter.checkAfterSale(orderDetailEntity.getId(), goodsOrderEntity,
                                orderDetailEntity.getOrderSubStatus(), replace, refund);
                    }
                });
                mData.add(realOrderBlockItem);
            }
        }
    }

    @Override
    public void showAmountView(OrderDetailEntity orderDetailEntity) {
        mData.add(new OrderAmountBlockItem(orderDetailEntity));
    }

    public void showJdAmountView(OrderListEntity orderListEntity) {
        mData.add(new OrderAmountBlockItem(orderListEntity));
    }

    @Override
    public void showOrderSerialView(OrderDetailEntity orderDetailEntity) {
        mData.add(new OrderSerialNumberBlockItem(orderDetailEntity));
    }

    /**
     * The group path calls this overload with true so the serial block is built in its group form.
     */
    public void showOrderSerialView(OrderDetailEntity orderDetailEntity, boolean showJdDetail) {
        mData.add(new OrderSerialNumberBlockItem(orderDetailEntity, showJdDetail));
    }

    @Override
    public void showRefundView(OrderDetailEntity orderDetailEntity) {
        // A refund block is added only when the order carries return-application data.
        if (null == orderDetailEntity.getReturnApplyData()) {
            return;
        }
        mData.add(new OrderRefundBlockItem(orderDetailEntity));
    }

    @Override
    public void showPayAmountView(OrderDetailEntity orderDetailEntity) {
        mData.add(new OrderPayAmountBlockItem(orderDetailEntity));
    }

    @Override
    public void showJdPayAmountView(int mixPayType, double totalAmount, double totalIntegral) {
        mData.add(new OrderPayAmountBlockItem(mixPayType, totalAmount, totalIntegral));
    }


}
