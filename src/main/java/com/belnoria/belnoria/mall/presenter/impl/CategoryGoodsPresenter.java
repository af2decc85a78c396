/*
 * Loads one page of mall goods for the category goods view, merges the caller's filters into the
 * paging parameters, and passes the page's data list, or null on any failure, to the view.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mall.entity.GoodMallBean;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.CategoryGoodsView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class CategoryGoodsPresenter extends ComIovPresenter<CategoryGoodsView> {

    /**
     * The page size is fixed at 20. mapFilter is added after the paging entries, so a filter key
     * with the same name as a paging key replaces it. HashMap.putAll throws on a null mapFilter.
     */
    public void getGoodMallList(int pageNum, HashMap<String, Object> mapFilter) {
        showLoadingView();
        HashMap<String, Object> map = getPageMap(pageNum, 20);
        map.putAll(mapFilter);
        MallRepository.getInstance().getGoodMallList(map)
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseCoListResponse<GoodMallBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<GoodMallBean> homeEntity) {
                        super.onNext(homeEntity);
                        if (isSuccessWithDataNotNull(homeEntity)) {
                            mBaseIovView.setData(homeEntity.getData().getDataList());
                        } else {
                            mBaseIovView.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mBaseIovView.setData(null);
                    }
                });
    }
}
