/*
 * Serves the vehicle confirmation step of real-name authentication. It loads car details and then
 * chains to the series image, and it separately fetches the vehicle's iccid and the agreement
 * HTML, handing each result to the view. Requests share applySchedulers and a doFinally that hides
 * the loading view, and failed responses go to showErrorMsg. A bus subscription, reset in
 * onSubscription and disposed in onDestroy, finishes the view on an authentication-end event.
 */
package com.belnoria.belnoria.car.presenter.car;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.glide.GlideIovUtils;
import com.belnoria.belnoria.bean.car.CarImageBean;
import com.belnoria.belnoria.car.bean.CarDetailsInfoBean;
import com.belnoria.belnoria.car.bean.NetCarIsBean;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.car.RealNameAuthConfirmCarView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class RealNameAuthConfirmCarPresenter extends ComIovPresenter<RealNameAuthConfirmCarView> {
    /**
     * Bus subscription made in onSubscription; held so it can be disposed before resubscribing and
     * on destroy.
     */
    Disposable mSubscribe;

    /**
     * Loads the car details, then the image of its series.
     * @param vin vehicle identification number
     * @param boundId id passed to the details query
     */
    public void getCarInfoDetails(String vin, String boundId) {
        showLoadingView();
        VehicleRepository.getInstance().getCarInfoDetails(vin, boundId)
                .compose(this.applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<CarDetailsInfoBean>>() {
                @Override
                public void onNext(BaseResponse<CarDetailsInfoBean> beanBaseResponse) {
                    super.onNext(beanBaseResponse);
                    if (isSuccessWithDataNotNull(beanBaseResponse)) {
                        mBaseIovView.setData(beanBaseResponse.getData());

                        // The image request starts only after the details succeed, because the
                        // series name it needs comes from this response.
                        String strainName = beanBaseResponse.getData().getSeriesName();
                        getCarImage(strainName);
                    } else {
                        showErrorMsg(beanBaseResponse);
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
     * Loads the car model image.
     * @param strainName series name
     */
    public void getCarImage(String strainName) {
        // getCarImage shows no loading view of its own; when chained from getCarInfoDetails, its
        // doFinally runs after the details request has already hidden the loading view.
        VehicleRepository.getInstance().getCarImageList("1", strainName)
                .compose(this.applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<List<CarImageBean>>>() {
                @Override
                public void onNext(BaseResponse<List<CarImageBean>> listBaseResponse) {
                    super.onNext(listBaseResponse);
                    if (isSuccessWithDataNotNull(listBaseResponse)) {
                        // An empty list leaves the view's image untouched; otherwise only the
                        // first entry's picture URL is used.
                        if (listBaseResponse.getData().size() > 0) {
                            String img = listBaseResponse.getData().get(0).getPicUrl();
                            // For images GlideIovUtils recognises and that have no query yet, the
                            // size query from getForSize is appended after "?". A URL that already
                            // contains "?" is left as it is, so the query is never added twice.
                            if (GlideIovUtils.isIovImage(img) && !img.contains("?")) {
                                img = img + "?" + GlideIovUtils.getForSize();
                            }

                            mBaseIovView.setCarImg(img);
                        }
                    } else {
                        showErrorMsg(listBaseResponse);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Errors get only the base observer's handling here; no toast is shown and the
                    // view is not told.
                    super.onError(e);
                }
            });
    }

    /**
     * Fetches the iccid for the vehicle.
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
                        // The vehicle lookup's result is its iccid, which is handed to the view
                        // through setIccid.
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

    /**
     * Loads the real-name authentication agreement.
     */
    public void getAgreement() {
        showLoadingView();
        VehicleRepository.getInstance().getRealNameAuthAgreement()
                .compose(this.applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<Map<String, String>>>() {
                @Override
                public void onNext(BaseResponse<Map<String, String>> mapBaseResponse) {
                    super.onNext(mapBaseResponse);
                    if (isSuccessWithDataNotNull(mapBaseResponse)) {
                        // Only the "htmlStr" entry of the returned map is passed to the view; if
                        // that key is missing, the view receives null.
                        mBaseIovView.setAgreement(mapBaseResponse.getData().get("htmlStr"));
                    } else {
                        showErrorMsg(mapBaseResponse);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ToastUtils.showShort(e.getMessage());
                }
            });
    }

    @Override
    protected void onSubscription() {
        // Disposing first keeps repeated onSubscription calls from stacking subscriptions.
        RxUtils.dispose(mSubscribe);
        // distinctUntilChanged skips an event equal to the previous one, so a repeated event in a
        // row is handled once.
        mSubscribe = RxBus.getInstance().toObservable(CommonEvent.class)
            .distinctUntilChanged()
            .compose(applySchedulers())
            .subscribe(commonEvent -> {
                // Only REAL_NAME_AUTH_END finishes the view; other event codes are ignored.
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
