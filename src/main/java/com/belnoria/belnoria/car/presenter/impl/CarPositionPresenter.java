/*
 * Presenter for the vehicle-position screen, driving a CarPositionView from five flows. The first
 * loads the vehicle's location, converts it to GCJ-02, reverse-geocodes it and only then gives the
 * view the address. Nearby map searches and repository service stations both become
 * ChargingPileBean lists sent through setSearchData. sendToVehicle posts a payload to the car and
 * records the outcome as an analytics event. Remote commands are sent through VehicleControlManage
 * and their results arrive later as AlertControlEvent on the RxBus, so sendCommand opens that
 * subscription before sending. onDestroy disposes it.
 */
package com.belnoria.belnoria.car.presenter.impl;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.QDEventLoveCarConst;
import com.belnoria.belnoria.base.constant.QDEventLoveCarParamConst;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.service.MaintenanceStationBean;
import com.belnoria.belnoria.car.bean.ChargingPileBean;
import com.belnoria.belnoria.car.bean.VehicleLocationBean;
import com.belnoria.belnoria.car.bean.control.CommandBean;
import com.belnoria.belnoria.car.bean.control.CommandRequest;
import com.belnoria.belnoria.car.constants.ControlCons;
import com.belnoria.belnoria.car.event.AlertControlEvent;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.util.VehicleControlManage;
import com.belnoria.belnoria.car.view.impl.CarPositionView;
import com.belnoria.belnoria.car.widget.ControlStateToast;
import com.belnoria.belnoria.map.helper.GpsUtils;
import com.belnoria.belnoria.map.helper.TencentMapHelper;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleLogTransformer;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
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

/**
 * 车辆位置--presenter
 */

public class CarPositionPresenter extends ComIovPresenter<CarPositionView> {

    /**
     * Created lazily on the first searchData call and reused for later pages; geo2address builds
     * its own instance on every call instead.
     */
    TencentSearch mTencentSearch;

