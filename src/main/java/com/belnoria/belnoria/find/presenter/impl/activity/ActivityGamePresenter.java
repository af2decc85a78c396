/*
 * Loads the game data for an activity and claims share rewards, rendering the results into the
 * game view. Both requests run on the io scheduler, deliver on the main thread, and hide the
 * loading view in doFinally. A successful claim reloads the game data so the view shows the new
 * state.
 */
package com.belnoria.belnoria.find.presenter.impl.activity;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.find.entity.ActivityGameEntity;
import com.belnoria.belnoria.find.repo.ActivityRepository;
import com.belnoria.belnoria.find.view.impl.activity.ActivityGameView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActivityGamePresenter extends ComIovPresenter<ActivityGameView> {

    /**
     * The view gets null on a failed response or an error, so showGameView must accept null.
     */
    public void getGameData(String activityId) {
        showLoadingView();
        ActivityRepository.getInstance().getActivityGameData(activityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> hideLoadingView())
            .subscribe(new SimpleObserver<BaseResponse<ActivityGameEntity>>() {
                @Override
                public void onNext(BaseResponse<ActivityGameEntity> model) {
                    super.onNext(model);
                    if (model != null && isSuccessWithDataNotNull(model)) {
                        mBaseIovView.showGameView(model.getData());
                    } else {
                        mBaseIovView.showGameView(null);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mBaseIovView.showGameView(null);
                }
            });
    }

    public void sendRewardRequest(String activityId, String rewardId) {
        showLoadingView();
        ActivityRepository.getInstance().sendShareRewardRequest(activityId, rewardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> hideLoadingView())
            .subscribe(new SimpleObserver<BaseResponse>() {
                @Override
                public void onNext(BaseResponse baseResponse) {
                    super.onNext(baseResponse);
                    // After a successful claim the game data is fetched again, which shows its own
                    // loading view; a failed claim shows the server message.
                    if (isSuccess(baseResponse)) {
                        showToast("奖励领取成功!");
                        getGameData(activityId);
                    } else {
                        showErrorMsg(baseResponse);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Transport errors get a generic retry toast, not the server message.
                    showToast("领取失败,请检查后重试!");
                }
            });
    }

}
