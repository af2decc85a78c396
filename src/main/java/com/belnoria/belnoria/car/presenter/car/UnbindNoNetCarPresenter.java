/*
 * Backs the screen for unbinding a vehicle with documents: it uploads images, loads bind info and
 * authorization details by VIN, and runs OCR on ID card sides and a business license. Results go
 * to view callbacks tagged by a slot number: 2 for the ID card front, 3 for the other side, 4 for
 * the license, while an upload reports the caller's own index. A bus subscription closes the
 * screen when the unbind-finished event is posted by the SMS step.
 */
package com.belnoria.belnoria.car.presenter.car;

import android.util.ArrayMap;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.service.CosXmlHelper;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.CarBindInfoBean;
import com.belnoria.belnoria.car.bean.RealNameAuthCarInfoBean;
import com.belnoria.belnoria.car.bean.ocr.BusinessLicenseBean;
import com.belnoria.belnoria.car.bean.ocr.IdCardBean;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.belnoria.belnoria.car.repo.TxOcrRepository;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.car.UnbindNoNetCarView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnbindNoNetCarPresenter extends ComIovPresenter<UnbindNoNetCarView> {

    /**
     * Bus subscription for CommonEvent; disposed before each resubscribe and in onDestroy.
     */
    Disposable mSubscribe;


    /**
     * 上传图片
     *
     * @param imageList
     */
    public void uploadImage(final List<String> imageList, final int i) {
        // Shows loading, then uploads the list; on success the view gets the original list, the
        // first returned URL and index i, and on failure loading is hidden and a toast is shown.
        // Only the fail callback hides loading here.
        showLoadingView();
        CosXmlHelper cosXmlHelper = new CosXmlHelper();
        cosXmlHelper.uploadFileList(CosXmlHelper.UploadTypeEnum.UPLOAD_TYPE_COMMUNITY, imageList, new CosXmlHelper.UploadListListener() {
            @Override
            public void onSuccess(ArrayMap<String, String> map) {
                //扭转到主线程
                UnbindNoNetCarPresenter.this.mBaseIovView.runOnUiThread(() -> {
                    // Only the first URL of the converted map is passed on, even when several
                    // images were uploaded.
                    List<String> urlList = cosXmlHelper.responseMap2List(map);
                    mBaseIovView.updateImgSuccess(imageList, urlList.get(0), i);
                });
            }

            @Override
            public void onProgress(long completedSize, long totalSize) {

            }

            @Override
            public void onSizeProgress(long completedSize, long totalSize) {

            }

            @Override
            public void onFail() {
                UnbindNoNetCarPresenter.this.hideLoadingView();
                showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
            }
        });
    }

    /**
     * Queries bind info by VIN and the account phone; the view is updated only for a success with
     * data, and a request error shows the exception message as a toast.
     */
    public void getCarBindInfo(String vin) {
        showLoadingView();
        VehicleRepository.getInstance()
                .getCarBindInfo(vin, AccountInfoUtils.getAccountPhone())
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<CarBindInfoBean>>() {
                    @Override
                    public void onNext(BaseResponse<CarBindInfoBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            mBaseIovView.setCarBindInfo(mBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    /**
     * Passes the userRelId of the authorization record to the view; a failed or empty response
     * leaves the view unchanged.
     */
    public void getFindAuthCarDetails(String vin) {
        showLoadingView();
        VehicleRepository.getInstance()
                .getFindAuthCarDetails(vin)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<RealNameAuthCarInfoBean>>() {
                    @Override
                    public void onNext(BaseResponse<RealNameAuthCarInfoBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            mBaseIovView.setAuthId(mBaseResponse.getData().getUserRelId());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void getIdCardIdentification(String imgUrl, final String type) {
        // The OCR request body carries the image URL and the card side under the keys imageUrl and
        // cardSide.
        Map map = new HashMap<>();
        map.put("imageUrl", imgUrl);
        map.put("cardSide", type);


        // Hides loading when the call ends but never shows it itself.
        TxOcrRepository.getInstance()
                .getIdCardInfo(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<IdCardBean>>() {
                    @Override
                    public void onNext(BaseResponse<IdCardBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // "FRONT" selects slot 2; any other type, null included, selects slot 3. A
                        // failed response passes the server message to distinguishFail.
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
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort(e.getMessage());
                        if ("FRONT".equals(type)) {
                            // A request error gives distinguishFail a null message, unlike a
                            // failed response, which carries the server's.
                            mBaseIovView.distinguishFail(null, 2);
                        } else {
                            mBaseIovView.distinguishFail(null, 3);
                        }
                    }
                });
    }

    public void getBusinessLicenseIdentification(String imgUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("imageUrl", imgUrl);


        // No doFinally here, so loading is hidden in each of onNext and onError instead; results
        // use slot 4.
        TxOcrRepository.getInstance()
                .getBusinessLicenseIdentification(map)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<BusinessLicenseBean>>() {
                    @Override
                    public void onNext(BaseResponse<BusinessLicenseBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        hideLoadingView();
                        if (!isSuccessWithDataNotNull(mBaseResponse)) {
                            mBaseIovView.distinguishFail(mBaseResponse.getMsg(), 4);
                        } else {
                            mBaseIovView.distinguishSuccess(mBaseResponse, 4);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingView();
                        ToastUtils.showShort(e.getMessage());
                        mBaseIovView.distinguishFail(null, 4);
                    }
                });
    }

    @Override
    protected void onSubscription() {
        // Disposing first keeps repeat calls from stacking subscriptions.
        RxUtils.dispose(mSubscribe);
        mSubscribe = RxBus.getInstance()
                .toObservable(CommonEvent.class)
                .distinctUntilChanged()//过滤重复事件
                .compose(applySchedulers())
                .subscribe(commonEvent -> {
                    // UNBIND_CAR_END is posted by UnbindNoNetCarSmsPresenter after the SMS code
                    // checks out, so this screen closes along with the SMS screen.
                    if (commonEvent.code == CarModelConst.UNBIND_CAR_END) {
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
