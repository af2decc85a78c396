/*
 * Presents the car-purchase order list and its actions: loading order pages, cancelling an order,
 * opening a contract link, routing to a charging-pile goods page, starting the mini program
 * payment page and creating a balance-payment order. Each action calls a repository, composes
 * applySchedulers, hides the loading view in doFinally, and then either passes the data to the
 * view or shows the server message through showErrorMsg. onSubscription adds two bus listeners
 * that are composed with getDisposeTransformer. One reloads the list when an OrderRefreshEvent
 * arrives, and the other closes the screen after a BuyCarPaySuccess event.
 */
package com.belnoria.belnoria.car.presenter.impl;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.entity.CarOrderBean;
import com.belnoria.belnoria.base.entity.WxAppletInfoEntity;
import com.belnoria.belnoria.base.event.BuyCarPaySuccess;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.WeChatManagerUtil;
import com.belnoria.belnoria.bean.event.OrderRefreshEvent;
import com.belnoria.belnoria.car.bean.buycar.BalanceOrderBean;
import com.belnoria.belnoria.car.repo.BuyCarRepository;
import com.belnoria.belnoria.car.view.impl.CarOrderView;
import com.tencent.cloud.iov.common.WXManager;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarOrderPresenter extends ComIovPresenter<CarOrderView> {

    @Override
    protected void onSubscription() {
        super.onSubscription();

        // Any OrderRefreshEvent posted anywhere in the app makes the view reload through
        // onRefresh.
        RxBus.getInstance().toObservable(OrderRefreshEvent.class)
                .compose(getDisposeTransformer())
                .subscribe(new SimpleObserver<OrderRefreshEvent>() {

                    @Override
                    public void onNext(OrderRefreshEvent orderRefreshEvent) {
                        super.onNext(orderRefreshEvent);
                        mBaseIovView.onRefresh();
                    }
                });

        // A BuyCarPaySuccess event closes this screen, and its payload is never read.
        RxBus.getInstance().toObservable(BuyCarPaySuccess.class)
                .compose(getDisposeTransformer())
                .subscribe(new SimpleObserver<BuyCarPaySuccess>() {

                    @Override
                    public void onNext(BuyCarPaySuccess setAddressSuccessEvent) {
                        super.onNext(setAddressSuccessEvent);
                        mBaseIovView.finish();
                    }
                });
    }

    /**
     * Loads one page of orders, and page goes to the repository unchanged. Only a success with
     * non-null data reaches setData, so an empty list is still handed to the view. doFinally hides
     * the loading view whether the call completes or errors.
     */
    public void getData(int page) {
        BuyCarRepository.getInstance()
                .getBuyCarOrder(page)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<List<CarOrderBean>>>() {

                    @Override
                    public void onNext(BaseResponse<List<CarOrderBean>> mBaseResponse) {
                        super.onNext(mBaseResponse);

                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            mBaseIovView.setData(mBaseResponse.getData());
                        } else {
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A network failure here shows a fixed retry toast instead of calling
                        // showNetError, unlike the other actions.
                        showToast("网络错误，请重试！");
                    }
                });
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String saleOrderCode) {
        // The map holds analytics fields only, and the cancel request itself takes just the order
        // code. Every outcome (success, server failure or network error) adds submit_result and
        // ret_info and posts the same cancel event, so each call is tracked once.
        Map parms = new HashMap();
        parms.put("order_id", saleOrderCode);
        BuyCarRepository.getInstance()
                .cancelOrder(saleOrderCode)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {

                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            parms.put("submit_result", "成功");
                            // Concatenating with "" turns a null message into the text "null"
                            // instead of throwing.
                            parms.put("ret_info", "" + mBaseResponse.getMsg());
                            QDAnalyticsUtils.build("app_fxap_buycar_ordlst_cncl")
                                    .addEventParams(parms)
                                    .postTrack();
                            showToast("取消订单成功");
                            // After a successful cancel the list reloads so the order shows its
                            // new state.
                            mBaseIovView.onRefresh();
                        } else {
                            parms.put("submit_result", "失败");
                            parms.put("ret_info", "" + mBaseResponse.getMsg());
                            QDAnalyticsUtils.build("app_fxap_buycar_ordlst_cncl")
                                    .addEventParams(parms)
                                    .postTrack();
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        parms.put("submit_result", "失败");
                        // A network error carries no server message, so ret_info gets the failure
                        // text instead.
                        parms.put("ret_info", "失败");
                        QDAnalyticsUtils.build("app_fxap_buycar_ordlst_cncl")
                                .addEventParams(parms)
                                .postTrack();
                        showNetError();
                    }
                });
    }

    public void getContractUrl(String dlrCode) {
        // The loading view is shown before the request, and doFinally clears it on completion or
        // error.
        showLoadingView();
        BuyCarRepository.getInstance()
                .getContractUrl(dlrCode)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<String>>() {

                    @Override
                    public void onNext(BaseResponse<String> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            Intent intent = new Intent();
                            // The returned string is parsed as a URI and opened with ACTION_VIEW
                            // from the view's activity, which lets the system choose the app that
                            // handles it.
                            intent.setAction("android.intent.action.VIEW");
                            Uri url = Uri.parse(mBaseResponse.getData());
                            intent.setData(url);
                            mBaseIovView.getActivity().startActivity(intent);
                        } else {
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    public void getChargePile() {
        showLoadingView();
        BuyCarRepository.getInstance()
                .getChargePile()
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<String>>() {

                    @Override
                    public void onNext(BaseResponse<String> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            // The response data is the goods id, which is passed as the "id" extra
                            // to the mall goods-detail route.
                            ARouter.getInstance().build("/mall/goods_detail")
                                    .withString("id", mBaseResponse.getData()).navigation();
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
    //获取待支付信息
    public void getWxAppletInfo(String saleOrderCode, boolean isBig) {
        // Fetches the account's mini program info and then opens the pay page for saleOrderCode.
        // isSuccessWithDataNotNull guards the getData calls below.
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
                            // openId stays empty when the map is missing or has no entry under the
                            // fixed key, so the path still ends in "openid=". For example, uid 42
                            // and order S1 give
                            // "/pagesCar/orderBuy/buyH5Pay?userId=42&saleOrderCode=S1&openid=".
                            String openId = "";
                            if (response.getData().getOpenIdMap() != null) {
                                openId = (String)
                                        response.getData()
                                                .getOpenIdMap()
                                                .getOrDefault("YOUR_WECHAT_APP_ID", "");
                            }
                            String url =
                                    "/pagesCar/orderBuy/buyH5Pay"
                                            + "?userId="
                                            + AccountInfoUtils.getAccountUid()
                                            + "&saleOrderCode="
                                            + saleOrderCode
                                            + "&openid="
                                            + openId;
                            // The mini program is opened on the view's activity, with the program
                            // id and version type taken from WeChatManagerUtil.
                            WXManager.getInstance().openSmallProgram(
                                    mBaseIovView.getActivity(),
                                    url,
                                    WeChatManagerUtil.getSelfProgramId(),
                                    WeChatManagerUtil.getSelfVersionType());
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

    /** 创建尾款支付订单 */
    public void createBalancePaymentOrder(String saleOrderCode) {
        // The raw map is the request body: the order code plus a requestSource fixed at 1.
        HashMap map = new HashMap<>();
        map.put("saleOrderCode", saleOrderCode);
        map.put("requestSource", 1);

        BuyCarRepository.getInstance()
                .createBalancePaymentOrder(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(
                        new SimpleObserver<BaseResponse<BalanceOrderBean>>() {
                            @Override
                            public void onNext(BaseResponse<BalanceOrderBean> response) {
                                super.onNext(response);
                                // Both the wrapper check and a returnCode of 0 in the bean are
                                // required. A successful response with a nonzero returnCode falls
                                // to showErrorMsg, which receives the outer response.
                                if (isSuccessWithDataNotNull(response)
                                        && response.getData().getReturnCode() == 0) {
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
}
