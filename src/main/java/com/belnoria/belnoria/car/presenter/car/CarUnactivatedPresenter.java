/*
 * Lists the user's vehicles page by page for the unactivated-vehicle screen and looks up
 * examination details. Like the manage screen, it finishes the view whenever an OnVehicleChange
 * event arrives on RxBus. A good list response goes to setVehicleData; a rejection or error calls
 * setData(null) and clears the car info kept for analytics. The bus subscription lives in
 * mSubscribe, created in onSubscription and disposed in onDestroy.
 */
package com.belnoria.belnoria.car.presenter.car;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.utils.QDAnalyticsDefaultParams;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.belnoria.car.event.OnVehicleChange;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.car.CarUnactivatedView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class CarUnactivatedPresenter extends ComIovPresenter<CarUnactivatedView> {


    /**
     * Unlike the manage list, there is no keyword, no loading view and no caching of the result.
     */
    public void getData(int pageNum) {


        // Paging entries come from getPageMap with pageNum and a fixed 5; only the user's phone is
        // added to them.
        HashMap<String, Object> parameter = getPageMap(pageNum, 5);
        parameter.put("userName", VehicleUtil.getInstance().getAccountPhone());
        VehicleRepository.getInstance().getVehicleList(parameter)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<VehicleBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<VehicleBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            // Only the list is passed on; the total count in the response is not
                            // used.
                            mBaseIovView.setVehicleData(mBaseResponse.getData().getDataList());
                        } else {
                            // Failure goes through setData(null), a different view method from the
                            // one used on success.
                            mBaseIovView.setData(null);
                            QDAnalyticsDefaultParams.getInstance().updateCarInfo(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setData(null);
                        QDAnalyticsDefaultParams.getInstance().updateCarInfo(null);
                    }
                });
    }

    /**
     * Handle of the RxBus subscription, shared by onSubscription and onDestroy.
     */
    private Disposable mSubscribe;
    @Override
    protected void onSubscription() {
        super.onSubscription();
        // The previous handle is disposed first, so repeated onSubscription calls leave only one
        // subscription alive.
        RxUtils.dispose(mSubscribe);
        // distinctUntilChanged skips an event equal to the one before it; each other
        // OnVehicleChange finishes the view.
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

    /**
     * On success the view removes the entry with this id through removeFailsExamineCar; doFinally
     * hides the loading view on either outcome.
     */
    public void getExamineDetail(String id) {
        VehicleRepository.getInstance().getExamineDetail(id)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onNext(BaseResponse<Map<String, String>> mBaseResponse) {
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

    @Override
    public void onDestroy() {
        // Disposed before base teardown so no bus event can call finish during destruction.
        RxUtils.dispose(mSubscribe);
        super.onDestroy();
    }

}
