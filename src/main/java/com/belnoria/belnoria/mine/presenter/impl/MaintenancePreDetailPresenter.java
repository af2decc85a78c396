/*
 * Loads the detail of one maintenance appointment, cancels an appointment, and looks up a service
 * station by its code. Each method calls MineRepository, applies applySchedulers, and passes the
 * result to the attached MaintenancePreDetailView through mBaseIovView. Every chain hides the
 * loading view in doFinally, so it is hidden after success, error or disposal alike. A successful
 * cancel marks the hosting activity's result as RESULT_OK and closes the screen. The station
 * lookup serves two uses, chosen by a flag: opening navigation, or quietly filling in the station.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import android.app.Activity;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.service.MaintenanceStationBean;
import com.belnoria.belnoria.mine.bean.CancelManitenanceRequestBean;
import com.belnoria.belnoria.mine.bean.MaintenancePreListBean;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.MaintenancePreDetailView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class MaintenancePreDetailPresenter extends ComIovPresenter<MaintenancePreDetailView> {

    /**
     * The id is sent under the key "appointcode". The view gets the detail only when isSuccess
     * passes. A failed response or a network error adds nothing beyond what the base observer
     * does.
     */
    public void getMaintenancePreDetail(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appointcode", id);
        showLoadingView();
        // doFinally hides the loading view shown just above on every outcome, including errors.
        MineRepository.getInstance()
                .getMaintenanceDetail(map).compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<MaintenancePreListBean>>() {
                    @Override
                    public void onNext(BaseResponse<MaintenancePreListBean> response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            mBaseIovView.setMaintenancePreDetail(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 取消保养预约
     */
    public void cancelMaintenancePre(CancelManitenanceRequestBean cancelBean) {
        showLoadingView();
        MineRepository.getInstance()
                .cancelMaintenance(cancelBean)
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            showToast("取消成功");
                            // The result has to be set before finish(), so the previous screen
                            // receives RESULT_OK and can react to the cancellation.
                            mBaseIovView.getActivity().setResult(Activity.RESULT_OK);
                            mBaseIovView.finish();
                        } else {
                            // When the cancel fails, the server's message is shown and the screen
                            // stays open, so the user can try again.
                            showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }


    /**
     * With isShowDialog true, a station goes to showNavigation, and failures show the server
     * message or a network error. With false, a station is set silently and failures are ignored,
     * so a background lookup never shows an error.
     */
    public void getServiceStationLocation(String stationCode , boolean isShowDialog) {
        MineRepository.getInstance()
                .getServiceStationForCode(stationCode)
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<MaintenanceStationBean>>() {
                    @Override
                    public void onNext(BaseResponse<MaintenanceStationBean> response) {
                        super.onNext(response);
                        // isSuccessWithDataNotNull also requires non-null data, so neither
                        // showNavigation nor setServiceStation receives null.
                        if (isSuccessWithDataNotNull(response)) {
                            if(isShowDialog){
                                mBaseIovView.showNavigation(response.getData());
                            }else{
                                mBaseIovView.setServiceStation(response.getData());
                            }
                        }else {
                            if(isShowDialog){
                                showErrorMsg(response);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(isShowDialog){
                            showNetError();
                        }
                    }
                });
    }

}
