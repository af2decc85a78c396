/*
 * Loads pages of posts for a list view and keeps that view in step with follow and like/collect
 * events sent on the RxBus. onSubscription sets up two bus subscriptions, disposing any earlier
 * ones first so that calling it again leaves only one of each. getDynamicAtList fetches one page
 * and hands the list to the view's setData, or null when the call fails. Both paths talk only to
 * mBaseIovView and share no other state beyond the two Disposable fields.
 */
package com.belnoria.belnoria.find.presenter.impl.dynamic;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.widget.follow.FollowStateEnum;
import com.belnoria.belnoria.bean.event.LikeOrCollectEvent;
import com.belnoria.belnoria.bean.event.OnFollowEvent;
import com.belnoria.belnoria.find.entity.AtDynamicEntity;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.dynamic.DynamicAtListView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * @des 在言论
 */

public class DynamicAtListPresenter extends ComIovPresenter<DynamicAtListView> {


    private Disposable mLikeOrCollectDisposable;//收藏或者点赞事件
    private Disposable mRefreshDisposable;//关注刷新事件

    @Override
    protected void onSubscription() {
        super.onSubscription();
        /*关注状态改变之后刷新列表*/
        RxUtils.dispose(mRefreshDisposable);
        // distinctUntilChanged drops an event equal to the one just before it, so the same follow
        // event posted twice in a row triggers one refresh; the handler runs on the main thread
        // because it touches the view.
        mRefreshDisposable = RxBus.getInstance().toObservable(OnFollowEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onFollowEvent -> {
                    // Only a response status equal to the NOT_FOLLOWED state reloads the list;
                    // every other status is ignored.
                    if (onFollowEvent != null && onFollowEvent.getResponseStatus() == FollowStateEnum.NOT_FOLLOWED.getState()) {
                        /*刷新列表*/
                        mBaseIovView.onRefresh();
                    }
                });
        /*点赞或者收藏刷新列表*/
        RxUtils.dispose(mLikeOrCollectDisposable);
        mLikeOrCollectDisposable = RxBus.getInstance().toObservable(LikeOrCollectEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(likeEvent -> {
                    // Only the isCollect flag of the event reaches the view, so it must tell a
                    // collect from a like by that flag alone.
                    if (likeEvent != null)
                        mBaseIovView.onClickLikeOrCollect(likeEvent.isCollect());
                });
    }

    public void getDynamicAtList(int page) {
        // The request map comes from getPageMap with the caller's page number and a fixed page
        // size of 20.
        FindRepository.getInstance().getDynamicAtList(getPageMap(page, 20))
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<AtDynamicEntity>>() {
                    @Override
                    public void onNext(BaseCoListResponse<AtDynamicEntity> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setData(response.getData().getDataList());
                        } else {
                            // A failed response and an empty payload both reach the view as null,
                            // so setData must accept null.
                            mBaseIovView.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A network error also maps to setData(null), so the view cannot tell an
                        // error from an empty page.
                        mBaseIovView.setData(null);
                    }
                });
    }
}
