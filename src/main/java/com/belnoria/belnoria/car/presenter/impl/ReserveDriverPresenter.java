/*
 * Presenter for the test-drive booking screen: it submits the booking, requests an SMS code, looks
 * up a city's area id and loads the car models offered for selection. Each request runs on the IO
 * scheduler and delivers its result on the main thread to the ReserveDriverView held in
 * mBaseIovView. A car-model list comes from the network first, either the dealer-configured list
 * or a paged general list. A non-empty network list is stored in the "car_model_cache_new" entry,
 * and a failed or unusable response falls back to the list cached there. Each booking outcome is
 * tracked as an analytics event, using the caller's params map plus result fields.
 */
package com.belnoria.belnoria.car.presenter.impl;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.event.DrawDialogEvent;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.belnoria.base.presenter.IReserveDriverPresenter;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.repo.CommentRepository;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.car.CarModelBean;
import com.belnoria.belnoria.bean.car.CityGetAreaId;
import com.belnoria.belnoria.car.repo.BuyCarRepository;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.impl.ReserveDriverView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReserveDriverPresenter extends ComIovPresenter<ReserveDriverView> implements IReserveDriverPresenter {
    /**
     * Shows loading, then sends audtionMap to createDriverTest; doFinally hides loading and
     * re-enables the submit control after success, failure or disposal. The caller's params map is
     * changed in place: "submit_result" and "ret_info" are added before it is posted as the
     * analytics event.
     */
    @Override
    public void onSubmitDriver(HashMap audtionMap, Map<String, Object> params) {
        mBaseIovView.showLoadingView();
        BuyCarRepository.getInstance().createDriverTest(audtionMap).doFinally(() -> {
            mBaseIovView.hideLoadingView();
            mBaseIovView.enableClick();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                super.onNext(response);
                // Only a non-null data field decides success here; the response code is not
                // checked. With a null data field, the server's own message is both tracked and
                // shown.
                if (response.getData() != null) {
                    params.put("submit_result", "成功");
                    params.put("ret_info", "" + response.getMsg());
                    QDAnalyticsUtils.build("app_fxap_buycar_drvtst_rslt")
                            .addEventParams(params)
                            .postTrack();
                    ToastUtils.showLong("预约成功！可在“我的”-“试驾订单”中查看预约记录。");
                    //关闭弹框
                    RxBus.getInstance().post(new DrawDialogEvent("book_drive", mBaseIovView.getActivity().getClass().getName()));
                    mBaseIovView.finish();
                } else {
                    params.put("submit_result", "失败");
                    params.put("ret_info", "" + response.getMsg());
                    QDAnalyticsUtils.build("app_fxap_buycar_drvtst_rslt")
                            .addEventParams(params)
                            .postTrack();
                    showToast(response.getMsg());
                }
            }

            // Transport or stream errors are tracked as failures with a fixed ret_info text, since
            // no server message exists here.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                params.put("submit_result", "失败");
                params.put("ret_info", "创建预约订单失败");
                QDAnalyticsUtils.build("app_fxap_buycar_drvtst_rslt")
                        .addEventParams(params)
                        .postTrack();
                showToast("预约失败");
            }
        });
    }

    /**
     * The response data goes straight to showTime without a success check, so the view must handle
     * whatever data comes back, including null.
     */
    public void sendCode(String phone) {
        BuyCarRepository.getInstance().setCode(phone).compose(applySchedulers()).doFinally(this::hideLoadingView).subscribe(new SimpleObserver<BaseResponse<Object>>() {
            @Override
            public void onNext(BaseResponse<Object> mBaseResponse) {
                super.onNext(mBaseResponse);
                mBaseIovView.showTime(mBaseResponse.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showToast("网络错误，请重试！");
            }
        });
    }

    /**
     * As with sendCode, the data is passed to setArearId unchecked, including null on a failed
     * lookup.
     */
    public void getCityArearId(String s) {
        CommentRepository.getInstance().getArearId(s).compose(applySchedulers()).doFinally(this::hideLoadingView).subscribe(new SimpleObserver<BaseResponse<CityGetAreaId>>() {
            @Override
            public void onNext(BaseResponse<CityGetAreaId> mBaseResponse) {
                super.onNext(mBaseResponse);
                mBaseIovView.setArearId(mBaseResponse.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showToast("网络错误，请重试！");
            }
        });
    }

    //从缓存读取车型列表
    private void getVehicleModelList() {
        // Fallback source: parses the JSON written by updateCache and sorts it by ascending id
        // before picking the default. For example, cached ids 3, 1, 2 become 1, 2, 3, and model 1
        // is preselected. A blank cache, an empty list or a parse exception leaves the view
        // untouched, and loading is then hidden only by the caller's doFinally.
        String s = CacheUtils.getInstance().getStringCache("car_model_cache_new");
        if(!TextUtils.isEmpty(s)){
            try{
                List<CarModelBean> carModelBeans = GsonHelper.jsonArrayToList(s,CarModelBean.class);
                if (!carModelBeans.isEmpty()) {
                    carModelBeans.sort(Comparator.comparingInt(CarModelBean::getId));
                    hideLoadingView();
                    mBaseIovView.setVehicleModel(carModelBeans, carModelBeans.get(0), false);
                }
            }catch(Exception e){

            }

        }

    }

    //代理商配置的车型
    public void getModelListBySalesNet(String cityId, String salesNetId) {
        // Network lists are not sorted, unlike the cache path, so the server's first item becomes
        // the default. A successful but empty list updates neither the view nor the cache.
        VehicleRepository.getInstance().getSeriesListBySalesNet(cityId, salesNetId)
                .doFinally(this::hideLoadingView)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseListResponse<CarModelBean>>() {
                    @Override
                    public void onNext(BaseListResponse<CarModelBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            List<CarModelBean> carModelBeans = response.getData();
                            if (!carModelBeans.isEmpty()) {
                                mBaseIovView.setVehicleModel(carModelBeans, carModelBeans.get(0), false);
                                updateCache(carModelBeans);//更新缓存
                            }
                        } else {
                            getVehicleModelList();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getVehicleModelList();
                    }
                });
    }

    public void getModelList() {
        // Requests only page 1 with 100 entries, so models beyond the first 100 never appear.
        HashMap<String, Object> params = getPageMap(1, 100);
        VehicleRepository.getInstance().getVehicleModelList(params)
                .doFinally(this::hideLoadingView)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<CarModelBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<CarModelBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            List<CarModelBean> modelBeanList = response.getData().getDataList();
                            if (!modelBeanList.isEmpty()) {
                                mBaseIovView.setVehicleModel(modelBeanList, modelBeanList.get(0), false);
                                updateCache(modelBeanList);//更新缓存
                            }
                        } else {
                            getVehicleModelList();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getVehicleModelList();
                    }
                });
    }

    private void updateCache(List<CarModelBean> data) {
        // Removing before put ensures the entry holds only the latest list, which
        // getVehicleModelList reads back.
        CacheUtils.getInstance().removeFromCache("car_model_cache_new");
        CacheUtils.getInstance().put("car_model_cache_new", GsonHelper.jsonString(data));
    }

    /**
     * Sends operateType as a lead event; the response is ignored beyond the base observer's
     * handling, and no loading view is involved.
     */
    public void sendScrmClue(String type){
        HashMap<String, Object> map = new HashMap<>();
        map.put("operateType", type);
        ComRepository.getInstance().sendScrmClue(map).compose(applySchedulers()).subscribe(new SimpleObserver<BaseResponse>() {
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
