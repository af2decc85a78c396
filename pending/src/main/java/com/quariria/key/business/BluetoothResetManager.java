/*
 * Removes the phone's pairing with one Bluetooth device, then turns the adapter off and back on,
 * and reports through a callback. resetBluetooth checks its input, unbonds the matching bonded
 * device by calling removeBond through reflection, disables the adapter and posts a delayed
 * message. The Handler built in the private constructor re-enables the adapter 2000 ms later and
 * reports success after another 2000 ms. The singleton keeps the latest context (weakly) and the
 * latest callback in fields that the handler reads, so a second call made before the first
 * completes replaces the callback that receives success.
 */
package com.quariria.key.business;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.compat.stone.business.check.builder.PreCheckBuilder;
import com.quariria.key.exception.QuaririaException;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

/**
 * 重置蓝牙绑定管理类
 */
public class BluetoothResetManager {

    public static BluetoothResetManager getInstance() {
        return INSTANCE;
    }

    // 单例
    private static BluetoothResetManager INSTANCE = new BluetoothResetManager();

    // 用于保存上下文context
    private WeakReference<Context> contextRef = new WeakReference<>(null);


    /**
     * 清除与某车的蓝牙配对记录，并重启蓝牙
     *
     * @param macAddress 车辆蓝牙mac地址
     * @param callback   清除结果回调
     */
    public final void resetBluetooth(Context context, String macAddress, QuaririaCallback callback) {
        // A null callback is thrown as an exception rather than reported, because every later
        // failure path reports through the callback.
        if (callback == null) {
            throw new IllegalArgumentException("you must set callback");
        }
        // The pre-check runs against InitBusiness's context, not the context argument; any
        // returned exception ends the call through onError.
        QuaririaException exception = new PreCheckBuilder().build().check(InitBusiness.getContext());
        if (exception != null) {
            callback.onError(exception);
            return;
        }
        // 检查参数的有效性
        if (context == null || TextUtils.isEmpty(macAddress)) {
            LogUtils.d(BluetoothResetManager.class, "清除配对记录失败，context == " + (context == null) + ", mac === " + macAddress);
            callback.onError(new QuaririaException(3000, "重置蓝牙失败，参数错误"));
            return;
        }

        // Both fields are set before the adapter lookup because getBluetoothAdapter reads
        // contextRef and the handler later reads callback.
        this.callback = callback;
        this.contextRef = new WeakReference<>(context);

        BluetoothAdapter bluetoothAdapter = getBluetoothAdapter();
        if (bluetoothAdapter == null) {
            LogUtils.d(BluetoothResetManager.class, "清除配对记录失败，BluetoothAdapter  == null ");
            callback.onError(new QuaririaException(9999, "重置蓝牙失败，获取蓝牙适配器失败"));
            return;
        }
        // 找到对应的配对设备并删除
        BluetoothDevice removeDevice = null;
        //获取已经配对的蓝牙设备
        for (BluetoothDevice bluetoothDevice : bluetoothAdapter.getBondedDevices()) {
            // Both addresses are stripped of colons and upper-cased, so "aa:bb:cc:dd:ee:ff"
            // matches "AABBCCDDEEFF"; the first match ends the loop.
            String device = bluetoothDevice.getAddress().replace(":", "").toUpperCase();
            String mac = macAddress.replace(":", "").toUpperCase();
            // 如果找到了就跳出循环
            if (!TextUtils.isEmpty(device) && device.equals(mac)) {
                removeDevice = bluetoothDevice;
                break;
            }
        }

        // When no bonded device matches, the unbond is skipped but the adapter restart below still
        // runs.
        if (removeDevice != null) {
            try {
                LogUtils.d(BluetoothResetManager.class, "找到设备，开始清除配对");
                // Any exception from the reflective lookup or the invoke is only logged, so the
                // restart and the later onSuccess still follow.
                Method removeMethod = removeDevice.getClass().getMethod("removeBond");
                // 执行清除配对
                removeMethod.invoke(removeDevice);
            } catch (Exception e) {
                LogUtils.e(BluetoothResetManager.class, "清除配对记录失败，原因是：" + e.getMessage());
            }
        }
        // 如果蓝牙是打开的，关闭蓝牙
        if (bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.disable();
        }
        // This is posted whether or not the adapter was enabled, so onSuccess arrives about 4000
        // ms after this call (2000 ms here plus 2000 ms in the handler).
        handler.sendEmptyMessageDelayed(MSG_CLOSE_BLUETOOTH, INTERVAL_TIME);
    }

    /**
     * 获取蓝牙适配器
     *
     * @return BluetoothAdapter
     */
    private BluetoothAdapter getBluetoothAdapter() {
        // contextRef starts as a reference to null, so this returns null until a resetBluetooth
        // call has passed its argument checks.
        if (null == contextRef.get()) {
            return null;
        }
        BluetoothManager bluetoothManager = (BluetoothManager) contextRef.get().getSystemService(Context.BLUETOOTH_SERVICE);
        if (null == bluetoothManager) {
            return null;
        }
        return bluetoothManager.getAdapter();
    }


    // 处理handler消息
    private BluetoothResetManager() {
        // This Handler constructor binds to the Looper of the thread that creates the singleton,
        // which is the thread that first touches the class.
        this.handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Handling this message turns the adapter back on, then queues the success message
                // another INTERVAL_TIME later.
                if (msg.what == MSG_CLOSE_BLUETOOTH) {
                    if (getBluetoothAdapter() != null) {
                        getBluetoothAdapter().enable();
                    }
                    // Success is queued even when no adapter could be obtained for re-enabling.
                    handler.sendEmptyMessageDelayed(MSG_CALLBACK_OK, INTERVAL_TIME);
                    return true;
                }

                if (msg.what == MSG_CALLBACK_OK) {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    return true;
                }
                // Returning false passes other message codes on to the Handler's own
                // handleMessage.
                return false;
            }
        });
    }

    private Handler handler;
    private static final int MSG_CLOSE_BLUETOOTH = 0x120;
    private static final int MSG_CALLBACK_OK = 0x121;

    /**
     * Delay in milliseconds, used for both the re-enable step and the success step.
     */
    private static final int INTERVAL_TIME = 2000;

    /**
     * Holds the callback of the most recent accepted call; the handler reads it when the success
     * message arrives.
     */
    private QuaririaCallback callback;
}
