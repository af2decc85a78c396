/*
 * Drives an order-detail screen for either a mall order, keyed by order id, or a Jd order, keyed
 * by group id, loading each from MallRepository and handing the result to the view. The ids come
 * from bindOrderId and bindGroupId, and each load returns early while its id is empty, so binding
 * must happen before any load. onSubscription wires RxBus listeners: refresh events reload one of
 * the two details, while pay-success and after-sale events close the screen. Integral payment, the
 * after-sale check and Jd cancellation call the repository and route with ARouter on success.
 * After a Jd cancellation the presenter posts a delayed refresh event that its own listener then
 * handles.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.event.AfterServiceApplyEvent;
import com.belnoria.belnoria.bean.event.OrderRefreshEvent;
import com.belnoria.belnoria.mall.constant.MallPayTypeEnum;
import com.belnoria.belnoria.mall.constant.PayTypeEnum;
import com.belnoria.belnoria.mall.entity.GoodsOrderEntity;
import com.belnoria.belnoria.mall.entity.OrderDetailEntity;
import com.belnoria.belnoria.mall.entity.OrderListEntity;
import com.belnoria.belnoria.mall.entity.OrderPayEntity;
import com.belnoria.belnoria.mall.entity.PayRequest;
import com.belnoria.belnoria.mall.entity.PaySuccess;
import com.belnoria.belnoria.mall.presenter.IOrderDetailPresenter;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.util.QdPayUtil;
import com.belnoria.belnoria.mall.view.impl.OrderDetailView;
import com.tencent.cloud.iov.common.util.pay.PayEntity;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.ui.widget.StateToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 商品订单详情的 presenter 实现类
 *
 */

public class OrderDetailPresenter extends ComIovPresenter<OrderDetailView> implements IOrderDetailPresenter {
    /**
     * Kept so that a repeated onSubscription disposes the earlier refresh listener before it
     * stores a new one in this field.
     */
    private Disposable mRefreshDisposable;
    /**
     * Plays the same role for the pay-success listener that closes the screen.
     */
    private Disposable mFinishDisposable;

    /**
     * Id of the mall order shown here, set by bindOrderId. getOrderDetail does nothing while it is
     * empty, and refresh events are matched against it.
     */
    private String mOrderId;
    /**
     * Group id of the Jd order shown here, set by bindGroupId. When it is non-empty,
     * onPayIntegralOrder reloads through getJdOrderDetail instead of getOrderDetail.
     */
    private String mGroupId;

