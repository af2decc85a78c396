/*
 * Supports the collected-items list. getCollectionList fetches collected items 20 per page.
 * onDeleteCollection removes the selected ids, then calls the view's onRefresh.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mall.entity.ShoppCartEntity;
import com.belnoria.belnoria.mall.presenter.ICollectionPresenter;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.CollectionView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.List;

public class CollectionPresenter extends ComIovPresenter<CollectionView> implements ICollectionPresenter{

    @Override
    public void getCollectionList(int pageNum) {
        // Only page 1 shows the loading view, so loading later pages does not cover the list;
        // hideLoadingView still runs in doFinally for every page.
        if (1 == pageNum) {
            showLoadingView();
        }
        MallRepository.getInstance().getCollectionMallList(getPageMap(pageNum, 20))
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseCoListResponse<ShoppCartEntity>>() {
                    @Override
                    public void onNext(BaseCoListResponse<ShoppCartEntity> homeEntity) {
                        super.onNext(homeEntity);
                        if (isSuccessWithDataNotNull(homeEntity)) {
                            mBaseIovView.setData(homeEntity.getData().getDataList());
                        } else {
                            // An unsuccessful response and an error both pass null, so the view
                            // receives the same value in either case.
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

    /**
     * Sends the ids under the "idList" key. On success it shows a toast and calls onRefresh. A
     * failed response shows the server's message, and an error shows the network error prompt.
     */
    public void onDeleteCollection(List<String> ids) {
        showLoadingView();
        MallRepository.getInstance().deleteCollection(buildParameter("idList", ids))
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccess(baseResponse)) {
                            showToast("删除成功!");
                            mBaseIovView.onRefresh(); //刷新数据
                        } else {
                            showErrorMsg(baseResponse);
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
