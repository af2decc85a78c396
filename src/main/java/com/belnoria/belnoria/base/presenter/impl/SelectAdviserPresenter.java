/*
 * Requests the advisers for the given salesNetId from ComRepository and passes the list to
 * SelectAdviserView, or shows a server error message or a network error.
 */
package com.belnoria.belnoria.base.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.entity.AdviserBean;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.view.impl.SelectAdviserView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class SelectAdviserPresenter extends ComIovPresenter<SelectAdviserView> {

    public SelectAdviserPresenter() {
    }

    public void getData(String salesNetId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("salesNetId", salesNetId);
        // The loading view is not shown here; doFinally hides it once the request completes, fails
        // or is disposed.
        ComRepository.getInstance().getEmpSales(map).compose(applySchedulers())
                .doFinally(this::hideLoadingView).subscribe(new SimpleObserver<BaseListResponse<AdviserBean>>() {
            @Override
            public void onNext(BaseListResponse<AdviserBean> longBaseResponse) {
                super.onNext(longBaseResponse);
                // Only a response that passes isSuccessWithDataNotNull reaches setData; every
                // other response goes to showErrorMsg.
                if (isSuccessWithDataNotNull(longBaseResponse)) {
                    mBaseIovView.setData(longBaseResponse.getData());
                } else {
                    showErrorMsg(longBaseResponse);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Exceptions from the request land here instead of in onNext and are reported as a
                // network error.
                showNetError();
            }
        });

    }

}
