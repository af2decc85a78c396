/*
 * Loads one grass detail by its activity item id and passes it to GrassGoodDetailView. A failed
 * response shows the server message, and a transport error shows the network error.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mall.entity.GrassBean;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.GrassGoodDetailView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class GrassGoodDetailPresenter extends ComIovPresenter<GrassGoodDetailView> {

    /**
     * No loading view is opened here, yet doFinally hides one when the request ends, which closes
     * any loading view the caller opened.
     */
    public void getGrassDetail(String activityItemId){
        MallRepository.getInstance()
                .getGrassDetail(activityItemId)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<GrassBean>>() {
                    @Override
                    public void onNext(BaseResponse<GrassBean> grassBeanBaseListResponse) {
                        super.onNext(grassBeanBaseListResponse);
                        // Only a successful response with non-null data reaches setGrassDetail.
                        if(isSuccessWithDataNotNull(grassBeanBaseListResponse)){
                            mBaseIovView.setGrassDetail(grassBeanBaseListResponse.getData());
                        }else {
                            showErrorMsg(grassBeanBaseListResponse);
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