    /**
     * Registers three bus listeners each time the presenter subscribes. The refresh and
     * pay-success listeners are stored and disposed first; all three listeners are released
     * through getDisposeTransformer.
     */
    @Override
    protected void onSubscription() {
        super.onSubscription();

        RxUtils.dispose(mRefreshDisposable);
        // distinctUntilChanged drops an event that equals, by its equals method, the one just
        // before it, so the same refresh posted twice in a row reloads once.
        this.mRefreshDisposable = RxBus.getInstance().toObservable(OrderRefreshEvent.class)
            .distinctUntilChanged()
            .compose(this.getDisposeTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(orderRefreshEvent -> {
                if (orderRefreshEvent == null) {
                    return;
                }
                //商城订单 刷新
                if (!TextUtils.isEmpty(orderRefreshEvent.getOrderId())
                    && TextUtils.equals(orderRefreshEvent.getOrderId(), mOrderId)
                ) {
                    // Only an event whose order id equals mOrderId reloads the mall detail. Any
                    // other event with a non-empty group id reloads the Jd detail for mGroupId
                    // rather than for the event's own group id. For example, orderId "A" with
                    // mOrderId "B" and groupId "G" reloads the order bound in mGroupId.
                    getOrderDetail();
                } else if (!TextUtils.isEmpty(orderRefreshEvent.getGroupId())) {
                    //京东订单 刷新
                    getJdOrderDetail();
                }
            });

        RxUtils.dispose(this.mFinishDisposable);
        this.mFinishDisposable = RxBus.getInstance().toObservable(PaySuccess.class)
            .distinctUntilChanged()
            .compose(this.getDisposeTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(paySuccess -> mBaseIovView.finish());

        // Any after-sale application event closes the screen, whatever order it concerns. Unlike
        // the two listeners above, no field holds this subscription.
        RxBus.getInstance().toObservable(AfterServiceApplyEvent.class)
                .compose(this.getDisposeTransformer())
                .subscribe(new SimpleObserver<AfterServiceApplyEvent>() {
                    @Override
                    public void onNext(AfterServiceApplyEvent afterServiceApplyEvent) {
                        super.onNext(afterServiceApplyEvent);
                        mBaseIovView.finish();
                    }
                });
    }

    /**
     * 获取订单详情的数据
     */
    @Override
    public void getOrderDetail() {
        // With no order id bound there is nothing to fetch, so the loading view is not shown
        // either.
        if (TextUtils.isEmpty(this.mOrderId)) {
            return;
        }
        this.showLoadingView();
        // Success with non-null data goes to showOrderDetail, any other response shows the server
        // error, and a thrown error shows the network error. doFinally hides the loading view in
        // every one of these outcomes.
        MallRepository.getInstance().getOrderDetail(this.mOrderId)
            .compose(this.applySchedulers())
            .doFinally(this::hideLoadingView)
            .subscribe(new SimpleObserver<BaseResponse<OrderDetailEntity>>() {
                @Override
                public void onNext(BaseResponse<OrderDetailEntity> response) {
                    super.onNext(response);
                    if (isSuccessWithDataNotNull(response)) {
                        mBaseIovView.showOrderDetail(response.getData());
                    } else {
                        showErrorMsg(response);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    showNetError();
                }
            });
    }

    /**
     * Jd counterpart of getOrderDetail, keyed by mGroupId and returning early while it is empty.
     * It does not call showLoadingView itself, but doFinally still calls hideLoadingView when the
     * request ends.
     */
    public void getJdOrderDetail() {
        if (TextUtils.isEmpty(mGroupId)) {
            return;
        }
        MallRepository.getInstance().getJdOrderDetail(this.mGroupId)
                .compose(this.applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<OrderListEntity>>() {
                    @Override
                    public void onNext(BaseResponse<OrderListEntity> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.showJdOrderDetail(response.getData());
                        } else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showNetError();
                    }
                });
    }

    /**
     * 积分购买的订单支付
     */
    public void onPayIntegralOrder(OrderPayEntity entity, OrderDetailEntity orderDetailEntity) {
        // The request always uses the integral platform and integral pay type, whatever pay type
        // the entity carries. Only the entity's order list is copied into it.
        PayRequest request = new PayRequest();
        request.setOrderList(entity.getOrders());
        request.setPayPlatform(PayTypeEnum.IntegralPay);
        request.setPayType(MallPayTypeEnum.Integral);

        MallRepository.getInstance().createOrderPay(request)
            .compose(this.applySchedulers())
            .doFinally(this::hideLoadingView)
            .subscribe(new SimpleObserver<BaseResponse<PayEntity>>() {
                @Override
                public void onNext(BaseResponse<PayEntity> response) {
                    super.onNext(response);
                    if (isSuccess(response)) {
                        ARouter.getInstance()
                            .build("/mall/pay_result")
                            .withSerializable("order_key", entity)
                            .navigation();
                        // A non-empty mGroupId marks this screen as a Jd order, so the Jd detail
                        // is reloaded. Otherwise the mall detail is reloaded, which itself returns
                        // early if mOrderId is empty.
                        if (!TextUtils.isEmpty(mGroupId)) {
                            getJdOrderDetail();
                        } else {
                            getOrderDetail();
                        }

                        // Runs after the result page is opened and the reload has started, passing
                        // an empty first argument together with both entities.
                        QdPayUtil.uploadTrick("", entity, orderDetailEntity);
                    } else {
                        // A zero-buy reply shows the server's zero-buy message in place of the
                        // generic error and returns. This requires data to be present, the
                        // zero-buy flag to be true and the status to be exactly "SUCCESS" or
                        // "FAIL". A null status, or any other value, falls through to
                        // showErrorMsg.
                        if (response.getData() != null) {
                            String zeroBuyStatus = response.getData().getZeroBuyStatus();
                            if (response.getData().getZeroBuy() && (TextUtils.equals("SUCCESS", zeroBuyStatus) || TextUtils.equals("FAIL", zeroBuyStatus))) {
                                mBaseIovView.showToast(response.getData().getZeroBuyMsg());
                                return;
                            }
                        }

                        showErrorMsg(response);
                    }


                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    showNetError();
                }
            });
    }

    /**
     * Asks the server whether the order may start an after-sale request, and on success opens the
     * application page. The two boolean flags and the order status are not checked here; they are
     * only forwarded as route extras.
     */
    public void checkAfterSale(String orderId, GoodsOrderEntity entity, String orderStatus, boolean isChangeGoodsTypeSupported, boolean isRefundAndReturnSupported) {
        this.showLoadingView();
        MallRepository.getInstance().checkAfterSale(orderId)
            .compose(this.applySchedulers())
            .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        // Only the success-with-data check gates navigation; the returned string
                        // itself is not read. isChangeGoodsTypeSupported travels as "type_key",
                        // isRefundAndReturnSupported as "selected_key" and orderStatus as
                        // "sc_from".
                        if (isSuccessWithDataNotNull(response)) {
                            ARouter.getInstance()
                                    .build("/mall/apply_after_sale")
                                    .withString("id", orderId)
                                    .withBoolean("type_key", isChangeGoodsTypeSupported)
                                    .withBoolean("selected_key", isRefundAndReturnSupported)
                                    .withString("sc_from", orderStatus)
                                    .withSerializable("details_key", entity)
                                    .navigation();
                        } else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showNetError();
                    }
                });
    }


    //取消京东订单
    public void onJdCancelOrder() {
        showLoadingView();
        // Cancels the bound Jd order by mGroupId, switching threads with subscribeOn and observeOn
        // directly rather than through applySchedulers. Success here means a non-null response
        // with code 0.
        MallRepository.getInstance().onJdOrderCancel(this.mGroupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (response != null && response.getCode() == 0) {
                            StateToast.show(mBaseIovView.getActivity(),"取消成功!");
                            //刷新订单
                            OrderRefreshEvent event = new OrderRefreshEvent();
                            event.setGroupId(mGroupId);
                            // The event carries only the group id, so this presenter's listener
                            // takes the Jd branch and reloads through getJdOrderDetail.
                            // OrderListPresenter's listener refreshes its list on any such event.
                            // The post is deferred by 2000 through runPostDelayed.
                            runPostDelayed(() -> RxBus.getInstance().post(event), 2000);
                        } else {
                            // The failure toast uses the server message when it is non-empty and
                            // falls back to the fixed text otherwise, including when the response
                            // is null.
                            StateToast.show(mBaseIovView.getActivity(),response != null && !TextUtils.isEmpty(response.getMsg()) ?
                                    response.getMsg()
                                    : "取消订单失败!");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        StateToast.show(mBaseIovView.getActivity(),"取消订单失败!");
                    }
                });
    }

    /**
     * Must be called before getJdOrderDetail or onJdCancelOrder for them to target an order.
     */
    public void bindGroupId(String groupId) {
        this.mGroupId = groupId;
    }

    @Override
    public void bindOrderId(String id) {
        // Must be called before getOrderDetail, which otherwise does nothing. It is also needed
        // for refresh events to match this screen by order id.
        this.mOrderId = id;
    }
}
