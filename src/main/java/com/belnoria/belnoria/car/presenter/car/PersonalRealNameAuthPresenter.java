/*
 * Drives the personal real-name authentication screen. It uploads images to cloud storage and
 * sends their URLs to OCR for an ID card side or a business license. It also looks up the
 * account's card binding and the vehicle's iccid, then starts authentication and routes to the
 * detection page. Each request runs through applySchedulers and reports back through mBaseIovView,
 * and OCR results are tagged 0x02, 0x03 or 0x04 so the view can tell which recognition answered. A
 * bus subscription, reset in onSubscription and disposed in onDestroy, finishes the view when an
 * authentication-end event arrives.
 */
package com.belnoria.belnoria.car.presenter.car;

import android.util.ArrayMap;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.service.CosXmlHelper;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.CarBindInfoBean;
import com.belnoria.belnoria.car.bean.NetCarIsBean;
import com.belnoria.belnoria.car.bean.ocr.BusinessLicenseBean;
import com.belnoria.belnoria.car.bean.ocr.IdCardBean;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.belnoria.belnoria.car.repo.TxOcrRepository;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.car.PersonalRealNameAuthView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalRealNameAuthPresenter extends ComIovPresenter<PersonalRealNameAuthView> {
    /**
     * Bus subscription made in onSubscription; held so it can be disposed before resubscribing and
     * when the presenter is destroyed.
     */
    Disposable mSubscribe;

    /**
     * OCR recognition of a business license.
     *
     * @param imgUrl url of the uploaded license image
     */
    public void getBusinessLicenseIdentification(String imgUrl) {
        // The OCR endpoint takes the image by URL, so the image has to be uploaded first, for
        // example through uploadImage.
        Map<String, String> map = new HashMap<>();
        map.put("imageUrl", imgUrl);
        TxOcrRepository.getInstance()
                .getBusinessLicenseIdentification(map)
                .compose(this.applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<BusinessLicenseBean>>() {
                    @Override
                    public void onNext(BaseResponse<BusinessLicenseBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // Loading is hidden inside both callbacks rather than through doFinally,
                        // so it is hidden on a good response, a failed response and a transport
                        // error alike.
                        PersonalRealNameAuthPresenter.this.hideLoadingView();
                        // A response counts as failed when isSuccessWithDataNotNull is false, that
                        // is, when it is unsuccessful or carries no data; its message is forwarded
                        // to the view.
                        if (!isSuccessWithDataNotNull(mBaseResponse)) {
                            // Tag 0x04 marks the result as business license recognition, so the
                            // view's shared success and fail callbacks can tell it apart from ID
                            // card results.
                            mBaseIovView.distinguishFail(mBaseResponse.getMsg(), 0x04);
                        } else {
                            mBaseIovView.distinguishSuccess(mBaseResponse, 0x04);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        PersonalRealNameAuthPresenter.this.hideLoadingView();
                        ToastUtils.showShort(e.getMessage());
                        // The error text has already been toasted, so the view gets a null message
                        // with the same 0x04 tag.
                        mBaseIovView.distinguishFail(null, 0x04);
                    }
                });
    }

    /**
     * Uploads the images through CosXmlHelper.
     */
    public void uploadImage(List<String> list, int type) {
        // The loading view shown here is hidden again by onFail.
        showLoadingView();
        CosXmlHelper cosXmlHelper = new CosXmlHelper();
        // Uploads every local path in list under the community upload type; onSuccess wraps its
        // view call in runOnUiThread before touching the view.
        cosXmlHelper.uploadFileList(CosXmlHelper.UploadTypeEnum.UPLOAD_TYPE_COMMUNITY,
                list, new CosXmlHelper.UploadListListener() {

                    // Neither progress callback does anything, so no upload progress reaches the
                    // view.
                    @Override
                    public void onProgress(long complete, long target) {

                    }

                    @Override
                    public void onSizeProgress(long completeSize, long totalSize) {
                    }

                    @Override
                    public void onSuccess(ArrayMap<String, String> map) {
                        // The response map is converted to a list and only its first URL is passed
                        // on, together with the original local paths and the caller's type
                        // unchanged.
                        PersonalRealNameAuthPresenter.this.mBaseIovView.runOnUiThread(() ->
                                PersonalRealNameAuthPresenter.this.mBaseIovView
                                        .updateImgSuccess(list, (String) cosXmlHelper.responseMap2List(map).get(0), type));
                    }

                    @Override
                    public void onFail() {
                        hideLoadingView();
                        PersonalRealNameAuthPresenter.this.showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
                    }

                });
    }

    /**
     * OCR recognition of an ID card.
     *
     * @param imgUrl url of the uploaded card image
     * @param type   card side, "FRONT" for the front, anything else for the back
     */
    public void getIdCardIdentification(String imgUrl, final String type) {
        // Request body: imageUrl is the uploaded image URL and cardSide is passed through exactly
        // as given.
        Map hashMap = new HashMap();
        hashMap.put("imageUrl", imgUrl);
        hashMap.put("cardSide", type);
        TxOcrRepository.getInstance()
                .getIdCardInfo(hashMap)
                .compose(this.applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<IdCardBean>>() {
                    @Override
                    public void onNext(BaseResponse<IdCardBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // Only the exact string "FRONT" selects tag 0x02; any other value,
                        // including null, is treated as the back side and uses tag 0x03.
                        if ("FRONT".equals(type)) {
                            if (!isSuccessWithDataNotNull(mBaseResponse)) {
                                mBaseIovView.distinguishFail(mBaseResponse.getMsg(), 0x02);
                            } else {
                                mBaseIovView.distinguishSuccess(mBaseResponse, 0x02);
                            }
                        } else {
                            if (!isSuccessWithDataNotNull(mBaseResponse)) {
                                mBaseIovView.distinguishFail(mBaseResponse.getMsg(), 0x03);
                            } else {
                                mBaseIovView.distinguishSuccess(mBaseResponse, 0x03);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the toast, the view gets a null-message failure with the same side
                        // tag that onNext would have used.
                        ToastUtils.showShort(e.getMessage());

                        if ("FRONT".equals(type)) {
                            mBaseIovView.distinguishFail(null, 0x02);
                        } else {
                            mBaseIovView.distinguishFail(null, 0x03);
                        }
                    }
                });
    }

    /**
     * Loads the card binding info for the current account.
     *
     * @param iccid value passed to the bind info query
     */
    public void getCarBindInfo(String iccid) {
        // The logged-in account's phone from AccountInfoUtils is sent with the iccid, so the
        // lookup is tied to the current account.
        String dMobile = AccountInfoUtils.getAccountPhone();
        VehicleRepository.getInstance().getCarBindInfo(iccid, dMobile)
                .compose(this.applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<CarBindInfoBean>>() {
                    @Override
                    public void onNext(BaseResponse<CarBindInfoBean> carBindInfoBeanBaseResponse) {
                        super.onNext(carBindInfoBeanBaseResponse);
                        if (isSuccessWithDataNotNull(carBindInfoBeanBaseResponse)) {
                            mBaseIovView.setCardData(carBindInfoBeanBaseResponse.getData());
                        } else {
                            // A response that fails or has no data is shown through showErrorMsg;
                            // a transport error instead goes to showNetError.
                            showErrorMsg(carBindInfoBeanBaseResponse);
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
     * Starts real-name authentication and opens the personal detection page.
     */
    public void startVerified(String iccid, int opType, boolean isAppeal, int rnType,
                              String idCardName, String idCardNum, HashMap<String, Object> personInfo) {
        showLoadingView();
        HashMap hashMap = new HashMap();
        // The request expects a list of iccids, so the single iccid is wrapped in a one-element
        // array.
        hashMap.put("iccidList", new String[]{iccid});
        // An appeal forces opType 1 in the request whatever opType was passed; for example
        // isAppeal true with opType 0 sends 1. The page extras below still carry the original
        // opType and the appeal flag.
        hashMap.put("opType", isAppeal ? 1 : opType);
        hashMap.put("rnType", rnType);
        VehicleRepository.getInstance().startRealNameAuth(hashMap)
                .compose(this.applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onNext(BaseResponse<Map<String, String>> mapBaseResponse) {
                        super.onNext(mapBaseResponse);
                        if (isSuccessWithDataNotNull(mapBaseResponse)) {
                            // The caller's personInfo map is changed in place: the returned
                            // orderId is added before the map is passed to the page as a
                            // serializable extra, so the caller sees the new key too.
                            personInfo.put("orderId", mapBaseResponse.getData().get("orderId"));
                            // The page receives the orderId, the ID card name and number, a fixed
                            // 1, the appeal flag, the original opType, personInfo, the view's
                            // real-name image and the iccid.
                            ARouter.getInstance().build("/vehicle/path_personal_detection_activity")
                                    .withString(CarModelConst.INTENT_DATA, mapBaseResponse.getData().get("orderId"))
                                    .withString(CarModelConst.INTENT_DATA1, idCardName)
                                    .withString(CarModelConst.INTENT_DATA2, idCardNum)
                                    .withInt(CarModelConst.INTENT_DATA3, 1)
                                    .withBoolean(CarModelConst.INTENT_DATA7, isAppeal)
                                    .withInt(CarModelConst.INTENT_DATA6, opType)
                                    .withSerializable(CarModelConst.INTENT_DATA5, personInfo)
                                    .withString("intent_real_name_img", mBaseIovView.getRealNameImg())
                                    .withString("INTENT_ICC_ID", iccid)
                                    .navigation();
                        } else {
                            showErrorMsg(mapBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A transport error only shows this fixed toast; the view gets no callback
                        // and no page is opened.
                        showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u91cd\u8bd5\uff01");
                    }
                });
    }

    /**
     * Fetches the iccid for the vehicle.
     *
     * @param vin vehicle identification number
     */
    public void isConnectCar(String vin) {
        showLoadingView();
        VehicleRepository.getInstance().isConnectCar(vin)
                .compose(this.applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<NetCarIsBean>>() {
                    @Override
                    public void onNext(BaseResponse<NetCarIsBean> netCarIsBeanBaseResponse) {
                        super.onNext(netCarIsBeanBaseResponse);
                        if (isSuccessWithDataNotNull(netCarIsBeanBaseResponse)) {
                            // The vehicle lookup's result is its iccid, which is handed to the
                            // view through setIccid.
                            mBaseIovView.setIccid(netCarIsBeanBaseResponse.getData().getIccid());
                        } else {
                            showErrorMsg(netCarIsBeanBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort("\u7f51\u7edc\u9519\u8bef");
                    }
                });
    }

    @Override
    protected void onSubscription() {
        // Disposing first keeps repeated onSubscription calls from stacking several bus
        // subscriptions.
        RxUtils.dispose(mSubscribe);
        // distinctUntilChanged drops an event that equals the one before it, so the same event
        // posted twice in a row is handled once.
        mSubscribe = RxBus.getInstance().toObservable(CommonEvent.class)
                .distinctUntilChanged()
                .compose(applySchedulers())
                .subscribe(commonEvent -> {
                    // Only REAL_NAME_AUTH_END finishes the view; events with any other code are
                    // ignored.
                    if (commonEvent.code == CarModelConst.REAL_NAME_AUTH_END) {
                        mBaseIovView.finish();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bus subscription after the base presenter's own cleanup.
        RxUtils.dispose(mSubscribe);
    }
}
