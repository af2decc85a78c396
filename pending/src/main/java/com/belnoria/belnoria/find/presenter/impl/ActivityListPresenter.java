/*
 * Loads paged activity lists of a chosen type for a list screen and posts analytics for them. The
 * city filter starts from the last known location at construction, and an ActivityListRefreshEvent
 * from the RxBus replaces it and asks the view to refresh. getRequest builds the page map and
 * chooses the club endpoint or the general list endpoint; getActivityListData runs that request
 * and, for club lists only, posts one exposure event per item. A default parameter map set through
 * setQDParamData is added to every exposure and click event.
 */
package com.belnoria.belnoria.find.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.event.ActivityListRefreshEvent;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.constant.QDEventFindConstant;
import com.belnoria.belnoria.find.constant.QDEventFindParamConstant;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.presenter.IActivityListPresenter;
import com.belnoria.belnoria.find.repo.ActivityRepository;
import com.belnoria.belnoria.find.view.impl.ActivityListView;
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
import java.util.List;

public class ActivityListPresenter extends ComIovPresenter<ActivityListView> implements IActivityListPresenter {
    /**
     * Snapshot taken once in the constructor and not updated afterwards.
     */
    TencentLocation position;
    /**
     * City filter sent only for the Before and CrossTown types; empty when no location or city was
     * known.
     */
    String city;

    /**
     * Subscription to refresh events, disposed again before each new subscription and on destroy.
     */
    private Disposable disposable;
    /**
     * Extra parameters added to every tracked event; null means none.
     */
    private HashMap<String, Object> mQDEventParamMap;

    public ActivityListPresenter() {
        position = TencentLocationHelper.getInstance().getLastPosition();
        city = position != null && !TextUtils.isEmpty(position.getCity()) ? position.getCity() : "";
    }

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // The old subscription is disposed first, so repeated onSubscription calls never leave two
        // listeners on the bus.
        RxUtils.dispose(disposable);
        disposable = RxBus.getInstance().toObservable(ActivityListRefreshEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event != null) {
                        // The event's city code replaces the filter as it is, even when empty; the
                        // refresh then reloads with the new value.
                        city = event.getCityCode();
                        ((ActivityListView) mBaseIovView).onRefresh();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The bus outlives the screen: dispose so no refresh reaches a destroyed view.
        RxUtils.dispose(disposable);
        super.onDestroy();
    }

    private Observable<BaseResponse<IovListResponse<ActivityEntity>>> getRequest(int page, ActivityTypeEnum actType, String clubId, String state) {
        // A null type gives a null request, which getActivityListData turns into an error toast.
        if (actType == null) return null;
        int count = 20;
        HashMap<String, Object> map = getPageMap(page, count);
        switch (actType) {
            case Club:
                // For clubs an empty state defaults to "1" and is sent under the key "start"; the
                // early return means no cmdType and no city are added.
                if (TextUtils.isEmpty(state)) state = "1";
                map.put("start", state);
                return ActivityRepository.getInstance().getActivityClubList(clubId, map);
            case Before:
            case CrossTown:
                // Only Before and CrossTown get the city; other types fall through with no city
                // key.
                map.put("city", this.city);
                break;
        }

        // Every non-club type sends its enum code as cmdType.
        map.put("cmdType", actType.getCode());
        return ActivityRepository.getInstance().getActivityList(map);
    }


