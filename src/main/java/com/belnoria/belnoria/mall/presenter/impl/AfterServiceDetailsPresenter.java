/*
 * Loads one after-sales service record for display and cancels it on request. A successful cancel
 * shows a toast and then reloads the same record, so the view is refreshed through the normal
 * details path rather than edited locally. Both requests hide the loading view in doFinally,
 * whatever the outcome. Neither request shows the loading view in this class.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mall.entity.JdAfterServiceBean;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.AfterServiceDetailsView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class AfterServiceDetailsPresenter extends ComIovPresenter<AfterServiceDetailsView> {
    /**
     * 获取售后详情
     *
     * @param serviceId 售后Id
     */
    public void getAfterServiceDetails(String serviceId) {
        // A success that carries data goes to the view. Any other response shows the server
        // message and leaves the view unchanged.
        MallRepository.getInstance().getJdAfterServiceDetails(serviceId)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<JdAfterServiceBean>>() {
                    @Override
                    public void onNext(BaseResponse<JdAfterServiceBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setJdAfterService(response.getData());
                        } else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    /**
     * 取消售后申请
     *
     * @param mServiceId 售后Id
     */
    public void cancelAfterService(String mServiceId) {
        // The response is a raw BaseResponse with no typed data, so only isSuccess is checked, not
        // the data check.
        MallRepository.getInstance().cancelAfterService(mServiceId)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            showToast("取消成功");
                            // The reload is a second request whose own doFinally hides the loading
                            // view again once the fresh record arrives.
                            getAfterServiceDetails(mServiceId);
                        } else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }
}
