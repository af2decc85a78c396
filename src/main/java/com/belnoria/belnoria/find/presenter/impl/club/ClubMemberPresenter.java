/*
 * Drives a club's member screen: it loads pages of members, deletes selected members in a batch,
 * and reads how many join applications are pending. onSubscription subscribes to ClubJoinEvent, so
 * an approval made on the audit screen refreshes this view. onDestroy disposes that subscription
 * before the base teardown. The pending count comes from the same application-list query the audit
 * screen uses, keeping only the page total.
 */
package com.belnoria.belnoria.find.presenter.impl.club;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.event.ClubJoinEvent;
import com.belnoria.belnoria.find.entity.club.ClubUserIdRequest;
import com.belnoria.belnoria.find.entity.club.MemberClubApplyBean;
import com.belnoria.belnoria.find.entity.club.MemberClubBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.club.ClubMemberView;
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
     * Bus subscription for ClubJoinEvent, replaced on each onSubscription call and disposed in
     * onDestroy.
     */
    private Disposable mSubscribe;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Disposing first stops a second onSubscription call from leaving two listeners that would
        // each refresh the view.
        RxUtils.dispose(mSubscribe);
        // distinctUntilChanged compares each event with the previous one by equals and skips equal
        // repeats; the refresh runs on the main thread.
        mSubscribe = RxBus.getInstance().toObservable(ClubJoinEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(clubJoinEvent -> mBaseIovView.onRefresh());
    }

    /**
     * Requests the given page, with size 20, for the club. An unsuccessful or empty response gives
     * the view null data, and so does an error.
     */
    public void getMemberClubList(int page, String clubId) {
        HashMap<String, Object> pageMap = getPageMap(page, 20);
        pageMap.put("clubId", clubId);
        FindRepository.getInstance().getMemberClubList(pageMap)
                .compose(this.applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<MemberClubBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<MemberClubBean> baseCoListResponse) {
                        super.onNext(baseCoListResponse);
                        if (isSuccessWithDataNotNull(baseCoListResponse)) {
                            mBaseIovView.setData(baseCoListResponse.getData().getDataList());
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
     * On success the view refreshes so the removed members disappear. A server-side failure shows
     * the response's error message, and a transport error shows a retry toast.
     */
    public void batchDelete(ClubUserIdRequest request) {
        showLoadingView();
        FindRepository.getInstance().batchDelete(request)
                .compose(this.applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccess(baseResponse)) {
                            showToast("删除成功");
                            mBaseIovView.onRefresh();
                        } else {
                            showErrorMsg(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络请求错误，请重试");
                    }
                });
    }

    /**
     * Fetches only page 1 because only getPage().getTotalCount() is used. For example, 35 pending
     * applications give 35, however many rows the page itself holds.
     */
    public void getMemberClubApplyTotal(String clubId) {
        HashMap<String, Object> pageMap = getPageMap(1, 20);
        pageMap.put("clubId", clubId);
        FindRepository.getInstance().getMemberClubApplyList(pageMap)
                .compose(this.applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<MemberClubApplyBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<MemberClubApplyBean> baseCoListResponse) {
                        super.onNext(baseCoListResponse);
                        if (isSuccessWithDataNotNull(baseCoListResponse)) {
                            mBaseIovView.putMemberClubApplyTotal(baseCoListResponse.getData().getPage().getTotalCount());
                        } else {
                            mBaseIovView.putMemberClubApplyTotal(0);
                        }
                    }

                    // An error leaves the previously shown total unchanged; only the base
                    // observer's handling runs.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Disposed before super.onDestroy so a late ClubJoinEvent cannot call onRefresh on a view
        // that is being torn down.
        RxUtils.dispose(mSubscribe);
        super.onDestroy();
    }
}
