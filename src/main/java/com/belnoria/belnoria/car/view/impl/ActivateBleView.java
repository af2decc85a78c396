/*
 * Shows the Bluetooth activation screen. When the screen is ready it loads the vehicle image and
 * opens a one-button tip dialog, and that button asks the presenter to check the Bluetooth info.
 * The same check runs again after any activity result and after any permission result, granted or
 * denied. A single dialog instance is reused across calls, and it is only touched while the host
 * activity is still alive.
 */
package com.belnoria.belnoria.car.view.impl;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.presenter.impl.ActivateBlePresenter;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import java.util.List;

public class ActivateBleView extends ComBaseIovView<ActivateBlePresenter> {


    private static final String TAG = "ActivateBleView";
    /**
     * Filled in by ActivateBleView_ViewBinding when the layout is bound, and set back to null on
     * unbind.
     */
    @BindView(R2.id.iv_ble_init_image_bg)
    ImageView mIvBle;

    /**
     * Created lazily by the first showTipDialog call that finds a live activity, then reused; each
     * later call replaces its content, button text and click listener.
     */
    private ComTipDialog mTipDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_bluetooth_init_view;
    }

    @Override
    public void onComplete() {
        // The tip tells the user to keep the phone in the car with Bluetooth on; pressing the
        // button starts the Bluetooth check.
        showTipDialog("请保持手机进入到车内\n保持手机蓝牙处于开启状态！", "我知道了", () -> {
            this.checkBleInfoAndInit();
        });
        // The bundled Bluetooth background shows until the vehicle image loads;
        // DiskCacheStrategy.ALL caches both the source and the transformed image.
        Glide.with(getActivity()).load(VehicleUtil.getInstance().getVehicleBean().getCarImage(3)).placeholder(R.mipmap.bluetooth_bg).diskCacheStrategy(DiskCacheStrategy.ALL).into(mIvBle);
    }

    @Override
    public Class<ActivateBlePresenter> onCreatePresenter() {
        return ActivateBlePresenter.class;
    }


    /**
     * With no callback, the button's listener does nothing extra when pressed.
     */
    public <Text extends CharSequence> void showTipDialog(Text text, String btn) {
        showTipDialog(text, btn, null);
    }

    public <Text extends CharSequence> void showTipDialog(Text text, String btn, Runnable run) {
        LogUtils.i(TAG, "showTipDialog: " + text + ", btn=" + btn);

        // Skips the dialog entirely while the activity is finishing or destroyed, so a late call
        // cannot attach a window to a dead activity.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            // The title and the hidden left button are set only when the dialog is created; later
            // calls change only the text, the button label and the listener.
            if (mTipDialog == null) {
                mTipDialog = new ComTipDialog(getActivity());
                mTipDialog.setTitleText("提示").hideLeftBtn();
            }

            mTipDialog.setContentText(text);
            mTipDialog.setRightBtnText(btn);
            // Replacing the listener on every call means only the callback from the most recent
            // call runs.
            mTipDialog.setOnBtnClickListener(() -> {
                if (run != null) {
                    runOnUiThread(run);
                }
            });

            // If the dialog is already visible, the new text is applied in place without calling
            // show again.
            if (!mTipDialog.isShowing()) {
                mTipDialog.show();
            }
        }
    }

    public void dismissTipDialog() {
        LogUtils.i(TAG, "dismissTipDialog");
        if (mTipDialog != null && mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }
    }

    private void checkBleInfoAndInit() {
        if (mPresenter != null) {
            mPresenter.checkBleInfo();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reruns the check after returning from any activity, whatever the request or result code.
        checkBleInfoAndInit();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        checkBleInfoAndInit();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        // A denial also reruns the check, so the presenter decides what to do when permissions are
        // missing.
        checkBleInfoAndInit();
    }

}
