/*
 * Fetches the graphic information list once, with no paging or parameters, and passes the response
 * data straight to the view's setData.
 */
package com.belnoria.belnoria.find.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.find.entity.GraphicInformationBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.information.InformationAboutView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class InformationAboutPresenter extends ComIovPresenter<InformationAboutView> {

    /**
     * Only a successful response that has data reaches the view. An unsuccessful response or a
     * failed request leaves the view unchanged, unlike most presenters here, which pass null.
     */
    public void getGraphicInformationList() {
        FindRepository.getInstance().getGraphicInformationList()
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseListResponse<GraphicInformationBean>>() {
                    @Override
                    public void onNext(BaseListResponse<GraphicInformationBean> dataResponse) {
                        super.onNext(dataResponse);
                        if (!isSuccessWithDataNotNull(dataResponse)) {
                            return;
                        }
                        mBaseIovView.setData(dataResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}
