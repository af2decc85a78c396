package com.brimenia.aifx.presenter;

import com.brimenia.aifx.view.VehicleHomeView;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * @des:爱车tab Presenter：有车显示爱车页，无车或未登录显示购车页
 */
public class VehicleHomePresenter extends ComIovPresenter<VehicleHomeView> {
    private Disposable mSwitchSubscribe;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        RxUtils.dispose(mSwitchSubscribe);
        // 爱车页/购车页互相切换
        mSwitchSubscribe = RxBus.getInstance().toObservable(CommonEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event.code == CarModelConst.SWITCH_LOVE_CAR) {
                        mBaseIovView.showVehicleControl();
                    } else if (event.code == CarModelConst.SWITCH_BUY_CAR) {
                        mBaseIovView.showVehicleMall();
                    }
                });
    }

    /**
     * 检查车辆：先按缓存显示，已登录时再查车辆列表
     */
    public void checkVehicleStatus() {
        if (VehicleUtil.getInstance().isHasVehicleOrCache()) {
            mBaseIovView.showVehicleControl();
        } else {
            mBaseIovView.showVehicleMall();
        }
        if (!LoginManager.getInstance().isLogin()) {
            return;
        }
        HashMap<String, Object> map = getPageMap(1, 5);
        map.put("userName", AccountInfoUtils.getAccountPhone());
        VehicleRepository.getInstance().getVehicleList(map)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<VehicleBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<VehicleBean> response) {
                        super.onNext(response);
                        if (!isSuccessWithDataNotNull(response)) {
                            return;
                        }
                        VehicleUtil.getInstance().setVehicleCacheAndDefault(response.getData().getDataList());
                        if (response.getData().getDataList().isEmpty()) {
                            mBaseIovView.showVehicleMall();
                        } else {
                            mBaseIovView.showVehicleControl();
                        }
                    }
                });
    }

    @Override
    protected void onRefreshAccountChanged() {
        checkVehicleStatus();
    }

    @Override
    public void onDestroy() {
        RxUtils.dispose(mSwitchSubscribe);
        super.onDestroy();
    }
}
