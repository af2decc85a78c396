/*
 * Shows the action buttons for a mall order as a horizontal strip of rounded buttons and runs the
 * action tied to each one. setOrderEntity turns the order's status, sub-status, group-buy status
 * and display position into an ordered list of button types, which the nested adapter draws. A
 * click goes back through onClick, which either opens a routed page, shows a confirm dialog, or
 * calls MallRepository on an IO thread and handles the reply on the main thread. Every
 * subscription is collected in one CompositeDisposable, which is disposed when the host lifecycle
 * reaches ON_DESTROY. setCombinationOrder and setOrderBtnPositionEnum are only read while the list
 * is built, so they must be called before setOrderEntity.
 */
package com.belnoria.belnoria.mall.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.constant.LogisticsTypeEnum;
import com.belnoria.belnoria.base.dialog.RealNameAgreementDialog;
import com.belnoria.belnoria.base.entity.LogisticsValueEntity;
import com.belnoria.belnoria.base.entity.RealNameAgreementEntity;
import com.belnoria.belnoria.base.utils.ListUtil;
import com.belnoria.belnoria.base.widget.BaseFlexLayoutManager;
import com.belnoria.belnoria.bean.event.OrderRefreshEvent;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.constant.GroupBuyOrderStatusEnum;
import com.belnoria.belnoria.mall.constant.OrderBtnTypeEnum;
import com.belnoria.belnoria.mall.constant.OrderStatusEnum;
import com.belnoria.belnoria.mall.constant.OrderSubStatusEnum;
import com.belnoria.belnoria.mall.entity.GoodsOrderEntity;
import com.belnoria.belnoria.mall.entity.OrderDetailEntity;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.iov.base.BaseIovActivity;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.ui.widget.StateToast;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A RecyclerView that also observes its host's lifecycle, so network calls started from a button
 * are dropped when the screen is destroyed.
 */
public class OrderBtnView extends RecyclerView implements LifecycleObserver {
    private OrderBtnAdapter mAdapter;
    /**
     * The order the buttons act on. It is set in setOrderEntity and read again by every click
     * handler and network callback.
     */
    private OrderDetailEntity mOrderEntity;
    private OnPayListener onPayListener;
    /**
     * Holds the subscription of every repository call started here, so onDestroyView can dispose
     * them together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * When true, an order waiting for payment gets no buttons at all, so setOrderEntity hides the
     * view.
     */
    private boolean isCombinationOrder;
    /**
     * Chooses between the short button set (List) and the fuller set with logistics, coupon and
     * agreement buttons (Detail) in statusDone.
     */
    private OrderBtnPositionEnum mPositionEnum = OrderBtnPositionEnum.List;
    /**
     * Filled by hasRealNameAgreement while the buttons are built, and shown by the
     * RealNameAgreement button.
     */
    private List<RealNameAgreementEntity> mNameAgreementEntityList = new ArrayList<>();
    /**
     * Main-looper handler, created on first use by runPostDelayed.
     */
    private Handler mHandlerDelay;
    private boolean isSmallBtn;//是按钮大小 true小

    public OrderBtnView(Context context) {
        this(context, null);
    }

    public OrderBtnView(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr down to the three-argument constructor.
        this(context, attrs, -1);
    }

