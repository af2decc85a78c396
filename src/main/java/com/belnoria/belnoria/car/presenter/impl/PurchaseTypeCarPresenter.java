/*
 * Loads the car models for a model code from BuyCarRepository and hands the non-null entries to
 * the view's setData. A failed response shows its error message, and a thrown error shows a
 * network toast. The loading view is hidden in doFinally, so it goes away on success, failure or
 * disposal alike.
 */
package com.belnoria.belnoria.car.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.bean.PurchaseTypeCarBean;
import com.belnoria.belnoria.car.repo.BuyCarRepository;
import com.belnoria.belnoria.car.view.impl.PurchaseTypeCarView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class PurchaseTypeCarPresenter extends ComIovPresenter<PurchaseTypeCarView> {

    /**
     * 获取选购车型数据
     * @param modelCode
     */
    public void getTypeCarDate(String modelCode){
        // The observable is switched onto the presenter's schedulers before doFinally and the
        // subscriber are attached.
        BuyCarRepository.getInstance().getCarModelNew(modelCode, null)
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<List<PurchaseTypeCarBean>>>(){

                    @Override
                    public void onNext(BaseResponse<List<PurchaseTypeCarBean>> response) {
                        super.onNext(response);
                        // This check guards the getData() call below against a failed or empty
                        // response.
                        if (isSuccessWithDataNotNull(response)){
                            // Null entries are dropped so that PurchaseTypeCarView.setData can
                            // call getId on every item; for example, [A, null, B] becomes [A, B].
                            List<PurchaseTypeCarBean> carModelDTOS = response.getData().stream().filter(new Predicate<PurchaseTypeCarBean>() {
                                @Override
                                public boolean test(PurchaseTypeCarBean carBean) {
                                    return carBean!=null;
                                }
                            }).collect(Collectors.toList());

                            mBaseIovView.setData(carModelDTOS);
                        }else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The toast follows the superclass's own error handling.
                        showToast("网络错误，请重试！");
                    }
                });

    }

}
