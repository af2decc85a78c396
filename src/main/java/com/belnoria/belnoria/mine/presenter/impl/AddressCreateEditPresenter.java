/*
 * Sends address delete, add and update requests through MineRepository and reports the outcome to
 * the view. Each request runs on the base presenter's schedulers. A successful BaseResponse shows
 * a toast, sets RESULT_OK on the hosting activity and finishes it. A failed response shows the
 * server's error message, and a thrown error shows the network error.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import android.app.Activity;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.bean.AddressRequest;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.AddressCreateEditView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.Observable;

/**
 * 地址编辑
 */

public class AddressCreateEditPresenter extends ComIovPresenter<AddressCreateEditView> {



    /**
     * 删除地址
     */
    public void onAddressDelete(String id){

        // Unlike updateOrAddAddress, the delete request neither shows nor hides a loading view
        // around the call.
        MineRepository.getInstance().onAddressDelete(id)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccess(baseResponse)){
                            showToast("删除成功");
                            mBaseIovView.getActivity().setResult(Activity.RESULT_OK);
                            mBaseIovView.finish();
                        }else {
                            showErrorMsg(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                       showNetError();
                    }
                });

    }


    /**
     * The request id alone chooses between add and update. A null id posts a new address, and any
     * non-null id, even an empty string, updates an existing one. isAdd is captured before the
     * call so the toast can report an add or a change. The loading view shown first is hidden in
     * doFinally, whether the request succeeds, fails or errors.
     */
    public void updateOrAddAddress(AddressRequest requestData) {

        showLoadingView();
        final boolean isAdd = requestData.getId()==null;
        Observable<BaseResponse> observable = requestData.getId()!=null?
                MineRepository.getInstance().onAddressUpdate(requestData) : MineRepository.getInstance().onAddAddress(requestData);
                observable.compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccess(baseResponse)){
                            showToast(isAdd?"添加成功":"修改成功");
                            mBaseIovView.getActivity().setResult(Activity.RESULT_OK);
                            mBaseIovView.finish();
                        }else {
                            showErrorMsg(baseResponse);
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
