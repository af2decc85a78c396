/*
 * Drives the main buy-car screen. It loads banners and reports one impression per banner, and it
 * tracks the signed-in user's wish order. The wish order reloads on WishOrderRxEvent and is
 * cleared on logout or deletion. getMoreShop looks up the first sales outlet for a location and
 * keeps its name and consultant; postClickQDAnalytics later attaches them to click events, so
 * those values depend on an earlier getMoreShop. The default vehicle is chosen from the server
 * list, or from a per-account string cache when the request fails, and stored in VehicleUtil. The
 * presenter also fetches a hover icon.
 */
package com.belnoria.belnoria.car.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.QDEventConstant;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.QDAnalyticsDefaultParams;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.car.VehicleBean;
import com.belnoria.belnoria.bean.map.SalesNetBean;
import com.belnoria.belnoria.car.bean.WishOrderBean;
import com.belnoria.belnoria.car.bean.WishOrderRxEvent;
import com.belnoria.belnoria.car.bean.buycar.BuyCarBannerResponse;
import com.belnoria.belnoria.car.repo.BuyCarRepository;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.impl.BuyCarMainView;
import com.belnoria.belnoria.map.repo.ComRepository;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.StringUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

public class BuyCarMainPresenter extends ComIovPresenter<BuyCarMainView> {
    /**
     * Handle for the wish-order event subscription. It is disposed before each re-subscribe and in
     * onDestroy, so at most one is active.
     */
    private Disposable mSubscribe;
    /**
     * Set from the first outlet getMoreShop returns. A later empty result, or one without an
     * employee, leaves the earlier values in place.
     */
    private String dealerStr;
    private String salesConsultant;

    @Override
    public void onLoggedOut() {
        super.onLoggedOut();
        // After logout the wish card is hidden without a request.
        mBaseIovView.setWish(false, null);
    }

    @Override
    protected void onSubscription() {
        super.onSubscription();
        RxUtils.dispose(mSubscribe);
        // distinctUntilChanged drops an event equal to the one before it. Every other non-null
        // event reloads the wish order on the main thread.
        mSubscribe = RxBus.getInstance().toObservable(WishOrderRxEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rxEvent -> {
                    if (rxEvent != null) {
                        getWishOrder();
                    }
                });
    }

