/*
 * Fills in a location for the scan sign view and submits a repair request from it.
 * startSingleLocation takes one location fix and copies its address, province, city, name and
 * coordinates into a PoiBean for setPositionAddress. createRepair posts the caller's parameter map
 * through ServeRepository and branches on the response. On success it finishes the view. Code
 * 214004 reads a message and an id from the response data and opens the maintenance progress
 * route. Any other code shows the server error.
 */
package com.belnoria.belnoria.serve.presenter.impl;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.map.LocationBean;
import com.belnoria.belnoria.bean.map.PoiBean;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.belnoria.belnoria.serve.repo.ServeRepository;
import com.belnoria.belnoria.serve.view.impl.ScanSignView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.map.geolocation.TencentLocation;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Description  : ScanSignPresenter.</p>
 */
public class ScanSignPresenter extends ComIovPresenter<ScanSignView> {

    /**
     * 获取位置
     */
    public void startSingleLocation() {
        TencentLocationHelper.getInstance().startSingleLocation(new TencentLocationHelper.DefaultLocationListener() {
            @Override
            public void onLocationSuccessful(TencentLocation location) {
                super.onLocationSuccessful(location);
                // Coordinates are copied as latitude then longitude into the LocationBean.
                PoiBean poiBean = new PoiBean();
                poiBean.setAddress(location.getAddress());
                poiBean.setProvince(location.getProvince());
                poiBean.setCity(location.getCity());
                // The location's name becomes the POI title.
                poiBean.setTitle(location.getName());
                poiBean.setLocation(new LocationBean(location.getLatitude(), location.getLongitude()));
                mBaseIovView.setPositionAddress(poiBean);
            }

            @Override
            public void onLocationFailure(int code, String message) {
                super.onLocationFailure(code, message);
                // On failure the view gets no address; only the loading view is hidden.
                hideLoadingView();
            }
        }, mBaseIovView.getActivity(), true);
    }


    public void createRepair(HashMap<String, Object> paramMap) {
        // The loading view is shown here and hidden in doFinally after onNext or onError.
        showLoadingView();
        ServeRepository.getInstance().createRepair(paramMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            // On success a short toast is shown and finish is called on the view.
                            ToastUtils.showShort("提交成功");
                            mBaseIovView.finish();
                        } else if (214004 == response.getCode()) {
                            // For code 214004 the data is turned into a string and parsed as a
                            // JSON map. The "msg" and "id" keys are each optional, and both are
                            // cast to String.
                            Map map = GsonHelper.jsonToMaps(response.getData().toString());
                            if (map.containsKey("msg")) {
                                showToast((String) map.get("msg"));
                            }
                            if (map.containsKey("id")) {
                                // With an id, ARouter opens the maintenance progress route and
                                // passes the id under "id". The current view is not finished in
                                // this branch.
                                ARouter.getInstance().build("/serve/maintenance_progress").withString("id",(String) map.get("id")).navigation();
                            }
                        } else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors are left to the base observer; no message is shown here.
                        super.onError(e);
                    }
                });
    }

}
