/*
 * Loads paged activity lists for the "my activities" screen and a liked-activity list, and reloads
 * them when other screens report changes. Whether the user's own activities or club activities are
 * requested depends on the class name of the hosting screen. onSubscription subscribes to
 * ActivityRefreshEvent on RxBus and keeps the Disposable in a field, which onDestroy disposes.
 * Both list calls run on the io scheduler, deliver on the main thread, hide the loading view in
 * doFinally, and pass null to setData on any failure.
 */
package com.belnoria.belnoria.find.presenter.impl.activity;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.event.ActivityRefreshEvent;
import com.belnoria.belnoria.find.constant.ActivityTypeEnum;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.repo.ActivityRepository;
import com.belnoria.belnoria.find.view.impl.MyActivityView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.kernel.model.IovListResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * @Description: 我的活动
 */
public class MyActivityPresenter extends ComIovPresenter<MyActivityView> {

    /**
     * Holds the only refresh subscription; it is disposed before each resubscribe, so repeated
     * onSubscription calls never stack listeners.
     */
    private Disposable mRefreshDisposable;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        RxUtils.dispose(mRefreshDisposable);
        // distinctUntilChanged drops an event equal to the one just before it, so a repeated event
        // triggers a single refresh.
        mRefreshDisposable = RxBus.getInstance()
                .toObservable(ActivityRefreshEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rElement -> {
                    // Events without an activity id are ignored.
                    if (rElement != null && !TextUtils.isEmpty(rElement.getActivityId())) {
                        //活动新增或者修改，重新获取活动列表
                        mBaseIovView.onRefresh();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The bus outlives the screen: dispose so no refresh reaches a destroyed view.
        RxUtils.dispose(mRefreshDisposable);
        super.onDestroy();
    }

    /**
     * 页面数据获取
     */
    public void getMyActivityData(int mPage) {
        HashMap params = new HashMap<>();
        params.put("pageIndex", mPage);
        params.put("pageSize", 20);
        // A substring test on the screen's class name: a name containing "ActivityMineActivity"
        // selects the Club code, and every other screen selects Mine.
        boolean isFromClub = mBaseIovView.getActivity().getComponentName().getClassName().contains("ActivityMineActivity");
        if (isFromClub) {
            params.put("cmdType", ActivityTypeEnum.Club.getCode());
        } else {
            params.put("cmdType", ActivityTypeEnum.Mine.getCode());
        }
        // Shown only here; getActivityLikedList hides the loading view but never shows it.
        showLoadingView();
        ActivityRepository.getInstance()
                .getActivityList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<IovListResponse<ActivityEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<IovListResponse<ActivityEntity>> result) {
                        super.onNext(result);
                        // The null check runs first, so a null response takes the setData(null)
                        // branch.
                        if (result != null && isSuccessWithDataNotNull(result)) {
                            mBaseIovView.setData(result.getData().getDataList());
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
     * Uses the same page size of 20 but sends no cmdType, so the list is the same whichever screen
     * hosts it.
     */
    public void getActivityLikedList(int mPage) {
        HashMap params = new HashMap<>();
        params.put("pageIndex", mPage);
        params.put("pageSize", 20);
        ActivityRepository.getInstance()
                .getActivityLikedList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<IovListResponse<ActivityEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<IovListResponse<ActivityEntity>> result) {
                        super.onNext(result);
                        if (result != null && isSuccessWithDataNotNull(result)) {
                            mBaseIovView.setData(result.getData().getDataList());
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
}