    @Override
    public void getActivityListData(int page, ActivityTypeEnum actType, String clubId, String state) {
        // Only page 1 shows the loading view; later pages load without it.
        if (1 == page) showLoadingView();
        Observable<BaseResponse<IovListResponse<ActivityEntity>>> request = getRequest(page, actType, clubId, state);
        if (request == null) {
            mBaseIovView.showToast("参数错误,请检查后重试!");
            // The loading view is hidden here because page 1 may have just shown it and no request
            // will finish to hide it.
            hideLoadingView();
            return;
        }
        request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<IovListResponse<ActivityEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<IovListResponse<ActivityEntity>> iovListResponseBaseResponse) {
                        super.onNext(iovListResponseBaseResponse);
                        if (iovListResponseBaseResponse != null && isSuccessWithDataNotNull(iovListResponseBaseResponse)) {
                            mBaseIovView.setData(iovListResponseBaseResponse.getData().getDataList());
                            // Exposure events are posted only for club lists, one per item with
                            // its list index as position.
                            if (ActivityTypeEnum.Club == actType) {
                                List<ActivityEntity> dataList = iovListResponseBaseResponse.getData().getDataList();
                                for (int i = 0; i < dataList.size(); i++) {
                                    ActivityEntity activityEntity = dataList.get(i);
                                    postTrackImp(activityEntity, i);
                                }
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

    /**
     * 曝光
     *
     * @param act
     * @param pos
     */
    public void postTrackImp(ActivityEntity act, int pos) {
        if (act == null) return;

        HashMap<String, Object> data = getActivityParam(act, pos);
        //活动端内卡片曝光
        QDAnalyticsUtils.build(QDEventFindConstant.APP_FXAP_EXPLR_CLUB_ACT_IMP)
                .addEventParams(mQDEventParamMap == null ? new HashMap<>() : mQDEventParamMap)//添加缺省参数
                .addEventParams(data)//添加事件参数参数
                .postTrack();//上报事件参数
    }

    /**
     * 点击
     *
     * @param intertactName
     * @param act
     * @param pos
     */
    public void postTrackCli(String intertactName, ActivityEntity act, int pos) {
        if (act == null) return;
        HashMap<String, Object> data = getActivityParam(act, pos);
        // A click differs from an exposure only by the added button name and the event id.
        data.put(QDEventFindParamConstant.INTERACTION_NAME, intertactName);//按钮名称
        QDAnalyticsUtils.build(QDEventFindConstant.APP_FXAP_EXPLR_CLUB_ACT_PRTCPT)
                .addEventParams(mQDEventParamMap == null ? new HashMap<>() : mQDEventParamMap)//添加缺省参数
                .addEventParams(data)//添加事件参数
                .postTrack();//上报事件参数
    }

    public HashMap<String, Object> getActivityParam(ActivityEntity act, int pos) {
        HashMap<String, Object> data = new HashMap<>();
        // Type codes 0 to 4 map to labels; any other code leaves ACT_TYPE out. act must not be
        // null.
        switch (act.getActivityType()) {
            case 0:
                data.put(QDEventFindParamConstant.ACT_TYPE, "线下");//活动类型
                break;
            case 1:
                data.put(QDEventFindParamConstant.ACT_TYPE, "投票活动");//活动类型
                break;
            case 2:
                data.put(QDEventFindParamConstant.ACT_TYPE, "裂变活动");//活动类型
                break;
            case 3:
                data.put(QDEventFindParamConstant.ACT_TYPE, "抽奖活动");//活动类型
                break;
            case 4:
                data.put(QDEventFindParamConstant.ACT_TYPE, "答题闯关");//活动类型
                break;
        }
        data.put(QDEventFindParamConstant.ACT_TITLE, act.getActivityName());//活动标题
        // Position is 1-based: index 2 is reported as 3.
        data.put(QDEventFindParamConstant.ACT_POS, pos + 1);//位置
        data.put(QDEventFindParamConstant.ACT_VIEWS, act.getBrowseNumber());//浏览数
        data.put(QDEventFindParamConstant.ACT_LIKES, act.getLikeNumber());//点赞数
        data.put(QDEventFindParamConstant.ACT_PARTICIPATE_COUNT, act.getJoinNumber());//参与
        return data;
    }

    public void setQDParamData(HashMap<String, Object> eventParamMap) {
        // The caller's map itself is stored, not a copy, so later changes to it appear in later
        // events.
        this.mQDEventParamMap = eventParamMap;
    }
}
