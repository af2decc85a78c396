/*
 * Turns a scanned QR string into a scan-confirm screen in two chained requests. After a login
 * check, it fetches the user's aid; only a successful aid response starts the second request,
 * which posts the scanned string as "uuid" together with that aid. A successful second response
 * routes to the scan-confirm activity with the returned bean. Both requests treat non-null data
 * with code 0 or 200 as success; anything else shows the server message or a generic retry toast.
 * The loading view is shown before each request and hidden in its doFinally.
 */
package com.belnoria.belnoria.car.bridging;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.base.bridging.CarScanQrcodeService;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.car.bean.CarScanQrcodeBean;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.rx.SimpleLogTransformer;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.ui.widget.StateToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 车辆扫描Qr二维码 - 服务 - Impl
 */
public class CarScanQrcodeServiceImpl implements CarScanQrcodeService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void onScanQrcode(String mQrcodeStr, Context mContext) {
        // When the login check returns false, no request is made.
        if (!LoginManager.getInstance().checkAndStartLogin()) {
            return;
        }
        getUserAid(mQrcodeStr, mContext);
    }

    private void getUserAid(String mQrcodeStr, Context mContext) {
        // Shown here and again in onScanQrCode; each request's doFinally hides it, so the two-step
        // flow shows loading twice.
        showLoadingView();
        VehicleRepository.getInstance().getUserAid()
                .subscribeOn(Schedulers.io())
                .compose(new SimpleLogTransformer<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        super.onNext(baseResponse);
                        if (baseResponse == null) {
                            return;
                        }
                        // Success needs non-null data and code 0 or 200; for example, code 200
                        // with null data counts as failure and shows a toast.
                        if (baseResponse.getData() != null && (baseResponse.getCode() == 0 || baseResponse.getCode() == 200)) {
                            //请求数据成功
                            onScanQrCode(mQrcodeStr, baseResponse.getData(), mContext);
                        } else {
                            // Prefers the server's own message and falls back to a generic retry
                            // text when it is empty or null.
                            if (!TextUtils.isEmpty(baseResponse.getMsg())) {
                                //扫描失败原因
                                StateToast.show(mContext, baseResponse.getMsg());
                            } else {
                                StateToast.show(mContext, "扫码失败，请重试");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingView();
                        // Transport failures get a fixed network-error toast instead of any server
                        // message.
                        StateToast.show(mContext, "网络错误，请重试");
                    }
                });
    }

    //Qr二维码扫描
    private void onScanQrCode(String mQrcodeStr, String aidStr, Context mContext) {
        showLoadingView();
        HashMap<String, Object> mParams = new HashMap<>();
        // The raw scanned string is sent unchanged as "uuid", paired with the aid from the first
        // request.
        mParams.put("uuid", mQrcodeStr);
        mParams.put("aid", aidStr);

        VehicleRepository.getInstance().onScanQrCode(mParams)
                .subscribeOn(Schedulers.io())
                .compose(new SimpleLogTransformer<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<CarScanQrcodeBean>>() {
                    @Override
                    public void onNext(BaseResponse<CarScanQrcodeBean> baseResponse) {
                        super.onNext(baseResponse);
                        if (baseResponse == null) {
                            return;
                        }
                        if (baseResponse.getData() != null && (baseResponse.getCode() == 0 || baseResponse.getCode() == 200)) {
                            //请求数据成功
                            processingData(baseResponse.getData(), mContext);
                        } else {
                            if (!TextUtils.isEmpty(baseResponse.getMsg())) {
                                //扫描失败原因
                                StateToast.show(mContext, baseResponse.getMsg());
                            } else {
                                StateToast.show(mContext, "扫码失败，请重试");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingView();
                        StateToast.show(mContext, "网络错误，请重试");
                    }
                });
    }

    private void processingData(CarScanQrcodeBean mScanQrcodeBean, Context mContext) {
        // A null bean shows the same retry toast used for failed responses.
        if (mScanQrcodeBean == null) {
            hideLoadingView();
            StateToast.show(mContext, "扫码失败，请重试");
            return;
        }
        // Hides loading on the current top activity, then routes; the bean travels as a
        // Serializable extra under "details_key".
        hideLoadingView();
        ARouter.getInstance()
                .build("/vehicle/path_scan_confirm_activity")
                .withSerializable("details_key", mScanQrcodeBean)
                .navigation();
    }

    /**
     * 显示LoadingView
     */
    private void showLoadingView() {
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        // A no-op unless the top activity is a ComBaseActivity with a base view.
        if (topActivity instanceof ComBaseActivity) {
            ComBaseActivity mComBaseActivity = (ComBaseActivity) topActivity;
            if (mComBaseActivity.getBaseIovView() != null) {
                mComBaseActivity.getBaseIovView().showLoadingView();
            }
        }
    }

    /**
     * 隐藏LoadingView
     */
    private void hideLoadingView() {
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        // A finishing or destroyed activity is skipped, since its views may already be torn down.
        if (topActivity == null || topActivity.isFinishing() || topActivity.isDestroyed()) {
            return;
        }
        if (topActivity instanceof ComBaseActivity) {
            ComBaseActivity mComBaseActivity = (ComBaseActivity) topActivity;
            if (mComBaseActivity.getBaseIovView() != null) {
                mComBaseActivity.getBaseIovView().hideLoadingView();
            }
        }
    }
}
