/*
 * Loads the banners for the car-use guide screen from ComRepository. It tags each banner with the
 * CarUseGuide route, gives the list to CarUseGuideView, and reports impressions for the same list.
 * It sets schedulers directly: network on the io thread, result on the main thread. It does not
 * touch the loading view.
 */
package com.belnoria.belnoria.serve.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.BannerRouteEnum;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.utils.QDAnalyticsHelp;
import com.belnoria.belnoria.serve.view.impl.CarUseGuideView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CarUserGuidePresenter extends ComIovPresenter<CarUseGuideView> {

    public void getBannerDates() {
        // observeOn the main thread is needed because setBannerDate updates the UI.
        ComRepository.getInstance().getBannerData(BannerRouteEnum.CarUseGuide)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<List<BannerEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<BannerEntity>> baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccessWithDataNotNull(baseResponse)) {
                            // Every banner gets its route before the view or the analytics see it,
                            // so both work with entities that already carry CarUseGuide.
                            baseResponse.getData().forEach(bannerEntity -> bannerEntity.setRouteEnum(BannerRouteEnum.CarUseGuide));
                            mBaseIovView.setBannerDate(baseResponse.getData());
                            // Impressions are posted only on the success path, after the view has
                            // the list. Nothing is reported for an empty or failed response.
                            QDAnalyticsHelp.bannerImpPost(baseResponse.getData());
                        } else {
                            // On a failed status or null data, null is passed so the view can
                            // clear or hide the banner area. onError below does the same.
                            mBaseIovView.setBannerDate(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setBannerDate(null);
                    }
                });
    }
}
