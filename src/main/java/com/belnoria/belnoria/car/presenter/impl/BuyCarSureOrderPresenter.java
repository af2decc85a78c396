/*
 * Presenter for the order confirmation screen. It validates the phone, requests an SMS code, loads
 * the model price and city area id, and submits the order. saveOrder posts a WishOrderRxEvent,
 * then either hands the created order to the view or, for initPayType 2, opens a WeChat mini
 * program through getWxAppletInfo. Two RxBus listeners live with the presenter:
 * BuyCarOrderPaySuccessEvent resets the activity stack to the order list, and BuyCarPaySuccess
 * closes the screen. The first listener is held in mSubscribe and disposed by hand; the second
 * ends through getDisposeTransformer.
 */
package com.belnoria.belnoria.car.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.account.R;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.entity.WxAppletInfoEntity;
import com.belnoria.belnoria.base.event.BuyCarPaySuccess;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.repo.CommentRepository;
import com.belnoria.belnoria.base.utils.WeChatManagerUtil;
import com.belnoria.belnoria.bean.car.CityGetAreaId;
import com.belnoria.belnoria.car.bean.CreateOrderResponse;
import com.belnoria.belnoria.car.bean.ModelAmountBean;
import com.belnoria.belnoria.car.bean.SureOrderRequestBean;
import com.belnoria.belnoria.car.bean.WishOrderRxEvent;
import com.belnoria.belnoria.car.repo.BuyCarRepository;
import com.belnoria.belnoria.car.view.impl.BuyCarSureOrderView;
import com.tencent.cloud.iov.common.WXManager;
import com.tencent.cloud.iov.common.model.BuyCarOrderPaySuccessEvent;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.PatternMatchingUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.disposables.Disposable;

public class BuyCarSureOrderPresenter extends ComIovPresenter<BuyCarSureOrderView> {

    /**
     * This field holds only the order-pay-success listener. That listener bypasses
     * getDisposeTransformer, so onSubscription and onDestroy dispose it explicitly.
     */
    private Disposable mSubscribe;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Any earlier listener is disposed before subscribing again, so repeated onSubscription
        // calls replace the listener instead of adding duplicates that would navigate twice.
        RxUtils.dispose(mSubscribe);
        // distinctUntilChanged drops an event equal to the one just before it, so an equal event
        // posted twice in a row navigates only once.
        mSubscribe = RxBus.getInstance().toObservable(BuyCarOrderPaySuccessEvent.class)
                .distinctUntilChanged()
                .compose(applySchedulers())
                .subscribe(event -> {
                    ActivityStackManager.getInstance().finishAllNotActivity("MainActivity");
                    RouterUtils.navigation("/vehicle/path_car_order_activity");
                });
        // Any BuyCarPaySuccess finishes the bound view, independently of the order-list navigation
        // above.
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
     * 校验电话
     */
    public boolean verifyPhone(String phone) {
        // A phone number is valid only when it is non-empty and passes isWeakTelephone. Otherwise
        // the phone_invalid string is shown as a toast and false is returned for the caller to
        // stop on.
        boolean isTrue = (!TextUtils.isEmpty(phone) && PatternMatchingUtils.isWeakTelephone(phone));
        if (!isTrue) {
            showToast(ResourcesUtils.getString(R.string.phone_invalid));
        }
        return isTrue;
    }

    /**
     * 创建订单
     */
    public void saveOrder(SureOrderRequestBean requestBean) {
        // The order is created from requestBean. A network failure shows a literal retry toast
        // instead of showNetError.
        BuyCarRepository.getInstance()
                .createOrder(requestBean)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<CreateOrderResponse>>() {
                    @Override
                    public void onNext(BaseResponse<CreateOrderResponse> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            // Code 3 is posted before branching on the payment type, so listeners
                            // hear of the submitted order on both paths.
                            RxBus.getInstance().post(new WishOrderRxEvent(3, "提交订单成功"));
                            // For initPayType 2, the mini program opens with the new sale order
                            // code and isBig false. For any other value, the view receives the
                            // whole CreateOrderResponse.
                            if (2 == mBaseResponse.getData().getInitPayType()) {
                                getWxAppletInfo(mBaseResponse.getData().getSaleOrderCode(), false);
                            } else {
                                mBaseIovView.setOrderId(mBaseResponse.getData());
                            }
                        } else {
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误，请重试！");
                    }
                });
    }

    /**
     * 获取验证码
     */
    public void sendCode(String phone) {
        BuyCarRepository.getInstance()
                .setCode(phone)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // The data goes to showTime without a success check, so the view may
                        // receive null.
                        mBaseIovView.showTime(mBaseResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    /**
     * 获取配置信息（车价格）
     */
    public void getModelAmount(String id, int orderStage) {
        // The request parameters pair "modelCode" with id and "orderStage" with orderStage. For
        // example, id "M1" and stage 1 give modelCode=M1 and orderStage=1.
        BuyCarRepository.getInstance()
                .getModelAmount(buildParameter("modelCode", id, "orderStage", orderStage))
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<ModelAmountBean>>() {
                    @Override
                    public void onNext(BaseResponse<ModelAmountBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // Only null data is treated as failure here; the response status is not
                        // checked.
                        if (mBaseResponse.getData() != null) {
                            mBaseIovView.setModelBean(mBaseResponse.getData());
                        } else {
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误，请重试！");
                    }
                });
    }

    /**
     * 获取城市区域代码
     */
    public void getCityAreaId(String city) {
        // The city name is looked up for its area id, and the result goes to setAreaId without a
        // success check.
        CommentRepository.getInstance()
                .getArearId(city)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<CityGetAreaId>>() {
                    @Override
                    public void onNext(BaseResponse<CityGetAreaId> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        mBaseIovView.setAreaId(mBaseResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    /**
     * 获取小程序
     */
    public void getWxAppletInfo(String saleOrderCode, boolean isBig) {
        // Same flow as the equity-screen presenter. The loading view is shown here, openId falls
        // back to "", and the payment path carries the uid, order code and openId.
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
                            String openId = "";
                            if (response.getData().getOpenIdMap() != null) {
                                openId = (String) response.getData().getOpenIdMap().getOrDefault("WX_APP_ID_PLACEHOLDER", "");
                            }
                            String path = "/pagesCar/orderBuy/buyH5Pay?userId=" + AccountInfoUtils.getAccountUid() + "&saleOrderCode=" + saleOrderCode + "&openid=" + openId;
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


    @Override
    public void onDestroy() {
        // The manual listener is disposed before super.onDestroy, so it stops with the presenter
        // like the transformer-bound one.
        RxUtils.dispose(mSubscribe);
        super.onDestroy();
    }
}
