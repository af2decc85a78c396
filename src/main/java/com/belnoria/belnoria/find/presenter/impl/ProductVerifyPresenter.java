/*
 * Checks a product security code through FindRepository and reports the Boolean result to
 * ProductVerifyView, with a loading view shown while the request runs.
 */
package com.belnoria.belnoria.find.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.find.presenter.IProductVerifyPresenter;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.ProductVerifyView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class ProductVerifyPresenter extends ComIovPresenter<ProductVerifyView> implements IProductVerifyPresenter {

    @Override
    public void checkSecurityCode(String code) {
        showLoadingView();
        FindRepository.getInstance().checkSecurityCode(code)
                .compose(this.applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        super.onNext(response);
                        // onCheckSecurityCode is called only when the response succeeds with
                        // non-null data. Any other response, or an error, gives the view no
                        // callback; only the loading view closes, through doFinally.
                        if (response != null && isSuccessWithDataNotNull(response)) {
                            mBaseIovView.onCheckSecurityCode(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}
