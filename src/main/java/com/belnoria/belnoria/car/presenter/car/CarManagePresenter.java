/*
 * Backs the vehicle-management screen. It pages through the user's vehicle list with an optional
 * keyword, sets the default vehicle, checks whether a VIN is a connected car, and queries
 * examination details. It also closes the screen when an OnVehicleChange event arrives on RxBus.
 * setDefaultVehicle posts that event itself on success, so a successful default change first asks
 * the view to refresh and then, through the bus subscription made in onSubscription, finishes it.
 * The subscription handle mSubscribe is shared by onSubscription, which replaces it, and
 * onDestroy, which disposes it. List failures clear the car info kept for analytics.
 */
package com.belnoria.belnoria.car.presenter.car;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.QDEventLoveCarConst;
import com.belnoria.belnoria.base.constant.QDEventLoveCarParamConst;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsDefaultParams;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.belnoria.car.bean.NetCarIsBean;
import com.belnoria.belnoria.car.event.OnVehicleChange;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.car.CarManageView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.AssetsUtil;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarManagePresenter extends ComIovPresenter<CarManageView>{


    /**
     * s is the keyword filter, where empty or null means unfiltered. pageNum is compared with 1 to
     * detect the first page.
     */
    public void getData(String s, int pageNum) {
        showLoadingView();

        // getPageMap builds the paging entries from pageNum and a fixed 5; the user's phone and
        // the keyword are added to the same map.
        HashMap<String, Object> parameter = getPageMap(pageNum , 5);
        parameter.put("userName", VehicleUtil.getInstance().getAccountPhone());
        parameter.put("keyWords", s);
        VehicleRepository.getInstance().getVehicleList(parameter)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<VehicleBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<VehicleBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            // Only an unfiltered first page is cached. With s empty and pageNum 1
                            // the list goes to VehicleUtil's cache, while a keyword search or page
                            // 2 leaves the cache as it was, so the cache always reflects the start
                            // of the full list.
                            if (TextUtils.isEmpty(s)){
                                if (pageNum==1){
                                    VehicleUtil.getInstance().setVehicleListCache(mBaseResponse.getData().getDataList());
                                }
                            }
                            // The server's total count goes with the page so the view can judge
                            // whether more pages exist.
                            mBaseIovView.setVehicleData(mBaseResponse.getData().getDataList(),mBaseResponse.getData().getPage().getTotalCount());
                        } else {
                            // A rejected response gives the view a null list and a count of 0.
                            // Analytics car info is cleared only for unfiltered loads, so a failed
                            // keyword search leaves it alone.
                            mBaseIovView.setVehicleData(null, 0);
                            if (TextUtils.isEmpty(s)){
                                QDAnalyticsDefaultParams.getInstance().updateCarInfo(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setVehicleData(null, 0);
                        // On a transport error the analytics car info is cleared whatever the
                        // keyword was.
                        QDAnalyticsDefaultParams.getInstance().updateCarInfo(null);
                    }
                });
    }

    public void getMockList(){
        // Builds the list from the bundled asset getVehicleList.json instead of the network; the
        // count passed on is just the list's size.
        List<VehicleBean> arrayList = AssetsUtil.getDataListForAssets(mBaseIovView.getActivity(), "getVehicleList.json", VehicleBean.class);
        mBaseIovView.setVehicleData(arrayList,arrayList.size());
    }


    /**
     * This method shows no loading view itself, yet doFinally still hides one when the request
     * ends.
     */
    public void setDefaultVehicle(VehicleBean vehicleBean){
        VehicleRepository.getInstance()
                .setDefaultVehicle(buildParameter("userName",AccountInfoUtils.getAccountPhone(),"vehicleId",vehicleBean.getOwnerOnlineVehicleId()))
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            // onRefresh runs before the change event is posted. The event then
                            // reaches the subscriber from onSubscription, which finishes the view.
                            mBaseIovView.onRefresh();
                            RxBus.getInstance().post(new OnVehicleChange());

                            // Success and failure both send the same analytics event, carrying a
                            // result label ("成功" for success, "失败" for failure) and the server's
                            // message.
                            QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_CARMGT_DEFAULT)
                                    .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, "成功")
                                    .addEventParams(QDEventLoveCarParamConst.RET_INFO, mBaseResponse.getMsg())
                                    .postTrack();
                        } else {
                            showErrorMsg(mBaseResponse);
                            QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_CARMGT_DEFAULT)
                                    .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, "失败")
                                    .addEventParams(QDEventLoveCarParamConst.RET_INFO, mBaseResponse.getMsg())
                                    .postTrack();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // For transport errors the analytics message is the exception's message,
                        // since there is no server response.
                        QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_CARMGT_DEFAULT)
                                .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, "失败")
                                .addEventParams(QDEventLoveCarParamConst.RET_INFO, e.getMessage())
                                .postTrack();
                        showToast("网络错误，请重试");
                    }
                });
    }

    /**
     * The vin is passed back to the view with the result so it knows which vehicle the answer
     * belongs to.
     */
    public void isConnectCar(String vin) {
        showLoadingView();
        VehicleRepository.getInstance().isConnectCar(vin).compose(applySchedulers()).doFinally(this::hideLoadingView).subscribe(new SimpleObserver<BaseResponse<NetCarIsBean>>() {
                    @Override
                    public void onNext(BaseResponse<NetCarIsBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // Only a successful response with data reaches the view; any other
                        // response produces no message or callback.
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            mBaseIovView.setIsNetCar(vin,mBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The raw exception message is shown as a short toast.
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    /**
     * On success the view is told to remove the entry with this id through removeFailsExamineCar;
     * otherwise the server message or a network error is shown.
     */
    public void getExamineDetail(String id) {
        VehicleRepository.getInstance().getExamineDetail(id)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<Map<String,String>>>() {
                    @Override
                    public void onNext(BaseResponse<Map<String,String>> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            mBaseIovView.removeFailsExamineCar(id);
                        } else {
                            showErrorMsg(mBaseResponse);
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
     * Handle of the RxBus subscription. onSubscription creates it and onDestroy disposes it.
     */
    private Disposable mSubscribe;
    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Disposing the old handle first keeps a single live subscription if onSubscription runs
        // more than once.
        RxUtils.dispose(mSubscribe);
        // distinctUntilChanged drops an event that equals the one just before it, so repeated
        // equal events do not call finish again.
        mSubscribe = RxBus.getInstance().toObservable(OnVehicleChange.class)
                .distinctUntilChanged()
                .compose(applySchedulers())
                .subscribe(new Consumer<OnVehicleChange>() {
                    @Override
                    public void accept(OnVehicleChange onVehicleChange) throws Exception {
                        mBaseIovView.finish();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The bus subscription is disposed before the base teardown, so finish cannot be called on
        // the view after destruction begins.
        RxUtils.dispose(mSubscribe);
        super.onDestroy();
    }
}
