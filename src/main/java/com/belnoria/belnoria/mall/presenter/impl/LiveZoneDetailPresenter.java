/*
 * Backs an activity detail screen by loading a single MallActivityBean by id and keeping the cart
 * badge count current. onSubscription registers an RxBus listener for CartCountChangeEntity, and
 * each event runs getCartCount again. If no user is logged in, the count is set to 0 without a
 * request. Both network requests call hideLoadingView through doFinally, whatever the outcome.
 * Activity errors go to showErrorMsg for unsuccessful responses and to showNetError for failed
 * calls.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.mall.entity.CartCountChangeEntity;
import com.belnoria.belnoria.mall.entity.MallActivityBean;
import com.belnoria.belnoria.mall.presenter.ILiveZoneDetailPresenter;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.LiveZoneDetailView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class LiveZoneDetailPresenter extends ComIovPresenter<LiveZoneDetailView> implements ILiveZoneDetailPresenter {


    @Override
    protected void onSubscription() {
        super.onSubscription();
        // The listener's lifetime comes from getDisposeTransformer, so no Disposable field is kept
        // for it.
        RxBus.getInstance().toObservable(CartCountChangeEntity.class)
                .compose(getDisposeTransformer())
                .subscribe(new SimpleObserver<CartCountChangeEntity>() {
                    @Override
                    public void onNext(CartCountChangeEntity productChooseBean) {
                        super.onNext(productChooseBean);
                        // The event payload is not read; each event only triggers a fresh count
                        // request.
                        getCartCount();
                    }
                });
    }

    /***
     * 获取购物车商品数量
     */
    @Override
    public void getCartCount() {
        // When logged out, the view gets 0 right away and the method returns before any repository
        // call.
        if (!LoginManager.getInstance().isLogin()) {
            mBaseIovView.onCartCount(0);
            return;
        }
        MallRepository.getInstance().getShoppingCartCount()
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<Integer>>() {
                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        super.onNext(response);
                        if (response != null && isSuccessWithDataNotNull(response)) {
                            mBaseIovView.onCartCount(response.getData());
                        } else {
                            // Any unsuccessful response shows 0, while an error in onError leaves
                            // the current count unchanged.
                            mBaseIovView.onCartCount(0);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });


    }

    /**
     * Fetches one activity by activityId and passes it to setMallInfo. An unsuccessful response
     * goes to showErrorMsg and a network failure goes to showNetError, and hideLoadingView runs
     * afterward in every case.
     */
    public void getMallActivity(String activityId) {
        MallRepository.getInstance().getMallActivity(activityId)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<MallActivityBean>>() {
                    @Override
                    public void onNext(BaseResponse<MallActivityBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setMallInfo(response.getData());
                        } else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showNetError();
                    }

                });
    }

}
