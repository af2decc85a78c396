/*
 * Loads pages of mall activities for a LiveZoneView, 20 per page, through setData. Unsuccessful
 * responses and errors both send null, so the view gets a callback for every outcome. Unlike the
 * grass goods list, errors show no toast here.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import java.util.HashMap;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mall.entity.MallActivityBean;
import com.belnoria.belnoria.mall.repo.MallRepository;
import com.belnoria.belnoria.mall.view.impl.LiveZoneView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.Map;

public class LiveZonePresenter extends ComIovPresenter<LiveZoneView> {

    public LiveZonePresenter() {
    }

    public void getLiveZoneList(int pageNum) {
         // The caller supplies pageNum, and the page size is fixed at 20.
         HashMap<String, Object> params = getPageMap(pageNum, 20);

        MallRepository.getInstance().getMallActivityList(params)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<MallActivityBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<MallActivityBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setData(response.getData().getDataList());
                        } else {
                            mBaseIovView.setData(null);
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // An error gives the same null result as an unsuccessful response.
                        mBaseIovView.setData(null);
                    }

                });
    }
}
