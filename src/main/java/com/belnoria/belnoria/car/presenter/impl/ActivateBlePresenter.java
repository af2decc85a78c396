/*
 * Walks the user through turning on a car's Bluetooth key and then connecting to it. checkBleInfo
 * checks, in this order, Bluetooth permission, that the phone's Bluetooth is on, and location
 * permission. Once all three pass, activationOperation checks the SDK init state and then the
 * key's enable state by VIN, enabling the key when needed. onInitSuccess then offers a connect
 * button that calls BluetoothManage.connect. Results of pairing and connecting come back as RxBus
 * events, which are subscribed in onSubscription. A connect event leads to showSuccess, and
 * closing that dialog finishes the activity. Failure dialogs send retries back into checkBleInfo
 * or activationOperation.
 */
package com.belnoria.belnoria.car.presenter.impl;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.constant.PermissionRequestCode;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.car.VehicleBaseBean;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.constants.ZlingCommandErrorCode;
import com.belnoria.belnoria.car.event.BluConnectEvent;
import com.belnoria.belnoria.car.event.PairCodeEvent;
import com.belnoria.belnoria.car.event.PairCompletedEvent;
import com.belnoria.belnoria.car.listener.BleEnableStateListener;
import com.belnoria.belnoria.car.listener.BleKeyComListener;
import com.belnoria.belnoria.car.util.BluetoothManage;
import com.belnoria.belnoria.car.view.impl.ActivateBleView;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.uikit.ui.widget.StateToast;
import com.tencent.cloud.uikit.widget.ColorSpannableString;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * 蓝牙激活
 */
public class ActivateBlePresenter extends ComIovPresenter<ActivateBleView> {

