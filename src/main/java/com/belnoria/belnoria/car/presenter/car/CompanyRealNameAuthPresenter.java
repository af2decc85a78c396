/*
 * Runs a company real-name verification screen. It uploads images, sends their URLs to OCR for a
 * business licence or either side of an ID card, loads vehicle bind info and the car's ICCID,
 * starts verification and opens a template URL in a web view. Results go back to
 * CompanyRealNameAuthView, with OCR results tagged by slot: 2 for ID front, 3 for ID back, 4 for
 * licence. The OCR and bind-info calls only hide the loading indicator, so they rely on one shown
 * earlier, such as the one uploadImage leaves up after a successful upload. An RxBus listener
 * closes the view when verification ends.
 */
package com.belnoria.belnoria.car.presenter.car;

import android.util.ArrayMap;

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
import com.belnoria.belnoria.car.view.car.CompanyRealNameAuthView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyRealNameAuthPresenter extends ComIovPresenter<CompanyRealNameAuthView> {

    /**
     * Holds the RxBus subscription from onSubscription. It is disposed before resubscribing and
     * again in onDestroy, so at most one listener is alive.
     */
    Disposable mSubscribe;

    /**
     * Uploads the given local paths. The type argument is not used for the upload and is passed
     * unchanged to updateImgSuccess so the view knows which slot the image belongs to.
     */
    public void uploadImage(List<String> list, int type) {
        showLoadingView();
        CosXmlHelper cosXmlHelper = new CosXmlHelper();
        cosXmlHelper.uploadFileList(CosXmlHelper.UploadTypeEnum.UPLOAD_TYPE_COMMUNITY, list, new CosXmlHelper.UploadListListener() {

            @Override
            public void onSuccess(ArrayMap<String, String> arrayMap) {
                // The view update is posted to the UI thread, and only the first entry of the
                // converted response list is reported. Loading is not hidden here, so the
                // indicator stays up for a follow-up OCR call.
                mBaseIovView.runOnUiThread(() -> mBaseIovView.updateImgSuccess(list, cosXmlHelper.responseMap2List(arrayMap).get(0), type));
            }

            @Override
            public void onProgress(long progress, long max) {

            }

            @Override
            public void onSizeProgress(long currentLength, long totalLength) {

            }

            @Override
            public void onFail() {
                // The failure callback hides loading and shows a localized toast but calls no view
                // method, so the view's pending slot is left unchanged.
                hideLoadingView();
                showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
            }
        });
    }

    /**
     * OCR接口，营业执照识别
     */
    public void getBusinessLicenseIdentification(String imgUrl) {
        // The request carries only imageUrl, and slot 4 is used on every outcome, whether success,
        // server failure or error.
        Map<String, String> map = new HashMap<String, String>();
        map.put("imageUrl", imgUrl);
        TxOcrRepository.getInstance().getBusinessLicenseIdentification(map).compose(applySchedulers()).doFinally(this::hideLoadingView).subscribe(new SimpleObserver<BaseResponse<BusinessLicenseBean>>() {
            @Override
            public void onNext(BaseResponse<BusinessLicenseBean> mBaseResponse) {
                super.onNext(mBaseResponse);
                if (!isSuccessWithDataNotNull(mBaseResponse)) {
                    // A failed response passes the server message. The onError path below passes
                    // null instead, after toasting the throwable's message.
                    mBaseIovView.distinguishFail(mBaseResponse.getMsg(), 4);
                } else {
                    mBaseIovView.distinguishSuccess(mBaseResponse, 4);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ToastUtils.showShort(throwable.getMessage());
                mBaseIovView.distinguishFail(null, 4);
            }
        });
    }

    /**
     * OCR接口，识别身份证 FRONT为正面，否则为反面
     */
    public void getIdCardIdentification(String imgUrl, String type) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("imageUrl", imgUrl);
        // The type string is sent unchanged as cardSide. The same string also picks the slot:
        // exactly "FRONT" gives 2, and anything else, including null, gives 3, because
        // "FRONT".equals(null) is false.
        map.put("cardSide", type);
        TxOcrRepository.getInstance().getIdCardInfo(map).compose(applySchedulers()).doFinally(this::hideLoadingView).subscribe(new SimpleObserver<BaseResponse<IdCardBean>>() {
            @Override
            public void onNext(BaseResponse<IdCardBean> mBaseResponse) {
                super.onNext(mBaseResponse);
                if ("FRONT".equals(type)) {
                    if (!isSuccessWithDataNotNull(mBaseResponse)) {
                        mBaseIovView.distinguishFail(mBaseResponse.getMsg(), 2);
                    } else {
                        mBaseIovView.distinguishSuccess(mBaseResponse, 2);
                    }
                } else {
                    if (!isSuccessWithDataNotNull(mBaseResponse)) {
                        mBaseIovView.distinguishFail(mBaseResponse.getMsg(), 3);
                    } else {
                        mBaseIovView.distinguishSuccess(mBaseResponse, 3);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ToastUtils.showShort(throwable.getMessage());
                if ("FRONT".equals(type)) {
                    mBaseIovView.distinguishFail(null, 2);
                } else {
                    mBaseIovView.distinguishFail(null, 3);
                }
            }
        });
    }

    /**
     * 获取车辆绑定信息
     */
    public void getCarBindInfo(String vin) {
        // The lookup pairs the vin with the logged-in account phone. Only a successful response
        // with data reaches setCardData; any other response shows a fixed toast.
        VehicleRepository.getInstance().getCarBindInfo(vin, AccountInfoUtils.getAccountPhone()).compose(applySchedulers()).doFinally(this::hideLoadingView).subscribe(new SimpleObserver<BaseResponse<CarBindInfoBean>>() {
            @Override
            public void onNext(BaseResponse<CarBindInfoBean> mBaseResponse) {
                super.onNext(mBaseResponse);
                if (isSuccessWithDataNotNull(mBaseResponse)) {
                    mBaseIovView.setCardData(mBaseResponse.getData());
                } else {
                    ToastUtils.showShort("车辆数据错误");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ToastUtils.showShort(throwable.getMessage());
            }
        });
    }

    /**
     * 发起实名认证
     *
     * @param isAppeal 是否申诉，申诉时opType固定为1
     */
    public void startVerified(String iccid, boolean isAppeal, int opType, int rnType) {
        // Builds the verification request. The ICCID is wrapped in a one-element array for
        // iccidList. When isAppeal is true, opType is forced to 1 whatever was passed; for
        // example, isAppeal=true with opType=3 sends 1.
        HashMap<String, Object> map = new HashMap<>();
        map.put("iccidList", new String[]{iccid});
        map.put("opType", isAppeal ? 1 : opType);
        map.put("rnType", rnType);
        // There is no doFinally, so loading is hidden only on failure. On success the indicator
        // stays up and the orderId value goes to submitInfo; if the map has no orderId key, that
        // value is null.
        VehicleRepository.getInstance().startRealNameAuth(map).compose(applySchedulers()).subscribe(new SimpleObserver<BaseResponse<Map<String, String>>>() {
            @Override
            public void onNext(BaseResponse<Map<String, String>> mBaseResponse) {
                super.onNext(mBaseResponse);
                if (isSuccessWithDataNotNull(mBaseResponse)) {
                    mBaseIovView.submitInfo(mBaseResponse.getData().get("orderId"));
                } else {
                    showErrorMsg(mBaseResponse);
                    hideLoadingView();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                hideLoadingView();
                showToast("网络错误，请重试！");
            }
        });
    }


    /**
     * 下载模板
     */
    public void downloadTemplate() {
        showLoadingView();
        // On success, the returned string is opened as the url extra of the /common/web_view
        // route. Any other response goes through showErrorMsg.
        VehicleRepository.getInstance().downloadTemplate().compose(applySchedulers()).doFinally(this::hideLoadingView).subscribe(new SimpleObserver<BaseResponse<String>>() {
            @Override
            public void onNext(BaseResponse<String> mBaseResponse) {
                super.onNext(mBaseResponse);
                if (isSuccessWithDataNotNull(mBaseResponse)) {
                    RouterUtils.navigation("/common/web_view", "url", mBaseResponse.getData());
                } else {
                    showErrorMsg(mBaseResponse);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                showToast("网络错误，请重试！");
            }
        });
    }

    /**
     * 判断车机是否联网，并获取iccid
     */
    public void isConnectCar(String vin) {
        showLoadingView();
        // On success the view receives the ICCID from the NetCarIsBean data. A failed response
        // goes through showErrorMsg, and an error shows a fixed toast.
        VehicleRepository.getInstance().isConnectCar(vin).compose(applySchedulers()).doFinally(this::hideLoadingView).subscribe(new SimpleObserver<BaseResponse<NetCarIsBean>>() {
            @Override
            public void onNext(BaseResponse<NetCarIsBean> mBaseResponse) {
                super.onNext(mBaseResponse);
                if (isSuccessWithDataNotNull(mBaseResponse)) {
                    mBaseIovView.setIccid(mBaseResponse.getData().getIccid());
                } else {
                    showErrorMsg(mBaseResponse);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ToastUtils.showShort("网络错误");
            }
        });
    }

    @Override
    protected void onSubscription() {
        RxUtils.dispose(mSubscribe);
        // The old subscription is disposed first so that calling onSubscription again does not
        // stack listeners. distinctUntilChanged drops an event equal to the one just before it, so
        // back-to-back identical CommonEvents close the view only once.
        mSubscribe = RxBus.getInstance().toObservable(CommonEvent.class).distinctUntilChanged().compose(applySchedulers()).subscribe(event -> {
            if (event.code == CarModelConst.REAL_NAME_AUTH_END) {
                mBaseIovView.finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxUtils.dispose(mSubscribe);
    }
}
