/*
 * Lists the user's own bound vehicles for selection. getVehicleModelList shows the list cached
 * under car_model_mine_cache at once, then getVehicleList fetches the user's vehicles by account
 * phone and keeps only those where isBindCar is true. When the cache was already shown, the fresh
 * list only refreshes the cache, so the view shows it on the next call.
 */
package com.belnoria.belnoria.car.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.impl.CarModelMineChooseView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class CarModelMineChoosePresenter extends ComIovPresenter<CarModelMineChooseView> {

    /**
     * A key separate from the one the general model chooser uses, so the two lists never overwrite
     * each other.
     */
    private static final String CAR_MODEL_CACHE = "car_model_mine_cache";

    public void getVehicleModelList() {
        String modelCache = CacheUtils.getInstance().getStringCache(CAR_MODEL_CACHE);

        boolean cached = false;

        if (!TextUtils.isEmpty(modelCache)) {
            try {
                // A parse failure is swallowed, and an empty parsed list counts as no cache, so in
                // both cases the network result goes straight to the view.
                List<VehicleBean> jsonArrayToList = GsonHelper.jsonArrayToList(modelCache, VehicleBean.class);
                if (!jsonArrayToList.isEmpty()) {
                    try {
                        mBaseIovView.setVehicleModel(jsonArrayToList);
                    } catch (Exception ignored) {

                    }
                    // Set even when setVehicleModel threw, so the network reply will then update
                    // only the cache.
                    cached = true;
                }
            } catch (Exception e) {

            }
        }

        getVehicleList(cached);
    }

    public void getVehicleList(boolean hasCache) {
        // Requests page 1 with a size of 5. For a user with 7 vehicles only the first 5 come back,
        // and the bound filter can shrink that further.
        HashMap<String, Object> map = getPageMap(1, 5);
        map.put("userName", AccountInfoUtils.getAccountPhone());
        VehicleRepository.getInstance()
                .getVehicleList(map)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<VehicleBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<VehicleBean> mResponse) {
                        super.onNext(mResponse);
                        if (isSuccessWithDataNotNull(mResponse)) {

                            //只保留已绑定的车辆
                            List<VehicleBean> datas = mResponse.getData()
                                    .getDataList()
                                    .stream()
                                    .filter(VehicleBean::isBindCar)
                                    .collect(Collectors.toList());
                            // With a cache shown, the view keeps the old list. For example, if 2
                            // vehicles were cached and 3 are now bound, the screen shows 2 until
                            // getVehicleModelList runs again.
                            if (!hasCache) {
                                mBaseIovView.setVehicleModel(datas);
                            }
                            // The cache is written even when the filter leaves an empty list, and
                            // since an empty list is not treated as cache on reading, the next
                            // call waits for the network.
                            updateCache(datas);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void updateCache(List<VehicleBean> modelList) {
        CacheUtils.getInstance().removeFromCache(CAR_MODEL_CACHE);
        CacheUtils.getInstance().put(CAR_MODEL_CACHE, GsonHelper.jsonString(modelList));
    }

}