    public OrderBtnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Only a LifecycleOwner context can deliver the ON_DESTROY callback. With any other
        // context the subscriptions are never disposed by this view.
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }
        // The strip is a fixed row of buttons, so over-scroll effects and nested scrolling are
        // turned off.
        setOverScrollMode(OVER_SCROLL_NEVER);
        setNestedScrollingEnabled(false);
        BaseFlexLayoutManager manager = new BaseFlexLayoutManager(getContext());
        // justify to the end, no wrapping
        manager.setJustifyContent(1);
        manager.setFlexWrap(0);
        setLayoutManager(manager);
        // Each item click ignores the position and hands the button type to onClick.
        mAdapter = new OrderBtnAdapter(getContext());
        mAdapter.setUseEmpty(false);
        mAdapter.setOnItemClickListener((typeEnum, pos) -> onClick(typeEnum));
        setAdapter(mAdapter);
        // Leaves 12dp of space under the buttons.
        setPadding(0, 0, 0, DensityUtils.dp2PxInt(getContext(), 12));
    }

    private void showLoading() {
        // The loading overlay belongs to BaseIovActivity. Any other host, or an activity that is
        // already finishing, gets no overlay and no error.
        if (getContext() == null || !(getContext() instanceof BaseIovActivity)) {
            return;
        }
        if (((BaseIovActivity) getContext()).isFinishing()) {
            return;
        }
        BaseIovView baseIovView = ((BaseIovActivity) getContext()).getBaseIovView();
        if (baseIovView == null) {
            return;
        }
        baseIovView.showLoadingView();
    }

    private void hideLoading() {
        // Uses the same guards as showLoading, so a show and its hide only happen together for a
        // usable BaseIovActivity host.
        if (getContext() == null || !(getContext() instanceof BaseIovActivity)) {
            return;
        }
        if (((BaseIovActivity) getContext()).isFinishing()) {
            return;
        }
        BaseIovView baseIovView = ((BaseIovActivity) getContext()).getBaseIovView();
        if (baseIovView == null) {
            return;
        }
        baseIovView.hideLoadingView();
    }

    /**
     * Sends a clicked button type to its action. Status and sub-status are resolved once here
     * because only the logistics case uses them.
     */
    private void onClick(OrderBtnTypeEnum orderBtnTypeEnum) {
        // A click before setOrderEntity, or after it was given null, does nothing.
        if (mOrderEntity == null) {
            return;
        }
        OrderStatusEnum statusEnum = OrderStatusEnum.getStatusEnum(mOrderEntity.getOrderStatus());
        OrderSubStatusEnum subStatusEnum = OrderSubStatusEnum.getStatusEnum(mOrderEntity.getOrderSubStatus());
        if (OrderBtnTypeEnum.ToPay == orderBtnTypeEnum) {
            // Payment is left to the host: without a listener the ToPay button does nothing.
            if (onPayListener != null) {
                onPayListener.onPay(mOrderEntity);
            }
        } else if (OrderBtnTypeEnum.CheckInvoice == orderBtnTypeEnum) {
            ARouter.getInstance()
                    .build("/mall/invoice_detail")
                    .withString("orderId", mOrderEntity.getId())
                    .navigation();

        } else if (OrderBtnTypeEnum.ApplyInvoice == orderBtnTypeEnum) {
            ARouter.getInstance()
                    .build("/mall/order_invoice")
                    .withString("orderSn", mOrderEntity.getOrderSn())
                    .navigation();

        } else if (OrderBtnTypeEnum.CheckCoupon == orderBtnTypeEnum) {
            RouterUtils.navigation("/mine/my_coupon");

        } else if (OrderBtnTypeEnum.CheckLogistics == orderBtnTypeEnum) {
            // Builds the list of logistics tracks for the logistics page. The normal delivery
            // track is always first.
            List<LogisticsValueEntity> list = new ArrayList<>();
            list.add(new LogisticsValueEntity(LogisticsTypeEnum.OrderNormal, mOrderEntity.getId()));
            // A refund track is added only while the order waits for receipt and its sub-status is
            // one of the four refund or return-logistics states.
            if (OrderStatusEnum.WAIT_FOR_RECEIVING == statusEnum && (OrderSubStatusEnum.REFUND_AFTER_SALES_LOGISTICS == subStatusEnum || OrderSubStatusEnum.WAIT_FOR_RECEIVING_REFUNDING == subStatusEnum || OrderSubStatusEnum.WAIT_FOR_RECEIVING_FAIL == subStatusEnum || OrderSubStatusEnum.EXCHANGE_REFUND_AFTER_SALES_LOGISTICS == subStatusEnum)) {
                list.add(new LogisticsValueEntity(LogisticsTypeEnum.OrderRefund, mOrderEntity.getId()));
            }
            // An exchange track is added for the exchange-waiting sub-status whatever the main
            // status is, so one order can carry all three tracks.
            if (OrderSubStatusEnum.WAIT_FOR_EXCHANGE_GOODS == subStatusEnum) {
                list.add(new LogisticsValueEntity(LogisticsTypeEnum.GoodsExchange, mOrderEntity.getId()));
            }
            // The ArrayList is Serializable, so the cast lets the whole list travel as one route
            // extra.
            ARouter.getInstance()
                    .build("/mall/logistics_mall")
                    .withSerializable("id", (Serializable) list)
                    .navigation();

        } else if (OrderBtnTypeEnum.Cancel == orderBtnTypeEnum) {
            // Cancelling is not sent straight away: the dialog's listener runs doOrderCancel.
            new ComTipDialog(getContext())
                    .hideTitle()
                    .setContentText("确认取消该订单？")
                    .setLeftBtnText("取消")
                    .setRightBtnText("确定")
                    .setOnBtnClickListener(this::doOrderCancel)
                    .show();

        } else if (OrderBtnTypeEnum.DeleteOrder == orderBtnTypeEnum) {
            // Deleting also goes through a confirm dialog, whose listener runs doOrderDelete.
            new ComTipDialog(getContext())
                    .hideTitle()
                    .setContentText("确认删除该订单？")
                    .setLeftBtnText("取消")
                    .setRightBtnText("确定")
                    .setOnBtnClickListener(this::doOrderDelete)
                    .show();

        } else if (OrderBtnTypeEnum.ToEvaluate == orderBtnTypeEnum) {
            // The whole order entity is handed to the comment page, not just its id.
            ARouter.getInstance()
                    .build("/mall/order_comment")
                    .withSerializable("order_key", mOrderEntity)
                    .navigation();

        } else if (OrderBtnTypeEnum.ConfirmReceive == orderBtnTypeEnum) {
            // Confirming receipt is sent without a dialog.
            doConfirmOrder();

        } else if (OrderBtnTypeEnum.ServiceOrder == orderBtnTypeEnum) {
            ARouter.getInstance()
                    .build("/mall/all_path_after_service_list")
                    .withString("id", mOrderEntity.getId())
                    .navigation();

        } else if (OrderBtnTypeEnum.LookComment == orderBtnTypeEnum) {
            // Opens the existing comment by the buyer comment id, not by the order id.
            ARouter.getInstance()
                    .build("/mall/order_comment_details")
                    .withString("id", mOrderEntity.getBuyerCommentId())
                    .navigation();
        } else if (OrderBtnTypeEnum.AfterSale == orderBtnTypeEnum) {
            //申请售后
            checkJdAfterSale();
        } else if (OrderBtnTypeEnum.GroupBuyDetail == orderBtnTypeEnum || OrderBtnTypeEnum.GroupBuyInvite == orderBtnTypeEnum) {
            //拼团详情
            ARouter.getInstance()
                    .build("/mall/activity_group_buy_order_detail")
                    .withString("id", mOrderEntity.getId())
                    .navigation();
        } else if (OrderBtnTypeEnum.RealNameAgreement == orderBtnTypeEnum) {
            //查看实名协议
            if (mNameAgreementEntityList != null && !mNameAgreementEntityList.isEmpty()) {
                // The dialog only opens when hasRealNameAgreement has stored at least one
                // agreement while the buttons were built.
                new RealNameAgreementDialog(getContext())
                        .setOnlyShowImage(true)
                        .setData(mNameAgreementEntityList)
                        .show();
            }
        } else {
            // Any other button type shows a "not implemented yet" toast.
            StateToast.show(getContext(), "暂未实现该功能!");
        }
    }

    /**
     * Stores the order and rebuilds the buttons. The view is hidden when there is no order, no
     * order status, or no buttons to show.
     */
    public void setOrderEntity(OrderDetailEntity entity) {
        mOrderEntity = entity;
        if (mOrderEntity == null || TextUtils.isEmpty(mOrderEntity.getOrderStatus())) {
            setVisibility(GONE);
            return;
        }
        List<OrderBtnTypeEnum> list = getOrderBtnData(entity);
        if (list == null || list.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // More than three buttons switches to the small style. For example, four buttons give
            // 76dp by 30dp buttons with 10sp text, while three give wrap-width 40dp buttons with
            // 12sp text.
            isSmallBtn = list.size() > 3;
            // Set before setData so the new rows are created with the matching item type.
            mAdapter.setSmallBtnUI(isSmallBtn);
            mAdapter.setData(list);
        }
    }

    /**
     * Maps the order status to its button types. A null return means the status string matched no
     * OrderStatusEnum, which setOrderEntity treats the same as an empty list.
     */
    private List<OrderBtnTypeEnum> getOrderBtnData(OrderDetailEntity entity) {
        OrderStatusEnum statusEnum = OrderStatusEnum.getStatusEnum(entity.getOrderStatus());
        OrderSubStatusEnum subStatusEnum = OrderSubStatusEnum.getStatusEnum(entity.getOrderSubStatus());
        if (statusEnum == null) {
            return null;
        }

        List<OrderBtnTypeEnum> list = new ArrayList<>();
        switch (statusEnum) {
            case TO_BE_PAID: {
                // A combination order waiting for payment returns an empty list, which hides the
                // view.
                if (isCombinationOrder) {
                    return new ArrayList<>();
                }
                // Wrapped in an ArrayList so the caller gets a list it can change.
                return new ArrayList<>(Arrays.asList(OrderBtnTypeEnum.Cancel, OrderBtnTypeEnum.ToPay));
            }
            // Orders waiting to be shipped only get their group-buy button, if any.
            case TO_SEND_THE_GOODS: {
                return getGroupBuySubOrderStatus(entity);
            }
            case WAIT_FOR_RECEIVING: {
                // CheckLogistics is always shown here. ConfirmReceive is added only for the plain
                // waiting-for-receipt and waiting-for-exchange sub-statuses, so a refunding order
                // can track parcels but not confirm them.
                if (subStatusEnum != OrderSubStatusEnum.WAIT_FOR_RECEIVING && subStatusEnum != OrderSubStatusEnum.WAIT_FOR_EXCHANGE_GOODS) {
                    list.add(OrderBtnTypeEnum.CheckLogistics);
                } else {
                    list.add(OrderBtnTypeEnum.CheckLogistics);
                    list.add(OrderBtnTypeEnum.ConfirmReceive);
                }
                // Group-buy buttons always come after the logistics buttons.
                list.addAll(getGroupBuySubOrderStatus(entity));
                return list;
            }
            case DONE: {
                return statusDone(entity);
            }
            // Orders in after-sales or return share the button set of completed orders.
            case AFTER_AND_RETURN: {
                return statusDone(entity);
            }
            // Refunded orders only get their group-buy button, if any.
            case REFUNDED: {
                return getGroupBuySubOrderStatus(entity);
            }
            default:
                // Any other status gets no buttons.
                return new ArrayList<>();
        }
    }

    /**
     * Builds the buttons for completed and after-sales orders. For example, in Detail position,
     * with payType 2, invoicing supported, no invoice yet, productType 1, no buyer comment, no
     * complete agreement and no group buy, it gives ApplyInvoice, CheckLogistics, ToEvaluate.
     */
    private List<OrderBtnTypeEnum> statusDone(OrderDetailEntity entity) {
        List<OrderBtnTypeEnum> list = new ArrayList<>();
        if (entity.getOrderItem() != null && !entity.getOrderItem().isEmpty()
                && entity.getOrderItem().get(0).getJdProduct() == 1) {
            OrderBtnPositionEnum positionEnum = OrderBtnPositionEnum.Detail;
        }
        // The List position gets only the invoice and comment buttons.
        if (OrderBtnPositionEnum.List == mPositionEnum) {
            // The invoice flags are read from mOrderEntity, which is the same object as entity
            // because setOrderEntity stores it before building the list.
            if (entity.getPayType() != 0 && mOrderEntity.isSupportInvoice()) {
                //这里如果有可开发票的权限则显示
                list.add(mOrderEntity.hasInvoice() ? OrderBtnTypeEnum.CheckInvoice : OrderBtnTypeEnum.ApplyInvoice);
            }
            // A buyerComment value other than 1 offers writing a comment. A value of 1 offers
            // viewing it.
            if (entity.getBuyerComment() != 1) {
                list.add(OrderBtnTypeEnum.ToEvaluate);
            } else {
                list.add(OrderBtnTypeEnum.LookComment);
            }
        } else {
            if (entity.getPayType() != 0 && mOrderEntity.isSupportInvoice()) {
                //这里如果有可开发票的权限则显示
                list.add(mOrderEntity.hasInvoice() ? OrderBtnTypeEnum.CheckInvoice : OrderBtnTypeEnum.ApplyInvoice);
            }
            // productType 1 tracks the parcel. Any other product type gets the coupon button
            // instead.
            if (entity.getProductType() == 1) {
                list.add(OrderBtnTypeEnum.CheckLogistics);
            } else {
                list.add(OrderBtnTypeEnum.CheckCoupon);
            }
            if (entity.getBuyerComment() != 1) {
                list.add(OrderBtnTypeEnum.ToEvaluate);
            } else {
                list.add(OrderBtnTypeEnum.LookComment);
            }
            // Also stores the agreement that the RealNameAgreement button will show.
            if (hasRealNameAgreement(entity.getOrderItem())) {
                list.add(OrderBtnTypeEnum.RealNameAgreement);
            }
        }
        // Group-buy buttons are always appended last, after every order button.
        list.addAll(getGroupBuySubOrderStatus(entity));
        return list;
    }

    /**
     * Maps the group-buy status to at most one button. An unknown status gives an empty list,
     * which makes this safe to call for orders that are not group buys.
     */
    private List<OrderBtnTypeEnum> getGroupBuySubOrderStatus(OrderDetailEntity detailEntity) {
        GroupBuyOrderStatusEnum statusEnum = GroupBuyOrderStatusEnum.getStatusEnum(detailEntity.getGroupBuyStatus());
        if (statusEnum == null) {
            return new ArrayList<>();
        }
        switch (statusEnum) {
            // A group buy still being joined offers the invite button. Both it and GroupBuyDetail
            // open the group-buy detail page in onClick.
            case JOIN_GROUP_BUY: {
                return new ArrayList<>(Collections.singletonList(OrderBtnTypeEnum.GroupBuyInvite));
            }
            case GROUP_BUY_DONE:
            case GROUP_BUY_FAIL:
            case REFUND_CLOSED: {
                return new ArrayList<>(Collections.singletonList(OrderBtnTypeEnum.GroupBuyDetail));
            }
        }
        // Group-buy statuses not listed above add no button.
        return new ArrayList<>();
    }

    // Adds the agreement of the first goods item that has a complete one
    private boolean hasRealNameAgreement(List<GoodsOrderEntity> orderGoodsVoList) {
        // With no goods items there is nothing to show, and the button is not added.
        if (orderGoodsVoList == null || orderGoodsVoList.isEmpty()) {
            return false;
        }
        for (GoodsOrderEntity orderGoodsVo : orderGoodsVoList) {
            // An item counts only when its image, title and content are all non-empty.
            if (!TextUtils.isEmpty(orderGoodsVo.getAgImage()) && !TextUtils.isEmpty(orderGoodsVo.getAgTitle()) && !TextUtils.isEmpty(orderGoodsVo.getAgContent())) {
                RealNameAgreementEntity realNameAgreementEntity = new RealNameAgreementEntity();
                realNameAgreementEntity.setRealNameImage(orderGoodsVo.getAgImage());
                realNameAgreementEntity.setAgreementTitle(orderGoodsVo.getAgTitle());
                realNameAgreementEntity.setAgreementContent(orderGoodsVo.getAgContent());
                // Appends to the shared list and never replaces what is already there.
                mNameAgreementEntityList.add(realNameAgreementEntity);
                return true;
            }
        }
        return false;
    }

    /**
     * Runs after the cancel dialog. It sends the cancel request and shows the loading overlay
     * until the call ends.
     */
    private void doOrderCancel() {
        if (mOrderEntity == null || TextUtils.isEmpty(mOrderEntity.getId())) {
            StateToast.show(getContext(), "订单错误,请检查后重试!");
            return;
        }
        showLoading();
        MallRepository.getInstance()
                .onOrderCancel(mOrderEntity.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registered so that onDestroyView can drop this call.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse resp) {
                        super.onNext(resp);
                        // Only code 0 counts as success. Any other code shows the server message,
                        // or a fixed failure text when the message is missing.
                        if (resp != null && resp.getCode() == 0) {
                            StateToast.show(getContext(), "取消成功!");
                            // The refresh event is posted 2000ms later on the main looper. It
                            // reads the order id when it runs, not when it is posted.
                            runPostDelayed(() -> RxBus.getInstance().post(new OrderRefreshEvent(mOrderEntity.getId())), 2000);
                        } else {
                            StateToast.show(getContext(), resp == null || TextUtils.isEmpty(resp.getMsg()) ? "取消订单失败!" : resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        StateToast.show(getContext(), "取消订单失败!");
                    }
                });
    }

    /**
     * Posts a task to the main thread after a delay. A null task is ignored.
     */
    public void runPostDelayed(Runnable runnable, long millis) {
        if (runnable == null) {
            return;
        }
        if (mHandlerDelay == null) {
            mHandlerDelay = new Handler(Looper.getMainLooper());
        }
        mHandlerDelay.postDelayed(runnable, millis);
    }

    /**
     * First step of the after-sales flow: asks the server whether after-sales can be started for
     * this order.
     */
    private void checkJdAfterSale() {
        if (mOrderEntity == null || TextUtils.isEmpty(mOrderEntity.getId())) {
            StateToast.show(getContext(), "订单错误,请检查后重试!");
            return;
        }
        showLoading();
        MallRepository.getInstance()
                .checkChangeGoods(mOrderEntity.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(new SimpleObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Boolean> resp) {
                        super.onNext(resp);
                        if (resp != null && resp.getCode() == 0) {
                            // data true moves on to checkMore. false shows the server message and
                            // stops.
                            if (resp.getData()) {
                                //可以申请售后
                                checkMore();
                            } else {
                                StateToast.show(getContext(), resp.getMsg());
                            }
                        } else {
                            StateToast.show(getContext(), resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        StateToast.show(getContext(), "获取售后信息失败");
                    }
                });
    }

    /**
     * Second step of the after-sales flow, run only after checkJdAfterSale succeeds. It asks how
     * many items are still open for after-sales.
     */
    private void checkMore() {
        showLoading();
        MallRepository.getInstance()
                .getJdProductAvailableNumberComp(mOrderEntity.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(new SimpleObserver<BaseResponse<Integer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Integer> resp) {
                        super.onNext(resp);
                        if (resp != null && resp.getCode() == 0) {
                            // A count of at least 1 opens the after-sales page. A null or 0 count
                            // shows the "no items available for after-sales" toast.
                            if (resp.getData() != null && resp.getData() > 0) {
                                if (ListUtil.isNotEmpty(mOrderEntity.getOrderItem())) {
                                    // When the first goods item has no id, the order id is copied
                                    // into it before the entity is passed to the after-sales page.
                                    if (TextUtils.isEmpty(mOrderEntity.getOrderItem().get(0).getId())) {
                                        mOrderEntity.getOrderItem().get(0).setId(mOrderEntity.getId());
                                    }
                                }
                                ARouter.getInstance().build("/mall/all_path_after_service_index")
                                        .withSerializable("details_key", mOrderEntity)
                                        .navigation();
                            } else {
                                StateToast.show(getContext(), "无可申请售后商品");
                            }
                        } else {
                            StateToast.show(getContext(), resp == null || TextUtils.isEmpty(resp.getMsg()) ? "获取售后信息失败!" : resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        StateToast.show(getContext(), "获取售后信息失败");
                    }
                });
    }

    /**
     * Runs after the delete dialog. On success it asks for a list refresh and closes the host
     * screen.
     */
    private void doOrderDelete() {
        if (mOrderEntity == null || TextUtils.isEmpty(mOrderEntity.getId())) {
            StateToast.show(getContext(), "订单错误,请检查后重试!");
            return;
        }
        showLoading();
        MallRepository.getInstance()
                .onOrderDelete(mOrderEntity.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse resp) {
                        super.onNext(resp);
                        if (resp != null && resp.getCode() == 0) {
                            StateToast.show(getContext(), "该订单已删除!");
                            // Posted with no order id, unlike the refresh after cancelling.
                            RxBus.getInstance().post(new OrderRefreshEvent());
                            // The host is closed only when the context is an Activity. Otherwise
                            // the view stays on screen.
                            if (getContext() instanceof Activity) {
                                ((Activity) getContext()).finish();
                            }
                        } else {
                            StateToast.show(getContext(), resp == null || TextUtils.isEmpty(resp.getMsg()) ? "订单删除失败!" : resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        StateToast.show(getContext(), "订单删除失败!");
                    }
                });
    }

    /**
     * Confirms receipt of the order. On success it posts a refresh event with no order id.
     */
    private void doConfirmOrder() {
        if (mOrderEntity == null || TextUtils.isEmpty(mOrderEntity.getId())) {
            StateToast.show(getContext(), "订单错误,请检查后重试!");
            return;
        }
        showLoading();
        MallRepository.getInstance()
                .onOrderConfirm(mOrderEntity.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse resp) {
                        super.onNext(resp);
                        if (resp != null && resp.getCode() == 0) {
                            StateToast.show(getContext(), "确认收货成功!");
                            RxBus.getInstance().post(new OrderRefreshEvent());
                        } else {
                            StateToast.show(getContext(), resp == null || TextUtils.isEmpty(resp.getMsg()) ? "确认收货失败!" : resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        StateToast.show(getContext(), "确认收货失败!");
                    }
                });
    }

    /**
     * Called through the lifecycle registration made in initView.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyView(LifecycleOwner owner) {
        if (mDisposables != null) {
            // Disposing cancels every call still running, so no toast or navigation fires after
            // the screen is gone. Once disposed, the composite also disposes any subscription
            // added to it later.
            mDisposables.dispose();
            mDisposables.clear();
        }
        if (owner != null) {
            // Unregisters the view so a destroyed lifecycle no longer points at it.
            owner.getLifecycle().removeObserver(this);
        }
    }

    public void setCombinationOrder(boolean combinationOrder) {
        isCombinationOrder = combinationOrder;
    }

    public void setOnPayListener(OnPayListener onPayListener) {
        this.onPayListener = onPayListener;
    }

    /**
     * Lets the host take over payment. It receives the same order entity that was passed to
     * setOrderEntity.
     */
    public interface OnPayListener {
        void onPay(OrderDetailEntity orderEntity);
    }

    /**
     * Draws one button per OrderBtnTypeEnum. Its size comes from the item type and its colours
     * from the enum's style.
     */
    private static class OrderBtnAdapter extends BaseIovAdapter<OrderBtnTypeEnum, OrderBtnViewHolder> {
        /**
         * Read through getItemType, so every row in one list shares the same size.
         */
        private boolean isSmallBtnUI;

        public OrderBtnAdapter(Context context) {
            super(context);
        }

        public void setSmallBtnUI(boolean smallBtnUI) {
            isSmallBtnUI = smallBtnUI;
        }

        @Override
        protected int getLayoutId() {
            // Returns 0 because item views are built in code by onCreateItemViewHolder.
            return 0;
        }

        @Override
        protected OrderBtnViewHolder getViewHolder(View view) {
            return new OrderBtnViewHolder(view);
        }

        @Override
        public OrderBtnViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            QMUIRoundButton button = new QMUIRoundButton(getmContext());
            // Item type 1 (small) gives a fixed 76dp by 30dp button. Type 0 gives a wrap-width
            // button 40dp high.
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(viewType == 1 ? DensityUtils.dp2PxInt(getmContext(), 76) : ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2PxInt(getmContext(), viewType == 1 ? 30 : 40));
            // The start margin, 4dp small or 8dp normal, spaces the buttons apart. The first
            // button gets it too.
            layoutParams.setMarginStart(DensityUtils.dp2PxInt(getmContext(), viewType == 1 ? 4 : 8));
            button.setLayoutParams(layoutParams);
            button.setPadding(DensityUtils.dp2PxInt(getmContext(), viewType == 1 ? 8 : 16), 0, DensityUtils.dp2PxInt(getmContext(), viewType == 1 ? 8 : 16), 0);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewType == 1 ? 10 : 12);
            return new OrderBtnViewHolder(button);
        }

        @Override
        protected void onBindView(OrderBtnViewHolder holder, OrderBtnTypeEnum typeEnum, int position) {
            QMUIRoundButton bg = (QMUIRoundButton) holder.itemView;
            bg.setText(typeEnum.getTips());
            // Any style other than 1 gives an outlined button: black text and a 1px black stroke
            // on a transparent fill.
            if (typeEnum.getStyle() != 1) {
                bg.setBgData(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.clr_transparent)));
                bg.setTextColor(ResourcesUtils.getColor(R.color.black));
                bg.setStrokeData(1, ColorStateList.valueOf(ResourcesUtils.getColor(R.color.black)));
            } else {
                // Filled buttons for group-buy actions get the clr_FF8C22 fill. All other filled
                // buttons get clr_376C80.
                if (typeEnum == OrderBtnTypeEnum.GroupBuyDetail || typeEnum == OrderBtnTypeEnum.GroupBuyInvite) {
                    bg.setBgData(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.clr_FF8C22)));
                } else {
                    bg.setBgData(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.clr_376C80)));
                }
                bg.setTextColor(ResourcesUtils.getColor(R.color.white));
                // Filled buttons clear the stroke left by an earlier outlined binding.
                bg.setStrokeData(0, null);
            }
        }

        @Override
        public int getItemType(int position) {
            // Returns the same type for every position, chosen by the button count in
            // setOrderEntity.
            return isSmallBtnUI ? 1 : 0;
        }
    }

    private static class OrderBtnViewHolder extends BaseIovViewHolder {
        public OrderBtnViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Must be called before setOrderEntity, because statusDone reads the position only while
     * building the list.
     */
    public void setOrderBtnPositionEnum(OrderBtnPositionEnum positionEnum) {
        mPositionEnum = positionEnum;
    }

    public enum OrderBtnPositionEnum {
        List,//列表
        Detail//详情
    }
}
