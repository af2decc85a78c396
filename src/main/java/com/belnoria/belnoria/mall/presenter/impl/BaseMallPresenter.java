/*
 * Shared presenter logic for the mall home screens. It listens on the RxBus for second-tab and
 * category-tab events and forwards them to the view, and it loads child tabs, banners and goods
 * categories from MallRepository. Child tabs and banners are written to CacheUtils after each
 * successful load and read back when a request errors or returns an unsuccessful response; child
 * tabs can also fall back to a bundled asset file. The latest second-tab event is kept so
 * checkTabEvent can replay it, and onDestroy clears it and disposes both bus subscriptions.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.QDEventConstant;
import com.belnoria.belnoria.base.event.ChangeCategoryTabEvent;
import com.belnoria.belnoria.base.event.OnMallCpSecondTabEvent;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.mall.entity.GoodsCategoryEntity;
import com.belnoria.belnoria.mall.entity.MallBannerEntity;
import com.belnoria.belnoria.mall.entity.MallTabBean;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.IBaseMallHomeView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.util.AssetsUtil;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public abstract class BaseMallPresenter<View extends IBaseMallHomeView> extends ComIovPresenter<View> {

    /**
     * Prefix of the child-tab cache key; the product code is appended so each code has its own
     * entry, e.g. code "A1" is stored under "MALL_CHILD_TAB_KEY" + "A1".
     */
    private static final String MALL_CHILD_TAB_KEY = "MALL_CHILD_TAB_KEY";
    /**
     * Banners are cached under this one key without the position id, so every position reads and
     * writes the same entry.
     */
    private static final String MALL_HOME_BANNER_KEY = "MALL_HOME_BANNER_KEY";

    /**
     * Last second-tab event that carried a non-null nav bean, kept so checkTabEvent can push it to
     * the view again; clearSecondTabEvent resets it to null.
     */
    private OnMallCpSecondTabEvent mSecondTabEvent;

    /**
     * Held so a repeated onSubscription and onDestroy can dispose the second-tab bus listener.
     */
    private Disposable mSubscribeTab;

    private Disposable mSubscribeCategoryTab;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Disposing the old subscription before creating a new one stops repeated onSubscription
        // calls from stacking listeners that would each update the view.
        RxUtils.dispose(mSubscribeTab);
        // distinctUntilChanged drops an event equal to the one just before it, and observeOn
        // delivers on the main thread so the view can be changed directly.
        mSubscribeTab = RxBus.getInstance().toObservable(OnMallCpSecondTabEvent.class)
                .distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())
                .subscribe(mallCpSecondTabEvent -> {
                    // Events without a nav bean are ignored, so they neither reach the view nor
                    // replace the stored event.
                    if (mallCpSecondTabEvent != null
                            && mallCpSecondTabEvent.getProductTabNavBean() != null) {
                        mSecondTabEvent = mallCpSecondTabEvent;
                        mBaseIovView.setProductTabNav(mSecondTabEvent.getProductTabNavBean());
                    }
                });
        // The category-tab listener is replaced the same way, so at most one is active at a time.
        RxUtils.dispose(mSubscribeCategoryTab);
        mSubscribeCategoryTab = RxBus.getInstance().toObservable(ChangeCategoryTabEvent.class)
                .distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())
                .subscribe(changeCategoryTabEvent -> {
                    if (changeCategoryTabEvent != null) {
                        mBaseIovView.setCateGoryTabNav(changeCategoryTabEvent);
                    }
                });
    }

    /**
     * Replays the stored second-tab event to the view; if no event was stored, or it was cleared,
     * nothing happens.
     */
    public void checkTabEvent() {
        if (mSecondTabEvent != null
                && mSecondTabEvent.getProductTabNavBean() != null) {
            mBaseIovView.setProductTabNav(mSecondTabEvent.getProductTabNavBean());
        }
    }

    /**
     * On success the child tabs go to the view and are cached as JSON under the per-code key; an
     * unsuccessful response or an error shows the cached or bundled list instead.
     */
    public void getLiveTab(final String pCode) {
        MallRepository.getInstance().getMallChildTab(pCode).
                compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseListResponse<MallTabBean>>() {
                    @Override
                    public void onNext(BaseListResponse<MallTabBean> baseListResponse) {
                        super.onNext(baseListResponse);
                        if (isSuccessWithDataNotNull(baseListResponse)) {
                            mBaseIovView.setChildTabData(baseListResponse.getData());
                            CacheUtils.getInstance().put(MALL_CHILD_TAB_KEY + pCode,
                                    GsonHelper.jsonString(baseListResponse.getData())); //Cp下面的集二级Tab缓存到本地
                        } else {
                            getMallChildTabCache(pCode); //接口未成功,获取本地二级Tab的缓存数据
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getMallChildTabCache(pCode);
                    }
                });
    }

    /**
     * 从缓存或本地资源文件中读取栏目数据集
     */
    private void getMallChildTabCache(String pCode) {

        // 获取缓存数据
        String jsonChildTab = CacheUtils.getInstance().getStringCache(MALL_CHILD_TAB_KEY + pCode);
        // The cache string is parsed only when it is non-empty; otherwise the list stays null and
        // the asset fallback runs.
        List<MallTabBean> mallTabList = null;
        if (!TextUtils.isEmpty(jsonChildTab)) {
            mallTabList = GsonHelper.jsonArrayToList(jsonChildTab, MallTabBean.class);
        }

        // Only a null list triggers the asset fallback, so an empty list parsed from the cache is
        // shown as is. The asset name is built from the code, e.g. code "A1" reads
        // mall_child_tab_A1.json.
        if (mallTabList == null) {
            mallTabList = AssetsUtil.getDataListForAssets(mBaseIovView.getActivity(),
                    "mall_child_tab_" + pCode + ".json", MallTabBean.class);
        }

        // The list goes to the view without a further null check.
        mBaseIovView.setChildTabData(mallTabList);
    }


    /**
     * On success the view gets the banners, the list is cached under the single banner key and one
     * impression event is posted per banner; on failure only cached banners can appear.
     */
    public void getMallBanner(String positionId) {
        MallRepository.getInstance().getMallHomeBanner(positionId).
                compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseListResponse<MallBannerEntity>>() {
                    @Override
                    public void onNext(BaseListResponse<MallBannerEntity> baseListResponse) {
                        super.onNext(baseListResponse);
                        if (isSuccessWithDataNotNull(baseListResponse)) {
                            mBaseIovView.setMallBannerView(baseListResponse.getData());
                            CacheUtils.getInstance().put(MALL_HOME_BANNER_KEY,
                                    GsonHelper.jsonString(baseListResponse.getData())); //banner缓存到本地
                            //埋点
                            bannerImpPost(baseListResponse.getData());
                        } else {
                            getMallHomeBannerCache();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getMallHomeBannerCache();
                    }
                });
    }

    /**
     * Goods categories have no cache, so an unsuccessful response and an error both pass null to
     * the view.
     */
    public void getGoodsCategory(String pid) {
        MallRepository.getInstance().getGoodsCategory(pid).
                compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseListResponse<GoodsCategoryEntity>>() {
                    @Override
                    public void onNext(BaseListResponse<GoodsCategoryEntity> categoryEntityBaseListResponse) {
                        super.onNext(categoryEntityBaseListResponse);
                        if (isSuccessWithDataNotNull(categoryEntityBaseListResponse)) {
                            mBaseIovView.setGoodsCategoryData(categoryEntityBaseListResponse.getData());
                        } else {
                            mBaseIovView.setGoodsCategoryData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mBaseIovView.setGoodsCategoryData(null);
                    }
                });
    }

    /**
     * Posts one carousel impression per non-null banner, with its 1-based position: the third
     * banner is sent with carousel_pic_pos 3. A null entry is skipped but still uses up its
     * position number.
     */
    public void bannerImpPost(List<MallBannerEntity> datas) {
        if (datas != null) {
            //埋点
            HashMap<String, Object> params = new HashMap<>();
            // One params map serves every iteration; each pass overwrites the same four keys
            // before posting.
            for (int i = 0; i < datas.size(); i++) {
                MallBannerEntity data = datas.get(i);
                if (data != null) {
                    params.put("carousel_pic_pos", i + 1);
                    params.put("carousel_name", "顶部轮播位");
                    params.put("current_tab_name", "商城");
                    params.put("page_name", data.getTitle());
                    QDAnalyticsUtils.build(QDEventConstant.APP_FXAP_CAROUSELS_IMP)
                            .addEventParams(params)
                            .postTrack();
                }
            }
        }
    }

    /**
     * 从缓存中读取栏目Banner
     *
     */
    private void getMallHomeBannerCache() {
        // 获取缓存数据
        String jsonCache = CacheUtils.getInstance().getStringCache(MALL_HOME_BANNER_KEY);
        List<MallBannerEntity> banner = null;
        if (!TextUtils.isEmpty(jsonCache)) {
            banner = GsonHelper.jsonArrayToList(jsonCache, MallBannerEntity.class);
        }

        // If the cache is missing or holds an empty list, nothing is sent to the view, so the
        // banner area keeps whatever it already showed.
        if (banner != null && !banner.isEmpty()) {
            mBaseIovView.setMallBannerView(banner);
        }
    }

    @Override
    public void onDestroy() {
        // The stored event is cleared and both subscriptions are disposed before super.onDestroy,
        // so no bus event can reach the view after teardown.
        clearSecondTabEvent();
        RxUtils.dispose(mSubscribeTab);
        RxUtils.dispose(mSubscribeCategoryTab);
        super.onDestroy();
    }

    public void clearSecondTabEvent() {
        mSecondTabEvent = null;
    }
}
