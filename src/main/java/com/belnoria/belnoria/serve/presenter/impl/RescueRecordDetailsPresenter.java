/*
 * Loads one rescue record's details and the list of fault types for the rescue record details
 * view. Both requests go through ServeRepository and are scheduled with applySchedulers. Each one
 * hides the loading view in doFinally, whether it succeeds or fails. getRepairDetails shows the
 * loading view itself. getQueryType does not, so its doFinally only hides a loading view that is
 * already showing.
 */
package com.belnoria.belnoria.serve.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.serve.entity.RescueRecordDetailsBean;
import com.belnoria.belnoria.serve.entity.TypeBean;
import com.belnoria.belnoria.serve.repo.ServeRepository;
import com.belnoria.belnoria.serve.view.impl.RescueRecordDetailsView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.List;

/**
 * <p>Description  : RescueRecordDetailsPresenter.</p>
 */
public class RescueRecordDetailsPresenter extends ComIovPresenter<RescueRecordDetailsView> {

    /**
     * 获取详情数据
     * @param gdbh
     */
    public void getRepairDetails(String gdbh) {
        showLoadingView();
        // A raw map holds the single request field "gdbh" with the caller's value, which may be
        // passed through as null.
        HashMap map = new HashMap();
        map.put("gdbh",gdbh);
        ServeRepository.getInstance().getRescueDetails(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<RescueRecordDetailsBean>>() {
            @Override
            public void onNext(BaseResponse<RescueRecordDetailsBean> response) {
                super.onNext(response);
                // Only a successful response reaches the view. A failed response leaves the view
                // unchanged and shows no message from here.
                if (isSuccess(response)) {
                    mBaseIovView.setData(response.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network errors go only to the base observer; no toast and no view update happen
                // here.
                super.onError(e);
            }
        });
    }

    /**
     * 获取故障類型
     * **/
    public void getQueryType() {
        ServeRepository.getInstance().getQueryType()
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<List<TypeBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<TypeBean>> response) {
                        super.onNext(response);
                        // Needs both a success code and non-null data. Otherwise the server's
                        // error message is shown through showErrorMsg and the view is not updated.
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setQueryTypeData(response.getData());
                        } else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A network failure shows a retry toast, while doFinally still hides the
                        // loading view.
                        showToast("网络请求错误，请重试");
                    }
                });
    }
}
