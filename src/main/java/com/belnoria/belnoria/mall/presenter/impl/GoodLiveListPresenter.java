/*
 * Loads mall goods lists for a view and reports search-result analytics. getGoodMallList turns the
 * request source `from` into a query map and picks one of the MallRepository list calls. For
 * sources "1" and "2" it hands off to getCategoryWithGoodsList, which flattens categories and
 * their goods into one list. Each result reaches the view through setData, which gets null on
 * failure or an unsuccessful response. Sort direction is shared state: the GoodLiveEvent
 * subscription set up in onSubscription overwrites ascendingOrder, and later requests read it.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.listener.ISearchFragment;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.QDEventSpliceHelp;
import com.belnoria.belnoria.mall.constant.MallEventConstant;
import com.belnoria.belnoria.mall.entity.CategoryWithGoodsEntity;
import com.belnoria.belnoria.mall.entity.GoodLiveEvent;
import com.belnoria.belnoria.mall.entity.GoodMallBean;
import com.belnoria.belnoria.mall.entity.GoodsCategoryEntity;
import com.belnoria.belnoria.mall.entity.MallSearchEntity;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.GoodLiveListView;
import com.google.common.base.Function;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class GoodLiveListPresenter extends ComIovPresenter<GoodLiveListView> {

    /**
     * Read only by the "type_activity" and "3" branches of getGoodMallList; it starts true, so
     * sortOrder is 0 until a GoodLiveEvent says otherwise.
     */
    private boolean ascendingOrder = true;
    /**
     * Analytics parameters kept across calls; each request overwrites the keys it sets, and keys
     * from earlier requests stay in the map because it is never cleared here.
     */
    private HashMap<String, Object> mQDParam = new HashMap<>();

    public GoodLiveListPresenter() {
    }

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Both subscriptions go through getDisposeTransformer, so their lifetime follows the
        // presenter's dispose handling rather than ending after one event.
        RxBus.getInstance()
                .toObservable(MallSearchEntity.class)
                .compose(getDisposeTransformer())
                .subscribe(new SimpleObserver<MallSearchEntity>() {

                    @Override
                    public void onNext(MallSearchEntity searchEntity) {
                        super.onNext(searchEntity);
                        mBaseIovView.mallSearch(searchEntity.getContent(), searchEntity.getSearchByCouponId());
                    }
                });
        RxBus.getInstance().
                toObservable(GoodLiveEvent.class)
                .compose(getDisposeTransformer())
                .subscribe(new SimpleObserver<GoodLiveEvent>() {


                    @Override
                    public void onNext(GoodLiveEvent goodLiveEvent) {
                        super.onNext(goodLiveEvent);
                        // The order is stored before the view is told, so a list request made from
                        // onGoodLiveEvent already uses the new sort direction.
                        ascendingOrder = goodLiveEvent.isAscendingOrder();
                        mBaseIovView.onGoodLiveEvent("" + goodLiveEvent.getSortType(), goodLiveEvent.getFrom());
                    }

                });
    }

    /**
     * `from` selects the branch and must not be null, since a switch on a null String throws
     * NullPointerException; a value matching no case builds no request and leaves the view
     * untouched. orderBy is a numeric sort key for "type_activity" and "3" but the search text for
     * "4".
     */
    public void getGoodMallList(String from, int pageNo, String content, String orderBy, String couponId) {
        // Start time for the server_reponse_time analytics value computed in onNext.
        long coutingLowerLimit = System.currentTimeMillis();
        Observable<BaseCoListResponse<GoodMallBean>> mObservable = null;
        // Page size 20 for the goods branches; the category branch builds its own map with a page
        // size of 2.
        HashMap<String, Object> map = getPageMap(pageNo, 20);
        map.put("navigationLevel", 2);
        // A search key from the hosting fragment goes in as productName, and in branch "4" a
        // usable orderBy replaces it. A null fragment fails the instanceof test and is skipped.
        if (mBaseIovView.getFragment() instanceof ISearchFragment) {
            String searchKey = ((ISearchFragment) mBaseIovView.getFragment()).getSearchKey();
            if (!TextUtils.isEmpty(searchKey)) {
                map.put("productName", searchKey);
            }
        }
        switch (from) {
            case "type_activity":
                if (!TextUtils.isEmpty(orderBy)) {
                    // Integer.valueOf throws NumberFormatException if orderBy is not a whole
                    // number.
                    map.put("sortKey", Integer.valueOf(orderBy));
                }
                // 0 = ascending, 1 = descending
                map.put("sortOrder", ascendingOrder ? 0 : 1);
                mObservable = MallRepository.getInstance().getActivityMallList(map, content);
                break;
            case "3":
                if (!TextUtils.isEmpty(content)) {
                    map.put("navigationId", content);
                }
                if (!TextUtils.isEmpty(orderBy)) {
                    map.put("sortKey", Integer.valueOf(orderBy));
                }
                map.put("sortOrder", ascendingOrder ? 0 : 1);
                mObservable = MallRepository.getInstance().getCoinMallList(map);
                break;
            case "4":
                mQDParam.put("search_text", orderBy);
                mQDParam.put("search_keywords", orderBy);
                if (!TextUtils.isEmpty(content)) {
                    map.put("navigationId", content);
                }
                // An orderBy of "0" is treated like no text, so no productName filter is added
                // from it, though it is still recorded in the analytics keys above.
                if (!(TextUtils.isEmpty(orderBy) || TextUtils.equals(orderBy, "0"))) {
                    map.put("productName", orderBy);
                }
                if (!TextUtils.isEmpty(couponId)) {
                    map.put("couponId",couponId);
                    // With a coupon filter the level restriction is dropped, so the query runs on
                    // the coupon plus any navigationId or name alone.
                    map.remove("navigationLevel");
                }
                mObservable = MallRepository.getInstance().getGoodMallList(map);
                break;
            case "1":
            case "2":
                // categories with their goods, loaded with a page size of 2
                HashMap<String, Object> pageMap = getPageMap(pageNo, 2);
                // Returns early because the category call delivers to the view itself; mObservable
                // stays null on this path.
                pageMap.put("parentId", content);
                getCategoryWithGoodsList(pageMap);
                return;
        }
        if (mObservable != null) {
            mObservable.compose(applySchedulers()).subscribe(new SimpleObserver<BaseCoListResponse<GoodMallBean>>() {
                @Override
                public void onNext(BaseCoListResponse<GoodMallBean> goodMallBeanBaseCoListResponse) {
                    super.onNext(goodMallBeanBaseCoListResponse);
                    // Only on success does the view get the list and analytics get the message,
                    // names and count; otherwise the view gets null and those keys keep their
                    // earlier values.
                    if (isSuccessWithDataNotNull(goodMallBeanBaseCoListResponse)) {
                        mBaseIovView.setData(goodMallBeanBaseCoListResponse.getData().getDataList());
                        mQDParam.put("server_response", "" + goodMallBeanBaseCoListResponse.getMsg());
                        // Takes the product names of at most the first 10 goods, in list order.
                        List ret_commodity_list = goodMallBeanBaseCoListResponse.getData().getDataList().stream().map(new Function<GoodMallBean, String>() {
                            @Override
                            public String apply(GoodMallBean goodMallBean) {
                                return goodMallBean.getProductName();
                            }
                        }).limit(10).collect(Collectors.toList());
                        mQDParam.put("ret_commodity_list", QDEventSpliceHelp.getListString(ret_commodity_list));
                        mQDParam.put("ret_record_count", goodMallBeanBaseCoListResponse.getData().getCount());
                    } else {
                        mBaseIovView.setData(null);
                    }
                    mQDParam.put("server_response_code", goodMallBeanBaseCoListResponse.getCode());
                    // Integer division truncates to whole seconds, e.g. 1800 ms gives 1.
                    mQDParam.put("server_reponse_time", (System.currentTimeMillis() - coutingLowerLimit) / 1000L);
                    // Only search requests with non-null text are tracked, and only from onNext;
                    // the onError path posts nothing.
                    if (TextUtils.equals(from, "4") && orderBy != null) {
                        QDAnalyticsUtils.build(MallEventConstant.APP_FXAP_SHOP_GOODSRCH_RSLT)
                                .setEventParams(mQDParam).postTrack();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mBaseIovView.setData(null);
                }
            });
        }

    }

    /**
     * Builds a mixed list for the view: for each category with a non-empty goods list, a
     * GoodsCategoryEntity header followed by its goods. For categories A with 2 goods, B with none
     * and C with 1, the result is A header, a1, a2, C header, c1, and B is left out entirely. An
     * empty result list is still passed to setData, unlike failure, which passes null.
     */
    private void getCategoryWithGoodsList(HashMap<String, Object> map) {
        MallRepository.getInstance().getCategoryWithGoodsList(map)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<CategoryWithGoodsEntity>>() {
                    @Override
                    public void onNext(BaseCoListResponse<CategoryWithGoodsEntity> categoryWithGoodsEntityBaseCoListResponse) {
                        super.onNext(categoryWithGoodsEntityBaseCoListResponse);
                        if (isSuccessWithDataNotNull(categoryWithGoodsEntityBaseCoListResponse)) {
                            List<Object> result = new ArrayList<>();
                            for (CategoryWithGoodsEntity categoryWithGoodsEntity : categoryWithGoodsEntityBaseCoListResponse.getData().getDataList()) {
                                if (categoryWithGoodsEntity.getGoodsList() != null && !categoryWithGoodsEntity.getGoodsList().isEmpty()) {
                                    result.add(getGoodsCategoryEntity(categoryWithGoodsEntity));
                                    result.addAll(categoryWithGoodsEntity.getGoodsList());
                                }
                            }
                            mBaseIovView.setData(result);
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
     * Copies the eight category fields into a GoodsCategoryEntity and leaves out the goods list,
     * so the header row in the flattened list carries only category data.
     */
    private static GoodsCategoryEntity getGoodsCategoryEntity(CategoryWithGoodsEntity categoryWithGoodsEntity) {
        GoodsCategoryEntity goodsCategoryEntity = new GoodsCategoryEntity();
        goodsCategoryEntity.setId(categoryWithGoodsEntity.getId());
        goodsCategoryEntity.setName(categoryWithGoodsEntity.getName());
        goodsCategoryEntity.setIcon(categoryWithGoodsEntity.getIcon());
        goodsCategoryEntity.setParentId(categoryWithGoodsEntity.getParentId());
        goodsCategoryEntity.setCategoryType(categoryWithGoodsEntity.getCategoryType());
        goodsCategoryEntity.setCategoryBackground(categoryWithGoodsEntity.getCategoryBackground());
        goodsCategoryEntity.setDescription(categoryWithGoodsEntity.getDescription());
        goodsCategoryEntity.setCategoryLevel(categoryWithGoodsEntity.getCategoryLevel());
        return goodsCategoryEntity;
    }

}