    /**
     * The three bus subscriptions are disposed before they are recreated in onSubscription, and
     * again in onDestroy.
     */
    private Disposable mSubscribe;
    private Disposable mSubscribePairCompleted;
    private Disposable mSubConnect;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Disposing first stops a repeat of onSubscription from leaving duplicate subscribers that
        // would each react to the same event.
        RxUtils.dispose(mSubscribe);
        // distinctUntilChanged drops an event that equals the one just before it, so the same pair
        // code repeated back to back is handled once.
        mSubscribe = RxBus.getInstance().toObservable(PairCodeEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pairCodeEvent -> {
                    if (pairCodeEvent != null) {
                        // 收到配对码，隐藏加载框
                        hideLoadingView();
                    }
                });
        /* 监听: 配对完成事件(用于配对失败的处理) */
        RxUtils.dispose(mSubscribePairCompleted);
        mSubscribePairCompleted = RxBus.getInstance().
                toObservable(PairCompletedEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pairCompletedEvent -> {
                    if (pairCompletedEvent != null) {
                        if (!pairCompletedEvent.isSuccess()) {
                            // Retrying here goes back through the full permission and Bluetooth
                            // checks, not straight to activation.
                            showFailureConnect(  "配对失败", this::checkBleInfo);
                        }
                    }
                });
        /* 监听: 蓝牙连接事件 */
        RxUtils.dispose(mSubConnect);
        mSubConnect = RxBus.getInstance().
                toObservable(BluConnectEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bluConnectEvent -> {
                    if (bluConnectEvent != null) {
                        if (bluConnectEvent.isConnect()) {
                            // 连接成功
                            showSuccess();
                        } else {
                            // For version "2.6", a disconnect event shows no dialog here; for that
                            // version the 20004 failure from enableBleKey shows a connect-failure
                            // dialog instead.
                            if (!"2.6".equals(BluetoothManage.getInstance().getBluetoothVersion())) {
                                // 2.6版本不走该逻辑
                                // 连接失败
                                showFailureConnect(bluConnectEvent.getErrorMessage(), this::checkBleInfo);
                            }
                        }
                    }
                });
    }

    /**
     * All three subscriptions are disposed before the base teardown runs, so no event handler can
     * touch the view after destroy.
     */
    @Override
    public void onDestroy() {
        RxUtils.dispose(mSubscribe);
        RxUtils.dispose(mSubscribePairCompleted);
        RxUtils.dispose(mSubConnect);
        super.onDestroy();
    }

    private void showSuccess() {
        String message;
        VehicleBaseBean car = VehicleUtil.getInstance().getVehicleBean();
        // A null strain name counts as non-S7 and gets the generic success text.
        boolean isS7 = car.getStrainName() != null && car.getStrainName().contains("S7");
        if (isS7) {
            message = "蓝牙钥匙激活成功" + "\n" + "为确保蓝牙钥匙功能可正常使用，"
                    + "建议您前往“设置-蓝牙校准”进行蓝牙钥匙校准操作";
        } else {
            message = "蓝牙钥匙激活成功" + "\n" + "您可以开始使用车辆蓝牙钥匙了";
        }
        // Closing this dialog ends the activation screen.
        mBaseIovView.showTipDialog(message,
                "我知道了",
                new Runnable() {
                    @Override
                    public void run() {
                        mBaseIovView.finish();
                    }
                });
    }

    /**
     * 展示连接车辆蓝牙失败
     */
    private void showFailureConnect(String errorMessage, Runnable mRunnable) {
        // The reason is colored and placed in quotes; a null or empty reason becomes "未知". For
        // example, "超时" gives 车辆蓝牙连接失败，失败原因“超时”。您可点击“继续连接”重新尝试。
        SpannableStringBuilder msg = new SpannableStringBuilder("车辆蓝牙连接失败，失败原因“");
        msg.append(new ColorSpannableString(TextUtils.isEmpty(errorMessage) ? "未知" : errorMessage,
                ResourcesUtils.getColor(R.color.text)));
        msg.append("”。您可点击“").append("继续连接".trim()).append("”重新尝试。");
        mBaseIovView.showTipDialog(msg, "继续连接", mRunnable);
    }

    /**
     * 车辆蓝牙激活失败
     */
    private void showFailureActivate(String errorMessage, Runnable runnable) {
        // Uses the same layout as showFailureConnect, with activation wording and a "继续激活" button;
        // the callers pass a retry that calls activationOperation.
        SpannableStringBuilder msg = new SpannableStringBuilder("车辆蓝牙激活失败，失败原因“");
        msg.append(new ColorSpannableString(TextUtils.isEmpty(errorMessage) ? "未知" : errorMessage,
                ResourcesUtils.getColor(R.color.text)));
        msg.append("”。您可点击“").append("继续激活".trim()).append("”重新尝试。");
        mBaseIovView.showTipDialog(msg, "继续激活", runnable);
    }

    /**
     * Only the first unmet condition is reported, and its dialog only prompts the user. Activation
     * starts only when a call to this method finds all three conditions met.
     */
    public void checkBleInfo() {
        if (!checkBluPermissions()) {
            mBaseIovView.showTipDialog("请允许蓝牙权限", "确定", new Runnable() {
                @Override
                public void run() {
                    // On API 31 (S) and above, a different Bluetooth permission set is requested
                    // than on older versions, matching checkBluPermissions.
                    String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                            ? PermissionConst.PERMISSION_BLUETOOTH_WITH_UP_31
                            : PermissionConst.PERMISSION_BLUETOOTH_WITH_BELOW_31;
                    EasyPermissions.requestPermissions(new PermissionRequest.Builder(mBaseIovView.getActivity(),
                            PermissionRequestCode.REQUEST_CODE_BLUETOOTH, permissions)
                            .setRationale(R.string.permission_rationale_bluetooth_setting)
                            .setPositiveButtonText(R.string.setup)
                            .setTheme(R.style.dialog_permission_style)
                            .build());
                }
            });
        } else if (!BluetoothManage.getInstance().checkBluetoothValid()) {
            mBaseIovView.showTipDialog("您的手机蓝牙未打开！", "确定", new Runnable() {
                @Override
                public void run() {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    // The enable-Bluetooth result comes back to the activity with request code 2.
                    mBaseIovView.getActivity().startActivityForResult
                            (enableBtIntent, 2);
                }
            });

        } else if (!checkLocationPermissions()) {
            mBaseIovView.showTipDialog("请允许定位权限！", "确定", new Runnable() {
                @Override
                public void run() {
                    LogUtils.i("ActivateBlePresenter", "requestMapPermission: " + "请求定位权限");
                    // The location permission is requested with request code 1, unlike the
                    // Bluetooth request, which uses PermissionRequestCode.REQUEST_CODE_BLUETOOTH.
                    EasyPermissions.requestPermissions(
                            new PermissionRequest.Builder(mBaseIovView.getActivity(),
                                    1,
                                    PermissionConst.PERMISSION_LOCATION)
                                    .setTheme(R.style.dialog_permission_style)
                                    .setRationale(R.string.permission_rationale_location)
                                    .setPositiveButtonText(com.tencent.cloud.uikit.R.string.setup)
                                    .build());
                }
            });
        } else {
            // 开始执行激活
            activationOperation();
        }
    }

    /**
     * 激活操作
     */
    private void activationOperation() {
        // Without a Bluetooth implementation there is nothing to initialize, so the flow stops at
        // a tip dialog with no retry action.
        if (!BluetoothManage.getInstance().isHasBleImpl()) {
            mBaseIovView.showTipDialog("车辆蓝牙版本未知，未初始化成功", "确定");
            return;
        }
        BluetoothManage.getInstance().getInitState(new BleEnableStateListener() {
            @Override
            public void onEnableState(boolean enable) {
                LogUtils.i("getInitState 检测初始化蓝牙状态：" + enable);
                if (enable) {
                    /* 判断是否已激活蓝牙钥匙-开启蓝牙初始化 */
                    checkEnableStateAndInit();
                } else {
                    /* 显示Loading框，激活蓝牙 */
                    showLoadingView("正在激活蓝牙");
                    /* 执行初始化蓝牙 */
                    BluetoothManage.getInstance().initBluetoothSdk(true);
                    // The enable check runs after runPostDelayed's delay whether or not
                    // initBluetoothSdk has finished by then; nothing waits for an init callback.
                    runPostDelayed(() -> checkEnableStateAndInit());
                }
            }
        });
    }

    /**
     * 判断激活蓝牙钥匙
     */
    private void checkEnableStateAndInit() {
        // Looks up the key's state for the current VIN. A key that is not yet enabled goes through
        // enableBleKey first, and an enabled one goes straight to onInitSuccess.
        BluetoothManage.getInstance().getEnableState(VehicleUtil.getInstance().getVin(), new BleEnableStateListener() {
            @Override
            public void onEnableState(boolean enable) {
                LogUtils.i("获取蓝牙激活状态：" + enable);
                if (!enable) {
                    // 开始激活
                    BluetoothManage.getInstance().enableBleKey(mBaseIovView.getActivity(),
                            VehicleUtil.getInstance().getVin(),
                            new BleKeyComListener() {
                                @Override
                                public void onFailure(int code, String msg) {
                                    LogUtils.i("enableBleKey 蓝牙激活 onFailure：code=" + code + " msg=" + msg);
                                    // Both retry paths call activationOperation rather than
                                    // checkBleInfo, so permissions and the Bluetooth switch are
                                    // not checked again on retry.
                                    if ("2.6".equals(BluetoothManage.getInstance().getBluetoothVersion())
                                            && code == ZlingCommandErrorCode.ERROR20004.getCode()) {
                                        // 2.6 设备20004错误码按连接失败处理
                                        showFailureConnect(ZlingCommandErrorCode.ERROR20004.getMsg(),
                                                () -> {
                                                    activationOperation();
                                                });
                                    } else {
                                        // 展示激活失败
                                        showFailureActivate(msg, () -> {
                                            activationOperation();
                                        });
                                    }
                                }

                                @Override
                                public void onSuccess() {
                                    LogUtils.i("enableBleKey 蓝牙激活 onSuccess");
                                    onInitSuccess();
                                }
                            });
                } else {
                    onInitSuccess();
                }
            }
        });
    }

    /**
     * 初始化蓝牙成功
     */
    private void onInitSuccess() {
        // The loading view from the SDK init and any open tip dialog are cleared first, so the
        // success dialog is the only one shown.
        hideLoadingView();
        mBaseIovView.dismissTipDialog();
        mBaseIovView.showTipDialog("激活蓝牙钥匙成功", "连接蓝牙钥匙",
                new Runnable() {
                    @Override
                    public void run() {
                        showLoadingView("正在连接车辆蓝牙\n请稍等...");
                        LogUtils.i("激活成功提示连接");
                        // The connect outcome arrives later as a BluConnectEvent and is handled by
                        // the mSubConnect subscription.
                        BluetoothManage.getInstance().connect(VehicleUtil.getInstance().getVin());
                    }
                });
    }

    /**
     * 检查蓝牙权限
     */
    private boolean checkBluPermissions() {
        // When a permission is missing, this check also shows a toast, so a failing check in
        // checkBleInfo shows both a toast and a tip dialog.
        boolean hasPermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            hasPermission = EasyPermissions.hasPermissions(mBaseIovView.getActivity(), PermissionConst.PERMISSION_BLUETOOTH_WITH_UP_31);
        } else {
            hasPermission = EasyPermissions.hasPermissions(mBaseIovView.getActivity(), PermissionConst.PERMISSION_BLUETOOTH_WITH_BELOW_31);
        }
        if (!hasPermission) {
            StateToast.show(mBaseIovView.getActivity(), "请允许蓝牙权限！");
        }
        return hasPermission;
    }

    /**
     * 检查位置权限
     */
    private boolean checkLocationPermissions() {
        // Like checkBluPermissions, this shows a toast when the permission is missing, before
        // checkBleInfo shows its dialog.
        boolean hasPermission = EasyPermissions.hasPermissions(mBaseIovView.getActivity(), PermissionConst.PERMISSION_LOCATION);
        if (!hasPermission) {
            StateToast.show(mBaseIovView.getActivity(), "请允许定位权限！");
            return false;
        }
        return true;
    }
}
