/*
 * Presenter for the car configuration preview screen. It saves or edits a wish order, loads the
 * equity list, and moves a deposit order on toward payment. Each method sends one repository
 * request, runs it through applySchedulers, hides the loading view in doFinally and reports the
 * result to the bound view through mBaseIovView. bigOrderCarUpdate chains into getOrderDetail,
 * which then returns to the order list, opens the payment page, or calls getWxAppletInfo to launch
 * a WeChat mini program. A BuyCarPaySuccess event on RxBus closes the screen for as long as the
 * subscription lives.
 */
package com.belnoria.belnoria.car.presenter.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.entity.CarOrderBean;
import com.belnoria.belnoria.base.entity.WxAppletInfoEntity;
import com.belnoria.belnoria.base.event.BuyCarPaySuccess;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.utils.WeChatManagerUtil;
import com.belnoria.belnoria.car.bean.WishOrderRxEvent;
import com.belnoria.belnoria.car.bean.buycar.BuyCarQyBean;
import com.belnoria.belnoria.car.repo.BuyCarRepository;
import com.belnoria.belnoria.car.view.impl.BuyCarPreviewConfigView;
import com.tencent.cloud.iov.common.WXManager;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class BuyCarPreviewConfigPresenter extends ComIovPresenter<BuyCarPreviewConfigView> {

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Any BuyCarPaySuccess posted anywhere in the app finishes this view; the event's contents
        // are ignored. The listener goes through getDisposeTransformer, so it is disposed along
        // with the presenter and needs no manual field.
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
     * 保存心愿单
     */
    public void saveWishOrder(HashMap<String, Object> hashtable) {
        // The map is passed unchanged to the repository as the request payload. doFinally hides
        // the loading view whether the request completes, fails or is disposed.
        BuyCarRepository.getInstance()
                .createWishOrder(hashtable)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // isSuccess judges the response status alone, so a success with no data
                        // still counts.
                        if (isSuccess(mBaseResponse)) {
                            showToast("保存心愿清单成功");
                            // Code 1 tells RxBus listeners that a wish order was created, so they
                            // can refresh before this screen closes.
                            RxBus.getInstance().post(new WishOrderRxEvent(1, "创建心愿单成功"));
                            // setResult must run before finish so that the calling activity
                            // receives RESULT_OK in onActivityResult.
                            mBaseIovView.getActivity().setResult(Activity.RESULT_OK);
                            mBaseIovView.finish();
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

    /**
     * 修改心愿单
     */
    public void updateWishOrder(HashMap hashtable) {
        // Unlike saveWishOrder, a successful update only toasts and posts WishOrderRxEvent code 2.
        // It sets no activity result and leaves the screen open.
        BuyCarRepository.getInstance()
                .updateWishOrder(hashtable)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onNext(BaseResponse<Boolean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            showToast("修改心愿清单成功");
                            RxBus.getInstance().post(new WishOrderRxEvent(2, "修改心愿单成功"));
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

    /**
     * 权益查看：有订单号时按订单号查询，否则按车型查询
     */
    public void queryList(String seriesId, String modelCode, String saleOrderCode) {
        // The model-based request is built first and replaced only when an order code is present.
        // For example, saleOrderCode null or "" queries by modelCode, while a non-empty code
        // queries by that order.
        Observable<BaseResponse<List<BuyCarQyBean>>> observable = BuyCarRepository.getInstance().equityListByModel(modelCode);
        if (!TextUtils.isEmpty(saleOrderCode)) {
            observable = BuyCarRepository.getInstance().equityListBySaleOrderCode(saleOrderCode);
        }
        observable.compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<List<BuyCarQyBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<BuyCarQyBean>> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // The data is forwarded without a success check, so the view may receive
                        // null when the server reports a business error.
                        mBaseIovView.setQyData(mBaseResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    /**
     * 更新大定订单车辆，成功后获取订单详情
     */
    public void bigOrderCarUpdate(HashMap<String, Object> param,
                                  String saleOrderCode,
                                  String moneyInt,
                                  boolean updateConfigOrderIsBig) {
        // The three trailing arguments are not used by this request. They are forwarded unchanged
        // to getOrderDetail once the update succeeds with non-null data.
        BuyCarRepository.getInstance().bigOrderCarUpdate(param)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        super.onNext(response);
                        // This requires both a success status and non-null data; a success with a
                        // null body falls through to showErrorMsg.
                        if (isSuccessWithDataNotNull(response)) {
                            getOrderDetail(saleOrderCode, moneyInt, updateConfigOrderIsBig);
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


    /**
     * 获取订单详情
     */
    public void getOrderDetail(String saleOrderCode, String moneyInt, boolean updateConfigOrderIsBig) {
        BuyCarRepository.getInstance()
                .getBuyCarOrderDetail(saleOrderCode)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<CarOrderBean>>() {
                    @Override
                    public void onNext(BaseResponse<CarOrderBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // A failed or empty detail response, like a network error in onError,
                        // finishes activities other than the one named MainActivity and routes to
                        // the order list. Every failure therefore lands the user on that list.
                        if (!isSuccessWithDataNotNull(mBaseResponse)) {
                            ActivityStackManager.getInstance().finishAllNotActivity("MainActivity");
                            RouterUtils.navigation("/vehicle/path_car_order_activity");
                            return;
                        }
                        // When the flag is false, the user goes to the order list even after a
                        // successful lookup. Only the true case continues to payment, chosen by
                        // the order's initPayType.
                        if (!updateConfigOrderIsBig) {
                            ActivityStackManager.getInstance().finishAllNotActivity("MainActivity");
                            RouterUtils.navigation("/vehicle/path_car_order_activity");
                        } else {
                            // An initPayType of 2 pays through the WeChat mini program. Any other
                            // value opens the in-app payment page.
                            if (2 == mBaseResponse.getData().getInitPayType()) {
                                getWxAppletInfo(saleOrderCode, true);
                            } else {
                                // 成功了之后 要跳转支付
                                ARouter.getInstance().build("/vehicle/path_buy_car_pay_activity")
                                        .withString("orderId", saleOrderCode)
                                        .withInt("money", Integer.parseInt(moneyInt))
                                        .withBoolean("isBig", true)
                                        .navigation(mBaseIovView.getActivity());
                            }
                        }
                    }

                    // onError gives the same exit as an unsuccessful detail response, not
                    // showNetError. The user is still taken to the order list.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ActivityStackManager.getInstance().finishAllNotActivity("MainActivity");
                        RouterUtils.navigation("/vehicle/path_car_order_activity");
                    }
                });
    }

    /**
     * 获取小程序
     */
    public void getWxAppletInfo(String saleOrderCode, boolean isBig) {
        // Unlike the other methods, this one shows its own loading view, and the doFinally below
        // hides it again.
        showLoadingView();
        ComRepository
                .getInstance()
                .getWxAppletInfo(AccountInfoUtils.getAccountUid())
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<WxAppletInfoEntity>>() {
                    @Override
                    public void onNext(BaseResponse<WxAppletInfoEntity> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            // openId stays "" when the response has no openIdMap or the map lacks
                            // the fixed key. The path then ends with an empty "openid=" parameter.
                            String openId = "";
                            if (response.getData().getOpenIdMap() != null) {
                                openId = (String) response.getData().getOpenIdMap().getOrDefault("WX_APP_ID_PLACEHOLDER", "");
                            }
                            // For example, uid "u1", saleOrderCode "S9" and an empty openId give
                            // "/pagesCar/orderBuy/buyH5Pay?userId=u1&saleOrderCode=S9&openid=".
                            String path = "/pagesCar/orderBuy/buyH5Pay?userId=" + AccountInfoUtils.getAccountUid() + "&saleOrderCode=" + saleOrderCode + "&openid=" + openId;
                            // The mini program is opened from the bound view's activity, using the
                            // program id and version type that WeChatManagerUtil supplies.
                            WXManager.getInstance().openSmallProgram(mBaseIovView.getActivity(), path, WeChatManagerUtil.getSelfProgramId(), WeChatManagerUtil.getSelfVersionType());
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
