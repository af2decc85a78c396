/*
 * Collects and submits an emergency rescue request, and loads the data its form needs: rescue
 * types, the current position and the nearest station. addRoadRescue and uploadImage call each
 * other. A request whose photo list still holds local paths is first routed to uploadImage.
 * uploadImage replaces those paths with uploaded URLs and calls addRoadRescue again. Once no local
 * path is left, the request is submitted and an analytics event records the outcome.
 * startSingleLocation feeds getNearbyStore with a one-station query built from the located city
 * and coordinates.
 */
package com.belnoria.belnoria.serve.presenter.impl;

import android.app.Activity;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.GsonUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.service.CosXmlHelper;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.map.LocationBean;
import com.belnoria.belnoria.bean.map.PoiBean;
import com.belnoria.belnoria.bean.service.MaintenanceStationBean;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.belnoria.belnoria.map.utils.CityCodeUtils;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.cons.QDEventServeConstant;
import com.belnoria.belnoria.serve.entity.RoadRescueRequest;
import com.belnoria.belnoria.serve.entity.TypeBean;
import com.belnoria.belnoria.serve.repo.ServeRepository;
import com.belnoria.belnoria.serve.view.impl.EmergencyRescueApplyView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.map.geolocation.TencentLocation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Presenter for the rescue application screen; every network result is delivered to mBaseIovView
 * on the schedulers that applySchedulers sets up.
 */
