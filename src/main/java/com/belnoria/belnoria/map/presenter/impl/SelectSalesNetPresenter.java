/*
 * Loads sales network outlets for a city, optionally near a location fix and filtered by name. It
 * passes the list to the view, with null for failure or no data.
 */
package com.belnoria.belnoria.map.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.map.SalesNetBean;
import com.belnoria.belnoria.map.repo.ComRepository;
import com.belnoria.belnoria.map.view.impl.SelectSalesNetView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.map.geolocation.TencentLocation;

import java.util.HashMap;
import java.util.List;

public class SelectSalesNetPresenter extends ComIovPresenter<SelectSalesNetView> {
    /**
     * 获取经销商
     */
    public void getDistributor(String code, String name, TencentLocation locationResult) {
        HashMap<String, Object> requestBody = new HashMap<>();
        // cityId is always sent, even when code is null. Coordinates are added only when a fix is
        // given, and salesNetName only when non-empty.
        requestBody.put("cityId", code);
        if (locationResult != null) {
            requestBody.put("lat", locationResult.getLatitude());
            requestBody.put("lng", locationResult.getLongitude());
        }
        if (!TextUtils.isEmpty(name)) {
            requestBody.put("salesNetName", name);
        }
        // This request carries no paging fields. Loading is hidden in doFinally but is not shown
        // by this method.
        ComRepository.getInstance().getSalesNetList(requestBody).doFinally(this::hideLoadingView)
                .compose(applySchedulers()).subscribe(new SimpleObserver<BaseResponse<List<SalesNetBean>>>() {
            @Override
            public void onNext(BaseResponse<List<SalesNetBean>> response) {
                super.onNext(response);
                if (response != null && isSuccessWithDataNotNull(response)) {
                    mBaseIovView.setData(response.getData());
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
