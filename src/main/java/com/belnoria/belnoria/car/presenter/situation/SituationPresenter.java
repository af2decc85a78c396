/*
 * Drives the situation list screen: it loads the base info list into SituationMainView, fetches
 * one customized mode, deletes a mode and checks a count limit. Each request subscribes on the io
 * scheduler, is observed on the main thread, and hides the loading view in doFinally. The outcome
 * of a delete is stored in the deleteResult field instead of being returned, so that value only
 * means something once the request has completed. While subscribed, the presenter listens on RxBus
 * for UPDATE_SCENARIO_MODEL_LIST, such as the event SituationAddPresenter posts after a save, and
 * calls the view's onResume; onDestroy drops that subscription.
 */
package com.belnoria.belnoria.car.presenter.situation;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.bean.situation.CarSituBaseInfoListBean;
import com.belnoria.belnoria.car.bean.situation.CustomizeSceneModeBean;
import com.belnoria.belnoria.car.bean.situation.DeleteSituationBean;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.situation.SituationMainView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleLogTransformer;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SituationPresenter extends ComIovPresenter<SituationMainView> {
    private final String TAG = "SituationPresenter";
    /**
     * Limit used by isBeyondMaxSituations; because the check is strictly greater, a list counts as
     * over the limit only at 21 entries.
     */
    public static final int SITU_MAX = 20;
    /**
     * Keeps the RxBus subscription so it can be disposed before resubscribing and when the
     * presenter is destroyed.
     */
    Disposable mSubscribe;

    public void getBaseInfoList(String vin, long accountId) {
        // The loading view shown here is hidden in doFinally, after onNext or onError has ended
        // the stream.
        showLoadingView();
        VehicleRepository.getInstance()
                .getBaseInfoList(vin, accountId)
                .subscribeOn(Schedulers.io())
                .compose(new SimpleLogTransformer<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingView();
                })
                .subscribe(new SimpleObserver<BaseResponse<List<CarSituBaseInfoListBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<CarSituBaseInfoListBean>> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        Log.w(TAG, "onNext: " + mBaseResponse.getData());
                        // On a failed or empty response the server message is toasted and the view
                        // keeps the list it already showed.
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            mBaseIovView.setBaseInfoListData(mBaseResponse.getData());
                        } else {
                            ToastUtils.showShort(mBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.w(TAG, "onError: " + e);
                    }
                });
    }

    public void getcustomizeSceneMode(String vin, long accountId, long customizeSceneModeId) {
        VehicleRepository.getInstance()
                .getcustomizeSceneMode(vin, accountId, customizeSceneModeId)
                .subscribeOn(Schedulers.io())
                .compose(new SimpleLogTransformer<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingView();
                })
                .subscribe(new SimpleObserver<BaseResponse<List<CustomizeSceneModeBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<CustomizeSceneModeBean>> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // The returned list is only logged here; nothing is passed to the view.
                        if (mBaseResponse.getData() != null) {
                            Log.w(TAG, "onNext: " + mBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.w(TAG, "onError: " + e);
                    }
                });
    }

    /**
     * Starts as true and is written only by deleteSituation: true on a response isSuccess accepts,
     * false on error. A response that isSuccess rejects leaves the previous value in place.
     */
    private boolean deleteResult = true;
    public void deleteSituation(String vin, long accountId, long customizeSceneModeId) {
        VehicleRepository.getInstance()
                .deleteSituationalMode(vin, accountId, customizeSceneModeId)
                .subscribeOn(Schedulers.io())
                .compose(new SimpleLogTransformer<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingView();
                })
                .subscribe(new SimpleObserver<BaseResponse<DeleteSituationBean>>() {
                    @Override
                    public void onNext(BaseResponse<DeleteSituationBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            setDeleteResult(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setDeleteResult(false);
                        Log.w(TAG, "onError: " + e);
                    }
                });
    }

    /**
     * @return true 超过上限
     */
    public boolean isBeyondMaxSituations(List datas) {
        // A null list counts as within the limit; for example, 20 items returns false and 21
        // returns true.
        return datas != null && datas.size() > SITU_MAX;
    }

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // dispose before create new subscription
        RxUtils.dispose(mSubscribe);
        mSubscribe = RxBus.getInstance()
                .toObservable(CommonEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((event) -> {
                            // Events with other codes on the shared bus are ignored.
                            if (event.code == CarModelConst.UPDATE_SCENARIO_MODEL_LIST) {
                                mBaseIovView.onResume();
                            }
                        }
                );
    }

    @Override
    public void onDestroy() {
        // Disposed before the base teardown so that no further bus event calls the view while the
        // presenter is being destroyed.
        RxUtils.dispose(mSubscribe);
        super.onDestroy();
    }

    public boolean isDeleteResult() {
        return deleteResult;
    }

    public void setDeleteResult(boolean deleteResult) {
        this.deleteResult = deleteResult;
    }
}
