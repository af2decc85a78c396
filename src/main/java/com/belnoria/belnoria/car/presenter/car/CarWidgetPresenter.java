/*
 * Refreshes the car home-screen widgets by chaining network calls for the signed-in account's
 * vehicles. getDefaultVehicle fetches the vehicle list, or falls back to the cached list when the
 * request fails or the response has no list. onCheckDefaultVehicle then picks the default valid
 * vehicle, and for a vehicle with telematics it starts the function info and function list
 * requests. When the function list request ends, processingCommandFunction sorts that list and
 * getVehicleCondition loads the vehicle state, merging Bluetooth status where connected. Half a
 * second after the condition request ends, the caller's Runnable runs and all widgets are redrawn.
 * Data passes between these steps through getInstance() holders such as VehicleUtil,
 * VehicleCmdNowHelper and VehicleStateHelper, not through fields of this object.
 */
package com.belnoria.belnoria.car.presenter.car;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.QDAnalyticsDefaultParams;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.belnoria.car.bean.control.CommandFunctionBean;
import com.belnoria.belnoria.car.bean.control.FunctionBean;
import com.belnoria.belnoria.car.bean.control.VehicleConditionBean;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.util.BluetoothManage;
import com.belnoria.belnoria.car.util.VehicleCmdNowHelper;
import com.belnoria.belnoria.car.util.VehicleStateHelper;
import com.belnoria.belnoria.car.util.WidgetUtils;
import com.belnoria.belnoria.car.widget.ICarWidgetView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.NetworkUtils;
import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

public class CarWidgetPresenter {
    private ICarWidgetView mWidgetView;
    public CarWidgetPresenter(ICarWidgetView widgetView){
        this.mWidgetView = widgetView;
    }

    /**
     * Builds the paging body for list requests: getPageMap(1, 1000) yields {pageIndex=1,
     * pageSize=1000}.
     */
    public HashMap<String, Object> getPageMap(int pageIndex, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        return map;
    }

    /**
     * Turns alternating key and value strings into a map, so ("vin","X","accountId","Y") gives
     * {vin=X, accountId=Y}. A null array or an odd count returns null instead of a map. A repeated
     * key keeps the later value, because HashMap.put overwrites.
     */
    public HashMap<String, Object> buildParameter(String... parameter) {
        if (parameter == null || parameter.length % 2 != 0) {
            return null;
        }
        HashMap<String, Object> parameterMap = new HashMap<>();
        for (int i = 0; i < parameter.length; i += 2) {
            parameterMap.put(parameter[i], parameter[i + 1]);
        }
        return parameterMap;
    }


