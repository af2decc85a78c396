/*
 * Drives the vote entry list: it loads the vote info, pages through entries filtered by name,
 * casts votes and gets a location. After a successful vote, and whenever a VoteSuccessBean arrives
 * on RxBus, it calls the view's onRefresh so the list reloads. The bus subscription is made in
 * onSubscription and composed with the base presenter's dispose transformer. The list request
 * always ends in a setData call, passing null when the call fails or carries no data, so the view
 * hears back from every page request.
 */
package com.belnoria.belnoria.find.presenter.impl.activity;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.find.entity.ActivityVoteBean;
import com.belnoria.belnoria.find.entity.ActivityVoteListBean;
import com.belnoria.belnoria.find.entity.VoteSuccessBean;
import com.belnoria.belnoria.find.repo.ActivityRepository;
import com.belnoria.belnoria.find.view.impl.activity.ActivityVoteView;
import com.belnoria.belnoria.map.helper.TencentLocationHelper;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.map.geolocation.TencentLocation;

import java.util.HashMap;

/**
 * @Description: 活动投票列表
 */
public class ActivityVotePresenter extends ComIovPresenter<ActivityVoteView> {

    public void getActivityVote(String activityId) {
        // Only this vote-info load shows the loading view; the other calls just hide it when they
        // finish.
        showLoadingView();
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

    /**
     * 获取参赛投票列表
     */
    public void getActivityVoteList(int pageIndex, String voteId,String name) {
        // Every page asks for 20 entries; getPageMap builds the paging keys from pageIndex.
        HashMap<String, Object> params = getPageMap(pageIndex, 20);
        // A null or empty name is sent as "", so the name key is always present and no name filter
        // is given.
        params.put("name", TextUtils.isEmpty(name) ? "":name);
        params.put("voteId", voteId);

        ActivityRepository.getInstance().getActivityVoteList(params)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<ActivityVoteListBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<ActivityVoteListBean> result) {
                        super.onNext(result);
                        // On success the page's entries go to the view; a failed or empty response
                        // becomes setData(null).
                        if (isSuccessWithDataNotNull(result)) {
                            mBaseIovView.setData(result.getData().getDataList());
                        }else{
                            mBaseIovView.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A transport error also ends in setData(null), the same as a failed
                        // response.
                        mBaseIovView.setData(null);
                    }
                });
    }

    /**
     * 投票
     * @param voteOptiond
     * @param activityId
     * @param city
     */
    public void sendVote(String voteOptiond, String activityId, String city) {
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
                            // Reloads the list so it reflects the vote just cast, then shows a
                            // fixed toast.
                            mBaseIovView.onRefresh();
                            showToast("投票成功");
                        } else {
                            showErrorMsg(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed vote shows the network-error state; the list is not refreshed.
                        showNetError();
                    }
                });
    }

    @Override
    protected void onSubscription() {
        super.onSubscription();

        // Each VoteSuccessBean posted anywhere on the bus triggers a refresh, including those
        // posted from other screens.
        RxBus.getInstance().toObservable(VoteSuccessBean.class)
                .compose(getDisposeTransformer())
                .subscribe(new SimpleObserver<VoteSuccessBean>(){
                    @Override
                    public void onNext(VoteSuccessBean voteSuccessBean) {
                        super.onNext(voteSuccessBean);
                        mBaseIovView.onRefresh();
                    }
                });
    }

    /**
     * 定位获取地址信息
     */
    public void startLocation() {
        // A single location fix; only its success is passed to the view.
        TencentLocationHelper.getInstance().startSingleLocation(new TencentLocationHelper.DefaultLocationListener() {
            @Override
            public void onLocationSuccessful(TencentLocation tencentLocation) {
                super.onLocationSuccessful(tencentLocation);
                mBaseIovView.setLocation(tencentLocation);
            }
        },mBaseIovView.getActivity(),true);
    }

}
