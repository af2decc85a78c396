/*
 * Drives a nearby-station search screen. A one-shot location fix is handed to the view, which is
 * then asked to refresh. getDistributorList builds a paged request from city, coordinates, series
 * and car models. Results reach the view through setData, followed by marker and map-selection
 * updates, and errors clear the data. The loading indicator is shown after a successful fix and
 * hidden on a location failure or when the list request ends.
 */
package com.belnoria.belnoria.map.presenter;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.map.SalesNetBean;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.belnoria.belnoria.map.repo.ComRepository;
import com.belnoria.belnoria.map.view.impl.SearchMaintenanceView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.map.geolocation.TencentLocation;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * <pre>
 * desc   : 搜索周围维修站
 * </pre>
 */
public class SearchMaintenancePresenter extends ComIovPresenter<SearchMaintenanceView> {

    /**
     * 单次定位，成功后刷新列表
     */
    public void onLocation() {
        TencentLocationHelper.getInstance().startSingleLocation(new TencentLocationHelper.DefaultLocationListener() {
            @Override
            public void onLocationSuccessful(TencentLocation location) {
                // Calls the default listener first, then stores the fix on the view before asking
                // it to refresh, so the refresh sees the new coordinates.
                super.onLocationSuccessful(location);
                showLoadingView();
                mBaseIovView.setPositionData(location);
                mBaseIovView.onRefresh();
            }

            @Override
            public void onLocationFailure(int errorCode, String errorMsg) {
                super.onLocationFailure(errorCode, errorMsg);
                hideLoadingView();
            }
        }, mBaseIovView.getActivity(), true);
    }

    /**
     * 获取附近的维修站
     */
    public void getDistributorList(int pageIndex, String cityId, String salesNetName, String latitude, String longitude, String brandId,
                                   String brandName) {
        // Page size is fixed at 20. Coordinates, series code and series name are sent even when
        // null or empty, while cityId and salesNetName are added only when non-empty.
        HashMap<String, Object> requestBody = getPageMap(pageIndex, 20);
        if (!TextUtils.isEmpty(cityId)) {
            requestBody.put("cityId", cityId);
        }
        requestBody.put("lat", latitude);
        requestBody.put("lng", longitude);
        requestBody.put("seriesCode", brandId);

        requestBody.put("seriesName", brandName);

        // carModels prefers the view's JSON array string, parsed into a list of strings. With
        // none, a single-element list holding brandId is sent, and with neither the key is
        // omitted.
        if (!TextUtils.isEmpty(mBaseIovView.getCarModels())) {
            requestBody.put("carModels", GsonHelper.jsonArrayToList(mBaseIovView.getCarModels(), String.class));
        } else if (!TextUtils.isEmpty(brandId)) {
            requestBody.put("carModels", Collections.singletonList(brandId));
        }
        if (!TextUtils.isEmpty(salesNetName)) {
            requestBody.put("salesNetName", salesNetName);
        }
        ComRepository.getInstance().getSalesNetList(requestBody).compose(applySchedulers()).doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<List<SalesNetBean>>>() {
            @Override
            public void onNext(BaseResponse<List<SalesNetBean>> response) {
                super.onNext(response);
                if (response != null && isSuccessWithDataNotNull(response)) {
                    mBaseIovView.setData(response.getData());
                } else {
                    mBaseIovView.setData(null);
                }
                // Markers are redrawn after every response, including an unsuccessful one where
                // the data was set to null.
                mBaseIovView.setMaker();
                mBaseIovView.setMapSelectData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The error path clears the list and markers but does not call setMapSelectData.
                mBaseIovView.setData(null);
                mBaseIovView.setMaker();
            }
        });
    }
}
