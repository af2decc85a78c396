/*
 * Runs the mall home screen. It loads the home tabs, falling back to cached JSON and then to a
 * bundled asset, and it also loads the cart count, the hover icon and a pop-up ad. onSubscription
 * wires five RxBus listeners: two are bound through getDisposeTransformer and three are kept in
 * Disposable fields that onDestroy releases. The latest product tab event is stored in
 * onMallCpTabEvent so checkTabEvent can apply it again; onDestroy and clearCpTabEvent reset it.
 * Login callbacks keep the cart count in step: it is 0 on logout or invalid login and is fetched
 * again after a manual login.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.BannerRouteEnum;
import com.belnoria.belnoria.base.dialog.AdvDialog;
import com.belnoria.belnoria.base.entity.BannerEntity;
import com.belnoria.belnoria.base.event.ChangeCategoryTabEvent;
import com.belnoria.belnoria.base.event.OnMallCoinTabEvent;
import com.belnoria.belnoria.base.event.OnMallCpTabEvent;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.bean.event.RefreshMallBg;
import com.belnoria.belnoria.mall.entity.CartCountChangeEntity;
import com.belnoria.belnoria.mall.entity.MallTabBean;
import com.belnoria.belnoria.mall.presenter.IMallMainPresenter;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.MallMainView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.AssetsUtil;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MallMainPresenter extends ComIovPresenter<MallMainView> implements IMallMainPresenter {

    /**
     * This literal is the same as MallPresenter's key, and both use CacheUtils.getInstance(), so
     * they read and write one shared cache entry.
     */
    private static final String MALL_HOME_TAB_KEY = "MALL_HOME_TAB_KEY";
    /**
     * Holds the coin-tab listener so onDestroy can dispose it.
     */
    private Disposable mSubscribe;
    private Disposable mSubscribeMall;
    /**
     * The last OnMallCpTabEvent that had a non-null nav bean; it is null until such an event
     * arrives and again after clearCpTabEvent.
     */
    private OnMallCpTabEvent onMallCpTabEvent;
    private Disposable mSubscribeCategoryTab;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        RxBus.getInstance().toObservable(RefreshMallBg.class)
                .compose(getDisposeTransformer())
                .subscribe(new SimpleObserver<RefreshMallBg>() {
                    @Override
                    public void onNext(RefreshMallBg productChooseBean) {
                        super.onNext(productChooseBean);
                        // The title-background flag and the position are forwarded to the view
                        // unchanged.
                        mBaseIovView.RefreshMallBg(productChooseBean.isShowTitleBg(), productChooseBean.getPosition());
                    }
                });
        RxBus.getInstance().toObservable(CartCountChangeEntity.class)
                .compose(getDisposeTransformer())
                .subscribe(new SimpleObserver<CartCountChangeEntity>() {
                    @Override
                    public void onNext(CartCountChangeEntity productChooseBean) {
                        super.onNext(productChooseBean);
                        // Every cart-change event triggers a new count request, with login checked
                        // inside getCartCount.
                        getCartCount();
                    }
                });
        // distinctUntilChanged drops an event equal to the one before it, so the same coin-tab
        // event in a row selects the tab only once. observeOn moves the view call onto the Android
        // main thread.
        mSubscribe = RxBus.getInstance().toObservable(OnMallCoinTabEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(onMallCoinTabEvent -> {
                    if (onMallCoinTabEvent != null) {
                        mBaseIovView.setCoinTabSelected();
                    }
                });
        // The previous subscription is disposed first, so calling onSubscription again does not
        // leave two listeners both calling setProductTabNav.
        RxUtils.dispose(mSubscribeMall);
        mSubscribeMall = RxBus.getInstance().toObservable(OnMallCpTabEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Events without a nav bean are ignored and do not overwrite the stored event.
                    if (event != null && event.getProductTabNavBean() != null) {
                        onMallCpTabEvent = event;
                        mBaseIovView.setProductTabNav(event.getProductTabNavBean());
                    }
                });

        // Uses the same dispose-before-resubscribe step as the product-tab listener, so only one
        // category-tab listener is active.
        RxUtils.dispose(mSubscribeCategoryTab);
        mSubscribeCategoryTab = RxBus.getInstance().toObservable(ChangeCategoryTabEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event != null) {
                        mBaseIovView.setCateGoryTabNav(event);
                    }
                });
    }

    /**
     * On success the tabs are shown and cached as JSON. An unsuccessful response or an error falls
     * back to getMallHomeTabCache instead.
     */
    public void getMallHomeTab() {
        MallRepository.getInstance().getMallHomeTab()
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseListResponse<MallTabBean>>() {
                    @Override
                    public void onNext(BaseListResponse<MallTabBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setMallTabView(response.getData());
                            // The cache is written after the view is updated, and this JSON is
                            // what getMallHomeTabCache parses the next time the network fails.
                            CacheUtils.getInstance().put(MALL_HOME_TAB_KEY, GsonHelper.jsonString(response.getData()));
                        } else {
                            getMallHomeTabCache();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getMallHomeTabCache();
                    }
                });
    }

    /**
     * Tries the cached JSON first and the bundled mall_home_tab.json asset second. An empty cache
     * string skips parsing and goes straight to the asset. Cached JSON that parses to an empty
     * list is not null, so the asset is not read and the check below shows nothing.
     */
    private void getMallHomeTabCache() {
        String mallHomeTabJson = CacheUtils.getInstance().getStringCache(MALL_HOME_TAB_KEY);
        List<MallTabBean> mallTabBeans = null;
        if (!TextUtils.isEmpty(mallHomeTabJson)) {
            mallTabBeans = GsonHelper.jsonArrayToList(mallHomeTabJson, MallTabBean.class);
        }
        if (mallTabBeans == null) {
            mallTabBeans = AssetsUtil.getDataListForAssets(mBaseIovView.getActivity(), "mall_home_tab.json",
                    MallTabBean.class);
        }
        // The view is updated only with a non-empty list; otherwise it keeps its current tabs.
        if (mallTabBeans != null && !mallTabBeans.isEmpty()) {
            mBaseIovView.setMallTabView(mallTabBeans);
        }
    }

    @Override
    public void onDestroy() {
        // The stored tab event is cleared and the three field-held listeners are disposed before
        // the base class tears down.
        clearCpTabEvent();
        RxUtils.dispose(mSubscribe);
        RxUtils.dispose(mSubscribeMall);
        RxUtils.dispose(mSubscribeCategoryTab);
        super.onDestroy();
    }

    @Override
    public void getCartCount() {
        // Logged-out users see 0 with no request made.
        if (!LoginManager.getInstance().isLogin()) {
            mBaseIovView.onCartCount(0);
            return;
        }
        MallRepository.getInstance().getShoppingCartCount()
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<Integer>>() {
                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.onCartCount(response.getData());
                        } else {
                            // An unsuccessful response shows 0, while an error leaves the current
                            // count as it was.
                            mBaseIovView.onCartCount(0);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /***
     * 检查是否有标签事件
     */
    public void checkTabEvent() {
        // Applies the stored product tab nav again; this does nothing if no event has been stored
        // since the last clear.
        if (onMallCpTabEvent != null && onMallCpTabEvent.getProductTabNavBean() != null) {
            mBaseIovView.setProductTabNav(onMallCpTabEvent.getProductTabNavBean());
        }
    }

    @Override
    public void onLoggedOut() {
        // Logout sets the badge to 0 without a request, and onLoginStatusInvalid below does the
        // same.
        mBaseIovView.onCartCount(0);
    }

    @Override
    public void onLoginStatusInvalid() {
        mBaseIovView.onCartCount(0);
    }

    @Override
    public void onManualLoginSuccess() {
        // getCartCount checks login itself, so no check is needed here.
        getCartCount();
    }

    /***
     * 获取悬浮按钮图标
     */
    public void getHoverIcon() {
        // Only isSuccess is checked, not the not-null variant used elsewhere, so setHoverIcon
        // receives whatever getData returns.
        ComRepository.getInstance().getHoverIcon(2)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<BannerEntity>>() {
                    @Override
                    public void onNext(BaseResponse<BannerEntity> response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            mBaseIovView.setHoverIcon(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /***
     * 获取商城广告并弹窗展示
     */
    public void getAdvDialog() {

        // Threads are set here directly with subscribeOn io and observeOn main rather than
        // applySchedulers, so the dialog is built on the main thread.
        ComRepository.getInstance().getBannerData(BannerRouteEnum.MallAdv)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse<List<BannerEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<BannerEntity>> response) {
                        super.onNext(response);
                        // Returns on an unsuccessful response or an empty list. Otherwise only the
                        // first entry is shown, so with three banners only index 0 becomes a
                        // dialog.
                        if (!isSuccessWithDataNotNull(response) || response.getData().isEmpty()) {
                            return;
                        }
                        BannerEntity advertisementEntity = response.getData().get(0);
                        // A new dialog is made on the view's activity each time, so every
                        // successful call shows its own dialog.
                        AdvDialog dialog = new AdvDialog(mBaseIovView.getActivity());
                        dialog.setData(advertisementEntity);
                        dialog.show();
                    }
                });
    }

    /**
     * Only the stored event is reset; the product-tab listener stays active and can store a new
     * one.
     */
    public void clearCpTabEvent() {
        onMallCpTabEvent=null;
    }
}
