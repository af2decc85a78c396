/*
 * Fetches third-level categories for a code and the price filter options for the category goods
 * main view. Each request shows the loading view first and hides it in doFinally, which runs on
 * completion, error or disposal. The view receives the data list on success and null on an
 * unsuccessful response or an error.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mall.entity.GoodsCategoryEntity;
import com.belnoria.belnoria.mall.entity.PriceFilterConditionEntity;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.CategoryGoodsMainView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class CategoryGoodsMainPresenter extends ComIovPresenter<CategoryGoodsMainView> {

    /**
     * Both an unsuccessful response and an error call setCategoryData(null), so the view has to
     * treat null as its empty or failed state.
     */
    public void getCategoryLv3(String pCode) {
        showLoadingView();
        MallRepository.getInstance().getGoodsCategoryLv3(pCode)
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseListResponse<GoodsCategoryEntity>>() {
                    @Override
                    public void onNext(BaseListResponse<GoodsCategoryEntity> categoryEntityBaseListResponse) {
                        super.onNext(categoryEntityBaseListResponse);
                        if (isSuccessWithDataNotNull(categoryEntityBaseListResponse)) {
                            mBaseIovView.setCategoryData(categoryEntityBaseListResponse.getData());
                        } else {
                            mBaseIovView.setCategoryData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mBaseIovView.setCategoryData(null);
                    }
                });
    }

    /**
     * Follows the same loading and null-on-failure pattern as getCategoryLv3. Both requests may be
     * in flight at once, and each hides the loading view when it ends.
     */
    public void getPriceRange() {
        showLoadingView();
        MallRepository.getInstance().getPriceFilterCondition()
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseListResponse<PriceFilterConditionEntity>>() {
                    @Override
                    public void onNext(BaseListResponse<PriceFilterConditionEntity> categoryEntityBaseListResponse) {
                        super.onNext(categoryEntityBaseListResponse);
                        if (isSuccessWithDataNotNull(categoryEntityBaseListResponse)) {
                            mBaseIovView.setPriceRange(categoryEntityBaseListResponse.getData());
                        } else {
                            mBaseIovView.setPriceRange(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mBaseIovView.setPriceRange(null);
                    }
                });
    }
}
