/*
 * Reads and changes the PIN settings shown by an OperationCodeManageView and keeps PinUtil's
 * cached flags in step with the server. checkPinSet reports whether a PIN exists: it uses the
 * cached flag when that flag is true, and otherwise asks the server and caches the answer.
 * getUserConfig reads a config status and caches whether PIN checking is on. setUserConfig writes
 * a status and asks the view to reset its switch when the write fails. When a read fails, the view
 * is fed the cached check flag instead.
 */
package com.belnoria.belnoria.car.presenter.setting.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.PinUtil;
import com.belnoria.belnoria.car.bean.PinIsSetBean;
import com.belnoria.belnoria.car.bean.UserConfigBean;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.setting.impl.OperationCodeManageView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class PinCodeManagePresenter extends ComIovPresenter<OperationCodeManageView> {

    /**
     * 检查用户是否设置Pin码
     */
    public void checkPinSet() {
        // A cached true skips the request entirely. Because no Observable is subscribed, no
        // doFinally runs, so the loading view is hidden by hand here. A cached false still goes to
        // the server.
        if (PinUtil.getInstance().isSetPin()) {
            hideLoadingView();
            mBaseIovView.setPinSetResult(true);
            return;
        }

        VehicleRepository.getInstance().checkPinSet(AccountInfoUtils.getAccountPhone())
                .compose(applySchedulers()).doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<PinIsSetBean>>() {
                    @Override
                    public void onNext(BaseResponse<PinIsSetBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            boolean isSet = false;
                            // A null result counts as not set. Both branches cache the answer
                            // through setPinSetting, so once the server says true, later calls
                            // return early above.
                            if (mBaseResponse.getData().getResult() == null || !mBaseResponse.getData().getResult()) {
                                mBaseIovView.setPinSetResult(isSet);
                            } else {
                                isSet = true;
                                mBaseIovView.setPinSetResult(isSet);
                            }
                            PinUtil.getInstance().setPinSetting(isSet);
                        } else {
                            // On a failed response the cached set flag is left unchanged.
                            showErrorMsg(mBaseResponse);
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
     * 查询用户配置
     */
    public void getUserConfig(String userName, String vin, String confitType) {
        VehicleRepository.getInstance().getUserConfig(buildParameter("userName", userName
                , "vin", vin, "configType", confitType))
                .compose(applySchedulers()).doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<UserConfigBean>>() {
                    @Override
                    public void onNext(BaseResponse<UserConfigBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            // Any status other than "0", null included, turns checking on: "1"
                            // gives true and "0" gives false. The raw status string is then passed
                            // to the view.
                            PinUtil.getInstance().setCheckPin(!"0".equals(mBaseResponse.getData().getStatus()));
                            mBaseIovView.updateUserConfigUI(mBaseResponse.getData().getStatus());
                        } else {
                            // The cached flag is mapped to "1" or "0", so the view shows the last
                            // known state while the error message is displayed.
                            mBaseIovView.updateUserConfigUI(PinUtil.getInstance().isCheckPin() ? "1" : "0");
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.updateUserConfigUI(PinUtil.getInstance().isCheckPin() ? "1" : "0");
                        showNetError();
                    }
                });
    }

    /**
     * 设置用户配置
     */
    public void setUserConfig(String userName, String vin, String confitType, String status, HashMap<String, Object> configValue) {
        // configValue is serialised to JSON by Gson when present and sent as null otherwise.
        // confitType fills the configType key.
        VehicleRepository.getInstance().setUserConfig(buildParameter(
                "userName", userName, "vin", vin, "configType", confitType
                , "status", status, "configValue", (configValue != null ? GsonHelper.getGson().toJson(configValue) : null)))
                .compose(applySchedulers()).doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            showToast("设置成功");
                            // The view is given the status that was requested, not a value read
                            // back from the server.
                            mBaseIovView.updateUserConfigUI(status);
                        } else {
                            showErrorMsg(mBaseResponse);
                            // The view is asked to reset its switch on both a refused write and a
                            // transport error.
                            mBaseIovView.resetSwitchStatus();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                        mBaseIovView.resetSwitchStatus();
                    }
                });
    }
}
