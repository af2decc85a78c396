/*
 * Fetches the fuel consumption figures and chart data for a vehicle identified by VIN, and the
 * banners for the fuel home placement. The two VIN calls share one pattern: the result goes to the
 * view when successful, otherwise the server error or a network error is shown. The banner call
 * reports a missing result as null to the view.
 */
package com.belnoria.belnoria.serve.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.BannerRouteEnum;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.utils.QDAnalyticsHelp;
import com.belnoria.belnoria.serve.entity.OilResponseBean;
import com.belnoria.belnoria.serve.entity.OilResponseResultBean;
import com.belnoria.belnoria.serve.repo.ServeRepository;
import com.belnoria.belnoria.serve.view.impl.OilStatisticalView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 油耗统计
 */
public class OilStatisticalPresenter extends ComIovPresenter<OilStatisticalView> {

    /**
     * Only isSuccess gates this call, so showData receives whatever getData returns, without a
     * null check here.
     */
    public void getOilData(String vin) {
        ServeRepository.getInstance().getOilData(vin)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<OilResponseBean>>() {
                    @Override
                    public void onNext(BaseResponse<OilResponseBean> baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccess(baseResponse)) {
                            mBaseIovView.showData(baseResponse.getData());
                        } else {
                            showErrorMsg(baseResponse);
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
     * Uses explicit io and main-thread schedulers instead of applySchedulers, and has no
     * doFinally, so the loading view is not cleared by this call.
     */
    public void getBanner() {
        ComRepository.getInstance().getBannerData(BannerRouteEnum.OilHome)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<List<BannerEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<BannerEntity>> baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccessWithDataNotNull(baseResponse)){
                            // Each banner is tagged with the OilHome route before display, so its
                            // route matches this placement. The impression analytics are posted
                            // after the view receives the list.
                            baseResponse.getData().forEach(bannerEntity -> bannerEntity.setRouteEnum(BannerRouteEnum.OilHome));
                            mBaseIovView.showBannerView(baseResponse.getData());
                            QDAnalyticsHelp.bannerImpPost(baseResponse.getData());
                        }else {
                            mBaseIovView.showBannerView(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.showBannerView(null);
                    }
                });
    }

    /**
     * Chart series for the same VIN. As with getOilData, success alone decides whether the list is
     * passed to setOidChartData.
     */
    public void getOidChartData(String vin) {
        ServeRepository.getInstance().getOidChartData(vin)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseListResponse<OilResponseResultBean>>() {
                    @Override
                    public void onNext(BaseListResponse<OilResponseResultBean> baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccess(baseResponse)) {
                            mBaseIovView.setOidChartData(baseResponse.getData());
                        } else {
                            showErrorMsg(baseResponse);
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
