/*
 * Loads the activity home screen's three data sets: banners, header data for a resolved city, and
 * a paged list of other activities. Each request runs off the main thread and delivers its result
 * on it, and the attached view gets the data or null when a request fails or returns no data. The
 * header city comes first from mCity, then from the last known location, then from a one-shot
 * location request, and the chosen value is stored back into mCity. Banner impressions are posted
 * once banners are shown, and postTrick posts impressions for ActivityKingKongEntity items.
 */
package com.belnoria.belnoria.find.presenter.impl.activity;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.BannerRouteEnum;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.utils.QDAnalyticsHelp;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.entity.ActivityHomeEntity;
import com.belnoria.belnoria.find.entity.ActivityKingKongEntity;
import com.belnoria.belnoria.find.repo.ActivityRepository;
import com.belnoria.belnoria.find.view.impl.activity.ActivityHomeHomeView;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.model.IovListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.map.geolocation.TencentLocation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * @description:活动主页
 */
public class ActivityHomePresenter extends ComIovPresenter<ActivityHomeHomeView> {

    /**
     * Holds the city last passed to the private getHomeData, possibly empty. A non-empty value
     * lets later calls skip the location lookup entirely.
     */
    private String mCity;

    /**
     * 获取banner
     */
    public void getBanner() {
        ComRepository.getInstance().getBannerData(BannerRouteEnum.ActivityHome)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<List<BannerEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<BannerEntity>> response) {
                        super.onNext(response);

                        if (isSuccessWithDataNotNull(response)) {
                            // Each banner is tagged with the home route before either the view or
                            // the impression report sees it, so both work with the same route.
                            response.getData().forEach(entity -> {
                                entity.setRouteEnum(BannerRouteEnum.ActivityHome);
                            });
                            mBaseIovView.showBannerView(response.getData());
                            QDAnalyticsHelp.bannerImpPost(response.getData());
                        } else {
                            // A failed or empty-data response still reaches the view, as null,
                            // just as an error does below.
                            mBaseIovView.showBannerView(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.showBannerView(null);
                    }
                });
    }

    /**
     * 获取头部相关数据
     */
    public void getHomeData() {
        // The city is resolved in order: cached city, then last known position, then a fresh
        // location request. The first non-empty one wins.
        if (!TextUtils.isEmpty(mCity)) {
            getHomeData(mCity);
            return;
        }

        TencentLocation tencentLocation = TencentLocationHelper.getInstance().getLastPosition();
        if (tencentLocation != null && !TextUtils.isEmpty(tencentLocation.getCity())) {
            getHomeData(tencentLocation.getCity());
            return;
        }
        // There is no cached or last-known city, so one location request starts. Success uses its
        // city and failure passes an empty string. Example: with no fix and a failed lookup, mCity
        // becomes empty and the default city is requested, so the next call tries location again.
        TencentLocationHelper.getInstance().startSingleLocation(new TencentLocationHelper.DefaultLocationListener() {
            @Override
            public void onLocationSuccessful(TencentLocation location) {
                super.onLocationSuccessful(location);
                getHomeData(location.getCity());
            }

            @Override
            public void onLocationFailure(int status, String reason) {
                super.onLocationFailure(status, reason);
                getHomeData("");
            }
        }, mBaseIovView.getActivity());
    }

    /**
     * 获取头部相关数据，城市为空时默认为柳州市
     */
    private void getHomeData(String city) {
        // The city is stored before the request, even when empty. An empty value is never reused,
        // because the public overload checks isEmpty first.
        mCity = city;
        // An empty city is replaced by a fixed default city name for this request only; mCity
        // keeps the empty value.
        ActivityRepository.getInstance().getActivityHomeData(TextUtils.isEmpty(city) ? "柳州市" : city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<ActivityHomeEntity>>() {
                    @Override
                    public void onNext(BaseResponse<ActivityHomeEntity> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.showHomeView(response.getData());
                        } else {
                            mBaseIovView.showHomeView(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.showHomeView(null);
                    }
                });
    }

    /**
     * 其它活动
     */
    public void getOtherData(int pageIndex) {
        // The page size is fixed at 20. The city comes from the location helper's cache, not from
        // mCity, so this list may use a different city than the header.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 20);
        map.put("cmdType", ActivityTypeEnum.Other.getCode());
        map.put("city", TencentLocationHelper.getInstance().getCacheCity());

        // doFinally hides the loading view whether the request completes or errors.
        ActivityRepository.getInstance().getActivityList(map).compose(applySchedulers()).doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<IovListResponse<ActivityEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<IovListResponse<ActivityEntity>> response) {
                        super.onNext(response);

                        if (response != null && isSuccessWithDataNotNull(response)) {
                            List<ActivityEntity> dataList = response.getData().getDataList();
                            // Each item is marked as a home item of type Other and given the whole
                            // page list, so every entity refers to the same list object.
                            dataList.forEach(entity -> {
                                entity.setHome(true);
                                entity.setActivityTypeEnum(ActivityTypeEnum.Other);
                                entity.setOtherActivity(dataList);
                            });
                            mBaseIovView.setData(response.getData().getDataList());
                        } else {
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
    protected void onRefreshAccountChanged() {
        super.onRefreshAccountChanged();
        // The view is asked to refresh only when one is attached.
        if (mBaseIovView != null) mBaseIovView.onRefresh();
    }

    /**
     * Posts an impression only for an ActivityKingKongEntity; any other object, including null,
     * posts nothing.
     */
    public void postTrick(String actType, Object obj, int pos) {
        if (obj instanceof ActivityKingKongEntity) {
            HashMap<String, Object> activityParam = new HashMap<>();
            // The position is reported one-based: pos 0 is sent as 1.
            activityParam.put("act_pos", pos + 1);
            activityParam.put("act_title", ((ActivityKingKongEntity) obj).getActivityName());
            activityParam.put("act_views", ((ActivityKingKongEntity) obj).getBrowseNumber());
            activityParam.put("act_likes", ((ActivityKingKongEntity) obj).getLikeNumber());
            activityParam.put("act_participate_count", ((ActivityKingKongEntity) obj).getJoinNumber());
            QDAnalyticsUtils.build("app_fxap_explr_act_act_imp")
                    .addEventParams("act_type", actType)
                    .addEventParams(activityParam)
                    .postTrack();
        }
    }
}
