/*
 * Loads the activity home screen: banners, the home content for the user's city, and a paged list
 * of "other" activities, passing each result or null to the view. getHomeData takes the last known
 * location or asks for a single fix, and falls back to a fixed city name when none is found. Items
 * from the other list are marked as home items of type Other and each one posts an exposure event
 * through postTrick, which also accepts kingkong entries. An account change asks an attached view
 * to refresh.
 */
package com.belnoria.belnoria.find.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.BannerRouteEnum;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.constant.QDEventFindConstant;
import com.belnoria.belnoria.find.constant.QDEventFindParamConstant;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.entity.ActivityHomeEntity;
import com.belnoria.belnoria.find.entity.ActivityKingKongEntity;
import com.belnoria.belnoria.find.repo.ActivityRepository;
import com.belnoria.belnoria.find.view.impl.ActivityHomeHomeView;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.model.IovListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.map.geolocation.TencentLocation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ActivityHomePresenter extends ComIovPresenter<ActivityHomeHomeView> {

    public void getBanner() {
        ComRepository.getInstance().getBannerData(BannerRouteEnum.ActivityHome)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<List<BannerEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<BannerEntity>> newsBeanBaseResponse) {
                        super.onNext(newsBeanBaseResponse);
                        // Only isSuccess is checked here, unlike the other loaders, so a
                        // successful reply with null data still reaches showBannerView.
                        if (newsBeanBaseResponse != null && isSuccess(newsBeanBaseResponse)) {
                            mBaseIovView.showBannerView(newsBeanBaseResponse.getData());
                        } else {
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
     * 进行定位，获取城市，后调后台接口
     */
    public void getHomeData() {
        // A cached location is used at once; without one, the city comes later through the
        // listener callbacks.
        TencentLocation lastPosition = TencentLocationHelper.getInstance().getLastPosition();
        if (lastPosition == null) {
            TencentLocationHelper.getInstance().startSingleLocation(new TencentLocationHelper.DefaultLocationListener() {
                @Override
                public void onLocationSuccessful(TencentLocation location) {
                    super.onLocationSuccessful(location);
                    // The city from the fix may be empty; the private overload handles that case.
                    getHomeData(location.getCity());
                }

                @Override
                public void onLocationFailure(int errorCode, String errorInfo) {
                    super.onLocationFailure(errorCode, errorInfo);
                    // An empty city on failure makes the overload use the default city.
                    getHomeData("");
                }
            }, mBaseIovView.getActivity());
        } else getHomeData(lastPosition.getCity());
    }

    private void getHomeData(String cityCode) {
        // TextUtils.isEmpty is true for both null and "", so in either case the request uses
        // "北京市".
        ActivityRepository.getInstance().getActivityHomeData(TextUtils.isEmpty(cityCode) ? "北京市" : cityCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<ActivityHomeEntity>>() {

                    @Override
                    public void onNext(BaseResponse<ActivityHomeEntity> baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccessWithDataNotNull(baseResponse)) {
                            mBaseIovView.showHomeView(baseResponse.getData());
                        } else mBaseIovView.showHomeView(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.showHomeView(null);
                    }
                });
    }

    /**
     * 加载其他 活动列表
     *
     * @param start
     */
    public void getOtherData(int start) {
        HashMap<String, Object> map = new HashMap<>();
        // The page index is sent unchanged, with a fixed page size of 20 and the Other type code
        // as cmdType.
        map.put("pageIndex", start);
        map.put("pageSize", 20);
        map.put("cmdType", ActivityTypeEnum.Other.getCode());
        ActivityRepository.getInstance().getActivityList(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<IovListResponse<ActivityEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<IovListResponse<ActivityEntity>> iovListResponseBaseResponse) {
                        super.onNext(iovListResponseBaseResponse);
                        if (iovListResponseBaseResponse != null && isSuccessWithDataNotNull(iovListResponseBaseResponse)) {
                            // Each item is marked as a home item of type Other before the list
                            // goes to the view; the same dataList is then walked for exposure
                            // reporting.
                            List<ActivityEntity> dataList = iovListResponseBaseResponse.getData().getDataList();
                            dataList.forEach(item -> {
                                item.setHome(true);
                                item.setActivityTypeEnum(ActivityTypeEnum.Other);
                            });
                            mBaseIovView.setData(iovListResponseBaseResponse.getData().getDataList());

                            //曝光上报
                            for (int i = 0; i < dataList.size(); i++) {
                                ActivityEntity activityEntity = dataList.get(i);
                                // The label "其他活动" is sent as the ACT_TYPE value of each exposure
                                // event.
                                postTrick("其他活动", activityEntity, i);
                            }
                        } else mBaseIovView.setData(null);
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
        // The view is checked for null before it is asked to refresh.
        if (mBaseIovView != null)
            mBaseIovView.onRefresh();
    }

    /**
     * 活动曝光埋点
     *
     * @param ncv 描述
     * @param pos 位置
     */
    public void postTrick(String ncv, Object object, int pos) {
        HashMap<String, Object> param = new HashMap<>();
        // Position is 1-based: index 0 is reported as 1.
        param.put(QDEventFindParamConstant.ACT_POS, pos + 1);
        // A kingkong entry reads its title from the activityName field, while an ActivityEntity
        // uses its getter; any other object sends only the position and type.
        if (object instanceof ActivityKingKongEntity) {
            ActivityKingKongEntity activityKingKongEntity = (ActivityKingKongEntity) object;
            param.put(QDEventFindParamConstant.ACT_TITLE, activityKingKongEntity.activityName);
            param.put(QDEventFindParamConstant.ACT_VIEWS, activityKingKongEntity.getBrowseNumber());//浏览数
            param.put(QDEventFindParamConstant.ACT_LIKES, activityKingKongEntity.getLikeNumber());//点赞数
            param.put(QDEventFindParamConstant.ACT_PARTICIPATE_COUNT, activityKingKongEntity.getJoinNumber());//参与
        } else if (object instanceof ActivityEntity) {
            ActivityEntity activityEntity = (ActivityEntity) object;
            param.put(QDEventFindParamConstant.ACT_TITLE, activityEntity.getActivityName());
            param.put(QDEventFindParamConstant.ACT_VIEWS, activityEntity.getBrowseNumber());//浏览数
            param.put(QDEventFindParamConstant.ACT_LIKES, activityEntity.getLikeNumber());//点赞数
            param.put(QDEventFindParamConstant.ACT_PARTICIPATE_COUNT, activityEntity.getJoinNumber());//参与
        }

        // ACT_TYPE comes from ncv and not from the param map, which never holds that key.
        QDAnalyticsUtils.build(QDEventFindConstant.APP_FXAP_EXPLR_ACT_ACT_IMP)
                .addEventParams(QDEventFindParamConstant.ACT_TYPE, ncv)
                .addEventParams(param)
                .postTrack();
    }
}