    //获取车辆位置
    public void getVehicleLocation(final String mVin) {
        // doFinally hides the loading view after success or error, so it is gone before the
        // reverse-geocoding below finishes.
        showLoadingView();
        VehicleRepository.getInstance().getVehicleLocation(mVin)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<VehicleLocationBean>>() {
                    @Override
                    public void onNext(BaseResponse<VehicleLocationBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // There are three outcomes: success with data starts geocoding, a failed
                        // response shows the server error, and success with no data shows a "no
                        // location" toast.
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            geo2address(mBaseResponse.getData());
                        } else if (!isSuccess(mBaseResponse)) {
                            showErrorMsg(mBaseResponse);
                        } else {
                            showToast("暂无位置信息");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    /**
     * 腾讯地图逆地址转换
     *
     * @param mLocationBean
     */
    protected void geo2address(VehicleLocationBean mLocationBean) {

        // Missing or out-of-range coordinates end the flow silently, with no toast and no view
        // update.
        if (mLocationBean == null || mLocationBean.getLatitude() == null || mLocationBean.getLongitude() == null) {
            return;
        }
        if (!TencentMapHelper.checkLatLng(mLocationBean.getLatitude(), mLocationBean.getLongitude())) {
            return;
        }

        final LatLng latLng = new LatLng();
        //将地球模型：gps84转换为火星模型：gcj02
        double[] gcj02 = GpsUtils.gps84ToGcj02(mLocationBean.getLatitude(),mLocationBean.getLongitude());
        // When the converter returns a pair, both the query point and the bean are overwritten, so
        // the view later receives the converted coordinates. Otherwise the raw values are queried
        // and the bean is left unchanged.
        if (gcj02.length==2){
            latLng.setLatitude(gcj02[0]);
            latLng.setLongitude(gcj02[1]);
            mLocationBean.setLatitude(gcj02[0]);
            mLocationBean.setLongitude(gcj02[1]);
        }else {
            //格式不正常。不转换
            latLng.setLatitude(mLocationBean.getLatitude());
            latLng.setLongitude(mLocationBean.getLongitude());
        }
        Geo2AddressParam geo2AddressParam = new Geo2AddressParam(latLng);
        // Also asks for POIs within a 1000 m radius of the point, with policy value 1.
        geo2AddressParam.getPoi(true).setPoiOptions(new Geo2AddressParam.PoiOptions()
                .setRadius(1000)
                .setPolicy(1));
        // Uses the view's activity as the SDK context, so the view must still be attached when
        // this runs.
        TencentSearch tencentSearch = new TencentSearch(mBaseIovView.getActivity());
        // The callback is asynchronous, and the view receives the location only from onSuccess.
        tencentSearch.geo2address(geo2AddressParam, new HttpResponseListener() {
            @Override
            public void onSuccess(int i, Object o) {
                // A null result leaves the view without a location, the same as a failure.
                if (o == null){
                    return;
                }
                Geo2AddressResultObject object = (Geo2AddressResultObject) o;
                // The geocoded address replaces whatever address the bean held, and the bean is
                // then handed to the view whole.
                String mAddress = object.result.address;
                mLocationBean.setAddress(mAddress);
                LogUtils.e("mAddress:" + mAddress);
                if (mBaseIovView != null) {
                    mBaseIovView.setVehicleLocation(mLocationBean);
                }
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                // A failed lookup is only logged, so the screen keeps its previous location.
                LogUtils.e("error code:" + s);
            }
        });
    }


    /**
     * 附近的充电桩
     *
     * @param currPageIndex:
     * @param type:
     * @param latitude:
     * @param longitude:
     */
    public void searchData(int currPageIndex, String type, double latitude, double longitude) {
        // Searches a 1000 m circle around the given point, 20 results per page, with currPageIndex
        // passed through unchanged.
        int radius = 1000;
        SearchParam.Nearby nearby = new SearchParam.Nearby(new LatLng(latitude, longitude),radius);
        SearchParam searchParam = new SearchParam(type,nearby);
        searchParam.page_index(currPageIndex);
        searchParam.page_size(20);
        searchParam.orderby(true);
        if (mTencentSearch == null) {
            mTencentSearch = new TencentSearch(mBaseIovView.getActivity());
        }
        mTencentSearch.search(searchParam, new HttpResponseListener() {
            @Override
            public void onSuccess(int i, Object result) {
                // Each search hit is copied field by field into a ChargingPileBean, in the SDK's
                // order. This is the same shape getServiceStationList builds, so the view handles
                // both with setSearchData.
                SearchResultObject searchResultObject = (SearchResultObject) result;
                List<SearchResultObject.SearchResultData> data = searchResultObject.data;
                List<ChargingPileBean> list = new ArrayList<>();
                for (int x = 0; x < data.size(); x++) {
                    SearchResultObject.SearchResultData dataBean = data.get(x);
                    ChargingPileBean chargingPileBean = new ChargingPileBean();
                    chargingPileBean.address = dataBean.address;
                    chargingPileBean.title = dataBean.title;
                    chargingPileBean.tel = dataBean.tel;
                    chargingPileBean.distance = dataBean.distance;
                    chargingPileBean.latLng = dataBean.latLng;
                    list.add(chargingPileBean);
                }
                // An empty result list is still delivered to the view as an empty list.
                mBaseIovView.setSearchData(list);
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {

            }
        });
    }

    /**
     * @param params 发送到车
     */
    public void sendToVehicle(Map<String,Object> params) {
        // The loading view is hidden by doFinally once the request completes or fails.
        showLoadingView();
        VehicleRepository.getInstance().sendToVehicle(params)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse dataBeanBaseResponse) {
                        super.onNext(dataBeanBaseResponse);
                        // On success a toast appears and a "success" analytics event is posted. On
                        // failure the server message is both shown and recorded as the event's
                        // result info.
                        if (isSuccess(dataBeanBaseResponse)) {
                            ToastUtils.showShort("发送成功");
                            QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_CARLOCATN_RSLT)
                                    .addEventParams(QDEventLoveCarParamConst.FUNCTION_NAME,"发送到车")
                                    .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT,"成功")
                                    .addEventParams(QDEventLoveCarParamConst.RET_INFO,"发送成功")
                                    .postTrack();
                        } else {
                            showErrorMsg(dataBeanBaseResponse);
                            QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_CARLOCATN_RSLT)
                                    .addEventParams(QDEventLoveCarParamConst.FUNCTION_NAME,"发送到车")
                                    .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT,"失败")
                                    .addEventParams(QDEventLoveCarParamConst.RET_INFO,dataBeanBaseResponse.getMsg())
                                    .postTrack();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A transport error records the exception message as the failure detail in
                        // the same analytics event used for server failures.
                        QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_CARLOCATN_RSLT)
                                .addEventParams(QDEventLoveCarParamConst.FUNCTION_NAME,"发送到车")
                                .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT,"失败")
                                .addEventParams(QDEventLoveCarParamConst.RET_INFO,e.getMessage())
                                .postTrack();
                    }
                });
    }
    /**
     * 车辆控制
     *
     * @param pin:
     */
    public void sendCommand(String pin,String cmdCode,String name) {
        // The loading view shown here is hidden only in showResults, when a result event arrives
        // on the bus.
        showLoadingView();
        CommandBean bean = new CommandBean();
        bean.setCmdCode(cmdCode);
        bean.setName(name);
        // Fixed type id 10, order 17 and empty command parameters go with every command sent from
        // this screen.
        bean.setTypeId(10);
        bean.setCmdParams("");
        bean.setOrder(17);
        CommandRequest request = new CommandRequest(bean);
        request.setPin(pin);
        // The owner flag is sent as the string "1" or "0". The current VIN doubles as the device
        // id, with device type "tbox".
        request.setIsVehOwner(VehicleUtil.getInstance().isOwned() ? "1" : "0");
        request.setDeviceId(VehicleUtil.getInstance().getVin());
        request.setDeviceType("tbox");
        request.setUserName(AccountInfoUtils.getAccountPhone());
        request.setAccountId(VehicleUtil.getInstance().getAccountId());
        // The event carries the VIN and command code, with the full request attached. showResults
        // later reads the code, params and duration from that request.
        AlertControlEvent mEvent = new AlertControlEvent(VehicleUtil.getInstance().getVin(), bean.getCmdCode());
        mEvent.setCommandRequest(request);
        // Subscribing before sending means a result posted quickly on the bus is not missed.
        onSubscription2();
        VehicleControlManage.getInstance().sendControl(VehicleUtil.getInstance().getVin(), ControlCons.COMMAND_TYPE_BOTH, request, mEvent);
    }

    /**
     * Static, so one subscription is shared by every instance of this presenter. It is disposed by
     * the next onSubscription2 call, by the first result event, and by onDestroy.
     */
    private static Disposable mSubscribe;

    /**
     * Listens for one command result on the bus, then stops.
     */
    public void onSubscription2() {
        // Dropping any earlier subscription keeps only one listener active when commands are sent
        // back to back.
        RxUtils.dispose(mSubscribe);
        // distinctUntilChanged drops an event equal to the one just before it. Events are observed
        // on the main thread because showResults touches the view.
        mSubscribe = RxBus.getInstance().toObservable(AlertControlEvent.class)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .compose(new SimpleLogTransformer<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AlertControlEvent>() {
                               @Override
                               public void accept(AlertControlEvent mAlertControlEvent) {
                                   // Disposing on the first event, even one without a request,
                                   // means each sendCommand shows at most one result.
                                   RxUtils.dispose(mSubscribe);
                                   if (mAlertControlEvent != null && mAlertControlEvent.getCommandRequest() != null) {
                                       showResults(mAlertControlEvent);
                                   }
                               }
                           }
                );
    }

    /**
     * Hides the loading view, shows the control-state toast, and posts a result analytics event.
     */
    private void showResults(AlertControlEvent mAlertControlEvent) {
        hideLoadingView();
        ControlStateToast mToast = new ControlStateToast(mBaseIovView.getActivity());
        if (mAlertControlEvent != null && mAlertControlEvent.getCommandRequest() != null) {
            mToast.show(mAlertControlEvent.getCommandRequest().getCmdCode(), mAlertControlEvent.getCommandRequest().getParams(),
                    mAlertControlEvent.getCommandRequest().getDuration(), mAlertControlEvent.isSuccess(), mAlertControlEvent.getReason());
            String functionName = "";
            // Command code 00103 maps to the flash-to-find label and 00117 to the honk-and-flash
            // label. Any other code sends an empty function name.
            if ("00103".equals(mAlertControlEvent.getCommandRequest().getCmdCode())) {//寻车
                functionName="闪灯寻车";
            }else if ("00117".equals(mAlertControlEvent.getCommandRequest().getCmdCode())){
                functionName="鸣笛闪灯";
            }
            QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_CARLOCATN_RSLT)
                    .addEventParams(QDEventLoveCarParamConst.FUNCTION_NAME,functionName)
                    .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT,mAlertControlEvent.isSuccess() ? "成功" : "失败")
                    .postTrack();

        }
    }


    /**
     * 服务站列表
     *
     * @param page： 页码
     * @param cityCode：城市编码
     */
    public void getServiceStationList(final int page, String cityCode) {
        // Requests page page with 20 items, filtered by city code and a fixed station name.
        HashMap<String, Object> params = getPageMap(page, 20);
        params.put("cityCode", cityCode);
        params.put("name", "柳汽服务站");
        VehicleRepository.getInstance().getServiceStationList(params)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<MaintenanceStationBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<MaintenanceStationBean> coListResponse) {
                        super.onNext(coListResponse);
                        if (isSuccessWithDataNotNull(coListResponse)) {
                            List<MaintenanceStationBean> dataList = coListResponse.getData().getDataList();
                            List<ChargingPileBean> newList = new ArrayList<>();
                            for (int i = 0; i < dataList.size(); i++) {
                                MaintenanceStationBean maintenanceStationBean = dataList.get(i);
                                ChargingPileBean poi = new ChargingPileBean();
                                // Stations with invalid coordinates are skipped, so the list sent
                                // to the view can be shorter than the page returned. A page where
                                // none is valid yields an empty list.
                                if (TencentMapHelper.checkLatLng(maintenanceStationBean.getServiceStationLatitude(), maintenanceStationBean.getServiceStationLongitude())) {
                                    poi.latLng = new LatLng(maintenanceStationBean.getServiceStationLatitude(),maintenanceStationBean.getServiceStationLongitude());
                                    poi.distance = maintenanceStationBean.getDistance();
                                    poi.address = maintenanceStationBean.getServiceStationAddress();
                                    poi.title = maintenanceStationBean.getServiceStationName();
                                    poi.tel = maintenanceStationBean.getServiceStationAllhoursPhone();
                                    newList.add(poi);
                                }
                            }
                            mBaseIovView.setSearchData(newList);
                        } else {
                            // A failed response or transport error sends null rather than an empty
                            // list, which the view must handle as distinct from an empty result.
                            mBaseIovView.setSearchData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setSearchData(null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also stops the shared command-result listener, so a late event cannot reach a destroyed
        // view.
        RxUtils.dispose(mSubscribe);
    }
}
