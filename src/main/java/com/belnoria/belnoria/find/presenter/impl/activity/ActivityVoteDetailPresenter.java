/*
 * Loads an activity's vote details and vote info, gets a one-off location, and casts a vote,
 * handing each result to the bound view. Each network call runs through applySchedulers and hides
 * the loading view in doFinally, whether it completes or fails. Only getActivityVoteDetail shows
 * the loading view itself. A successful vote calls the view's setData and broadcasts a
 * DrawDialogEvent on RxBus naming the activity id and the current screen class. startLocation only
 * delivers the fix to the view; sendVote does not read it, so the caller must pass the city.
 */
package com.belnoria.belnoria.find.presenter.impl.activity;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.event.DrawDialogEvent;
import com.belnoria.belnoria.find.entity.ActivityVoteBean;
import com.belnoria.belnoria.find.entity.ActivityVoteDetailBean;
import com.belnoria.belnoria.find.repo.ActivityRepository;
import com.belnoria.belnoria.find.view.impl.activity.ActivityVoteDetailView;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.map.geolocation.TencentLocation;

import java.util.HashMap;

public class ActivityVoteDetailPresenter extends ComIovPresenter<ActivityVoteDetailView> {
    /**
     * 获取投票详情
     */
    public void getActivityVoteDetail(String activityId) {
        showLoadingView();
        ActivityRepository.getInstance().getActivityVoteDetail(activityId)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<ActivityVoteDetailBean>>() {
                    @Override
                    public void onNext(BaseResponse<ActivityVoteDetailBean> result) {
                        super.onNext(result);
                        // Data reaches the view only when the call succeeded and carried data;
                        // otherwise the view gets nothing.
                        if (isSuccessWithDataNotNull(result)) {
                            mBaseIovView.setActivityVoteDetail(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Beyond the base observer's handling, a failed detail load also shows the
                        // network-error state.
                        showNetError();
                    }
                });
    }

    /**
     * 定位获取地址信息
     */
    public void startLocation() {
        // Asks for a single location fix; only the success callback is overridden, so a failure
        // never reaches the view.
        TencentLocationHelper.getInstance().startSingleLocation(new TencentLocationHelper.DefaultLocationListener() {
            @Override
            public void onLocationSuccessful(TencentLocation tencentLocation) {
                super.onLocationSuccessful(tencentLocation);
                mBaseIovView.setLocation(tencentLocation);
            }
        },mBaseIovView.getActivity(),true);
    }

    /**
     * 投票
     * @param voteOptiond
     * @param activityId
     * @param city
     */
    public void sendVote(String voteOptiond, String activityId, String city){
        // A raw map whose keys are sent as written, "voteOptiond" included; null arguments are
        // stored as null values.
        HashMap voteRequest = new HashMap<>();

        voteRequest.put("voteOptiond", voteOptiond);
        voteRequest.put("activityId", activityId);
        voteRequest.put("city", city);

        ActivityRepository.getInstance()
                .sendVote(voteRequest)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse result) {
                        super.onNext(result);
                        if (isSuccess(result)) {
                            mBaseIovView.setData();
                            // The same event type string that the entry-creation flow posts after
                            // a successful entry.
                            RxBus.getInstance().post(new DrawDialogEvent("event_attend_activity", activityId,mBaseIovView.getActivity().getClass().getName()));
                        } else {
                            showErrorMsg(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }


    /**
     * 获取投票信息
     */
    public void getActivityVote(String activityId) {
        // Unlike the detail load, this neither shows the loading view nor reports a failure, so an
        // error leaves the view unchanged.
        ActivityRepository.getInstance().getActivityVote(activityId)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<ActivityVoteBean>>() {
                    @Override
                    public void onNext(BaseResponse<ActivityVoteBean> result) {
                        super.onNext(result);
                        if (isSuccessWithDataNotNull(result)) {
                            mBaseIovView.setActivityVote(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
