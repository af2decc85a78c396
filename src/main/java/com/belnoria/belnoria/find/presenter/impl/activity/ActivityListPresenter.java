/*
 * Builds and runs paged activity-list requests for one list screen, choosing the endpoint and
 * parameters by ActivityTypeEnum. Each page reaches the view with every entity tagged by that
 * type, or null on failure. The city field starts from the last known location and can be replaced
 * by setCity or by an ActivityListRefreshEvent from RxBus, which also refreshes the view. Club
 * item click events combine the map given through setQDParamData with per-item fields from
 * getActivityParam.
 */
package com.belnoria.belnoria.find.presenter.impl.activity;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.event.ActivityListRefreshEvent;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.presenter.IActivityListPresenter;
import com.belnoria.belnoria.find.repo.ActivityRepository;
import com.belnoria.belnoria.find.view.impl.activity.ActivityListView;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.model.IovListResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.map.geolocation.TencentLocation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ActivityListPresenter extends ComIovPresenter<ActivityListView> implements IActivityListPresenter {

    /**
     * getRequest reads this city for the Before and CrossTown cases. It is empty when no location
     * was known at construction.
     */
    String city;
    /**
     * This is the refresh-bus subscription. It is disposed before each resubscribe and in
     * onDestroy.
     */
    private Disposable disposable;
    /**
     * Shared event parameters, set by setQDParamData and added ahead of the per-item fields in
     * postTrackCli.
     */
    private HashMap<String, Object> mQDEventParamMap;
    TencentLocation position;

    public ActivityListPresenter() {
        position = TencentLocationHelper.getInstance().getLastPosition();
        city = (position != null && !TextUtils.isEmpty(position.getCity()))
                ? position.getCity() : "";
    }

    /**
     * 绑定监听刷新city页面
     */
    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Dropping the previous subscription first keeps repeated onSubscription calls from
        // stacking listeners that would each trigger a refresh.
        RxUtils.dispose(disposable);

        // distinctUntilChanged drops an event equal to the one just before it, so re-posting the
        // same event does not refresh twice. A passing event's city code replaces the city field
        // before the view refreshes.
        disposable = RxBus.getInstance().toObservable(ActivityListRefreshEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event != null) {
                        city = event.getCityCode();
                        mBaseIovView.onRefresh();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The bus outlives the screen: dispose so no refresh reaches a destroyed view.
        RxUtils.dispose(disposable);
        super.onDestroy();
    }

    /**
     * 获取请求
     */
    private Observable<BaseResponse<IovListResponse<ActivityEntity>>> getRequest(int pageIndex, ActivityTypeEnum ate, String ext, String city) {
        // A null type yields a null request, which getActivityListData reports with an error
        // toast.
        if (ate == null) return null;

        HashMap<String, Object> map = getPageMap(pageIndex, 20);

        switch (ate) {
            // Before sends the city field, even when it is empty. The one exception is when it
            // equals the nationwide literal; then no city key is sent at all.
            case Before: {//本市
                if (!TextUtils.equals(this.city, "全国")) {
                    map.put("city", this.city);
                }
                break;
            }
            case CrossTown: {//跨镇
                // CrossTown falls back to the fixed default city when the field is empty.
                map.put("city", TextUtils.isEmpty(this.city) ? "柳州市" : this.city);
                break;
            }
            case Club: {//车友会活动

                // Club reads the city argument, not the field, and sends it under start, or 1 when
                // empty. It goes to the club endpoint with ext as the first argument and gets no
                // cmdType.
                map.put("start", TextUtils.isEmpty(city) ? "1" : city);
                return ActivityRepository.getInstance().getActivityClubList(ext, map);
            }
            case TOPIC: {//话题
                // TOPIC sends ext as topicId to the topic endpoint, also without cmdType.
                map.put("topicId", ext);
                return ActivityRepository.getInstance().getActivityListForTopic(map);
            }
        }

        // Before, CrossTown and any type without a case above reach this line. The type's code
        // selects the list on the shared endpoint.
        map.put("cmdType", ate.getCode());
        return ActivityRepository.getInstance().getActivityList(map);
    }

    /**
     * 获取列表数据
     *
     * @param pageIndex
     * @param ate
     */
    @Override
    public void getActivityListData(int pageIndex, ActivityTypeEnum ate, String ext, String cityCode) {
        // Only the first page shows the loading view. Later pages load silently but still hide it
        // in doFinally.
        if (1 == pageIndex) showLoadingView();

        Observable<BaseResponse<IovListResponse<ActivityEntity>>> request = getRequest(pageIndex, ate, ext, cityCode);

        if (request == null) {
            mBaseIovView.showToast("参数错误,请检查后重试!");
            hideLoadingView();
            return;
        }
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<IovListResponse<ActivityEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<IovListResponse<ActivityEntity>> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            // Every entity is tagged with the requested type before the list
                            // reaches the view.
                            response.getData().getDataList().forEach(entity -> {
                                entity.setActivityTypeEnum(ate);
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

    /**
     * 上报车友会列表item点击事件
     *
     * @param nameInteraction
     * @param entity
     */
    public void postTrackCli(String nameInteraction, ActivityEntity entity, int postion) {
        // A null entity posts nothing.
        if (entity == null) return;
        HashMap<String, Object> activityParam = getActivityParam(entity, postion);
        activityParam.put("interaction_name", nameInteraction);
        QDAnalyticsUtils.build("app_fxap_explr_club_act_prtcpt")
                .addEventParams(mQDEventParamMap)
                .addEventParams(activityParam)
                .postTrack();
    }

    public HashMap<String, Object> getActivityParam(ActivityEntity entity, int postion) {
        HashMap<String, Object> activityParam = new HashMap<>();
        // activityType values 0 to 4 map to fixed labels; any other value leaves act_type out of
        // the map. The position is one-based, so postion 2 is sent as 3.
        switch (entity.getActivityType()) {
            case 0://线下(Offline)
                activityParam.put("act_type", "线下");
                break;
            case 1://投票（Vote)
                activityParam.put("act_type", "投票活动");
                break;
            case 2://裂变（Fission)
                activityParam.put("act_type", "裂变活动");
                break;
            case 3://抽奖（Lucky Draw）
                activityParam.put("act_type", "抽奖活动");
                break;
            case 4://答题（Topic）:
                activityParam.put("act_type", "答题闯关");
                break;
        }

        activityParam.put("act_title", entity.getActivityName());
        activityParam.put("act_pos", postion + 1);
        activityParam.put("act_views", entity.getBrowseNumber());
        activityParam.put("act_likes", entity.getLikeNumber());
        activityParam.put("act_participate_count", entity.getJoinNumber());
        return activityParam;
    }

    /**
     * getRequest uses this city from the next request on; setting it does not trigger a refresh.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public void setQDParamData(HashMap<String, Object> mQDEventParamMap) {
        this.mQDEventParamMap = mQDEventParamMap;
    }
}
