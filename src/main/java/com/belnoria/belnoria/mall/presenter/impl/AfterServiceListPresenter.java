/*
 * Fetches the after-sales records of one order and passes the list straight to the view. It passes
 * null when the response fails or carries no data, and also on a network error. Neither failure
 * path shows a message, so the view alone decides how to present the empty state.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mall.entity.JdAfterServiceBean;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.AfterServiceListView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class AfterServiceListPresenter extends ComIovPresenter<AfterServiceListView> {
    /**
     * 获取售后列表信息
     *
     * @param orderId 订单Id
     */
    public void getAfterServiceList(String orderId, int pageIndex) {
        MallRepository.getInstance().getAfterServiceList(orderId)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseListResponse<JdAfterServiceBean>>() {
                    @Override
                    public void onNext(BaseListResponse<JdAfterServiceBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            // For BaseListResponse the data is the list itself, so it goes to the
                            // view without unwrapping.
                            mBaseIovView.setData(response.getData());
                        } else {
                            mBaseIovView.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Unlike the sibling presenters, no network notice is shown here; the view
                        // just receives null.
                        mBaseIovView.setData(null);
                    }
                });
    }
}
