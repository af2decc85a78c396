/*
 * Loads paged order lists, optionally filtered by status, and pushes each page to the view through
 * setData. It listens on RxBus for OrderRefreshEvent and asks the view to refresh on every one,
 * whatever ids it carries. This includes events posted after a Jd cancellation here or in
 * OrderDetailPresenter. Integral payment and Jd cancellation run repository calls, and on success
 * either refresh the list directly or post a delayed refresh event.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.event.OrderRefreshEvent;
import com.belnoria.belnoria.mall.constant.MallPayTypeEnum;
import com.belnoria.belnoria.mall.constant.OrderTypeEnum;
import com.belnoria.belnoria.mall.constant.PayTypeEnum;
import com.belnoria.belnoria.mall.entity.OrderDetailEntity;
import com.belnoria.belnoria.mall.entity.OrderListEntity;
import com.belnoria.belnoria.mall.entity.OrderPayEntity;
import com.belnoria.belnoria.mall.entity.PayRequest;
import com.belnoria.belnoria.mall.presenter.IOrderListPresenter;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.util.QdPayUtil;
import com.belnoria.belnoria.mall.view.impl.OrderListView;
import com.tencent.cloud.iov.common.util.pay.PayEntity;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.ui.widget.StateToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OrderListPresenter extends ComIovPresenter<OrderListView> implements IOrderListPresenter {
    /**
     * Kept so that a repeated onSubscription disposes the earlier refresh listener before
     * registering a new one.
     */
    private Disposable mRefreshDisposable;

    @Override
    protected void onSubscription() {
        super.onSubscription();

        RxUtils.dispose(mRefreshDisposable);
        // Consecutive equal events are dropped by distinctUntilChanged. Every other event calls
        // onRefresh regardless of its order or group id, so any order change posted on the bus
        // reloads this list.
        this.mRefreshDisposable = RxBus.getInstance().toObservable(OrderRefreshEvent.class)
                .distinctUntilChanged()
                .compose(this.getDisposeTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderRefreshEvent -> {
                    if (mBaseIovView != null) {
                        mBaseIovView.onRefresh();
                    }
                });
    }

    @Override
    public void getOrderListData(int pageNo, OrderTypeEnum ote) {
        // The loading view appears only for the first page, so loading page 2 or later does not
        // block the screen. doFinally still hides the loading view after every page.
        if (1 == pageNo) {
            this.showLoadingView();
        }
        // Pages hold 20 entries each, so pageNo 3 asks for entries 41 to 60, assuming getPageMap
        // numbers pages from 1 as the first-page check suggests.
        HashMap<String, Object> pageMap = this.getPageMap(pageNo, 20);
        // A null enum, or one with an empty code, adds no orderStatus entry, so the request is not
        // filtered by status.
        if (ote != null && !TextUtils.isEmpty(ote.getCode())) {
            pageMap.put("orderStatus", ote.getCode());
        }
        MallRepository.getInstance().getOrderList(pageMap)
            .compose(this.applySchedulers())
            .doFinally(this::hideLoadingView)
            .subscribe(new SimpleObserver<BaseCoListResponse<OrderListEntity>>() {
                @Override
                public void onNext(BaseCoListResponse<OrderListEntity> response) {
                    super.onNext(response);
                    // Only a successful response with data passes its list on. An unsuccessful
                    // response and a thrown error both pass null, so the view gets the same signal
                    // for a failed page as for no data.
                    if (isSuccessWithDataNotNull(response)) {
                        mBaseIovView.setData(response.getData().getDataList());
                    } else {
                        mBaseIovView.setData(null);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    mBaseIovView.setData(null);
                }
            });
    }

    /**
     * 积分购买的订单支付
     */
    public void onPayIntegralOrder(OrderPayEntity entity, OrderDetailEntity orderDetailEntity) {
        // The request always uses the integral platform and pay type; only the entity's order list
        // is copied in.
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
                        // Success is judged here by a non-null response with code 0 rather than by
                        // isSuccess. On success the result page opens and onRefresh reloads the
                        // list.
                        if (response != null && response.getCode() == 0) {
                            ARouter.getInstance()
                                    .build("/mall/pay_result")
                                    .withSerializable("order_key", entity)
                                    .navigation();
                            mBaseIovView.onRefresh();

                            // Runs after navigation and refresh, with an empty first argument and
                            // both entities passed through.
                            QdPayUtil.uploadTrick("", entity, orderDetailEntity);
                        } else {
                            // A zero-buy reply shows the server's zero-buy message in place of the
                            // generic error. This requires data to be present, the zero-buy flag
                            // to be true and the status to be exactly "SUCCESS" or "FAIL". Any
                            // other status reaches showErrorMsg.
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

    //取消京东订单
    public void onJdCancelOrder(String groupId) {
        // Unlike OrderDetailPresenter, the group id comes in as a parameter instead of a bound
        // field, so one list presenter can cancel any row.
        showLoadingView();
        MallRepository.getInstance().onJdOrderCancel(groupId)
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
                            event.setGroupId(groupId);
                            // The event carries the cancelled group id and is posted after a 2000
                            // delay through runPostDelayed. This presenter's own listener then
                            // calls onRefresh, and an open OrderDetailPresenter reloads its Jd
                            // detail.
                            runPostDelayed(() -> RxBus.getInstance().post(event),2000);
                        } else {
                            // The failure toast uses the server message when it is non-empty, and
                            // the fixed text otherwise.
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
}
