/*
 * Saves a new situational mode through VehicleRepository and loads the list of functions a mode
 * can use, passing results to a SituationAddView. Both requests are Rx chains that hide the
 * loading view in doFinally, so it is hidden whether the stream ends by success or by error. A
 * successful save closes the view and posts an UPDATE_SCENARIO_MODEL_LIST event on RxBus, which
 * SituationPresenter listens for to reload its list. updateConfig only writes a log entry.
 */
package com.belnoria.belnoria.car.presenter.situation;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.bean.situation.CarSituationalFuncListResponse;
import com.belnoria.belnoria.car.bean.situation.SaveSituationEntity;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.situation.SituationAddView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleLogTransformer;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SituationAddPresenter extends ComIovPresenter<SituationAddView> {
    private final String TAG = "SituationAddPresenter";

    public void updateConfig(String name, String note) {
        Log.w("SituationAdd", "prepare to update Config:" + name + "#" + note);
    }


    /**
     * The request body is built from two name/value pairs: accountId, converted with Long.valueOf,
     * and saveData, passed as it is.
     */
    public void saveSituationalMode(SaveSituationEntity param) {
        VehicleRepository.getInstance()
                .saveSituationalMode(
                        buildParameter("accountId", Long.valueOf(param.getAccountId()), "saveData", param.getSaveData())

                ).compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // The view is closed and the refresh event posted only when isSuccess
                        // accepts the response; otherwise the server's message is toasted and the
                        // screen stays open so the user can retry.
                        if (isSuccess(mBaseResponse)) {
                            Log.w(TAG, "onNext: " + param);
                            showToast("创建情景模式成功");
                            mBaseIovView.finish();
                            //通知刷新情景列表
                            RxBus.getInstance().post(new CommonEvent(CarModelConst.UPDATE_SCENARIO_MODEL_LIST));
                        } else {
                            showToast(mBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void getSituationalFunctionList(String vin, long accountId) {
        VehicleRepository.getInstance()
                .getSituationalFunctionList(vin, accountId)
                .subscribeOn(Schedulers.io())
                .compose(new SimpleLogTransformer<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingView();
                })
                .subscribe(new SimpleObserver<BaseResponse<List<CarSituationalFuncListResponse>>>() {
                    @Override
                    public void onNext(BaseResponse<List<CarSituationalFuncListResponse>> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // Data reaches the view only when present; a null data list leaves the
                        // view unchanged and shows no message.
                        if (mBaseResponse.getData() != null) {
                            mBaseIovView.setData(mBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.w(TAG, "onError: " + e);
                        // The throwable's text is appended to the toast, so the user sees the
                        // message meaning "situation mode network error, please retry" followed by
                        // the exception's toString.
                        ToastUtils.showShort("情景模式 网络错误，请重试" + e);
                    }
                });
    }
}