    /**
     * 获取默认车辆
     */
    public void getDefaultVehicle(Runnable runnable) {
        // When no user is signed in, nothing is fetched, the Runnable never runs and the widgets
        // are not refreshed.
        if (!LoginManager.getInstance().isLogin()) {
            return;
        }
        // Page 1 with size 1000 asks for the account's vehicles in a single call, keyed by the
        // account phone as user name.
        HashMap<String, Object> map = getPageMap(1, 1000);
        map.put("userName", VehicleUtil.getInstance().getAccountPhone());
        // The request runs on the io scheduler and its callbacks run on the main thread, where
        // they touch widgets and shared helpers.
        VehicleRepository.getInstance().getVehicleList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseCoListResponse<VehicleBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<VehicleBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (mBaseResponse != null && mBaseResponse.getData() != null
                                && mBaseResponse.getData().getDataList() != null) {
                            // An empty list posts SWITCH_BUY_CAR on the RxBus but still goes on to
                            // onCheckDefaultVehicle and the cache write below.
                            if (mBaseResponse.getData().getDataList().size() < 1) {
                                RxBus.getInstance().post(new CommonEvent(CarModelConst.SWITCH_BUY_CAR));
                            }
                            VehicleUtil.getInstance().setGetVehicleReal(1);
                            // The live list is processed first and only then written to the cache
                            // that tryCacheVehicleList reads on later failures.
                            onCheckDefaultVehicle(mBaseResponse.getData().getDataList(), runnable);
                            VehicleUtil.getInstance().setVehicleListCache(mBaseResponse.getData().getDataList());
                        } else {
                            // A response without a data list is handled the same way as a failed
                            // request.
                            tryCacheVehicleList(runnable);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network or parsing errors also fall back to the cached vehicle list.
                        tryCacheVehicleList(runnable);
                    }
                });
    }

    /**
     * Chooses the first vehicle whose status is "default" and whose isValid() is true, and passes
     * it to VehicleUtil, or passes null when none matches. Only a telematics-equipped choice
     * continues the chain that later runs the Runnable. With no match, or with a vehicle without
     * telematics, the widgets are refreshed at once and the Runnable is not run. A null list
     * updates analytics and stops there.
     */
    protected void onCheckDefaultVehicle(List<VehicleBean> vehicleList, Runnable runnable) {
        // Analytics is updated before the null check, so a null list is still passed through to
        // updateCarInfo.
        QDAnalyticsDefaultParams.getInstance().updateCarInfo(vehicleList);
        if (vehicleList != null) {
            Optional<VehicleBean> vehicleBeanOptional = vehicleList.stream().filter(new Predicate<VehicleBean>() {
                @Override
                public boolean test(VehicleBean vehicleBean) {
                    return TextUtils.equals(vehicleBean.getStatus(), "default")
                            && vehicleBean.isValid();
                }
            }).findFirst();
            VehicleBean data = null;
            if (vehicleBeanOptional.isPresent()) {
                data = vehicleBeanOptional.get();
            }
            VehicleUtil.getInstance().setVehicleBean(data);

            // Both requests are started one after the other and run concurrently. Only the list
            // request carries on through processingCommandFunction toward the Runnable and the
            // widget refresh.
            if (data != null) {
                // 是否支车机
                if (data.isEquippedWithTelematics()) {
                    // 获取车辆功能项信息
                    getCommandFunctionInfo(data.getVin(), runnable);
                    //获取车辆控制功能列表
                    getCommandFunctionList(data.getVin(), runnable);
                } else {
                    // Without telematics there is no function or condition fetch; the widgets are
                    // redrawn immediately.
                    WidgetUtils.updateAllCarWidget(UtilServices.getContext());

                }
            } else {
                WidgetUtils.updateAllCarWidget(UtilServices.getContext());
            }
        }
    }


    /**
     * 获取缓存信息
     */
    private void tryCacheVehicleList(Runnable runnable) {
        // Reads the list that getDefaultVehicle last saved after a successful fetch.
        List<VehicleBean> vehicleBeanList = VehicleUtil.getInstance().getVehicleListForCache();
        if (vehicleBeanList != null && !vehicleBeanList.isEmpty()) {
            onCheckDefaultVehicle(vehicleBeanList, runnable);
        } else {
            // With nothing cached, analytics car info is set to null and neither the widgets nor
            // the Runnable are touched.
            QDAnalyticsDefaultParams.getInstance().updateCarInfo(null);
        }
    }

    /**
     * Fetches the vehicle's function info for the current account and stores only its dynamics
     * type in VehicleUtil. Errors are passed to the base observer, and this call does not feed the
     * widget chain.
     */
    public void getCommandFunctionInfo(String vin, Runnable runnable) {
        VehicleRepository.getInstance().getCommandFunction(vin, VehicleUtil.getInstance().getAccountId(), VehicleUtil.getInstance().getAccountPhone())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<CommandFunctionBean>>() {
                    @Override
                    public void onNext(BaseResponse<CommandFunctionBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (mBaseResponse != null && mBaseResponse.getData() != null) {
                            VehicleUtil.getInstance().setDynamicsType(mBaseResponse.getData().getDynamicsType());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * 根据车辆信息获取车辆控车功能列表
     */
    public void getCommandFunctionList(String vin, Runnable runnable) {
        // Request body carries vin and accountId as pairs, then adds userName and accountType,
        // which is 1 for an owned vehicle and 2 otherwise.
        HashMap<String, Object> map = buildParameter(
                "vin", vin,
                "accountId", VehicleUtil.getInstance().getAccountId()

        );
        map.put("userName", VehicleUtil.getInstance().getAccountPhone());
        map.put("accountType", VehicleUtil.getInstance().isOwned() ? 1 : 2);

        VehicleRepository.getInstance().getCommandFunctionList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> processingCommandFunction(vin, runnable))
                .subscribe(new SimpleObserver<BaseListResponse<FunctionBean>>() {
                    @Override
                    public void onNext(BaseListResponse<FunctionBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (mBaseResponse != null) {
                            // The response list is stored in VehicleCmdNowHelper, where
                            // processingCommandFunction reads it back.
                            VehicleCmdNowHelper.getInstance().setCommandFunction(mBaseResponse.getData());
                        }
                    }
                });
    }

    /**
     * Sorts the list returned by getCommandFunction in place by ascending order, for example
     * orders 3, 1, 2 become 1, 2, 3. Both branches continue to getVehicleCondition, so a null or
     * empty list does not stop the chain.
     */
    protected void processingCommandFunction(String vin, Runnable runnable) {
        List<FunctionBean> funDataList = VehicleCmdNowHelper.getInstance().getCommandFunction();
        if (funDataList != null && !funDataList.isEmpty()) {
            funDataList.sort(Comparator.comparingInt(FunctionBean::getOrder));
            getVehicleCondition(vin, runnable);
        } else {
            getVehicleCondition(vin, runnable);
        }
    }


    /**
     * 获取车辆状态
     */
    public void getVehicleCondition(String vin, Runnable runnable) {
        VehicleRepository.getInstance().getVehicleCondition(vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if(runnable != null) runnable.run();
                    WidgetUtils.updateAllCarWidget(UtilServices.getContext());
                }, 500))
                .subscribe(new SimpleObserver<BaseResponse<VehicleConditionBean>>() {
                    @Override
                    public void onNext(BaseResponse<VehicleConditionBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (mBaseResponse != null && mBaseResponse.getData() != null) {
                            // Server condition is posted first and may be posted again or merged
                            // below, depending on the Bluetooth connection state for this vin.
                            VehicleStateHelper.getInstance().postValue(mBaseResponse.getData());
                            BluetoothManage.getInstance().getConnectState(vin, t -> {
                                // When connected, a current GSV status is merged with the server
                                // condition through postBleStatus. Without a GSV status, a stored
                                // control condition takes precedence over the server data when one
                                // exists.
                                if (t) {
                                    if (BluetoothManage.getInstance().getCurrentGsvStatus() != null) {
                                        VehicleStateHelper.getInstance().postBleStatus(mBaseResponse.getData(),
                                                BluetoothManage.getInstance().getCurrentGsvStatus());
                                    } else {
                                        if (VehicleStateHelper.getInstance().getControlConditionBean() != null) {
                                            VehicleStateHelper.getInstance().postValue(VehicleStateHelper.getInstance().getControlConditionBean());
                                        } else {
                                            VehicleStateHelper.getInstance().postValue(mBaseResponse.getData());
                                        }
                                    }
                                } else {
                                    // When not connected, the server condition is posted again
                                    // while the network is available. Offline, it is posted only
                                    // if the helper holds no data.
                                    if (NetworkUtils.isAvailable(UtilServices.getContext())) {
                                        VehicleStateHelper.getInstance().postValue(mBaseResponse.getData());
                                    } else {
                                        if (VehicleStateHelper.getInstance().getData() == null) {
                                            VehicleStateHelper.getInstance().postValue(mBaseResponse.getData());
                                        }
                                    }
                                }
                            });

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reach only the base observer, and the delayed Runnable and widget
                        // refresh in doFinally still run.
                        super.onError(e);
                    }
                });
    }
}
