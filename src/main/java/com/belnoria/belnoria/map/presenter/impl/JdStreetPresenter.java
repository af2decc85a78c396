/*
 * Loads street-level address entries for a picker and hands them to the view, with null standing
 * for failure or no data. When a street code is given it looks up that single code; otherwise it
 * lists the streets under the district and city codes.
 */
package com.belnoria.belnoria.map.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.entity.JdAddressBean;
import com.belnoria.belnoria.map.repo.ComRepository;
import com.belnoria.belnoria.map.view.impl.JdStreetView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.Observable;

public class JdStreetPresenter extends ComIovPresenter<JdStreetView> {
    public void getJdStreetList(String districtCode, String cityCode, String streetCode) {
        // Loading is shown before the request and hidden by doFinally whether the stream completes
        // or errors.
        showLoadingView();
        Observable<BaseListResponse<JdAddressBean>> observable;
        if (!TextUtils.isEmpty(streetCode)) {
            // A non-empty streetCode takes priority, and the district and city codes are then
            // ignored.
            observable = ComRepository.getInstance().selectJdAreaForCode(streetCode, "4");
        } else {
            observable = ComRepository.getInstance().getJdStreetList(districtCode, cityCode);
        }
        observable.compose(applySchedulers()).doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseListResponse<JdAddressBean>>() {
                    @Override
                    public void onNext(BaseListResponse<JdAddressBean> response) {
                        super.onNext(response);
                        // Anything other than a response passing this check ends in setData(null).
                        if (isSuccessWithDataNotNull(response)) {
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
