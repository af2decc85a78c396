/*
 * Loads the vehicle model list cache-first. Cached JSON is shown at once if it parses to a
 * non-empty list, and a network request runs regardless. The network result reaches the view only
 * when nothing was shown from cache, but it always replaces the cache, so updated data appears on
 * the next visit.
 */
package com.belnoria.belnoria.car.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.belnoria.bean.car.CarPraiseModelBean;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.impl.CarPraiseModelView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.List;

public class CarPraiseModelPresenter extends ComIovPresenter<CarPraiseModelView> {

    private static final String CAR_CACHE = "car_praise_cache";

    public void getVehicleModelList() {

        // Set to true before the view call, so hasCache stays true even if setVehicleModel throws.
        boolean hasCache = false;

        String carCache = CacheUtils.getInstance().getStringCache(CAR_CACHE);
        if (!TextUtils.isEmpty(carCache)) {
            try {
                // Unparseable cache JSON is caught below and treated as no cache.
                List<CarPraiseModelBean> list = GsonHelper.jsonArrayToList(carCache, CarPraiseModelBean.class);
                if (!list.isEmpty()) {
                    hasCache = true;
                    try {
                        mBaseIovView.setVehicleModel(list);
                    } catch (Exception ignored) {

                    }
                }
            } catch (Exception ignored) {
            }
        }

        getModelList(hasCache);
    }

    private void getModelList(boolean hasCache) {
        // Fetches models with level 2. Network errors leave whatever cache was shown on screen.
        VehicleRepository.getInstance().getCarList(buildParameter("level", 2))
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseListResponse<CarPraiseModelBean>>() {
                    @Override
                    public void onNext(BaseListResponse<CarPraiseModelBean> mResponse) {
                        super.onNext(mResponse);
                        if (isSuccessWithDataNotNull(mResponse)) {
                            // Showing the fresh list again after cached data is skipped, so the
                            // screen is set only once per call.
                            if (!hasCache) {
                                mBaseIovView.setVehicleModel(mResponse.getData());
                            }
                            updateCache(mResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    private void updateCache(List<CarPraiseModelBean> list) {
        // Removes the old entry, then stores the whole list as a JSON array string under the same
        // key.
        CacheUtils.getInstance().removeFromCache(CAR_CACHE);
        CacheUtils.getInstance().put(CAR_CACHE, GsonHelper.jsonString(list));
    }
}
