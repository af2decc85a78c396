/*
 * Loads the list of shipping companies for a picker screen and hands it to the view. Both a failed
 * response and a network error pass null, so the view needs only one empty or failed state.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mall.entity.ShippingCompanyEntity;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.ShippingCompanyView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.List;

public class ShippingCompanyPresenter extends ComIovPresenter<ShippingCompanyView> {

    /**
     * The page number only decides whether the spinner is shown. The request itself ignores it, so
     * every page loads the same full list.
     */
    public void getShippingCompanyData(final int page) {
        if (1 == page) {
            // Only the first page shows the spinner; doFinally still calls hideLoadingView for
            // every page.
            showLoadingView();
        }
        MallRepository.getInstance()
                .getShippingCompanyData()
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<List<ShippingCompanyEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<ShippingCompanyEntity>> result) {
                        super.onNext(result);
                        if (isSuccessWithDataNotNull(result)) {
                            mBaseIovView.setData(result.getData());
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
}
