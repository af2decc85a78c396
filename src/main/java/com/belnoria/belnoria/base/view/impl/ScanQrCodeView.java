/*
 * Camera scanner for two-dimensional codes: onComplete asks for the camera permission, and only
 * the granted callback runs initView, which reads the launch mode, configures the ZXingView and
 * starts the camera and recognition. Decoded text comes back through the QRCodeView.Delegate
 * callback onScanQRCodeSuccess. doScanResult then sends it to product verification, opens it in a
 * web view if it is a URL, or returns it to the caller as an activity result. onStart and onStop
 * restart and stop the camera as the screen is shown and hidden, and onDestroy releases it.
 */
package com.belnoria.belnoria.base.view.impl;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RegexUtils;
import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.R2;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.presenter.impl.ScanQrCodePresenter;
import com.tencent.cloud.iov.base.picSelector.PicSelectorHelper;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.qrcode.BGAQRCodeUtil;
import com.tencent.cloud.iov.util.qrcode.BarcodeType;
import com.tencent.cloud.iov.util.qrcode.QRCodeView;
import com.tencent.cloud.iov.util.qrcode.zxing.ZXingView;
import com.tencent.cloud.uikit.permissions.ReqPermissionFormTypeEnum;
import com.tencent.cloud.uikit.permissions.RxPermissionsManager;
import com.tencent.cloud.uikit.utils.SystemUiUtils;

import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 扫一扫
 */
public class ScanQrCodeView extends ComBaseIovView<ScanQrCodePresenter> implements QRCodeView.Delegate {

    /**
     * Launch mode from the "type_key" extra. 1 selects product verification (tip text, title and
     * routing), and any other value, including the default 0, selects the general scan. It stays 0
     * until initView runs after the permission is granted.
     */
    private int mFrom;

    @BindView(R2.id.zxing_scan_view)
    ZXingView mZXingView;
    @BindView(R2.id.tv_scan_result)
    TextView mTvScanResult;
    @BindView(R2.id.img_light)
    ImageView mImgLight;
    @BindView(R2.id.img_pic)
    ImageView mImgPic;
    @BindView(R2.id.view_group_scan_content)
    Group mGroupContent;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_scan_qr_code;
    }

    /**
     * Nothing is scanned without the camera permission: initView runs only from
     * onPermissionsGranted, and a rejection shows a settings dialog with the camera rationale
     * instead.
     */
    @Override
    public void onComplete() {
        //权限检测
        RxPermissionsManager rxPermissionsManager = RxPermissionsManager.getInstance();
        HashMap<String, String[]> permissionMap = new HashMap<>();
        permissionMap.put("CAMERA", PermissionConst.PERMISSION_CAMERA);
        rxPermissionsManager.checkPermission(getActivity(), ReqPermissionFormTypeEnum.扫码.getFormType(),
                permissionMap, new RxPermissionsManager.PermissionCallback() {
                    @Override
                    public void onPermissionsGranted() {
                        initView();
                    }

                    @Override
                    public void onPermissionRejected(List<String> perms) {
                        new AppSettingsDialog.Builder(getActivity())
                                .setTitle("权限说明")
                                .setRationale(com.tencent.cloud.iov.base.R.string.permission_rationale_camera_setting)
                                .build()
                                .show();
                    }
                });
    }

    @Override
    public Class<ScanQrCodePresenter> onCreatePresenter() {
        return ScanQrCodePresenter.class;
    }

    /**
     * Hands the system permission result to EasyPermissions with this view as receiver, so the
     * library can finish requests it started.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * The delegate and barcode type are set before startCamera and startSpotAndShowRect, so the
     * first decode already reaches this class and only two-dimensional codes are looked for.
     * Turning off box-only decoding lets the whole preview be used.
     */
    private void initView() {
        mFrom = getmIntent().getIntExtra("type_key", 0);

        if (mFrom == 1) {
            mZXingView.getScanBoxView().setTipText("请扫描对应的物料防伪码，以完成配件正品查验");
        }

        BGAQRCodeUtil.setDebug(false);
        SystemUiUtils.showActionBar(getActivity(), mFrom == 1 ? "正品验证" : "扫一扫");
        mZXingView.setDelegate(this);
        mZXingView.setType(BarcodeType.TWO_DIMENSION, new HashMap<>());

        //开启相机并开始识别
        mZXingView.startCamera();
        mZXingView.startSpotAndShowRect();
        mZXingView.getScanBoxView().setOnlyDecodeScanBoxArea(false);
    }


    @Override
    public void onScanQRCodeOpenCameraError() {
        LogUtils.e("打开相机出错");
    }

    @Override
    public void onScanQRCodeSuccess(final String result) {
        // Posting to the UI thread keeps navigation and finish() on the main thread, whatever
        // thread the decoder reports from.
        getActivity().runOnUiThread(() -> {
            LogUtils.e("ScanQrResult:" + result);
            doScanResult(result);
        });
    }

    /**
     * Checks run in order and the first match wins. With mFrom 1, any result, for example
     * "ABC123", goes to /find/product_verify as "details_key". Otherwise a result that
     * RegexUtils.isURL accepts opens /common/web_view, and plain text such as "ABC123" is returned
     * to the caller. An empty result in the general mode returns early and leaves the scanner
     * open.
     */
    private void doScanResult(String result) {
        if ( mFrom == 1) {
            ARouter.getInstance()
                    .build("/find/product_verify")
                    .withString("details_key", result)
                    .navigation();
            finish();
            return;
        }
        if (RegexUtils.isURL(result)) {
            RouterUtils.navigation("/common/web_view", "url", result);
            getActivity().finish();
            return;
        }
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // The result is put into the intent from getmIntent(), the same one mFrom was read from,
        // and that intent is sent back as the result data.
        getmIntent().putExtra("com_parameter_qr_results", result);
        getActivity().setResult(Activity.RESULT_OK, getmIntent());
        finish();
    }

    /**
     * 扫一扫-打开相册
     */
    @OnClick(R2.id.img_pic)
    public void openPhotoAlbum() {
        new PicSelectorHelper(PicSelectorHelper.SelectorType.PICTURE)
                .openAlbum(getActivity(), 0, 1, new PicSelectorHelper.OnPicSelectedListener() {
                    @Override
                    public void onSelected(List<String> selectList) {
                        // Only the first selected path is decoded. The null check covers the bound
                        // view having been cleared before the album returns.
                        if (null != mZXingView) mZXingView.decodeQRCode(selectList.get(0));
                    }

                    @Override
                    public void onError() {
                    }
                });
    }

    /**
     * 扫一扫-开关闪光灯
     */
    @OnClick(R2.id.img_light)
    public void openFlashLight() {
        // The icon's selected state is the only record of the torch. Unselected means off, so a
        // tap turns the light on and selects the icon, and the next tap reverses both.
        boolean isLightOn = mImgLight.isSelected();
        if (isLightOn) {
            mZXingView.closeFlashlight();
        } else {
            mZXingView.openFlashlight();
        }
        mImgLight.setSelected(!isLightOn);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (null != mZXingView) {
            mZXingView.startCamera();
            mZXingView.startSpotAndShowRect();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != mZXingView) {
            mZXingView.stopCamera();
        }
    }

    @Override
    public void onDestroy() {
        if (null != mZXingView) {
            mZXingView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }
}
