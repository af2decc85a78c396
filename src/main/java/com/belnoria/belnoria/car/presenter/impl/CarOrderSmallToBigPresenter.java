/*
 * Drives converting a small order into a big one. It validates the phone, requests a verification
 * code, submits the conversion, loads order details and, for one pay type, opens the mini program
 * payment page. A bus subscription held in mSubscribe waits for payment success, then clears the
 * activity stack down to the main screen and opens the order list. It is disposed before each
 * resubscription and again in onDestroy.
 */
package com.belnoria.belnoria.car.presenter.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.belnoria.belnoria.account.R;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.entity.CarOrderBean;
import com.belnoria.belnoria.base.entity.WxAppletInfoEntity;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.WeChatManagerUtil;
import com.belnoria.belnoria.car.bean.CreateOrderResponse;
import com.belnoria.belnoria.car.bean.SmallToBigBeanRequest;
import com.belnoria.belnoria.car.repo.BuyCarRepository;
import com.belnoria.belnoria.car.view.impl.CarOrderSmallToBigView;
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

import java.util.HashMap;
import java.util.Map;

public class CarOrderSmallToBigPresenter extends ComIovPresenter<CarOrderSmallToBigView> {

	private Disposable mSubscribe;

	@Override
	protected void onSubscription() {
		super.onSubscription();

		// Disposing the earlier subscription first keeps repeated onSubscription calls from
		// stacking handlers.
		RxUtils.dispose(mSubscribe);
		mSubscribe =
				RxBus.getInstance()
						.toObservable(BuyCarOrderPaySuccessEvent.class)
						.distinctUntilChanged()
						.compose(applySchedulers())
						.subscribe(
								event -> {
									// Every activity except the one named MainActivity is finished
									// first, so the order list opens directly above the main
									// screen.
									ActivityStackManager.getInstance()
											.finishAllNotActivity("MainActivity");
									RouterUtils.navigation(
											"/vehicle/path_car_order_activity");
								});
	}

	/**
	 * Returns false and shows a toast when phone is null, empty or fails isWeakTelephone, and
	 * returns true otherwise. Callers should stop on false.
	 */
	public boolean verifyPhone(String phone) {
		boolean phoneInValid =
				TextUtils.isEmpty(phone) || !PatternMatchingUtils.isWeakTelephone(phone);

		if (phoneInValid) {
			showToast(ResourcesUtils.getString(R.string.phone_invalid));
			return false;
		}

		return true;
	}

	public void saveOrder(SmallToBigBeanRequest requestBean, int initPayType) {
		// The map is only for analytics: pay_vendor is fixed, and the result fields are added once
		// the response arrives.
		Map params = new HashMap();
		params.put("pay_vendor", "微信支付");
		BuyCarRepository.getInstance()
				.createOrderSmallToBig(requestBean)
				.compose(applySchedulers())
				.doFinally(this::hideLoadingView)
				.subscribe(
						new SimpleObserver<BaseResponse<CreateOrderResponse>>() {

							@Override
							public void onNext(
									BaseResponse<CreateOrderResponse>
											mBaseResponse) {
								super.onNext(mBaseResponse);

								if (isSuccessWithDataNotNull(mBaseResponse)) {
                                    params.put("submit_result", "成功");
                                    params.put("ret_info", "" + mBaseResponse.getMsg());
                                    QDAnalyticsUtils.build("app_fxap_buycar_ord_chg_pay")
                                            .addEventParams(params)
                                            .postTrack();
									// RESULT_OK is set before branching, so the caller learns the
									// order was created even if the payment step that follows
									// fails.
									mBaseIovView.getActivity().setResult(Activity.RESULT_OK);
									// A pay type of 2 goes straight to the mini program payment
									// with the new order's code. Any other value hands the created
									// order to the view through setOrderId.
									if (2 == initPayType) {
										getWxAppletInfo(
												mBaseResponse.getData().getSaleOrderCode(), true);
									} else {
										mBaseIovView.setOrderId(mBaseResponse.getData());
									}
								} else {
                                    params.put("submit_result", "失败");
                                    params.put("ret_info", "" + mBaseResponse.getMsg());
                                    QDAnalyticsUtils.build("app_fxap_buycar_ord_chg_pay")
                                            .addEventParams(params)
                                            .postTrack();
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
	 * Requests a verification code. The response data goes to showTime without any success check,
	 * so it may be null.
	 */
	public void sendCode(String code) {
		BuyCarRepository.getInstance()
				.setCode(code)
				.compose(applySchedulers())
				.doFinally(this::hideLoadingView)
				.subscribe(
						new SimpleObserver<BaseResponse<Object>>() {

							@Override
							public void onNext(
									BaseResponse<Object> mBaseResponse) {
								super.onNext(mBaseResponse);
								mBaseIovView.showTime(mBaseResponse.getData());
							}

							@Override
							public void onError(Throwable e) {
								super.onError(e);
								// A network failure shows a fixed retry toast, and showTime is not
								// called.
								showToast("网络错误，请重试！");
							}
						});
	}

	public void getWxAppletInfo(String saleOrderCode, boolean isBig) {
		showLoadingView();
		ComRepository.getInstance()
				.getWxAppletInfo(AccountInfoUtils.getAccountUid())
				.compose(applySchedulers())
				.doFinally(this::hideLoadingView)
				.subscribe(
						new SimpleObserver<BaseResponse<WxAppletInfoEntity>>() {
							@Override
							public void onNext(BaseResponse<WxAppletInfoEntity> response) {
								super.onNext(response);
								if (isSuccessWithDataNotNull(response)) {
									String openId = "";
									// As in the order list presenter, openId stays empty when the
									// map is absent or has no entry under the key, and the path
									// still carries "openid=".
									if (response.getData().getOpenIdMap() != null) {
										openId = (String)
												response.getData()
														.getOpenIdMap()
														.getOrDefault(
																"YOUR_WECHAT_APP_ID",
																"");
									}
									String url =
											"/pagesCar/orderBuy/buyH5Pay"
													+ "?userId="
													+ AccountInfoUtils.getAccountUid()
													+ "&saleOrderCode="
													+ saleOrderCode
													+ "&openid="
													+ openId;
									WXManager.getInstance()
											.openSmallProgram(
													mBaseIovView.getActivity(),
													url,
													WeChatManagerUtil
															.getSelfProgramId(),
													WeChatManagerUtil
															.getSelfVersionType());
								} else showErrorMsg(response);
							}

							@Override
							public void onError(Throwable e) {
								super.onError(e);
								showNetError();
							}
						});
	}

	/**
	 * Loads one order's detail and passes it to setOrderDetail only on success with non-null data.
	 */
	public void getBuyCarOrderDetail(String saleOrderCode) {
		showLoadingView();
		BuyCarRepository.getInstance()
				.getBuyCarOrderDetail(saleOrderCode)
				.compose(applySchedulers())
				.doFinally(this::hideLoadingView)
				.subscribe(
						new SimpleObserver<BaseResponse<CarOrderBean>>() {
							@Override
							public void onNext(BaseResponse<CarOrderBean> mBaseResponse) {
								super.onNext(mBaseResponse);
								if (isSuccessWithDataNotNull(mBaseResponse))
									mBaseIovView.setOrderDetail(mBaseResponse.getData());
								else showErrorMsg(mBaseResponse);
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
		// The bus subscription is disposed before base teardown, because it is held in mSubscribe
		// rather than tied to the presenter through getDisposeTransformer.
		RxUtils.dispose(mSubscribe);
		super.onDestroy();
	}
}
