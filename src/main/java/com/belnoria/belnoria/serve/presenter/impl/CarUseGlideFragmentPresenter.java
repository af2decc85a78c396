/*
 * Loads the list of e-books for the car-guide screen. getData queries by carType through
 * queryEbook. getDataNew queries by carSeriesType through queryEbookNew and unwraps a paged list
 * response. Both paths give CarUseGlideFragmentView.setData the same List<EBookBean>, so the view
 * does not need to know which endpoint was used. Loading is hidden in doFinally, null data goes to
 * showErrorMsg, and errors show a fixed toast.
 */
package com.belnoria.belnoria.serve.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.serve.entity.EBookBean;
import com.belnoria.belnoria.serve.repo.ServeRepository;
import com.belnoria.belnoria.serve.view.impl.CarUseGlideFragmentView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.List;

public class CarUseGlideFragmentPresenter extends ComIovPresenter<CarUseGlideFragmentView> {

    /**
     * The response data is the list itself, so it is passed on directly. The status code is not
     * checked: any non-null list is shown.
     */
    public void getData(int carType) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("carType", carType);
        ServeRepository.getInstance().queryEbook(hashMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<List<EBookBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<EBookBean>> baseResponse) {
                        super.onNext(baseResponse);
                        if (baseResponse.getData() != null) {
                            mBaseIovView.setData(baseResponse.getData());
                        } else {
                            showErrorMsg(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误，请重试！");
                    }
                });
    }

    /**
     * BaseCoListResponse wraps the list one level deeper, so the items are read through
     * getDataList.
     */
    public void getDataNew(int carSeriesType) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("carSeriesType", carSeriesType);
        ServeRepository.getInstance().queryEbookNew(hashMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<EBookBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<EBookBean> baseResponse) {
                        super.onNext(baseResponse);
                        // Only the outer data object is null-checked. A null getDataList result is
                        // handed to setData unchanged.
                        if (baseResponse.getData() != null) {
                            mBaseIovView.setData(baseResponse.getData().getDataList());
                        } else {
                            showErrorMsg(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误，请重试！");
                    }
                });
    }
}
