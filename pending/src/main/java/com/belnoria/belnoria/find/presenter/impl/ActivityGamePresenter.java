/*
 * Presenter for an activity game screen that loads game data from ActivityRepository and lets the
 * user claim a share reward. Both requests subscribe on the io scheduler, observe on the Android
 * main thread and hide the loading view in doFinally; a successful claim reloads the game data so
 * the view shows the updated reward state.
 */
package com.belnoria.belnoria.find.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.find.entity.ActivityGameEntity;
import com.belnoria.belnoria.find.repo.ActivityRepository;
import com.belnoria.belnoria.find.view.impl.ActivityGameView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 活动游戏类
 */
public class ActivityGamePresenter extends ComIovPresenter<ActivityGameView> {

    /**
     * 获取游戏数据
     *
     * @param activityId 活动id
     */
    public void getGameData(String activityId) {
        showLoadingView();
        // Threads are set explicitly here instead of through applySchedulers, so the
        // ActivityGameView callbacks run on the main thread.
        ActivityRepository.getInstance().getActivityGameData(activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<ActivityGameEntity>>() {
                    @Override
                    public void onNext(BaseResponse<ActivityGameEntity> o) {
                        super.onNext(o);
                        // A null response, an unsuccessful one or one without data all reach
                        // showGameView as null, as does a transport error below.
                        if (o != null && isSuccessWithDataNotNull(o)) {
                            mBaseIovView.showGameView(o.getData());
                        } else {
                            mBaseIovView.showGameView(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mBaseIovView.showGameView(null);
                    }
                });
    }

    public void sendRewardRequest(final String activityId, String userId) {
        showLoadingView();
        ActivityRepository.getInstance().sendShareRewardRequest(activityId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse o) {
                        super.onNext(o);
                        if (isSuccess(o)) {
                            showToast("奖励领取成功!");
                            // Reloading after a successful claim shows the loading view again and
                            // refreshes the game view with the server's current state.
                            getGameData(activityId);
                        } else {
                            showErrorMsg(o);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A transport error shows a fixed toast instead of the network prompt, and
                        // the game data is left as it was.
                        showToast("领取失败,请检查后重试!");
                    }
                });
    }
}
