/*
 * Presenter that loads one test-drive order by clueId and passes the detail to the view, shows the
 * server's error message for an unsuccessful or empty response, or shows a network-error message
 * when the request fails; loading is hidden afterward in every case.
 */
package com.belnoria.belnoria.car.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.bean.TestDriveDetailBean;
import com.belnoria.belnoria.car.repo.BuyCarRepository;
import com.belnoria.belnoria.car.view.impl.TestDriveOrderDetailView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class TestDriveOrderDetailPresenter extends ComIovPresenter<TestDriveOrderDetailView> {

    /**
     * isSuccessWithDataNotNull must pass before setData, so the view never receives null detail.
     */
    public void getData(String clueId) {
        BuyCarRepository.getInstance().getDriveOrderDetail(clueId).compose(applySchedulers()).doFinally(this::hideLoadingView).subscribe(new SimpleObserver<BaseResponse<TestDriveDetailBean>>() {
            @Override
            public void onNext(BaseResponse<TestDriveDetailBean> mBaseResponse) {
                super.onNext(mBaseResponse);
                if (isSuccessWithDataNotNull(mBaseResponse)) {
                    mBaseIovView.setData(mBaseResponse.getData());
                } else {
                    showErrorMsg(mBaseResponse);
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
