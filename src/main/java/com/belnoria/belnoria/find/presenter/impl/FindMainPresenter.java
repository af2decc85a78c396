/*
 * Drives FindMainView from two sources: RxBus events and one-off repository requests.
 * onSubscription recreates four bus subscriptions. They forward live-start, page-switch,
 * unread-activity-count and background events to the view on the main thread. onDestroy releases
 * all four before the base class tears down. Each request method composes applySchedulers, checks
 * the BaseResponse, and maps success, failure and error onto view calls; getSmartDrivingExamToken
 * also wraps its request in the loading view.
 */
package com.belnoria.belnoria.find.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.entity.HuaweiVehUserInfoEntity;
import com.belnoria.belnoria.base.event.RefreshUnreadMsgNumEvent;
import com.belnoria.belnoria.base.event.SwitchMainViewPageEvent;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.find.event.FindStartLiveEvent;
import com.belnoria.belnoria.find.event.RefreshFindBg;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.FindMainView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class FindMainPresenter extends ComIovPresenter<FindMainView> {

    /**
     * Each handle belongs to one RxBus subscription set up in onSubscription; it is kept so a
     * repeat call can release the old one and onDestroy can release all four.
     */
    private Disposable mLiveSubscribe;
    private Disposable mSwitchTabSubscribe;
    private Disposable mUnreadMsgSubscribe;
    private Disposable mRefreshFindBgSubscribe;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Earlier subscriptions are handed to RxUtils.dispose before the fields are overwritten.
        // Once a field is reassigned, the old Disposable can no longer be reached to release it.
        RxUtils.dispose(mLiveSubscribe);
        RxUtils.dispose(mSwitchTabSubscribe);

        // distinctUntilChanged drops an event equal, by the event class's equals, to the one just
        // before it. So two identical start events in a row reach startLive only once.
        mLiveSubscribe = RxBus.getInstance().toObservable(FindStartLiveEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(findStartLiveEvent -> {
                    if (findStartLiveEvent != null) {
                        mBaseIovView.startLive(findStartLiveEvent.isStart());
                    }
                });

        mSwitchTabSubscribe = RxBus.getInstance().toObservable(SwitchMainViewPageEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(switchMainViewPageEvent -> {
                    if (switchMainViewPageEvent != null) {
                        // Only level1Index is forwarded; the view decides which page that index
                        // selects.
                        mBaseIovView.switchPageItem(switchMainViewPageEvent.level1Index);
                    }
                });
        RxUtils.dispose(mUnreadMsgSubscribe);
        mUnreadMsgSubscribe = RxBus.getInstance().toObservable(RefreshUnreadMsgNumEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(refreshMessageTipViewEvent -> {
                    // Only unread-activity counts move the badge here, and other message types are
                    // ignored. A count of 3 shows it and a count of 0 hides it.
                    if (refreshMessageTipViewEvent.getMessageType() == RefreshUnreadMsgNumEvent.MessageType.UNREAD_ACTIVITY){
                        mBaseIovView.showUnreadMsg(refreshMessageTipViewEvent.getUnreadMsgNum()>0);
                    }
                });

        RxUtils.dispose(mRefreshFindBgSubscribe);
        // Forwards the title-background flag and position of each RefreshFindBg event to the view.
        mRefreshFindBgSubscribe = RxBus.getInstance().toObservable(RefreshFindBg.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(findBg -> mBaseIovView.refreshFindBg(findBg.isShowTitleBg(),findBg.getPosition()));
    }



    /**
     * Asks the repository for the unchecked-activity count and turns it into a show or hide call
     * for the badge; a failed response and an error both hide it.
     */
    public void uncheckedActivities() {
        FindRepository.getInstance()
                .uncheckedActivities()
                .compose(this.applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            // The data is parsed through its string form, so a numeric 2.0 becomes
                            // "2.0" and then 2. A fractional 0.5 truncates to 0 and hides the
                            // badge.
                            int num = Double.valueOf(response.getData().toString()).intValue();
                            mBaseIovView.showUnreadMsg(num>0?true:false);
                        } else {
                            mBaseIovView.showUnreadMsg(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.showUnreadMsg(false);
                    }
                });
    }

    public void getHomeShareCover(){
        ComRepository.getInstance().getHomeShareCover().compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<HashMap<String,String>>>(){
                    @Override
                    public void onNext(BaseResponse<HashMap<String,String>> response) {
                        super.onNext(response);
                        // An unsuccessful response produces no view call at all, whereas an error
                        // below still opens the dialog with null, so showShareDialog must handle a
                        // null map.
                        if (isSuccessWithDataNotNull(response)){
                            mBaseIovView.showShareDialog(response.getData());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.showShareDialog(null);
                    }
                });
    }



    /**
     * The vin is not sent to the repository; it is only passed through to the view together with
     * the fetched token.
     */
    public void  getSmartDrivingExamToken(String vin) {
        showLoadingView();
        // doFinally hides the loading view after success, failure or error, pairing with the
        // showLoadingView call above.
        ComRepository.getInstance().getHwVehUser().compose(applySchedulers()).doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<HuaweiVehUserInfoEntity>>(){
                    @Override
                    public void onNext(BaseResponse<HuaweiVehUserInfoEntity> dataBaseResponse) {
                        super.onNext(dataBaseResponse);
                        if (isSuccessWithDataNotNull(dataBaseResponse)){
                            String token  = dataBaseResponse.getData().getToken();
                            mBaseIovView.jumpToSmartDrivingExam(token,vin);
                        } else {
                            showErrorMsg(dataBaseResponse);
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
    public void onDestroy() {
        // All four bus subscriptions are released before the base class's teardown runs.
        RxUtils.dispose(mLiveSubscribe);
        RxUtils.dispose(mSwitchTabSubscribe);
        RxUtils.dispose(mUnreadMsgSubscribe);
        RxUtils.dispose(mRefreshFindBgSubscribe);
        super.onDestroy();
    }
}
