/*
 * Fetches one page of rescue records for a phone number and passes the list to the rescue record
 * view. The request map comes from getPageMap with a page size of 20, plus the phone number. Every
 * outcome ends in exactly one setData call: the list on success, and null for a failed response,
 * missing data, a missing list or a network error.
 */
package com.belnoria.belnoria.serve.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.serve.entity.ListTotalBean;
import com.belnoria.belnoria.serve.entity.RescueRecordBean;
import com.belnoria.belnoria.serve.repo.ServeRepository;
import com.belnoria.belnoria.serve.view.impl.RescueRecordView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

/**
 * <p>Description  : RescueRecordPresenter.</p>
 */
public class RescueRecordPresenter extends ComIovPresenter<RescueRecordView> {

    /**
     * 获取救援列表
     * **/
    public void repairList(String phone,int pageNo) {
        showLoadingView();
        // Page size is fixed at 20; pageNo is passed through unchecked.
        HashMap<String, Object> pageMap = getPageMap(pageNo, 20);
        pageMap.put("phone", phone);
        showLoadingView();
        ServeRepository.getInstance().rescueList(pageMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<ListTotalBean<RescueRecordBean>>>() {
            @Override
            public void onNext(BaseResponse<ListTotalBean<RescueRecordBean>> response) {
                super.onNext(response);
                // getList is checked on top of the data check, so a successful response whose
                // wrapper holds no list is treated the same as a failure.
                if (isSuccessWithDataNotNull(response) && response.getData().getList()!= null) {
                    mBaseIovView.setData(response.getData().getList());
                } else {
                    mBaseIovView.setData(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The view gets null here too, so it cannot tell a network error from an empty or
                // failed response.
                mBaseIovView.setData(null);
            }
        });
    }
}
