/*
 * Backs the order detail screen: loading the order, cancelling it, refunding it, balance payment,
 * opening the WeChat mini program payment page, the raffle and the equity list. onSubscription
 * listens on RxBus for BuyCarOrderPaySuccessEvent and reloads the order each time one arrives;
 * onDestroy disposes that listener. Each request hides the loading view in doFinally, and all of
 * them except getOrderDetail and cancelOrder also show it first. Most failures end in showErrorMsg
 * for a server reply or showNetError for a transport error.
 */
package com.belnoria.belnoria.car.presenter.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.entity.CarOrderBean;
import com.belnoria.belnoria.base.entity.CarPayOrderDrawEntity;
import com.belnoria.belnoria.base.entity.WxAppletInfoEntity;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.WeChatManagerUtil;
import com.belnoria.belnoria.car.bean.buycar.BalanceOrderBean;
import com.belnoria.belnoria.car.bean.buycar.BuyCarQyBean;
import com.belnoria.belnoria.car.repo.BuyCarRepository;
import com.belnoria.belnoria.car.view.impl.CarOrderDetailView;
import com.tencent.cloud.iov.common.WXManager;
import com.tencent.cloud.iov.common.model.BuyCarOrderPaySuccessEvent;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarOrderDetailPresenter extends ComIovPresenter<CarOrderDetailView> {

    /**
     * The only RxBus subscription this presenter owns; it is disposed before each resubscription
     * and on destroy.
     */
    private Disposable mSubscribe;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Disposing first means repeated onSubscription calls never stack listeners, so one
        // payment event leads to one reload.
        RxUtils.dispose(mSubscribe);
        // distinctUntilChanged drops an event that equals the one just before it. Each event that
        // passes reloads the order, using the view's getOrderStatusCode as the sale order code.
        mSubscribe = RxBus.getInstance().toObservable(BuyCarOrderPaySuccessEvent.class)
                .distinctUntilChanged()
                .compose(applySchedulers())
                .subscribe(event -> {
                    getOrderDetail(mBaseIovView.getOrderStatusCode());
                });

    }

    //获得订车信息
    public void getOrderDetail(String saleOrderCode) {
        BuyCarRepository.getInstance()
                .getBuyCarOrderDetail(saleOrderCode)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<CarOrderBean>>() {
                    @Override
                    public void onNext(BaseResponse<CarOrderBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // A server-side failure shows the server message; a transport failure
                        // falls through to the generic network error in onError.
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            mBaseIovView.setData(mBaseResponse.getData());
                        } else
                            showErrorMsg(mBaseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });

    }


    //取消订单
    public void cancelOrder(String saleOrderCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", saleOrderCode);
        BuyCarRepository.getInstance()
                .cancelOrder(saleOrderCode)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // On success the screen reports RESULT_OK to its caller and closes. Both
                        // outcomes report the result through postOrdCancel. Appending "" turns a
                        // null message into the text "null" rather than a null value.
                        if (isSuccess(mBaseResponse)) {
                            showToast("取消订单成功");
                            postOrdCancel(saleOrderCode, "成功", mBaseResponse.getMsg() + "");
                            mBaseIovView.getActivity().setResult(Activity.RESULT_OK);
                            mBaseIovView.finish();
                        } else {
                            showErrorMsg(mBaseResponse);
                            postOrdCancel(saleOrderCode, "失败", mBaseResponse.getMsg() + "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                        postOrdCancel(saleOrderCode, "失败", e.getMessage() + "");
                    }
                });
    }

    //取消大订单退款
    public void bigCancelRefund(String saleOrderCode) {
        showLoadingView();
        HashMap<String, Object> params = new HashMap<>();
        params.put("saleOrderCode", saleOrderCode);
        // The payload is just the order code and a fixed refundFlag of 3.
        params.put("refundFlag", 3);
        BuyCarRepository.getInstance()
                .applyRefundBig(params)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // The toast shows if any one of three holds: success with data, a message
                        // exactly "成功", or code 0. So code 0 with null data still shows it, while
                        // any other reply or an error shows nothing.
                        if (isSuccessWithDataNotNull(mBaseResponse) ||
                                TextUtils.equals("成功", mBaseResponse.getMsg()) || mBaseResponse.getCode() == 0) {
                            showToast("取消退定成功");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    //上报取消订单埋点
    private void postOrdCancel(String saleOrderCode, String status, String retInfo) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", saleOrderCode);
        map.put("submit_result", status);
        map.put("ret_info", retInfo);
        QDAnalyticsUtils.build("app_fxap_buycar_ordlst_cncl")
                .addEventParams(map)
                .postTrack();
    }


    //获得微信小程序信息并打开支付页
    public void getWxAppletInfo(String saleOrderCode, boolean isBig) {
        showLoadingView();
        ComRepository.getInstance()
                .getWxAppletInfo(AccountInfoUtils.getAccountUid())
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<WxAppletInfoEntity>>() {
                    @Override
                    public void onNext(BaseResponse<WxAppletInfoEntity> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {

                            String openId = "";

                            // The openid is read from openIdMap under a fixed key; a missing map
                            // or key leaves it empty, so the path ends in "&openid=".
                            if (response.getData().getOpenIdMap() != null) {
                                openId = (String) response.getData().getOpenIdMap().getOrDefault("YOUR_WECHAT_APP_ID", "");
                            }

                            // With uid 42, order S1 and openid o1 this builds
                            // "/pagesCar/orderBuy/buyH5Pay?userId=42&saleOrderCode=S1&openid=o1";
                            // the values are joined as they are, without URL encoding.
                            String path = "/pagesCar/orderBuy/buyH5Pay?userId=" + AccountInfoUtils.getAccountUid()
                                    + "&saleOrderCode=" + saleOrderCode
                                    + "&openid=" + openId;

                            // The mini program id and version type come from WeChatManagerUtil,
                            // not from the response.
                            WXManager.getInstance()
                                    .openSmallProgram(mBaseIovView.getActivity(), path, WeChatManagerUtil.getSelfProgramId(), WeChatManagerUtil.getSelfVersionType());

                        } else {
                            showErrorMsg(response);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    public void createBalancePaymentOrder(String saleOrderCode) {
        showLoadingView();
        HashMap<String, Object> params = new HashMap<>();
        params.put("saleOrderCode", saleOrderCode);
        // The payload is the order code and a fixed requestSource of 1.
        params.put("requestSource", 1);

        BuyCarRepository.getInstance()
                .createBalancePaymentOrder(params)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<BalanceOrderBean>>() {
                    @Override
                    public void onNext(BaseResponse<BalanceOrderBean> response) {
                        super.onNext(response);
                        // The payment dialog needs both a successful response with data and a
                        // returnCode of 0; any other returnCode is reported through showErrorMsg
                        // with the whole response.
                        if (isSuccessWithDataNotNull(response) && response.getData().getReturnCode() == 0) {
                            mBaseIovView.showBalancePaymentDialog(response.getData());

                        } else {
                            showErrorMsg(response);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    //获取订车抽奖（用户）
    public void getRaffle(String saleOrderCode) {
        showLoadingView();
        ComRepository.getInstance()
                .getRaffle(saleOrderCode)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseListResponse<CarPayOrderDrawEntity>>() {
                    @Override
                    public void onNext(BaseListResponse<CarPayOrderDrawEntity> response) {
                        super.onNext(response);
                        // Draw data reaches the view only on success; failures and errors show
                        // nothing.
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setCarOrderDraw(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    //根据资格订单号获取权益列表
    public void queryList(String orderCode) {
        showLoadingView();
        BuyCarRepository.getInstance()
                .equityListBySaleOrderCode(orderCode)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<List<BuyCarQyBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<BuyCarQyBean>> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        mBaseIovView.setQyData(mBaseResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A transport error shows the generic network message; a reply of any kind
                        // goes to setQyData as it is.
                        showNetError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // 注销RxBus事件
        RxUtils.dispose(mSubscribe);
        // The RxBus listener is disposed before the base teardown runs, so a late payment event
        // cannot trigger a reload on a destroyed view.
        super.onDestroy();
    }
}
