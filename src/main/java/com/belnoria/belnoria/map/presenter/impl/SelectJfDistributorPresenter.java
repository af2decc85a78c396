/*
 * Resolves an area id for a city name and loads nearby merchants. getCityAreaId reports the id
 * back to the view, or AREA_ID_FAIL after a network error. getDistributor builds its request from
 * area id, city name, model code, big and dealer name, and it accepts AREA_ID_FAIL as an id, in
 * which case it sends no cityId.
 */
package com.belnoria.belnoria.map.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.base.repo.CommentRepository;
import com.belnoria.belnoria.bean.car.CityGetAreaId;
import com.belnoria.belnoria.bean.map.DistributorJfEntity;
import com.belnoria.belnoria.map.repo.ComRepository;
import com.belnoria.belnoria.map.view.impl.SelectJfDistributorView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class SelectJfDistributorPresenter extends ComIovPresenter<SelectJfDistributorView> {

    /**
     * Marks a failed area id lookup; getDistributor recognises this value and omits cityId.
     */
    public static final String AREA_ID_FAIL = "-1";

    public void getCityAreaId(String cityName) {
        showLoadingView();
        CommentRepository.getInstance().getArearId(cityName).compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<CityGetAreaId>>() {
                    @Override
                    public void onNext(BaseResponse<CityGetAreaId> response) {
                        super.onNext(response);
                        mBaseIovView.setAreaId(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error the network-error view is shown, and the view receives
                        // AREA_ID_FAIL in place of an id.
                        showNetError();
                        mBaseIovView.setAreaIdFail(AREA_ID_FAIL);
                    }
                });
    }

    /**
     * 获取附近商户
     */
    public void getDistributor(SelectCityEntity entity, String name, int pageIndex, int big, String modelCode) {
        // Page size is 20. modelCode and big are always sent, while cityId, cityName and dlrName
        // are added only when available.
        HashMap<String, Object> requestBody = getPageMap(pageIndex, 20);
        if (entity != null) {
            String areaId = entity.getAreaId();
            if (!TextUtils.equals(areaId, AREA_ID_FAIL)) {
                // Ids longer than two characters have their last two replaced by "00", so "450203"
                // becomes "450200". Shorter non-empty ids are sent unchanged.
                if (!TextUtils.isEmpty(areaId) && areaId.length() > 2) {
                    areaId = areaId.substring(0, areaId.length() - 2) + "00";
                }
                if (!TextUtils.isEmpty(areaId)) {
                    requestBody.put("cityId", areaId);
                }
            }

            if (!TextUtils.isEmpty(entity.getAreaName())) {
                requestBody.put("cityName", entity.getAreaName());
            }
        }
        requestBody.put("modelCode", modelCode);
        requestBody.put("big", big);
        if (!TextUtils.isEmpty(name)) {
            requestBody.put("dlrName", name);
        }
        ComRepository.getInstance().getJfDistributorList(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<List<DistributorJfEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<DistributorJfEntity>> baseParam) {
                        super.onNext(baseParam);
                        // Any non-null response hands getData() to the view; only a null response
                        // or an error yields null.
                        if (baseParam != null) {
                            mBaseIovView.setData(baseParam.getData());
                        } else {
                            mBaseIovView.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setData(null);
                    }
                });
    }
}
