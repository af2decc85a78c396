/*
 * Backs the charging screen: it loads the vehicle condition, searches nearby charging places, gets
 * one location fix, sends parameters to the vehicle, and issues the low-temperature battery
 * preheating command. Preheating is the multi-step flow. batteryPreheating builds a
 * CommandRequest, and onSubscription2 starts listening on the RxBus for AlertControlEvent before
 * the command goes to VehicleControlManage. The first event delivered shows the result toast,
 * posts an analytics event and disposes the listener. Other results reach the screen through
 * mBaseIovView callbacks.
 */
package com.belnoria.belnoria.car.presenter.car;

import android.os.Looper;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.QDEventLoveCarConst;
import com.belnoria.belnoria.base.constant.QDEventLoveCarParamConst;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.bean.ChargingPileBean;
import com.belnoria.belnoria.car.bean.control.CommandBean;
import com.belnoria.belnoria.car.bean.control.CommandRequest;
import com.belnoria.belnoria.car.bean.control.VehicleConditionBean;
import com.belnoria.belnoria.car.constants.ControlCons;
import com.belnoria.belnoria.car.event.AlertControlEvent;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.util.VehicleCmdNowHelper;
import com.belnoria.belnoria.car.util.VehicleControlManage;
import com.belnoria.belnoria.car.view.car.ChargingView;
import com.belnoria.belnoria.car.widget.ControlStateToast;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleLogTransformer;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChargingPresenter extends ComIovPresenter<ChargingView> {
    /**
     * Static, so the listener Disposable is shared by every instance: starting preheating from any
     * instance replaces the listener started by another.
     */
    private static Disposable mSubscribe;
    /**
     * Created on the first search with the view's activity, then reused for later pages.
     */
    TencentSearch mTencentSearch;

    /**
     * Successful responses with data go to the view; any other response goes to showErrorMsg.
     */
    public void getVehicleCondition(String vin) {
        VehicleRepository.getInstance().getVehicleCondition(vin)
                .compose(applySchedulers()).subscribe(new SimpleObserver<BaseResponse<VehicleConditionBean>>() {
            @Override
            public void onNext(BaseResponse<VehicleConditionBean> mBaseResponse) {
                super.onNext(mBaseResponse);
                if (isSuccessWithDataNotNull(mBaseResponse)) {
                    mBaseIovView.setVehicleCondition(mBaseResponse.getData());
                } else {
                    showErrorMsg(mBaseResponse);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    /**
     * Returns false when no current vehicle is set, otherwise defers to VehicleCmdNowHelper.
     */
    public boolean hasBatteryHeatingFunction() {
        if (VehicleUtil.getInstance().getVehicleBean() == null) {
            return false;
        }
        return VehicleCmdNowHelper.getInstance().hasBatteryHeatingFunction();
    }

    /**
     * Searches for the charging keyword with the two station filters within a 50000 radius of the
     * given fix. It asks for 20 results per page at the given page index with orderby(true). A
     * null location returns without calling the view.
     */
    public void getPositionData(int page, TencentLocation mTencentLocation) {
        if (mTencentLocation == null) {
            return;
        }
        SearchParam.Nearby nearby = new SearchParam.Nearby(new LatLng(mTencentLocation.getLatitude(), mTencentLocation.getLongitude()), 50000);
        SearchParam param = new SearchParam("充电", nearby);
        param.filter("充电站", "充电停车位");
        param.page_index(page);
        param.page_size(20);
        param.orderby(true);
        //实例化搜索类
        if (mTencentSearch == null) {
            mTencentSearch = new TencentSearch(mBaseIovView.getActivity());
        }
        mTencentSearch.search(param, new HttpResponseListener() {
            @Override
            public void onSuccess(int i, Object o) {
                // Each result entry's address, title, phone, distance and coordinates are copied
                // into a ChargingPileBean, keeping the search order.
                SearchResultObject searchResultObject = (SearchResultObject) o;
                List<SearchResultObject.SearchResultData> data = searchResultObject.data;
                ArrayList<ChargingPileBean> list = new ArrayList<>();
                for (int ii = 0; ii < data.size(); ii++) {
                    SearchResultObject.SearchResultData searchResultData = data.get(ii);
                    ChargingPileBean chargingPileBean = new ChargingPileBean();
                    chargingPileBean.address = searchResultData.address;
                    chargingPileBean.title = searchResultData.title;
                    chargingPileBean.tel = searchResultData.tel;
                    chargingPileBean.distance = searchResultData.distance;
                    chargingPileBean.latLng = searchResultData.latLng;
                    list.add(chargingPileBean);
                }
                mBaseIovView.setData(list);
            }

            @Override
            public void onFailure(int i, String msg, Throwable throwable) {
                // On failure the view gets null rather than an empty list.
                mBaseIovView.setData(null);
            }
        });
    }


    /**
     * Parses both strings as floats and returns their ratio, for example "45" and "60" give 0.75,
     * and "90" and "60" give 1.5 because the result is not capped. Input that fails to parse (null
     * included, since parseFloat throws and the catch takes any Exception) returns 0.5, and so
     * does a zero or negative denominator.
     */
    public float calculatePercentage(String numerator, String denominator) {
        float numeratorValue;
        float denominatorValue;
        try {
            numeratorValue = Float.parseFloat(numerator);
            denominatorValue = Float.parseFloat(denominator);
        } catch (Exception e) {
            return 0.5f;
        }

        if (denominatorValue == 0) {
            return 0.5f;
        }

        if (denominatorValue < 0) {
            return 0.5f;
        }

        return numeratorValue / denominatorValue;
    }


    /**
     * 充电功能低温电池预热
     */
    public void batteryPreheating(String pin) {
        // The loading view stays up until showResults hides it when the control result event
        // arrives.
        showLoadingView();
        CommandBean bean = new CommandBean();
        bean.setCmdCode(ControlCons.COMMAND_BATTERY_PREHEATING);
        bean.setName("低温电池预热");
        // Fixed command metadata for preheating: type 10, order 17 and empty command params.
        bean.setTypeId(10);
        bean.setCmdParams("");
        bean.setOrder(17);
        CommandRequest commandRequest = new CommandRequest(bean);
        commandRequest.setPin(pin);
        // The owner flag is "1" or "0", the device id is the current VIN and the device type is
        // "tbox".
        commandRequest.setIsVehOwner(VehicleUtil.getInstance().isOwned() ? "1" : "0");
        commandRequest.setDeviceId(VehicleUtil.getInstance().getVin());
        commandRequest.setDeviceType("tbox");
        commandRequest.setUserName(AccountInfoUtils.getAccountPhone());
        commandRequest.setAccountId(VehicleUtil.getInstance().getAccountId());
        AlertControlEvent controlEvent = new AlertControlEvent(VehicleUtil.getInstance().getVin(), bean.getCmdCode());
        controlEvent.setCommandRequest(commandRequest);
        // The result listener is subscribed before the command is handed to VehicleControlManage.
        onSubscription2();
        VehicleControlManage.getInstance().sendControl(VehicleUtil.getInstance().getVin(), ControlCons.COMMAND_TYPE_TSP, commandRequest, controlEvent);
    }

    /**
     * Disposes any earlier listener, then subscribes to AlertControlEvent on the RxBus, skipping
     * consecutive equal events. The handler disposes the subscription on its first event, so each
     * subscription handles one result. Events are not filtered by vin or command code.
     */
    public void onSubscription2() {
        RxUtils.dispose(mSubscribe);
        mSubscribe = RxBus.getInstance().toObservable(AlertControlEvent.class)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .compose(new SimpleLogTransformer<>()) // log
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AlertControlEvent>() {
                    @Override
                    public void accept(AlertControlEvent controlEvent) {
                        // Disposing at the start of handling makes the listener one-shot, even if
                        // the rest of this method throws.
                        RxUtils.dispose(mSubscribe);
                        HashMap<String, Object> map = new HashMap<>();
                        map.put(QDEventLoveCarParamConst.RET_INFO, controlEvent.getReason());
                        // Only events that carry a command request show the toast and record a
                        // success or failure result. The analytics event is posted in every case
                        // with the reason attached.
                        if (controlEvent.getCommandRequest() != null) {
                            showResults(controlEvent);
                            if (controlEvent.isSuccess()) {
                                map.put(QDEventLoveCarParamConst.SUBMIT_RESULT, "成功");
                            } else {
                                map.put(QDEventLoveCarParamConst.SUBMIT_RESULT, "失败");
                            }
                        }
                        QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_CHRGCNTR_PRHT)
                                .addEventParams(map).postTrack();
                    }
                });
    }

    private void showResults(AlertControlEvent controlEvent) {
        hideLoadingView();
        ControlStateToast controlStateToast = new ControlStateToast(mBaseIovView.getActivity());
        // The toast is built from the request's command code, params and duration, plus the
        // event's success flag and reason.
        if (controlEvent == null || controlEvent.getCommandRequest() == null) {
            return;
        }
        controlStateToast.show(controlEvent.getCommandRequest().getCmdCode(), controlEvent.getCommandRequest().getParams(),
                controlEvent.getCommandRequest().getDuration(), controlEvent.isSuccess(), controlEvent.getReason());
    }

    /**
     * 获取当前位置城市
     */
    public void getLocationCity() {
        // Each fix is forwarded to the view; status updates are ignored.
        TencentLocationListener locationListener = new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
                mBaseIovView.setLocationChanged(tencentLocation);
            }

            @Override
            public void onStatusUpdate(String s, int i, String s1) {

            }
        };
        //获取TencentLocationManager 对象
        TencentLocationManager locationManager = TencentLocationManager.getInstance(mBaseIovView.getActivity());
        //执行请求
        locationManager.requestSingleFreshLocation(null, locationListener, Looper.getMainLooper());
    }


    /**
     * 发送到车辆
     */
    public void sendToVehicle(Map<String, Object> params) {
        // Loading is shown here and hidden in doFinally after success or error. A successful
        // response shows a short "sent successfully" toast; any other response goes to
        // showErrorMsg.
        showLoadingView();
        VehicleRepository.getInstance().sendToVehicle(params).compose(applySchedulers()).doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            ToastUtils.showShort("发送成功");
                        } else {
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the shared preheating listener so that no result event reaches this presenter
        // after destruction.
        RxUtils.dispose(mSubscribe);
    }
}
