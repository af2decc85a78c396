/*
 * Backs the order confirmation screen. It fetches confirmation data for the chosen items, submits
 * the order either directly or from the cart, and pays points orders. It also fetches real-name
 * agreements, uploads signature images and looks up the user's role label for tracking. Most calls
 * show a loading view, run the repository request through applySchedulers and hide the loading
 * view in doFinally; the points payment and role lookup show none. A PaySuccess event on the RxBus
 * finishes the hosting activity, and a successful submission posts CartCountChangeEntity and
 * CartChangeEvent so cart displays refresh.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.entity.RealNameAgreementEntity;
import com.belnoria.belnoria.base.kernel.service.CosXmlHelper;
import com.belnoria.belnoria.mall.constant.MallPayTypeEnum;
import com.belnoria.belnoria.mall.constant.PayTypeEnum;
import com.belnoria.belnoria.mall.entity.CartChangeEvent;
import com.belnoria.belnoria.mall.entity.CartCountChangeEntity;
import com.belnoria.belnoria.mall.entity.ConfirmOrderEntity;
import com.belnoria.belnoria.mall.entity.ConfirmOrderRequest;
import com.belnoria.belnoria.mall.entity.OrderPayEntity;
import com.belnoria.belnoria.mall.entity.OrderSubmitCartRequest;
import com.belnoria.belnoria.mall.entity.OrderSubmitRequest;
import com.belnoria.belnoria.mall.entity.PayRequest;
import com.belnoria.belnoria.mall.entity.PaySuccess;
import com.belnoria.belnoria.mall.presenter.IOrderConfirmPresenter;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.util.QdPayUtil;
import com.belnoria.belnoria.mall.view.impl.OrderConfirmView;
import com.tencent.cloud.iov.common.util.pay.PayEntity;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.List;

/**
 * @ClassName: OrderConfirmPresenter
 * @Description: 订单确认
 */
public class OrderConfirmPresenter extends ComIovPresenter<OrderConfirmView> implements IOrderConfirmPresenter {

    @Override
    protected void onSubscription() {
        super.onSubscription();
        RxBus.getInstance().toObservable(PaySuccess.class)
                .compose(getDisposeTransformer())
                .subscribe(new SimpleObserver<PaySuccess>() {
                    @Override
                    public void onNext(PaySuccess entity) {
                        super.onNext(entity);
                        // This closes the hosting activity through getActivity() rather than
                        // calling the view's own finish.
                        mBaseIovView.getActivity().finish();
                    }
                });
    }

    @Override
    public void onPayIntegralOrder(OrderPayEntity entity) {
        // The request carries the entity's orders, with both the pay platform and the pay type set
        // to their Integral values.
        PayRequest OrderPayRequest = new PayRequest();
        OrderPayRequest.setOrderList(entity.getOrders());
        OrderPayRequest.setPayPlatform(PayTypeEnum.IntegralPay);
        OrderPayRequest.setPayType(MallPayTypeEnum.Integral);
        MallRepository.getInstance().createOrderPay(OrderPayRequest)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<PayEntity>>() {
                    @Override
                    public void onNext(BaseResponse<PayEntity> baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccess(baseResponse)) {
                            // The result page opens with the entity first. The amount is then
                            // multiplied by 100 in place only for uploadTrick, so 12.5 becomes
                            // 1250.0, and the same object now holds the scaled value.
                            ARouter.getInstance().build("/mall/pay_result")
                                    .withSerializable("order_key", entity).navigation();
                            entity.setActualPayAmount(entity.getActualPayAmount() * 100.0);
                            QdPayUtil.uploadTrick("", entity, null);
                            mBaseIovView.finish();
                        } else {
                            // On failure, a zero-buy result whose status is exactly SUCCESS or
                            // FAIL shows the server's zeroBuyMsg instead of the generic error. Any
                            // other failure, including one with null data, goes to showErrorMsg.
                            if (baseResponse.getData() != null) {
                                String zeroBuyStatus = baseResponse.getData().getZeroBuyStatus();
                                if (baseResponse.getData().getZeroBuy() && (TextUtils.equals(zeroBuyStatus, "SUCCESS")
                                        || TextUtils.equals(zeroBuyStatus, "FAIL"))) {
                                    mBaseIovView.showToast(baseResponse.getData().getZeroBuyMsg());
                                    return;
                                }
                            }
                            showErrorMsg(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showNetError();
                    }
                });
    }


    @Override
    public void getOrderInformation(ConfirmOrderRequest request) {
        showLoadingView();
        MallRepository.getInstance().getOrderInformationFromShopping(request)
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<ConfirmOrderEntity>>() {
                    @Override
                    public void onNext(BaseResponse<ConfirmOrderEntity> entity) {
                        super.onNext(entity);
                        // Only the three listed codes close the screen after the stock toast.
                        // Other failures toast the server message and leave the screen open.
                        if (isSuccessWithDataNotNull(entity)) {
                            mBaseIovView.showOrderView(entity.getData());
                        } else if (entity.getCode() == 201053
                                || entity.getCode() == 201041
                                || entity.getCode() == 201100) {
                            // Out-of-stock error codes
                            ToastUtils.showShort("商品库存不足");
                            mBaseIovView.finish();
                        } else {
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A network error passes null to showOrderView, so the view must accept
                        // null as the failure case.
                        mBaseIovView.showOrderView(null);
                    }
                });
    }

