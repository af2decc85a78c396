/*
 * Backs the service home screen: it loads banners, the owner-service button grid, nearby stations,
 * a location fix, product tab navigation and a hover icon, and hands each result to the bound
 * view. Most loaders subscribe on an IO thread and deliver on the Android main thread, either
 * directly or through applySchedulers. Failures mostly reach the view as null, so the view can
 * clear or hide that section. The service grid is built by keeping only the server button ids that
 * also exist in the local serveFunctionMap catalogue. Product navigation is the exception: its
 * data is posted on RxBus instead of going to the view.
 */
package com.belnoria.belnoria.serve.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.BannerRouteEnum;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.entity.FunctionButtonEntity;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.utils.QDAnalyticsHelp;
import com.belnoria.belnoria.bean.mall.ProductTabNavBean;
import com.belnoria.belnoria.bean.service.MaintenanceStationBean;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.entity.ServiceOwnerBean;
import com.belnoria.belnoria.serve.presenter.IServeMainPresenter;
import com.belnoria.belnoria.serve.repo.ServeRepository;
import com.belnoria.belnoria.serve.view.impl.ServeMainView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.map.geolocation.TencentLocation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public class ServeMainPresenter extends ComIovPresenter<ServeMainView> implements IServeMainPresenter {


    /**
     * 服务列表所有功能
     */
    private final static HashMap<Integer, ServiceOwnerBean> serveFunctionMap = new HashMap<Integer, ServiceOwnerBean>() {
        {
            put(130, new ServiceOwnerBean("维保预约", 130, R.drawable.ic_service_owner_1, true, true, true));
            put(100, new ServiceOwnerBean("维修进度", 100, R.drawable.ic_service_owner_2, true, true, true));
            put(133, new ServiceOwnerBean("公共充电", 133, R.drawable.ic_service_owner_3, true, false, true));
            put(134, new ServiceOwnerBean("保养套餐", 134, R.drawable.ic_service_owner_4, false, false, true));
            put(135, new ServiceOwnerBean("车辆延保", 135, R.drawable.ic_service_owner_5, false, false, true));
            put(136, new ServiceOwnerBean("用车指南", 136, R.drawable.ic_service_owner_6, true, false, true));
            put(137, new ServiceOwnerBean("紧急救援", 137, R.drawable.ic_service_owner_7, false, true, true));
            put(138, new ServiceOwnerBean("便捷服务", 138, R.drawable.ic_service_owner_8, true, false, true));
            put(139, new ServiceOwnerBean("充电地图", 139, R.drawable.ic_service_owner_9, false, false, true));
            put(140, new ServiceOwnerBean("优惠加油", 140, R.drawable.ic_discounts_fueling, true, false, true));
            put(141, new ServiceOwnerBean("正品查询", 141, R.drawable.ic_service_zpcx, true, false, true));

        }
    };


    @Override
    protected void onSubscription() {
        super.onSubscription();
    }

    /**
     * Loads the service-home banners; on success each banner is tagged with the ServiceHome route
     * before the list reaches the view, and on failure or error the view gets null.
     */
    public void getBannerDates() {
        ComRepository.getInstance().getBannerData(BannerRouteEnum.ServiceHome)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<List<BannerEntity>>>() {
                    @Override
                    public void onNext(@NonNull BaseResponse<List<BannerEntity>> listBaseResponse) {
                        super.onNext(listBaseResponse);
                        if (isSuccessWithDataNotNull(listBaseResponse)) {
                            // Setting the route on each entity before handing the list over means
                            // later click or analytics handling can tell these banners belong to
                            // the service home.
                            listBaseResponse.getData().forEach(it -> it.setRouteEnum(BannerRouteEnum.ServiceHome));
                            mBaseIovView.setBannerDate(listBaseResponse.getData());

                            // 上报曝光埋点
                            QDAnalyticsHelp.bannerImpPost(listBaseResponse.getData());
                        } else {
                            mBaseIovView.setBannerDate(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mBaseIovView.setBannerDate(null);
                    }
                });
    }

    /**
     * Builds the owner-service grid from the server's "ownerService" buttons for the logged-in
     * phone, or from the local defaults if the request errors; the loading view shown here is
     * hidden by doFinally on both paths.
     */
    public void getServiceOwner() {
        showLoadingView();

        // One list shared by onNext and onError, so whichever path runs fills it before passing it
        // to the view.
        List<ServiceOwnerBean> serviceOwnerFunctionList = new ArrayList<>();
        ComRepository.getInstance().getFunctionButton(AccountInfoUtils.getAccountPhone(), "server")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<HashMap<String, List<FunctionButtonEntity>>>>() {
                    @Override
                    public void onNext(@NonNull BaseResponse<HashMap<String, List<FunctionButtonEntity>>> response) {
                        super.onNext(response);
                        try {
                            // A successful response without the "ownerService" key, or with a null
                            // or empty list, still reaches setServiceDate below with an empty
                            // list, which differs from the error path that falls back to defaults.
                            if (isSuccessWithDataNotNull(response) && response.getData().containsKey("ownerService")) {
                                List<FunctionButtonEntity> ownerServiceButtons = response.getData().get("ownerService");
                                if (ownerServiceButtons != null && !ownerServiceButtons.isEmpty()) {

                                    // key：服务ID, value:服务entity
                                    Map<Integer, FunctionButtonEntity> ownerServiceMaps = ownerServiceButtons.stream()
                                            .collect(Collectors.toMap(FunctionButtonEntity::getRoutePath, Function.identity(), (first, second) -> first, LinkedHashMap::new));

                                    // 服务ID过滤
                                    serviceOwnerFunctionList.addAll(ownerServiceMaps.keySet().stream()
                                            .filter(serveFunctionMap::containsKey)
                                            .map(serveFunctionMap::get)
                                            .collect(Collectors.toList()));
                                }
                            }
                            mBaseIovView.setServiceDate(serviceOwnerFunctionList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);

                        // 初始化默认服务列表
                        for (Map.Entry<Integer, ServiceOwnerBean> entry : serveFunctionMap.entrySet()) {
                            if (entry.getValue().isDefaultShow()) {
                                serviceOwnerFunctionList.add(entry.getValue());
                            }
                        }
                        mBaseIovView.setServiceDate(serviceOwnerFunctionList);
                    }
                });
    }

    /**
     * Passes params to the nearby-station query unchanged and gives the view the station list, or
     * null on failure or error. No loading view is shown here, but doFinally still hides it when
     * the stream ends.
     */
    public void getNearbyStore(HashMap<String, Object> params) {
        ServeRepository.getInstance().getNearbyStation(params)
                .compose(this.applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseListResponse<MaintenanceStationBean>>() {
                    @Override
                    public void onNext(@NonNull BaseListResponse<MaintenanceStationBean> maintenanceStationBeanBaseListResponse) {
                        super.onNext(maintenanceStationBeanBaseListResponse);
                        if (isSuccessWithDataNotNull(maintenanceStationBeanBaseListResponse)) {
                            mBaseIovView.setBottomData(maintenanceStationBeanBaseListResponse.getData());
                        } else {
                            mBaseIovView.setBottomData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mBaseIovView.setBottomData(null);
                    }
                });


    }

    /**
     * Requests a single location fix with a loading view; both callbacks hide it, and only a
     * successful fix is forwarded to the view.
     */
    public void getLocationCity() {
        showLoadingView();
        TencentLocationHelper.getInstance().startSingleLocation(new TencentLocationHelper.DefaultLocationListener() {
            @Override
            public void onLocationSuccessful(TencentLocation location) {
                super.onLocationSuccessful(location);
                hideLoadingView();
                mBaseIovView.setLocationChanged(location);
            }

            @Override
            public void onLocationFailure(int errorCode, String reason) {
                hideLoadingView();
                super.onLocationFailure(errorCode, reason);
            }
        }, mBaseIovView.getActivity(), true);
    }

    /**
     * Fetches tab navigation for a repair category and posts it on RxBus for any subscriber. A
     * success with no data shows a toast, a failed response shows its error message, and a
     * transport error shows the network error.
     */
    public void getProductTabNav(int nbRepairCategoryId) {
        ServeRepository.getInstance().getProductTabNav(nbRepairCategoryId)
                .compose(this.applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<ProductTabNavBean>>() {
                    @Override
                    public void onNext(@NonNull BaseResponse<ProductTabNavBean> response) {
                        super.onNext(response);
                        // The view is not called here; whatever listens on RxBus for
                        // ProductTabNavBean receives the data.
                        if (isSuccessWithDataNotNull(response)) {
                            RxBus.getInstance().post(response.getData());
                        } else {
                            if (isSuccess(response)) {
                                showToast("未获取对应导航信息");
                            } else {
                                showErrorMsg(response);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    /**
     * Requests the hover icon and passes it to the view whenever the response is successful, so a
     * successful response with no data reaches setHoverIcon as null; errors change nothing on
     * screen.
     */
    public void getHoverIcon() {
        ComRepository.getInstance().getHoverIcon(1)
                .compose(this.applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<BannerEntity>>() {
                    @Override
                    public void onNext(@NonNull BaseResponse<BannerEntity> response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            mBaseIovView.setHoverIcon(response.getData());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
