/*
 * Loads the car model list for a chooser screen. getVehicleModelList first shows a list cached as
 * JSON under car_model_cache_new and then always fetches the first 100 models from the network.
 * getModelListBySalesNet fetches the list for a city and sales net and falls back to the general
 * list when that fails. Every successful network load goes to the view and overwrites the same
 * cache key, so the view can receive the list twice per call, first from cache and then fresh.
 */
package com.belnoria.belnoria.car.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.belnoria.bean.car.CarModelBean;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.impl.CarModelChooseView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.List;

public class CarModelChoosePresenter extends ComIovPresenter<CarModelChooseView> {

    /**
     * A non-success response or an error falls back to getModelList(false), so the view still gets
     * the general list. A success also overwrites the shared cache, so the next
     * getVehicleModelList shows this sales-net list before the network reply arrives.
     */
    public void getModelListBySalesNet(String cityCode, String salesNetCode) {
        VehicleRepository.getInstance()
                .getSeriesListBySalesNet(cityCode, salesNetCode)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseListResponse<CarModelBean>>() {
                    @Override
                    public void onNext(BaseListResponse<CarModelBean> mResponse) {
                        super.onNext(mResponse);
                        if (isSuccessWithDataNotNull(mResponse)) {

                            List<CarModelBean> data = mResponse.getData();
                            mBaseIovView.setVehicleModel(data);
                            updateCache(data);
                        } else {
                            getModelList(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getModelList(false);
                    }
                });
    }

    public void getVehicleModelList() {
        String modelCache = CacheUtils.getInstance().getStringCache("car_model_cache_new");

        boolean cached = false;

        // A missing or empty cache string, a JSON parse failure or an empty parsed list each leave
        // cached false and show nothing from cache.
        if (!TextUtils.isEmpty(modelCache)) {
            try {
                List<CarModelBean> jsonArrayToList = GsonHelper.jsonArrayToList(modelCache, CarModelBean.class);
                if (!jsonArrayToList.isEmpty()) {
                    try {
                        mBaseIovView.setVehicleModel(jsonArrayToList);
                    } catch (Exception ignored) {

                    }
                    // Set after the view call even when that call threw, because the exception is
                    // swallowed just above.
                    cached = true;
                }
            } catch (Exception e) {

            }
        }

        // The network request runs whether or not the cache was shown, so a stale cached list is
        // always followed by a fresh one.
        getModelList(cached);

    }

    private void getModelList(boolean hasCache) {

        // Only page 1 with a size of 100 is requested, so models beyond the first 100 never reach
        // the view or the cache.
        HashMap<String, Object> map = getPageMap(1, 100);

        VehicleRepository.getInstance()
                .getVehicleModelList(map)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<CarModelBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<CarModelBean> mResponse) {
                        super.onNext(mResponse);
                        if (isSuccessWithDataNotNull(mResponse)) {

                            List<CarModelBean> dataList = mResponse.getData().getDataList();
                            // A fresh list replaces whatever the cache showed. A non-success
                            // response or an error leaves the cached list on screen and the cache
                            // untouched.
                            mBaseIovView.setVehicleModel(dataList);
                            updateCache(dataList);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void updateCache(List<CarModelBean> modelList) {
        // The old entry is removed before the new JSON array is stored; getVehicleModelList reads
        // that array back on the next call.
        CacheUtils.getInstance().removeFromCache("car_model_cache_new");
        CacheUtils.getInstance().put("car_model_cache_new", GsonHelper.jsonString(modelList));
    }
}
