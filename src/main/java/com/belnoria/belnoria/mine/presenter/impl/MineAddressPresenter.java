/*
 * Loads the user's saved addresses and always calls MineAddressView.setData. The view gets the
 * list on a success with data, and null on a failed response, a success without data, or a network
 * error. No loading view is shown or hidden here.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.MineAddressView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class MineAddressPresenter extends ComIovPresenter<MineAddressView> {
    public void getMineAddressList(int pageIndex) {
        MineRepository.getInstance()
                .getMineAddressList().compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseListResponse<MineAddressBean>>() {
                    @Override
                    public void onNext(BaseListResponse<MineAddressBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setData(response.getData());
                        } else {
                            mBaseIovView.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Calling setData(null) after the base error handling means the view is
                        // notified even when the request never reached the server.
                        mBaseIovView.setData(null);
                    }
                });
    }
}