    @Override
    public void onSubmitOrder(OrderSubmitRequest request) {
        showLoadingView();
        MallRepository.getInstance().submitOrder(request)
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<OrderPayEntity>>() {
                    @Override
                    public void onNext(BaseResponse<OrderPayEntity> orderPayListBaseResponse) {
                        super.onNext(orderPayListBaseResponse);
                        // The cart events are posted only after a successful submit. A server
                        // refusal shows the message, while a network error passes null to
                        // showSubmitView.
                        if (isSuccessWithDataNotNull(orderPayListBaseResponse)) {
                            mBaseIovView.showSubmitView(orderPayListBaseResponse.getData());
                            RxBus.getInstance().post(new CartCountChangeEntity());
                            RxBus.getInstance().post(new CartChangeEvent());
                        } else {
                            showErrorMsg(orderPayListBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mBaseIovView.showSubmitView(null);
                    }
                });
    }

    @Override
    public void onSubmitCartOrder(OrderSubmitCartRequest request) {
        showLoadingView();
        MallRepository.getInstance().submitOrderNew(request)
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<OrderPayEntity>>() {
                    @Override
                    public void onNext(BaseResponse<OrderPayEntity> orderPayListBaseResponse) {
                        super.onNext(orderPayListBaseResponse);
                        // Same outcome handling as onSubmitOrder: success with data shows the pay
                        // entity and posts both cart events.
                        if (isSuccessWithDataNotNull(orderPayListBaseResponse)) {
                            mBaseIovView.showSubmitView(orderPayListBaseResponse.getData());
                            RxBus.getInstance().post(new CartCountChangeEntity());
                            RxBus.getInstance().post(new CartChangeEvent());
                        } else {
                            showErrorMsg(orderPayListBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mBaseIovView.showSubmitView(null);
                    }
                });
    }

    /**
     * 获取实名协议
     */
    public void getRealNameAgreement(List<String> productIds) {
        showLoadingView();
        // The product ids are passed as given to the repository, with no check for null or empty.
        MallRepository.getInstance().getRealNameAgreement(productIds)
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseListResponse<RealNameAgreementEntity>>() {
                    @Override
                    public void onNext(BaseListResponse<RealNameAgreementEntity> entity) {
                        super.onNext(entity);
                        // A failed response, null data and a network error all reach the view as
                        // null.
                        if (isSuccessWithDataNotNull(entity)) {
                            mBaseIovView.showRealNameAgreement(entity.getData());
                        } else {
                            mBaseIovView.showRealNameAgreement(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mBaseIovView.showRealNameAgreement(null);
                    }
                });
    }

    /**
     * 上传签名图片
     */
    public void uploadSignatureImage(List<String> list) {
        //上传图片
        showLoadingView();
        CosXmlHelper cosXmlHelper = new CosXmlHelper();
        // Signature files go up under the community upload type, and the success callback switches
        // to the UI thread before touching the view.
        cosXmlHelper.uploadFileList(CosXmlHelper.UploadTypeEnum.UPLOAD_TYPE_COMMUNITY, list, new CosXmlHelper.UploadListListener() {
            @Override
            public void onSuccess(ArrayMap<String, String> keylist) {
                //获取上传后的路径
                mBaseIovView.runOnUiThread(() -> {
                    hideLoadingView();
                    // responseMap2List turns the returned key map into the list of uploaded paths
                    // handed to upLoadSignatureSuccess.
                    List<String> localPathList = cosXmlHelper.responseMap2List(keylist);
                    mBaseIovView.upLoadSignatureSuccess(localPathList);
                });
            }

            @Override
            public void onFail() {
                // On failure the loading view is hidden and a retry toast shown; the view gets no
                // callback.
                hideLoadingView();
                showToast("签名上传失败，请重试");
            }
        });
    }

    /**
     * Turns the numeric role into a tracking label with no loading view. A value of 1 or 2 picks
     * one of the two fixed labels. Any other value, a failed response, null data or a network
     * error gives "未知". orderIds is passed through unchanged to postTack.
     */
    public void getRoleType(List<String> orderIds) {
        MallRepository.getInstance().getRoleType().compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<Integer>>() {
                    @Override
                    public void onNext(BaseResponse<Integer> entity) {
                        super.onNext(entity);
                        String roleType = "未知";
                        if (isSuccessWithDataNotNull(entity)) {
                            if (entity.getData() == 1) {
                                roleType = "柳汽员工";
                            } else if (entity.getData() == 2) {
                                roleType = "商家(经销商/服务站)";
                            }
                        }
                        mBaseIovView.postTack(orderIds, roleType);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mBaseIovView.postTack(orderIds, "未知");
                    }
                });
    }
}
