/*
 * Drives the reputation overview for a vehicle series through separate, independent requests. It
 * loads the series' reputation summary and the first level-2 car model entry, and sends a clue
 * record with an operate type and series code. Results reach the view through
 * setVehicleReputationView, setDataView or setNoDataView. An account change makes the view refresh
 * itself.
 */
package com.belnoria.belnoria.find.presenter.impl.praise;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.bean.car.CarPraiseModelBean;
import com.belnoria.belnoria.find.entity.VehicleReputationBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.praise.PraiseView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class PraisePresenter extends ComIovPresenter<PraiseView> {
    public void getVehicleReputation(String seriesCode) {
        HashMap<String, Object> map = new HashMap<>();
        // A null series code is sent as an empty string rather than omitted, so the key is always
        // present.
        map.put("vehicleSeriesCode", seriesCode == null ? "" : seriesCode);
        FindRepository.getInstance().getVehicleReputation(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<VehicleReputationBean>>() {
                    @Override
                    public void onNext(BaseResponse<VehicleReputationBean> baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccessWithDataNotNull(baseResponse)) {
                            mBaseIovView.setVehicleReputationView(baseResponse.getData());
                        } else {
                            // A failed or empty response clears the view with null, but a network
                            // error below leaves the view unchanged apart from hiding the loader.
                            mBaseIovView.setVehicleReputationView(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    protected void onRefreshAccountChanged() {
        super.onRefreshAccountChanged();
        if (mBaseIovView != null) {
            // Delegates to the view's own refresh after an account change, skipped when no view is
            // bound.
            mBaseIovView.onRefresh();
        }
    }

    public void getModelInfo() {
        // level 2: model level
        FindRepository.getInstance().getCarList(buildParameter("level", 2))
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseListResponse<CarPraiseModelBean>>() {
                    @Override
                    public void onNext(BaseListResponse<CarPraiseModelBean> baseResponse) {
                        super.onNext(baseResponse);
                        // Only the first model in the list is shown; an empty list, a failed
                        // response or an error all fall back to the no-data view. This request has
                        // no doFinally, so it does not touch the loading view.
                        if (isSuccessWithDataNotNull(baseResponse) && !baseResponse.getData().isEmpty()) {
                            mBaseIovView.setDataView(baseResponse.getData().get(0));
                        } else {
                            mBaseIovView.setNoDataView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setNoDataView();
                    }
                });
    }

    public void sendScrmClue(String type,String seriesCode){
        HashMap<String, Object> params = new HashMap<>();
        params.put("operateType", type);
        params.put("seriesCode", seriesCode);
        // Fire-and-forget: the result is neither shown nor acted on, whether the call succeeds or
        // fails.
        ComRepository.getInstance().sendScrmClue(params)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse>(){
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}
