/*
 * Presenter for a vehicle's real-name authentication flow. It covers fetching a liveness code,
 * uploading a captured file, checking face similarity, submitting personal or company details,
 * saving or unbinding the binding, and opening the H5 face-verification page. Each network method
 * shows the loading view, runs a repository observable through applySchedulers, and reports back
 * through the shared mBaseIovView. Some calls chain into another method: submitPersonInfo into
 * savePersonAuth, and saveRealNameInfo into getRealNamePageUrl. Those callers leave the loading
 * view up on success and let the follow-up call hide it.
 */
package com.belnoria.belnoria.car.presenter.car;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.kernel.service.CosXmlHelper;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.car.FaceVerificationEntity;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.RealNameResultBean;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.belnoria.belnoria.car.event.OnVehicleChange;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.util.BluetoothDigitalUtil;
import com.belnoria.belnoria.car.view.car.PersonalDetectionView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.permissions.RxPermissionsManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 人像识别实名认证
 */
public class PersonalDetectionPresenter extends ComIovPresenter<PersonalDetectionView> {

    /**
     * 获取活体检测码
     */
    public void getRealNameFaceCode(String orderId) {
        // The loading view is hidden by doFinally once the request completes or errors, so neither
        // callback needs to hide it.
        showLoadingView();
        VehicleRepository.getInstance()
                .getRealNameFaceCode(orderId)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onNext(BaseResponse<Map<String, String>> mBaseResponse) {
                        super.onNext(mBaseResponse);

                        // The live code is read from the "liveCode" key of the response map. A
                        // successful response without that key passes null to setLiveCode.
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            String s = mBaseResponse.getData().get("liveCode");
                            mBaseIovView.setLiveCode(s);
                        } else {
                            showErrorMsg(mBaseResponse);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network and parse failures show a fixed retry toast instead of the
                        // exception text.
                        showToast("网络错误，请重试！");

                    }
                });
    }

    /**
     * 上传图片
     */
    public void uploadImage(String path) {
        // The loading view stays shown while the upload runs. Only onFail hides it here; the
        // success path just hands the key to the view.
        showLoadingView();
        CosXmlHelper cosXmlHelper = new CosXmlHelper();
        // A new helper is created per call. The file is uploaded under the community upload type.
        cosXmlHelper.upload(CosXmlHelper.UploadTypeEnum.UPLOAD_TYPE_COMMUNITY, path, new CosXmlHelper.UploadListener() {
            @Override
            public void onSuccess(String fileName, String urlKey, String eTag, String cosPath) {
                // Only urlKey is forwarded to the view; fileName, eTag and cosPath are dropped.
                mBaseIovView.videoUpdateSuccess(urlKey);
            }

            @Override
            public void onFail() {
                hideLoadingView();
                showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
            }

            // Progress is ignored, so the UI gets no incremental feedback during the upload.
            @Override
            public void onProgress(long complete, long target) {
            }
        });
    }

    /**
     * 真实验证
     */
    public void checkRealNameAuth(Map<String, String> params) {
        // Unlike most methods here, there is no doFinally. The loading view is hidden on each
        // failure branch and left up on success, where the view continues the flow.
        showLoadingView();
        VehicleRepository.getInstance()
                .getRealNameAuthCheck(params)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse<RealNameResultBean>>() {
                    @Override
                    public void onNext(BaseResponse<RealNameResultBean> mBaseResponse) {
                        super.onNext(mBaseResponse);

                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            // The check passes only when the similarity score is present and at
                            // least 70. For example, 70 or 85 passes, while 69 or a missing score
                            // falls to the else branch and shows the server's description.
                            if ((mBaseResponse.getData().getSim() != null) && mBaseResponse.getData().getSim() >= 70) {

                                // The best face frame returned by the check, as Base64, is passed
                                // to the view.
                                mBaseIovView.authSuccess(mBaseResponse.getData().getBestFrameBase64());
                            } else {
                                hideLoadingView();
                                ToastUtils.showLong(mBaseResponse.getData().getDescription());
                            }
                        } else {
                            hideLoadingView();
                            // A server message is shown only if the response exists, is not a 401,
                            // and has a non-empty msg. A 401, a blank message or a null response
                            // all show the generic authentication-failed toast instead.
                            if (mBaseResponse != null
                                    && mBaseResponse.getCode() != 401
                                    && !TextUtils.isEmpty(mBaseResponse.getMsg())) {
                                ToastUtils.showLong(mBaseResponse.getMsg());
                            } else {
                                ToastUtils.showLong("身份验证失败");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingView();
                        ToastUtils.showLong("网络错误，请重试！");
                    }
                });
    }

    /**
     * 绑定完成
     */
    public void savePersonAuth(String orderId) {
        // The signature image is read from the view at call time, so the view must already hold it
        // before this runs.
        showLoadingView();
        VehicleRepository.getInstance()
                .savePersonAuth(orderId, mBaseIovView.getSignatureImg())
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);

                        // On success the flow navigates to the real-name success page and posts an
                        // auth-ended event plus a vehicle-change event on RxBus. It then closes
                        // the current screen. The order keeps listeners notified before finish.
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            RouterUtils.navigation("/vehicle/path_real_name_auth_success_activity");
                            RxBus.getInstance().post(new CommonEvent(CarModelConst.REAL_NAME_AUTH_END));
                            RxBus.getInstance().post(new OnVehicleChange());
                            mBaseIovView.finish();
                        } else {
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

    /**
     * 绑定完成
     */
    public void saveCompanyAuth(String orderId) {
        // Mirrors savePersonAuth but calls the company endpoint. It takes the same signature image
        // from the view and runs the same success sequence.
        showLoadingView();
        VehicleRepository.getInstance()
                .saveCompanyAuth(orderId, mBaseIovView.getSignatureImg())
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);

                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            RouterUtils.navigation("/vehicle/path_real_name_auth_success_activity");
                            RxBus.getInstance().post(new CommonEvent(CarModelConst.REAL_NAME_AUTH_END));
                            RxBus.getInstance().post(new OnVehicleChange());
                            mBaseIovView.finish();
                        } else {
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

    /**
     * 提交个人信息
     */
    public void submitPersonInfo(HashMap<String, String> params) {
        // No doFinally here, because a successful submit hands straight over to savePersonAuth.
        // The loading view therefore stays up across both requests, and savePersonAuth's doFinally
        // hides it at the end.
        showLoadingView();
        VehicleRepository.getInstance()
                .submitPersonInfo(params)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);

                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            // The order id for the binding step comes from the same params map
                            // under "orderId". A missing key passes null through to
                            // savePersonAuth.
                            savePersonAuth(params.get("orderId"));
                        } else {
                            hideLoadingView();
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingView();
                        // Unlike the other network errors, the exception's own message is shown.
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    /**
     * 提交公司信息
     */
    public void submitCompanyInfo(HashMap<String, String> params) {
        // Success leaves the loading view shown and tells the view to continue with step 1. Only
        // failures hide it here.
        showLoadingView();
        VehicleRepository.getInstance()
                .submitCompanyInfo(params)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);

                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            // The value 1 marks that the company info step finished.
                            mBaseIovView.checkCompanyInfo(1);
                        } else {
                            hideLoadingView();
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingView();
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    /**
     * 提交管理人员
     */
    public void submitCompanyManager(HashMap<String, String> params) {
        // Same pattern as submitCompanyInfo, but success reports step 2 to the view.
        showLoadingView();
        VehicleRepository.getInstance()
                .submitCompanyManager(params)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);

                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            mBaseIovView.checkCompanyInfo(2);
                        } else {
                            hideLoadingView();
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingView();
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    /**
     * 解绑个人认证
     */
    public void unbindPersonAuth(HashMap<String, String> params) {
        // Hiding the loading view is left to doFinally, as in the save methods.
        showLoadingView();
        VehicleRepository.getInstance()
                .unbindPersonAuth(params)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);

                        if (isSuccessWithDataNotNull(mBaseResponse)) {

                            // On successful unbinding, the Bluetooth key is deleted for the VIN
                            // currently held by VehicleUtil, not for any value in params.
                            BluetoothDigitalUtil.getInstance().deleteVehicleKey(VehicleUtil.getInstance().getVin());
                            // The success page is opened with INTENT_DATA set to "1"; the binding
                            // save paths navigate without this extra.
                            RouterUtils.navigation("/vehicle/path_real_name_auth_success_activity", CarModelConst.INTENT_DATA, "1");
                            RxBus.getInstance().post(new CommonEvent(CarModelConst.REAL_NAME_AUTH_END));
                            RxBus.getInstance().post(new OnVehicleChange());
                            mBaseIovView.finish();
                        } else {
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

    /**
     * 解绑企业认证
     */
    public void unbindCompanyAuth(String orderId, boolean isAppeal, String vin) {
        // The isAppeal flag and vin are passed through unchanged to the repository.
        showLoadingView();
        VehicleRepository.getInstance()
                .unbindCompanyAuth(orderId, isAppeal, vin)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);

                        if (isSuccessWithDataNotNull(mBaseResponse)) {

                            // The key deleted belongs to the vin argument sent with the
                            // request.
                            BluetoothDigitalUtil.getInstance().deleteVehicleKey(vin);
                            // After the key removal, the flow runs the same navigate, post and
                            // finish sequence as unbindPersonAuth.
                            RouterUtils.navigation("/vehicle/path_real_name_auth_success_activity", CarModelConst.INTENT_DATA, "1");
                            RxBus.getInstance().post(new CommonEvent(CarModelConst.REAL_NAME_AUTH_END));
                            RxBus.getInstance().post(new OnVehicleChange());
                            mBaseIovView.finish();
                        } else {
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

    /**
     * 提交实名制录入信息
     */
    public void saveRealNameInfo(HashMap<String, Object> params) {
        // No showLoadingView here, so any visible loading view must come from the caller.
        // doFinally still hides it when this request ends.
        ComRepository.getInstance()
                .saveRealNameInfo(params)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<HashMap<String, Object>>>() {
                    @Override
                    public void onNext(BaseResponse<HashMap<String, Object>> response) {
                        super.onNext(response);
                        // Success with data but an empty map does nothing beyond hiding the
                        // loading view. No page URL is requested and the screen stays open.
                        if (isSuccessWithDataNotNull(response)) {
                            if (!(response.getData().isEmpty())) {
                                // The H5-URL request is built from this response plus the original
                                // params. extra takes the returned id, idCard and name are copied
                                // from customerCertNumber and customerName, and redirectUrl points
                                // at the face-verification H5 constant.
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("extra", response.getData().get("id"));
                                map.put("operType", params.get("operType"));
                                map.put("idCard", params.get("customerCertNumber"));
                                map.put("name", params.get("customerName"));
                                map.put("redirectUrl", ApiH5Const.API_H5_FACE_VERIFICATION);
                                getRealNamePageUrl(map);
                            }
                        } else {
                            // A failed save shows the error and closes the screen, so the user
                            // cannot continue the flow from here.
                            showErrorMsg(response);
                            mBaseIovView.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network errors also close the screen after the generic net-error
                        // message.
                        showNetError();
                        mBaseIovView.finish();
                    }
                });
    }

    /**
     * 获取实名认证H5 URL
     */
    public void getRealNamePageUrl(HashMap<String, Object> params) {
        // doFinally hides the loading view when the request ends. This can happen before the
        // permission dialog below is answered.
        ComRepository.getInstance()
                .getRealNamePageUrl(params)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<FaceVerificationEntity>>() {
                    @Override
                    public void onNext(final BaseResponse<FaceVerificationEntity> response) {
                        super.onNext(response);
                        // Failure responses and a missing data body show nothing here; only the
                        // base observer handling runs.
                        if (isSuccessWithDataNotNull(response)) {
                            LogUtils.i("返回的实名认证H5 URL信息", response.getData());
                            // 判断摄像头权限
                            HashMap<String, String[]> map = new HashMap<>();
                            // Only the camera permission group is requested, keyed as "CAMERA".
                            map.put("CAMERA", PermissionConst.PERMISSION_CAMERA);

                            // Whether the camera permission is granted or refused, the same web
                            // view is opened with the returned url and biz token. The result comes
                            // back to the activity under REQUEST_FACE_VERIFY.
                            RxPermissionsManager.getInstance()
                                    .checkPermission(mBaseIovView.getActivity(), map, new RxPermissionsManager.PermissionCallback() {
                                        @Override
                                        public void onPermissionRejected(List<String> failPermission) {
                                            //权限申请被拒绝/失败,跳转到H5活体检测H5页面
                                            ARouter.getInstance()
                                                    .build("/common/web_view")
                                                    .withString("url", response.getData().getUrl())
                                                    .withString("real_name_biztoken", response.getData().getBizToken())
                                                    .navigation(mBaseIovView.getActivity(), RequestRelationConstant.REQUEST_FACE_VERIFY);
                                        }

                                        // This runs after the permission request finishes and
                                        // launches the same page as the rejection path.
                                        @Override
                                        public void onPermissionRequestDone() {
                                            //跳转到H5活体检测H5页面
                                            ARouter.getInstance()
                                                    .build("/common/web_view")
                                                    .withString("url", response.getData().getUrl())
                                                    .withString("real_name_biztoken", response.getData().getBizToken())
                                                    .navigation(mBaseIovView.getActivity(), RequestRelationConstant.REQUEST_FACE_VERIFY);
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors get only the base observer's handling, with no toast and no
                        // finish.
                        super.onError(e);
                    }
                });
    }
}
