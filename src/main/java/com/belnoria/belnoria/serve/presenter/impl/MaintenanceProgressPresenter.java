/*
 * Loads one repair order's detail and lets the user cancel the order or change its status. Each
 * call shows the loading view, sends a map keyed by the order id, and clears the loading view in
 * doFinally. A successful cancel or update returns RESULT_OK to the calling screen and closes this
 * one.
 */
package com.belnoria.belnoria.serve.presenter.impl;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.serve.entity.RepairDetailBean;
import com.belnoria.belnoria.serve.repo.ServeRepository;
import com.belnoria.belnoria.serve.view.impl.MaintenanceProgressView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class MaintenanceProgressPresenter extends ComIovPresenter<MaintenanceProgressView> {
    /**
     * A successful response with data goes to repairDetailView. Any other response opens the
     * view's comTipDialog instead of showing the server error.
     */
    public void repairDetail(String id){
        showLoadingView();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        ServeRepository.getInstance().repairDetail(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<RepairDetailBean>>() {
                    @Override
                    public void onNext(BaseResponse<RepairDetailBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.repairDetailView(response.getData());
                        } else {
                            mBaseIovView.comTipDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends the cancellation type and cause alongside the order id. On failure the server message
     * is shown and the screen stays open.
     */
    public void cancelRepair(String id, String maintainCancelType, String maintainCancelCause){
        showLoadingView();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("maintainCancelType", maintainCancelType);
        map.put("maintainCancelCause", maintainCancelCause);
        ServeRepository.getInstance().cancelRepair(map).compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            ToastUtils.showShort("取消成功");
                            mBaseIovView.getActivity().setResult(Activity.RESULT_OK);
                            mBaseIovView.finish();
                        } else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Sets the order's maintainStatus to the fixed value "3". Success mirrors cancelRepair: a
     * toast, RESULT_OK, then finish.
     */
    public void updateRepair(String id){
        showLoadingView();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("maintainStatus", "3");
        ServeRepository.getInstance().updateRepair(map).compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            ToastUtils.showShort("修改成功");
                            mBaseIovView.getActivity().setResult(Activity.RESULT_OK);
                            mBaseIovView.finish();
                        } else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