    /**
     * On success, impressions are reported first and then the list goes to the view. A thrown
     * error shows a toast, and a failed response shows the server message.
     */
    public void getBannerDate() {
        BuyCarRepository.getInstance()
                .getBuyCarBanners()
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<List<BuyCarBannerResponse>>>() {
                    @Override
                    public void onNext(BaseResponse<List<BuyCarBannerResponse>> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            bannerImpPost(mBaseResponse.getData());
                            mBaseIovView.setBuyCarMain(mBaseResponse.getData());
                        } else {
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误，请重试！");
                    }
                });
    }

    /**
     * Posts one impression per banner whose response list is non-null. The position is 1-based:
     * index 0 gives position 1 and the first slot name. Skipped banners still use up an index. The
     * same map is reused, and every key is overwritten on each pass.
     */
    public void bannerImpPost(List<BuyCarBannerResponse> bannerList) {
        if (bannerList != null) {
            HashMap<String, Object> map = new HashMap();
            for (int i = 0; i < bannerList.size(); i++) {
                BuyCarBannerResponse buyCarBannerResponse = bannerList.get(i);
                if (buyCarBannerResponse != null && buyCarBannerResponse.getResponseList() != null) {
                    map.put("carousel_pic_pos", i + 1);
                    map.put("carousel_name", StringUtils.format("第%d轮播位", i + 1));
                    map.put("current_tab_name", "购车");
                    map.put("page_name",buyCarBannerResponse.getType());
                    QDAnalyticsUtils.build(QDEventConstant.APP_FXAP_CAROUSELS_IMP)
                            .addEventParams(map)
                            .postTrack();
                }
            }
        }
    }

    /**
     * A logged-out user gets the hidden state without a request.
     */
    public void getWishOrder() {
        if (!LoginManager.getInstance().isLogin()) {
            mBaseIovView.setWish(false, null);
            return;
        }

        BuyCarRepository.getInstance()
                .getWishOrder()
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<WishOrderBean>>() {
                    @Override
                    public void onNext(BaseResponse<WishOrderBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // The success flag is not checked, so any response with null data hides
                        // the wish card. Any non-null data shows it.
                        if (mBaseResponse.getData() == null) {
                            mBaseIovView.setWish(false, null);
                        } else {
                            mBaseIovView.setWish(true, mBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误，请重试！");
                    }
                });
    }

    /**
     * Only data equal to Boolean.TRUE counts as deleted. A false or null result shows a toast with
     * the server message.
     */
    public void deleteWishOrder() {
        BuyCarRepository.getInstance()
                .deleteWishOrder()
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onNext(BaseResponse<Boolean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (Boolean.TRUE.equals(mBaseResponse.getData())) {
                            showToast("删除成功");
                            mBaseIovView.setWish(false, null);
                        } else {
                            showToast("删除失败:" + mBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误，请重试！");
                    }
                });
    }

    /**
     * Requests one outlet, page 1 with size 1. cityId and name are added only when non-empty, but
     * lat and lng are always sent, even when null.
     */
    public void getMoreShop(String cityCode, String name, String lat, String lng) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", 1);
        map.put("pageSize", 1);
        if (!TextUtils.isEmpty(cityCode)) {
            map.put("cityId", cityCode);
        }

        map.put("lat", lat);
        map.put("lng", lng);

        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }

        ComRepository.getInstance()
                .getSalesNetList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<List<SalesNetBean>>>() {

                    @Override
                    public void onNext(BaseResponse<List<SalesNetBean>> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setData(response.getData());
                            // Only the first outlet feeds the values that postClickQDAnalytics
                            // attaches to its events.
                            if (response.getData() != null && !response.getData().isEmpty()) {
                                SalesNetBean bean = response.getData().get(0);
                                dealerStr = bean.getSalesNetName();
                                if (bean.getEmployee() != null) {
                                    salesConsultant = bean.getEmployee().getName();
                                }
                            }
                        } else {

                            // Failures pass null so the view can clear its outlet display.
                            mBaseIovView.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setData(null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Stops the wish-order listener before the base teardown.
        RxUtils.dispose(mSubscribe);
        super.onDestroy();
    }


    /**
     * 获取默认车辆
     */
    public void getDefaultVehicle() {
        // Without a login nothing runs, so VehicleUtil keeps its current vehicle.
        if (!LoginManager.getInstance().isLogin()) {
            return;
        }
        // Only the first page of five vehicles for the account phone is considered. A default
        // vehicle beyond that page is not found.
        HashMap<String, Object> pageMap = getPageMap(1, 5);
        pageMap.put("userName", AccountInfoUtils.getAccountPhone());
        VehicleRepository.getInstance()
                .getVehicleList(pageMap)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<VehicleBean>>() {

                    @Override
                    public void onNext(BaseCoListResponse<VehicleBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            // On success, the default vehicle, the analytics car info and the
                            // vehicle cache are all updated from the same list.
                            onCheckDefaultVehicle(mBaseResponse.getData().getDataList());
                            QDAnalyticsDefaultParams.getInstance().updateCarInfo(mBaseResponse.getData().getDataList());
                            VehicleUtil.getInstance().setVehicleListCache(mBaseResponse.getData().getDataList());
                        } else {
                            // Falls back to the cached list. The analytics car info is reset here,
                            // and again inside the fallback when no cached list is found.
                            tryCacheVehicleList();
                            QDAnalyticsDefaultParams.getInstance().updateCarInfo(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        tryCacheVehicleList();
                        QDAnalyticsDefaultParams.getInstance().updateCarInfo(null);
                    }
                });
    }

    private void tryCacheVehicleList() {
        // The key is per account uid, so uid 42 gives "cache_vehicle_list_key_42".
        String mCacheKey = "cache_vehicle_list_key_" + AccountInfoUtils.getAccountUid();
        String mCacheVehicleListCache = CacheUtils.getInstance().getStringCache(mCacheKey);
        if (!TextUtils.isEmpty(mCacheVehicleListCache)) {
            List<VehicleBean> cacheList = GsonHelper.jsonArrayToList(mCacheVehicleListCache, VehicleBean.class);
            // A non-empty cached list selects a default vehicle and returns. An empty or missing
            // cache leaves VehicleUtil's vehicle unchanged.
            if (!cacheList.isEmpty()) {
                onCheckDefaultVehicle(cacheList);
                return;
            }
        }
        QDAnalyticsDefaultParams.getInstance().updateCarInfo(null);
    }

    /**
     * 判断车辆默认状态, 默认车辆的状态为 "default"
     * 并且{@code VehicleBean.isValid()==true}, 都满足时, 才认为是默认车辆
     *
     * @param mVehicleList 车辆列表
     */
    protected void onCheckDefaultVehicle(List<VehicleBean> mVehicleList) {
        // Starts as null, not Optional.empty(), so the check below covers a null list.
        Optional<VehicleBean> first = null;
        if (mVehicleList != null) {
            first = mVehicleList.stream().filter(new Predicate<VehicleBean>() {
                @Override
                public boolean test(VehicleBean vehicleBean) {
                    // A vehicle must have status "default" and isValid() true. Only the first
                    // match is used.
                    return TextUtils.equals(vehicleBean.getStatus(), "default")
                            && vehicleBean.isValid();
                }
            }).findFirst();
        }
        VehicleBean vehicleBean = null;
        if (first != null && first.isPresent()) {
            vehicleBean = first.get();
        }
        // Stores null when no vehicle matches, which clears any earlier default.
        VehicleUtil.getInstance().setVehicleBean(vehicleBean);
    }


    /**
     * Posts two events from one map. The first is the dealer-selection event with only the
     * function name. The second is the function event, with dealer and consultant added when
     * getMoreShop has set them.
     */
    public void postClickQDAnalytics(String functionName) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(functionName)) {
            map.put("function_name", functionName);
        }
        QDAnalyticsUtils.build("app_fxap_buycar_select_dlr")
                .addEventParams(map)
                .postTrack();
        if (!TextUtils.isEmpty(dealerStr)) {
            map.put("dealer", dealerStr);
        }
        if (!TextUtils.isEmpty(salesConsultant)) {
            map.put("sales_consultant", salesConsultant);
        }
        QDAnalyticsUtils.build("app_fxap_buycar_function")
                .addEventParams(map)
                .postTrack();
    }

    /**
     * 获取悬浮框icon
     */
    public void getHoverIcon() {
        // The fully qualified name picks the base repository, because the ComRepository imported
        // in this file is the map one. A response that passes isSuccess goes to the view even if
        // its data is null. Errors are ignored.
        com.belnoria.belnoria.base.repo.ComRepository.getInstance()
                .getHoverIcon(4)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<BannerEntity>>() {
                    @Override
                    public void onNext(BaseResponse<BannerEntity> response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            mBaseIovView.setHoverIcon(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
