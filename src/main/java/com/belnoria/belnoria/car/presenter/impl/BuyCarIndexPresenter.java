/*
 * Drives the car-purchase index screen. It loads the purchasable models for a series and sale
 * order, then fetches each model's configuration through an in-memory cache keyed by model code.
 * It also sends a lead record and closes the view when a payment-success event arrives on the
 * event bus. Every network result is delivered to the view on the main thread. On the network
 * paths the loading view is hidden in doFinally, and on a cache hit it is hidden directly. The
 * cache lives until onDestroy clears it.
 */
package com.belnoria.belnoria.car.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.event.BuyCarPaySuccess;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.car.bean.PurchaseTypeCarBean;
import com.belnoria.belnoria.car.bean.buycar.ModelConfigureBean;
import com.belnoria.belnoria.car.repo.BuyCarRepository;
import com.belnoria.belnoria.car.view.impl.BuyCarIndexView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class BuyCarIndexPresenter extends ComIovPresenter<BuyCarIndexView> {
    /**
     * Configuration cache keyed by model code. getConfigData creates it lazily, and onDestroy sets
     * it back to null. Only successful responses with data are stored. A failed request removes
     * its key, so the next call for that model goes to the network again.
     */
    private HashMap<String, ModelConfigureBean> mConfigMap;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Any payment-success event finishes the view, whatever the event holds. The stream goes
        // through the base class's dispose transformer.
        RxBus.getInstance().toObservable(BuyCarPaySuccess.class)
                .compose(getDisposeTransformer())
                .subscribe(new SimpleObserver<BuyCarPaySuccess>() {
                    @Override
                    public void onNext(BuyCarPaySuccess setAddressSuccessEvent) {
                        super.onNext(setAddressSuccessEvent);
                        mBaseIovView.finish();
                    }
                });
    }

    /**
     * The request runs on the IO scheduler and its result is observed on the main thread.
     * doFinally hides the loading view after success, error or completion. A response that fails
     * the success-and-data check shows the server message. A thrown error shows the network error
     * instead.
     */
    public void getTypeCarDate(String mSeriesId, String saleOrderCode) {
        BuyCarRepository.getInstance()
                .getCarModelNew(mSeriesId, saleOrderCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<List<PurchaseTypeCarBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<PurchaseTypeCarBean>> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            // Null entries are dropped before the list reaches the view, so [a,
                            // null, b] becomes [a, b].
                            List<PurchaseTypeCarBean> mData = mBaseResponse.getData().stream()
                                    .filter(o -> Objects.nonNull(o))
                                    .collect(Collectors.toList());
                            mBaseIovView.setData(mData);
                        } else {
                            showErrorMsg(mBaseResponse);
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
     * Returns a cached configuration without a request. The cache path hides the loading view
     * itself, because no doFinally runs there.
     */
    public void getConfigData(String modelCode) {
        if (mConfigMap == null) {
            mConfigMap = new HashMap<>();
        }
        if (mConfigMap.containsKey(modelCode)) {
            hideLoadingView();
            mBaseIovView.setModelConfig(mConfigMap.get(modelCode));
            return;
        }
        BuyCarRepository.getInstance().getCarModel(modelCode)
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<ModelConfigureBean>>() {
                    @Override
                    public void onNext(BaseResponse<ModelConfigureBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            // The fresh response replaces any older entry for this model before it
                            // is passed to the view.
                            mConfigMap.remove(modelCode);
                            mConfigMap.put(modelCode, mBaseResponse.getData());
                            mBaseIovView.setModelConfig(mBaseResponse.getData());
                        } else {
                            // The view receives null so it can clear whatever configuration it
                            // showed before. Dropping the key means the next request goes to the
                            // network.
                            mConfigMap.remove(modelCode);
                            mBaseIovView.setModelConfig(null);
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mConfigMap.remove(modelCode);
                        mBaseIovView.setModelConfig(null);
                        showNetError();
                    }
                });
    }

    /**
     * Fire-and-forget. The result and any error never reach the view, and the loading view is not
     * touched.
     */
    public void sendScrmClue(String operateType, String seriesCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("operateType", operateType);
        map.put("seriesCode", seriesCode);

        ComRepository.getInstance()
                .sendScrmClue(map)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The cache is emptied and released before the base teardown runs.
        if (mConfigMap != null) {
            mConfigMap.clear();
            mConfigMap = null;
        }
        super.onDestroy();
    }
}
