/*
 * Loads every goods category for the subcategory screen and passes the list to the view. An
 * unsuccessful response, a response without data, or a network error all close the screen, so the
 * view only opens with category data.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mall.entity.GoodsCategoryEntity;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.SubcategoryMainView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class SubcategoryMainPresenter extends ComIovPresenter<SubcategoryMainView> {

    /**
     * The loading flag is passed to the repository only; this presenter shows its own spinner
     * every time.
     */
    public void getAllGoodsCategory(boolean loading) {
        showLoadingView();
        MallRepository.getInstance().getAllGoodsCategory(loading)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseListResponse<GoodsCategoryEntity>>() {
                    @Override
                    public void onNext(BaseListResponse<GoodsCategoryEntity> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setSubcategoryData(response.getData());
                        } else {
                            // Finishing here means the screen never shows an empty category list.
                            mBaseIovView.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.finish();
                    }
                });
    }
}
