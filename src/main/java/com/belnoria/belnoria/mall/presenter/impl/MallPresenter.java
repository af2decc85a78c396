/*
 * Runs a mall screen that reacts to RefreshMallBg events and loads the home tab list.
 * getMallHomeTab shows tabs from the network and caches them as JSON. On an unsuccessful response
 * or an error, getMallHomeTabCache tries the cached JSON and then the bundled mall_home_tab.json
 * asset. The cache key matches MallMainPresenter's, so tabs cached by either presenter are read by
 * both.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.belnoria.bean.event.RefreshMallBg;
import com.belnoria.belnoria.mall.entity.MallTabBean;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.MallView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.util.AssetsUtil;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.List;

public class MallPresenter extends ComIovPresenter<MallView> {

    /**
     * This is the same literal and cache instance as MallMainPresenter's key, so both presenters
     * share one stored tab list.
     */
    private static final String MALL_HOME_TAB_KEY = "MALL_HOME_TAB_KEY";

    public MallPresenter() {

    }

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // The listener's lifetime comes from getDisposeTransformer, so no Disposable field is
        // needed.
        RxBus.getInstance().toObservable(RefreshMallBg.class)
                .compose(getDisposeTransformer())
                .subscribe(new SimpleObserver<RefreshMallBg>() {
                    @Override
                    public void onNext(RefreshMallBg bg) {
                        super.onNext(bg);
                        // The background flag and position are passed through as they are.
                        mBaseIovView.RefreshMallBg(bg.isShowTitleBg(), bg.getPosition());
                    }
                });
    }

    public void getMallHomeTab() {
        MallRepository.getInstance().getMallHomeTab()
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseListResponse<MallTabBean>>() {
                    @Override
                    public void onNext(BaseListResponse<MallTabBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setMallTabView(response.getData());
                            // Only a successful response is cached, so a failure never overwrites
                            // the last good list.
                            CacheUtils.getInstance().put(MALL_HOME_TAB_KEY, GsonHelper.jsonString(response.getData()));
                        } else {
                            getMallHomeTabCache();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Errors take the same fallback path as unsuccessful responses.
                        getMallHomeTabCache();
                    }
                });
    }

    /**
     * Fallback order is cached JSON, then the bundled asset. A non-null empty list from the cache
     * blocks the asset, and the view is then left unchanged.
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
        // An empty or missing list leaves the view's current tabs in place.
        if (mallTabBeans != null && !mallTabBeans.isEmpty()) {
            mBaseIovView.setMallTabView(mallTabBeans);
        }
    }
}
