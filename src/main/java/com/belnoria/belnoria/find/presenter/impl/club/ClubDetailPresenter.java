/*
 * Drives a club detail screen: loading the detail, leaving or deleting the club, posting
 * interaction analytics, and refreshing on join events or account changes. It holds one RxBus
 * subscription to ClubJoinEvent, created in onSubscription and disposed in onDestroy, which calls
 * the view's onRefresh. Leaving a club refetches the detail in place. Deleting posts a
 * ClubDeleteEvent, returns RESULT_OK to the calling activity and closes the screen.
 */
package com.belnoria.belnoria.find.presenter.impl.club;

import android.app.Activity;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.event.ClubDeleteEvent;
import com.belnoria.belnoria.bean.event.ClubJoinEvent;
import com.belnoria.belnoria.find.entity.club.ClubBean;
import com.belnoria.belnoria.find.entity.club.ClubDetailBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.util.QDFindAnalyticsHelp;
import com.belnoria.belnoria.find.view.impl.club.ClubDetailView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ClubDetailPresenter extends ComIovPresenter<ClubDetailView> {
    /**
     * The live ClubJoinEvent subscription; it is null until onSubscription first runs.
     */
    private Disposable mJoinStatusDisposable;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Disposing the old subscription first keeps repeated onSubscription calls from stacking
        // listeners, each of which would trigger its own refresh.
        RxUtils.dispose(mJoinStatusDisposable);
        // distinctUntilChanged drops an event equal to the previous one by ClubJoinEvent's equals.
        // observeOn makes onRefresh run on the main thread whatever thread posted the event.
        mJoinStatusDisposable =
                RxBus.getInstance()
                        .toObservable(ClubJoinEvent.class)
                        .distinctUntilChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                status -> {
                                    if (status != null) {
                                        mBaseIovView.onRefresh();
                                    }
                                });
    }

    @Override
    public void onDestroy() {
        // The subscription is disposed before super.onDestroy, so the bus stops delivering to this
        // presenter once teardown begins.
        RxUtils.dispose(mJoinStatusDisposable);
        super.onDestroy();
    }

    public void getClubDetail(String clubId) {
        FindRepository.getInstance().getClubDetail(clubId).compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<ClubDetailBean>>() {
                    @Override
                    public void onNext(BaseResponse<ClubDetailBean> baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccessWithDataNotNull(baseResponse)) {
                            mBaseIovView.setClubDetail(baseResponse.getData());
                        } else if (isNoExistOrPutOff(baseResponse)) {
                            showErrorMsg(baseResponse);
                            mBaseIovView.finish();
                        } else {
                            showErrorMsg(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    public void onExitClub(String mClubId) {
        FindRepository.getInstance().onExitClub(mClubId).compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccess(baseResponse)) {
                            showToast("退出成功");
                            showLoadingView();
                            // After leaving, the detail for the same club id is refetched, so the
                            // screen reloads in place instead of closing.
                            getClubDetail(mClubId);
                        } else {
                            showErrorMsg(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    @Override
    protected void onRefreshAccountChanged() {
        super.onRefreshAccountChanged();
        if (mBaseIovView != null) {
            mBaseIovView.onRefresh();
        }
    }

    public void postTrackCli(String pageId, String interactionName, ClubBean data, int pos) {
        HashMap<String, Object> clubTrackParam = QDFindAnalyticsHelp.getClubTrackParam(pageId, data);
        // Reports pos shifted by one, so list index 0 is sent as club_pos 1, alongside the shared
        // club parameters from getClubTrackParam.
        QDAnalyticsUtils.build("app_fxap_explr_club_intrct")
                .addEventParams(clubTrackParam )
                .addEventParams("club_pos", pos + 1)
                .addEventParams("interaction_name", interactionName)
                .postTrack();
    }

    public void deleteClub(String mClubId) {
        FindRepository.getInstance().deleteMineClub(mClubId).compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccess(baseResponse)) {
                            showToast("删除成功");
                            // The delete event carries the club id for any RxBus subscriber.
                            // setResult is called before finish so the calling activity receives
                            // RESULT_OK.
                            RxBus.getInstance().post(new ClubDeleteEvent(mClubId));
                            mBaseIovView.getActivity().setResult(Activity.RESULT_OK);
                            mBaseIovView.finish();
                        } else {
                            showErrorMsg(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }
}
