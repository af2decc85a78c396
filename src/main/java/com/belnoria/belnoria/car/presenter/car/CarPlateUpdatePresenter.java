/*
 * Sends a new licence plate for a vehicle id and reports the outcome. Success shows a toast and
 * hands the submitted plate to setUpdateSuccess; a rejection shows the server message, and a
 * transport error shows a network-error toast.
 */
package com.belnoria.belnoria.car.presenter.car;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.car.CarPlateUpdateView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class CarPlateUpdatePresenter extends ComIovPresenter<CarPlateUpdateView>{


    /**
     * No loading view is shown here, but doFinally hides any that is showing once the request
     * succeeds or fails.
     */
    public void updatePlate(String plate,String vehicleId) {
        VehicleRepository.getInstance().updateCarPlate(buildParameter("licensePlate",plate,"vehicleId",vehicleId))
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>(){
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)){
                            showToast("更新成功！");
                            // The view receives the plate that was submitted, not a value read
                            // back from the server.
                            mBaseIovView.setUpdateSuccess(plate);
                        }else {
                            showErrorMsg(mBaseResponse);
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
