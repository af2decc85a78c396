/*
 * Loads a club's member list, deletes members in batches and fetches a club's apply total, pushing
 * each result to a ClubMemberView through mBaseIovView. Each request goes through FindRepository,
 * is switched by applySchedulers and hides the loading view in doFinally on completion or error.
 * It also listens on the RxBus for ClubJoinEvent and asks the view to refresh. That subscription
 * is opened in onSubscription and disposed in onDestroy, so membership changes posted elsewhere
 * reach this screen.
 */
package com.belnoria.belnoria.find.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.event.ClubJoinEvent;
import com.belnoria.belnoria.find.entity.club.ClubUserIdRequest;
import com.belnoria.belnoria.find.entity.club.MemberClubApplyBean;
import com.belnoria.belnoria.find.entity.club.MemberClubBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.ClubMemberView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ClubMemberPresenter extends ComIovPresenter<ClubMemberView> {
    /**
     * Holds the ClubJoinEvent subscription so it can be disposed when re-subscribing and on
     * destroy.
     */
    private Disposable mSubscribe;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Disposes any earlier subscription first, so a repeated onSubscription call does not
        // leave two listeners that would each trigger onRefresh.
        RxUtils.dispose(mSubscribe);
        // distinctUntilChanged drops a ClubJoinEvent equal to the one just before it, and
        // observeOn makes onRefresh run on the Android main thread whatever thread posted the
        // event.
        mSubscribe = RxBus.getInstance().toObservable(ClubJoinEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> mBaseIovView.onRefresh());
    }

    public void getMemberClubList(int page, String clubId) {
        // Passes 20 as the second getPageMap argument, then adds clubId to the same map that is
        // sent to the repository.
        HashMap<String, Object> paramsMap = getPageMap(page, 20);
        paramsMap.put("clubId", clubId);
        FindRepository.getInstance().getMemberClubList(paramsMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<MemberClubBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<MemberClubBean> response) {
                        super.onNext(response);
                        // A failed or empty response, like an error in onError below, sends null
                        // to setData, so the view gets a setData call whether the request succeeds
                        // or not.
                        if (isSuccessWithDataNotNull(response)) {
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

    public void batchDelete(ClubUserIdRequest requestEntity) {
        // Unlike the list load, this method shows the loading view itself, and doFinally hides it
        // after success, failure or error.
        showLoadingView();
        FindRepository.getInstance().batchDelete(requestEntity)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            showToast("删除成功");
                            // After a successful delete the view is asked to refresh, so removed
                            // members drop out of what it shows.
                            mBaseIovView.onRefresh();
                        } else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络请求错误，请重试");
                    }
                });
    }

    public void getMemberClubApplyTotal(String clubId) {
        // Always requests page 1 with 20 as the size argument, because only the pageTotal from the
        // response's page info is read, not the list items.
        HashMap<String, Object> paramsMap = getPageMap(1, 20);
        paramsMap.put("clubId", clubId);
        FindRepository.getInstance().getMemberClubApplyList(paramsMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<MemberClubApplyBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<MemberClubApplyBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.putMemberClubApplyTotal(response.getData().getPage().getPageTotal());
                        } else {
                            // A failed or empty response reports 0 rather than leaving the last
                            // total in place.
                            mBaseIovView.putMemberClubApplyTotal(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    @Override
    public void onDestroy() {
        // Disposes the bus subscription before the base teardown, so no ClubJoinEvent reaches a
        // destroyed view.
        RxUtils.dispose(mSubscribe);
        super.onDestroy();
    }
}