public class EmergencyRescueApplyPresenter extends ComIovPresenter<EmergencyRescueApplyView> {
    public void addRoadRescue(RoadRescueRequest request) {
        List<String> tpurls = request.getTpurls();
        if (tpurls != null && !tpurls.isEmpty()) {
            tpurls = request.getTpurls().stream().filter(item -> !TextUtils.isEmpty(item) && !isUploaded(item)).collect(Collectors.toList());
        }
        if (tpurls == null || tpurls.isEmpty()) {
            // The analytics parameters are built once, with the request serialized as JSON before
            // sending. The onNext and onError paths each add ret_info and submit_result before
            // posting the same event.
            Map<String, Object> params = new HashMap<>();
            params.put("service_name", "紧急救援");
            params.put("form_info", GsonUtils.toJson(request));
            ServeRepository.getInstance().addRoadRescue(request)
                    .compose(applySchedulers())
                    .doFinally(this::hideLoadingView)
                    .subscribe(new SimpleObserver<BaseResponse>() {
                        @Override
                        public void onNext(BaseResponse response) {
                            super.onNext(response);
                            if (isSuccess(response)) {
                                showToast("紧急救援提交成功");
                                // The server message is preferred when present; otherwise the
                                // fixed success text is recorded.
                                params.put("ret_info", !TextUtils.isEmpty(response.getMsg()) ? response.getMsg() : "紧急救援提交成功");
                                params.put("submit_result", "成功");
                                QDAnalyticsUtils.build(QDEventServeConstant.APP_FXAP_OWNER_SERVICE_SBM)
                                        .addEventParams(params)
                                        .postTrack();
                                // RESULT_OK tells the calling screen the request was filed before
                                // this screen closes.
                                mBaseIovView.getActivity().setResult(Activity.RESULT_OK);
                                mBaseIovView.finish();
                            } else {
                                params.put("ret_info", TextUtils.isEmpty(response.getMsg()) ? "失败" : response.getMsg());
                                params.put("submit_result", "失败");
                                QDAnalyticsUtils.build(QDEventServeConstant.APP_FXAP_OWNER_SERVICE_SBM)
                                        .addEventParams(params)
                                        .postTrack();
                                showErrorMsg(response);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            params.put("ret_info", "失败");
                            params.put("submit_result", "失败");
                            QDAnalyticsUtils.build(QDEventServeConstant.APP_FXAP_OWNER_SERVICE_SBM)
                                    .addEventParams(params)
                                    .postTrack();
                            showNetError();
                        }
                    });
        } else {
            // Local photos remain, so submission is deferred until uploadImage rebuilds the list
            // and calls back into addRoadRescue.
            uploadImage(request, tpurls);
        }

    }

    private boolean isUploaded(String data) {
        return data.startsWith("https://") || data.startsWith("http://");
    }

    /**
     * Loads the rescue type options. A failed response shows the server error, and a transport
     * error shows a retry toast.
     */
    public void getQueryType() {
        ServeRepository.getInstance().getQueryType()
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<List<TypeBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<TypeBean>> response) {
                        super.onNext(response);

                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setQueryTypeData(response.getData());
                        } else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络请求错误，请重试");
                    }
                });
    }

    /**
     * Locates the device once. On success it builds the address shown in the form and asks
     * getNearbyStore for the single closest station, with count fixed at 1. The city code is
     * converted from the location's area code by CityCodeUtils.
     */
    public void startSingleLocation() {
        TencentLocationHelper.getInstance().startSingleLocation(new TencentLocationHelper.DefaultLocationListener() {
            @Override
            public void onLocationSuccessful(TencentLocation tencentLocation) {
                super.onLocationSuccessful(tencentLocation);
                PoiBean poi = new PoiBean();
                poi.setAddress(tencentLocation.getAddress());
                poi.setProvince(tencentLocation.getProvince());
                poi.setCity(tencentLocation.getCity());
                poi.setTitle(tencentLocation.getName());
                poi.setLocation(new LocationBean(tencentLocation.getLatitude(), tencentLocation.getLongitude()));
                HashMap<String, Object> map = new HashMap<>();
                map.put("cityCode", CityCodeUtils.areCodeConvertCityCode(tencentLocation.getCityCode()));
                map.put("cityName", tencentLocation.getCity());
                map.put("latitude", tencentLocation.getLatitude());
                map.put("longitude", tencentLocation.getLongitude());
                map.put("count", 1);
                getNearbyStore(map);
                mBaseIovView.setPositionAddress(poi);
            }

            @Override
            public void onLocationFailure(int code, String msg) {
                super.onLocationFailure(code, msg);
                // Only the loading view is cleared on failure; neither the address nor the station
                // list is updated.
                hideLoadingView();
            }
        }, mBaseIovView.getActivity(), true);
    }

    /**
     * 获取附近门店中心
     */
    public void getNearbyStore(HashMap<String, Object> map) {
        ServeRepository.getInstance().getNearbyStation(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseListResponse<MaintenanceStationBean>>() {
                    @Override
                    public void onNext(BaseListResponse<MaintenanceStationBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setBottomData(response.getData());
                        } else {
                            mBaseIovView.setBottomData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setBottomData(null);

                    }
                });
    }

    /**
     * Uploads only the given local paths through CosXmlHelper.
     */
    public void uploadImage(RoadRescueRequest request, List<String> tpurls) {
        CosXmlHelper cosXmlHelper = new CosXmlHelper();
        cosXmlHelper.uploadCommunityFile(tpurls, new CosXmlHelper.UploadListListener() {
            @Override
            public void onSuccess(ArrayMap<String, String> uploadLocalImage) {
                // Rebuilt from the request's original list, not from the tpurls argument, so
                // remote URLs that were skipped for upload keep their place ahead of the newly
                // uploaded ones.
                List<String> uploadLocal = request.getTpurls().stream().filter(item -> isUploaded(item)).collect(Collectors.toList());
                uploadLocal.addAll(cosXmlHelper.responseMap2List(uploadLocalImage));
                request.setTpurls(uploadLocal);
                // Re-enters submission with the merged list.
                addRoadRescue(request);
            }

            @Override
            public void onProgress(long complete, long target) {

            }

            @Override
            public void onSizeProgress(long completeSize, long targetSize) {

            }

            @Override
            public void onFail() {
                // On upload failure the request is not submitted; the loading view is cleared and
                // an upload-failed toast is shown.
                hideLoadingView();
                showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
            }
        });
    }
}
