/*
 * Runs the add-vehicle screen's server calls and routes each result back to the view. Card and
 * licence photos are uploaded to object storage, and the resulting URL goes to an OCR endpoint;
 * the reply is tagged with a CardTypeEnum so the view knows which card to fill. Binding runs
 * through checkCarBindStatue and bindCar. A successful bind calls isConnectCar, which shows the
 * final dialog and posts BIND_CAR_END. A failed bind stores the server message in refuseReason,
 * which manualReview later sends. Every presenter listening for BIND_CAR_END, this one included,
 * closes its screen when that event arrives.
 */
package com.belnoria.belnoria.car.presenter.car;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.service.CosXmlHelper;
import com.belnoria.belnoria.base.utils.CallTelUtil;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.widget.CardUpdateView;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.NetCarIsBean;
import com.belnoria.belnoria.car.bean.ocr.BusinessLicenseBean;
import com.belnoria.belnoria.car.bean.ocr.CarLicenseBean;
import com.belnoria.belnoria.car.bean.ocr.IdCardBean;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.belnoria.belnoria.car.event.OnVehicleChange;
import com.belnoria.belnoria.car.repo.TxOcrRepository;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.car.AddCarView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.ColorClickableSpan;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddCarPresenter extends ComIovPresenter<AddCarView> {
    /**
     * RxBus subscription for CommonEvent. It is disposed before each resubscribe and again in
     * onDestroy, so at most one listener is live per presenter.
     */
    Disposable mSubscribe;

    /**
     * Message from the last failed bind, or a value set through setRefuseReason. manualReview
     * attaches it only when it is non-empty.
     */
    private String refuseReason;

    /**
     * Uploads the local image paths and shows the loading view first. In this method only the
     * failure callback hides the loading view; the OCR calls hide it in their doFinally.
     */
    public void uploadImage(final List<String> list, final CardUpdateView.CardTypeEnum typeEnum) {
        final CosXmlHelper cosXmlHelper = new CosXmlHelper();
        showLoadingView();
        // The upload listener's callbacks are wrapped in runOnUiThread before they touch the view.
        cosXmlHelper.uploadFileList(CosXmlHelper.UploadTypeEnum.UPLOAD_TYPE_COMMUNITY, list, new CosXmlHelper.UploadListListener() {
            @Override
            public void onProgress(long progress, long max) {

            }

            @Override
            public void onSuccess(final ArrayMap<String, String> data) {
                mBaseIovView.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the first URL of the converted response map is reported, together
                        // with the original local path list and the card type the caller supplied.
                        mBaseIovView.runOnUiThread(() -> mBaseIovView.updateImgSuccess(list,
                                (String) cosXmlHelper.responseMap2List(data).get(0), typeEnum));
                    }
                });
            }

            @Override
            public void onFail() {
                mBaseIovView.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingView();
                        showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
                    }
                });
            }

            @Override
            public void onSizeProgress(long complete, long target) {

            }
        });
    }

    /**
     * Sends the uploaded image URL and cardSide for ID-card OCR. The literal "FRONT" maps to
     * CARD_FRONT, and any other value maps to CARD_BACK: "BACK", an empty string or null all give
     * CARD_BACK. The doFinally hides the loading view after either onNext or onError, even though
     * this method never shows it.
     */
    public void getIdCardIdentification(final String imgUrl, final String type) {
        Map<String, String> params = new HashMap<>();
        params.put("imageUrl", imgUrl);
        params.put("cardSide", type);

        TxOcrRepository.getInstance().getIdCardInfo(params)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<IdCardBean>>() {
                    @Override
                    public void onNext(BaseResponse<IdCardBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // TextUtils.equals tolerates a null type, so a null side falls through to
                        // the back-card branch instead of throwing.
                        if (TextUtils.equals("FRONT", type)) {
                            // A success status with null data still counts as a failure here, and
                            // the server's message is passed through.
                            if (!isSuccessWithDataNotNull(mBaseResponse))
                                mBaseIovView.distinguishFail(mBaseResponse.getMsg(), CardUpdateView.CardTypeEnum.CARD_FRONT);
                            else
                                mBaseIovView.distinguishSuccess(mBaseResponse, CardUpdateView.CardTypeEnum.CARD_FRONT);
                        } else {
                            if (!isSuccessWithDataNotNull(mBaseResponse))
                                mBaseIovView.distinguishFail(mBaseResponse.getMsg(), CardUpdateView.CardTypeEnum.CARD_BACK);
                            else
                                mBaseIovView.distinguishSuccess(mBaseResponse, CardUpdateView.CardTypeEnum.CARD_BACK);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Transport errors pass a null message, unlike server-side failures, which
                        // pass getMsg().
                        showNetError();
                        if ("FRONT".equals(type))
                            mBaseIovView.distinguishFail(null, CardUpdateView.CardTypeEnum.CARD_FRONT);
                        else
                            mBaseIovView.distinguishFail(null, CardUpdateView.CardTypeEnum.CARD_BACK);
                    }
                });
    }

    /**
     * Vehicle licence OCR. cardSide is sent to the server, but the result is always reported as
     * LICENSE_FRONT, whatever type holds.
     */
    public void getCarLicenseIdentification(final String imgUrl, final String type) {
        Map<String, String> params = new HashMap<>();
        params.put("imageUrl", imgUrl);
        params.put("cardSide", type);

        TxOcrRepository.getInstance().getCarLicenseIdentification(params)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<CarLicenseBean>>() {
                    @Override
                    public void onNext(BaseResponse<CarLicenseBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (!isSuccessWithDataNotNull(mBaseResponse))
                            mBaseIovView.distinguishFail(mBaseResponse.getMsg(), CardUpdateView.CardTypeEnum.LICENSE_FRONT);
                        else
                            mBaseIovView.distinguishSuccess(mBaseResponse, CardUpdateView.CardTypeEnum.LICENSE_FRONT);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                        mBaseIovView.distinguishFail(null, CardUpdateView.CardTypeEnum.LICENSE_FRONT);
                    }
                });
    }

    /**
     * Business licence OCR. Only imageUrl is sent, with no side parameter, and results are tagged
     * BUSINESS.
     */
    public void getBusinessLicenseIdentification(final String imgUrl) {
        Map<String, String> params = new HashMap<>();
        params.put("imageUrl", imgUrl);

        TxOcrRepository.getInstance().getBusinessLicenseIdentification(params)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<BusinessLicenseBean>>() {
                    @Override
                    public void onNext(BaseResponse<BusinessLicenseBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (!isSuccessWithDataNotNull(mBaseResponse))
                            mBaseIovView.distinguishFail(mBaseResponse.getMsg(),
                                    CardUpdateView.CardTypeEnum.BUSINESS);
                        else
                            mBaseIovView.distinguishSuccess(mBaseResponse, CardUpdateView.CardTypeEnum.BUSINESS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                        mBaseIovView.distinguishFail(null, CardUpdateView.CardTypeEnum.BUSINESS);
                    }
                });
    }

    /**
     * Invoice OCR. Recognised fields come back as a plain string map tagged INVOICE.
     */
    public void getCarInvoiceIdentification(final String imgUrl) {
        Map<String, String> params = new HashMap<>();
        params.put("imageUrl", imgUrl);

        TxOcrRepository.getInstance().getCarInvoiceIdentification(params)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onNext(BaseResponse<Map<String, String>> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (!isSuccessWithDataNotNull(mBaseResponse))
                            mBaseIovView.distinguishFail(mBaseResponse.getMsg(), CardUpdateView.CardTypeEnum.INVOICE);
                        else
                            mBaseIovView.distinguishSuccess(mBaseResponse, CardUpdateView.CardTypeEnum.INVOICE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                        mBaseIovView.distinguishFail(null, CardUpdateView.CardTypeEnum.INVOICE);
                    }
                });
    }

    /**
     * Pre-bind check with inverted meaning. A success reply carrying data means a conflict, and
     * its errorType and errorMsg go to checkCarError. A success reply with null data means the
     * vehicle can be bound. Any other status shows the server error. This method never shows the
     * loading view; it only hides it.
     */
    public void checkCarBindStatue(HashMap<String, String> hashMap) {
        VehicleRepository.getInstance().checkCarBindStatue(hashMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onNext(BaseResponse<Map<String, String>> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            // The errorType and errorMsg keys may be absent from the data map, in
                            // which case the view receives null for them.
                            mBaseIovView.checkCarError(mBaseResponse.getData().get("errorType"), mBaseResponse.getData().get("errorMsg"));
                        } else {
                            if (isSuccess(mBaseResponse)) {
                                mBaseIovView.checkCarSuccess();
                            } else {
                                showErrorMsg(mBaseResponse);
                            }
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
     * Submits the binding form and posts one analytics event per outcome. Success with data,
     * including the errorType cases, is tracked as a success. A failure status or a transport
     * error is tracked as a failure.
     */
    public void bindCar(HashMap<String, String> map) {
        showLoadingView();
        // Analytics parameters. form_info is the JSON of the caller's map; submit_result and
        // ret_info are added once the outcome is known.
        Map<String, Object> submitMap = new HashMap<>();
        submitMap.put("form_info", GsonUtils.toJson(map));
        VehicleRepository.getInstance().bindCar(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<Map<String, Object>>>() {
                    @Override
                    public void onNext(BaseResponse<Map<String, Object>> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            submitMap.put("submit_result", "成功");
                            submitMap.put("ret_info", mBaseResponse.getMsg() + "");
                            QDAnalyticsUtils.build("app_fxap_my_bind_car_rslt")
                                    .addEventParams(submitMap).postTrack();
                            // No errorType means the bind went through. The telematics check runs
                            // for the submitted vin, and OnVehicleChange tells other listeners
                            // that the vehicle list changed.
                            if (mBaseResponse.getData().get("errorType") == null) {
                                isConnectCar(map.get("vin"));
                                RxBus.getInstance().post(new OnVehicleChange());
                            } else {
                                Object errorMsg = mBaseResponse.getData().get("errorMsg");
                                // These two errorMsg values take the same path as a clean bind:
                                // the telematics check plus OnVehicleChange.
                                if ("VIN_IS_OTHER_AUTH".equals(errorMsg) || "VIN_IS_OTHER_AUTH_DOING".equals(errorMsg)) {
                                    isConnectCar(map.get("vin"));
                                    RxBus.getInstance().post(new OnVehicleChange());
                                } else if ("ACTUAL_SALES_NOT_FOUND".equals(errorMsg)) {
                                    SpannableStringBuilder phone = new SpannableStringBuilder();
                                    phone.append("系统未找到VIN，请检查识别信息是否正确。如有疑问，请联系");

                                    SpannableString ssContactMobile = new SpannableString("400-000-0000");
                                    // The span runs from 0 to the end of the phone string, so the
                                    // whole number is clickable. Tapping it calls call400Tel with
                                    // the current activity. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
                                    // added later at either edge outside the span.
                                    ssContactMobile.setSpan(
                                            new ColorClickableSpan(mBaseIovView.getActivity().getColor(R.color.clr_597BAE),
                                                    v ->
                                                            CallTelUtil.call400Tel(mBaseIovView.getActivity())),
                                            0, ssContactMobile.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    phone.append(ssContactMobile);

                                    new ComTipDialog(mBaseIovView.getActivity())
                                            .hideTitle()
                                            .hideTitleIcon()
                                            .setContentText(phone)
                                            .hideLeftBtn()
                                            .setRightBtnText("确认")
                                            .show();

                                } else
                                    ToastUtils.showShort((String) errorMsg);
                            }
                        } else {
                            // Keeps the earlier refuseReason if the response is null; otherwise
                            // the server message replaces it, ready for a later manualReview.
                            refuseReason = mBaseResponse != null ? mBaseResponse.getMsg() : refuseReason;
                            showErrorMsg(mBaseResponse);
                            submitMap.put("submit_result", "失败");
                            submitMap.put("ret_info", mBaseResponse.getMsg() + "");
                            QDAnalyticsUtils.build("app_fxap_my_bind_car_rslt")
                                    .addEventParams(submitMap).postTrack();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                        submitMap.put("submit_result", "失败");
                        // For transport errors, ret_info records the exception's toString in place
                        // of a server message.
                        submitMap.put("ret_info", e.toString());
                        QDAnalyticsUtils.build("app_fxap_my_bind_car_rslt")
                                .addEventParams(submitMap).postTrack();
                    }
                });
    }


    /**
     * Asks for manual review of a rejected bind. It writes refuseReason into the caller's own map
     * when that value is non-empty. On success it toasts, finishes this screen and posts
     * BIND_CAR_END, so the screens listening for that event close as well.
     */
    public void manualReview(HashMap<String, String> hashMap) {
        if (!TextUtils.isEmpty(refuseReason)) {
            hashMap.put("refuseReason", refuseReason);
        }

        VehicleRepository.getInstance().manualReview(hashMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            showToast("提交成功");
                            mBaseIovView.finish();
                            RxBus.getInstance().post(new CommonEvent(CarModelConst.BIND_CAR_END));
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
     * Asks whether the bound vin has telematics equipment and shows the closing dialog. It is
     * public and is also reached from bindCar after a bind succeeds or is already in progress
     * elsewhere.
     */
    public void isConnectCar(String vin) {
        showLoadingView();
        VehicleRepository.getInstance().isConnectCar(vin)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<NetCarIsBean>>() {
                    @Override
                    public void onNext(BaseResponse<NetCarIsBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            // Equipped vehicles need real-name activation of the network card. The
                            // dialog's only button navigates to the activation screen.
                            if (mBaseResponse.getData().isEquippedWithTelematics()) {
                                new ComTipDialog(mBaseIovView.getActivity())
                                        .setTitleText("绑车成功")
                                        .setContentText("根据国家政策要求，车联网卡需要完成实名登记，以保证享受完整的车联网服务！")
                                        .hideLeftBtn()
                                        .setRightBtnText("跳转车联网激活")
                                        .setOnBtnClickListener(() -> {
                                            // The route extras are the vin, the fixed int 0, the
                                            // ICCID from this response, and the view's type.
                                            ARouter.getInstance()
                                                    .build("/vehicle/path_real_name_auth_confirm_car_activity")
                                                    .withString(CarModelConst.INTENT_DATA, vin)
                                                    .withInt(CarModelConst.INTENT_DATA1, 0)
                                                    .withString(CarModelConst.INTENT_DATA2, mBaseResponse.getData().getIccid())
                                                    .withInt(CarModelConst.INTENT_DATA8, mBaseIovView.getType())
                                                    .navigation();
                                            // After navigating, this screen finishes and
                                            // BIND_CAR_END closes the rest of the add-car flow.
                                            mBaseIovView.finish();
                                            RxBus.getInstance().post(new CommonEvent(CarModelConst.BIND_CAR_END));
                                        })
                                        .show();
                            } else {
                                // A vehicle without telematics gets a plain confirmation, and its
                                // button ends the flow in the same way.
                                new ComTipDialog(mBaseIovView.getActivity())
                                        .hideTitle()
                                        .hideTitleIcon()
                                        .setContentText("绑车成功")
                                        .hideLeftBtn()
                                        .setOnBtnClickListener(() -> {
                                            mBaseIovView.finish();
                                            RxBus.getInstance().post(new CommonEvent(CarModelConst.BIND_CAR_END));
                                        })
                                        .show();
                            }
                        } else {
                            // A failed check also finishes the screen and ends the flow after
                            // showing the error. When reached from bindCar, the bind has already
                            // returned by this point. A transport error in onError does neither.
                            showErrorMsg(mBaseResponse);
                            mBaseIovView.finish();
                            RxBus.getInstance().post(new CommonEvent(CarModelConst.BIND_CAR_END));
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
     * Re-subscribes to CommonEvent. The previous subscription is disposed first, so repeated calls
     * don't stack duplicate finish handlers.
     */
    @Override
    protected void onSubscription() {
        super.onSubscription();
        RxUtils.dispose(mSubscribe);
        mSubscribe = RxBus.getInstance().toObservable(CommonEvent.class)
                .distinctUntilChanged()
                .compose(applySchedulers())
                .subscribe(commonEvent -> {
                    // This presenter posts BIND_CAR_END itself, so its own screen is also finished
                    // through this path, after the direct finish() calls.
                    if (commonEvent.code == CarModelConst.BIND_CAR_END) {
                        mBaseIovView.finish();
                    }
                });
    }

    /**
     * Drops the RxBus subscription so a destroyed view is not finished again by a later event.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxUtils.dispose(mSubscribe);
    }

    /**
     * Overrides the stored reason. A later failed bindCar overwrites it again.
     */
    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }
}
