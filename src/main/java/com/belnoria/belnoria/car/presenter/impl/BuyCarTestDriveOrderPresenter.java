/*
 * Presenter that loads one page of test-drive orders. getData asks BuyCarRepository for the given
 * page and passes the list to the view when the response succeeds with data. Otherwise it shows
 * the server's error, and on a network failure it toasts a retry message; the loading view is
 * hidden in every case.
 */
package com.belnoria.belnoria.car.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.entity.BuyCarTestDriveOrderBean;
import com.belnoria.belnoria.car.repo.BuyCarRepository;
import com.belnoria.belnoria.car.view.impl.BuyCarTestDriveOrderView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.List;

public class BuyCarTestDriveOrderPresenter extends ComIovPresenter<BuyCarTestDriveOrderView> {

    public void getData(int page) {
        // The page number is passed to the repository unchanged, so the repository decides where
        // numbering starts.
        BuyCarRepository.getInstance().getDriveOrder(page)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<List<BuyCarTestDriveOrderBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<BuyCarTestDriveOrderBean>> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // Only a success status with non-null data reaches setData; every other
                        // response goes to showErrorMsg.
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            mBaseIovView.setData(mBaseResponse.getData());
                        } else {
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误，请重试！");
                    }
                });
    }
}
