/*
 * Finds, connects and authenticates a single BLE peripheral that advertises a fixed service UUID,
 * and reports the outcome as a BluConnectEvent on RxBus. Callers share one instance: init supplies
 * the key, the authorization code and an optional name filter, then startScan begins an LE scan
 * whose callback queues matching devices and opens a GATT connection to one of them at a time.
 * BTGattCallback discovers the service and enables notifications on two characteristics. It then
 * runs a first-level check over fwc/frc and a second-level exchange over swc/src, with
 * SendDatagram splitting each outgoing message into 20-byte writes and retrying them. The
 * isScanning, isConnecting and isConnected flags, the gatt handle and the device queue are shared
 * by the scan callback, the GATT callback and tasks posted to the main looper, and every
 * STATE_DISCONNECTED calls release, which resets them.
 */
package com.belnoria.belnoria.car.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belnoria.belnoria.car.bean.control.GsvStatusBean;
import com.belnoria.belnoria.car.event.BluConnectEvent;
import com.tencent.cloud.iov.util.BleByteUtils;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.uikit.ui.widget.StateToast;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

public class BluetoothNativeUtil {

    /**
     * Created lazily by getInstance; volatile so that the double-checked locking there publishes a
     * fully constructed instance to other threads.
     */
    private static volatile BluetoothNativeUtil mInstance;

    /**
     * 蓝牙Service的UUID
     */
    private final static UUID serviceUUID = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
    /**
     * SendDatagram writes to swc and fwc, while src and frc are subscribed for notifications;
     * fwc/frc carry the first-level check and swc/src the second-level exchange, and all four must
     * exist under serviceUUID or onServicesDiscovered disconnects.
     */
    private final static UUID swcUUID = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
    private final static UUID srcUUID = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");
    private final static UUID fwcUUID = UUID.fromString("6E400004-B5A3-F393-E0A9-E50E24DCCA9E");
    private final static UUID frcUUID = UUID.fromString("6E400005-B5A3-F393-E0A9-E50E24DCCA9E");
    private BluetoothAdapter.LeScanCallback leScanCallback;
    /**
     * FIFO of candidate devices from the scan; created on the first accepted scan result and set
     * to null by stopScan, so it exists only while a scan is running.
     */
    private Queue<BluetoothDevice> deviceQueue;

    /**
     * Bytes of the strings given to init, in the platform default charset; null until init
     * receives a non-empty value, and startConnectDevice refuses to connect while either one is
     * null.
     */
    private byte[] BLE_KEY;
    private byte[] AUTH_CODE;
    /**
     * When null or empty, the scan accepts any device name; otherwise the advertised name must
     * match exactly.
     */
    private String filterName;
    private volatile boolean isScanning;
    private volatile boolean isConnecting;
    private volatile boolean isConnected;
    /**
     * Device that passed the first-level check; startConnectDevice reconnects to it directly and
     * bypasses the queue. Cleared on second-level success and by release.
     */
    private BluetoothDevice firstVerifiedDevice;

    /**
     * Devices that failed the first-level check; the scan callback skips them, and
     * startConnectDevice removes them from the queue. stopScan empties the list.
     */
    private List<BluetoothDevice> mWrongDevices = new ArrayList<>(0);

    private BluetoothGattCharacteristic swc;
    private BluetoothGattCharacteristic fwc;

    private byte msgCount;
    private final int mtu = 20;
    private BluetoothGattCallback btGattCallback;
    private BluetoothGatt gatt;
    /**
     * When false, showToast drops every message.
     */
    private volatile boolean isShowTip = true;
    /**
     * 延迟任务：30秒后若仍在搜索且未连接，则提示用户
     */
    private Handler mHandlerDelay = new Handler();
    /**
     * The no-argument Handler above binds to the Looper of the thread that first calls
     * getInstance, so that thread must have one; TIME_OUT is the 30,000 ms delay of its reminder.
     */
    private static final int TIME_OUT = 30 * 1000;


    public static BluetoothNativeUtil getInstance() {
        if (mInstance == null) {
            synchronized (BluetoothNativeUtil.class) {
                if (mInstance == null) {
                    mInstance = new BluetoothNativeUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * 设置蓝牙密钥、授权码（String转Byte）及设备名称过滤条件
     */
    public void init(String keyStr, String authCode, String filterName) {
        // A null or empty key or code leaves the previous bytes in place instead of clearing them,
        // whereas filterName is overwritten on every call.
        if (!TextUtils.isEmpty(keyStr)) {
            BLE_KEY = keyStr.getBytes();
        }
        if (!TextUtils.isEmpty(authCode)) {
            AUTH_CODE = authCode.getBytes();
        }
        this.filterName = filterName;
    }

    /**
     * 1.判断是否在搜索中
     * 2.判断蓝牙是否被打开
     * 3.开始搜索
     */
    public void startScan() {
        // Runs before the isScanning check, so each call queues another 30-second reminder, even
        // when a scan is already running or cannot start; each reminder checks the state only when
        // it fires.
        postDelayedClose();
        if (isScanning) {
            return;
        }
        if (getBluetoothAdapter() == null) {
            // 手机不具备蓝牙功能
            showToast("你的设备不具备蓝牙功能!");
            return;
        }
        if (!getBluetoothAdapter().isEnabled()) {
            // 手机蓝牙没有打开
            showToast("蓝牙设备未打开,请开启此功能后重试!");
            return;
        }
        // Set before startLeScan because onLeScan ignores results while isScanning is false.
        isScanning = true;
        getBluetoothAdapter().startLeScan(getLeScanCallback());
    }

    /**
     * 如果有需要，展示toast提示，否则忽略
     *
     * @param mToastMsg
     */
    private void showToast(String mToastMsg) {
        if (!isShowTip) {
            return;
        }
        StateToast.show(UtilServices.getContext(), mToastMsg);
    }

    /**
     * Neither stopScan nor release removes this task; if scanning has ended by the time it fires,
     * the condition fails and no toast appears.
     */
    public void postDelayedClose() {
        mHandlerDelay.postDelayed(() -> {
            if (isScanning && !isConnected) {
                showToast("没有搜寻到对应的蓝牙，请在距离车辆10米内");
            }
        }, TIME_OUT);
    }

    /**
     * Keeps at most one GATT connection attempt open through isConnecting, which stays true until
     * stopConnectDevice. A first-level-verified device takes priority over the queue; otherwise
     * the head of the queue is used after known-bad devices are dropped.
     */
    private void startConnectDevice() {
        // 初始化状态下 BLE_KEY和AUTH_CODE信息未获取到 会出现null
        if (BLE_KEY == null || AUTH_CODE == null) {
            showToast("蓝牙信息获取失败,请重试!");
            return;
        }

        // 如果获取了一级验证过的蓝牙，则直接连接 直接开始 二级验证
        if (firstVerifiedDevice != null && !isConnecting) {
            isConnecting = true;
            if (btGattCallback == null) {
                btGattCallback = new BTGattCallback();
            }
            // The returned handle is kept in the gatt field, which SendDatagram and the
            // subscription chain use instead of the callback's argument.
            gatt = firstVerifiedDevice.connectGatt(UtilServices.getContext(), false, btGattCallback);
            return;
        }

        // 如果没有一级验证过的蓝牙，并且没有正在连接 、蓝牙没有关闭 需要判断 deviceQueue中的蓝牙信息
        if (isScanning && !isConnecting && !deviceQueue.isEmpty() && getBluetoothAdapter().isEnabled()) {
            // Example: with the queue [A, B] and A in mWrongDevices, only [B] is left, so B is
            // polled.
            deviceQueue.removeAll(mWrongDevices);
            // 过滤完，可能会没有了
            if (deviceQueue.isEmpty()) {
                return;
            }

            isConnecting = true;
            BluetoothDevice device = deviceQueue.poll();
            if (btGattCallback == null) {
                btGattCallback = new BTGattCallback();
            }
            if (device == null) {
                return;
            }
            gatt = device.connectGatt(UtilServices.getContext(), false, btGattCallback);
        }

    }


    /**
     * 先判断Scanning
     * 判断Device直接判断有无需要服务的UUID 发现符合的开启建连
     */
    private BluetoothAdapter.LeScanCallback getLeScanCallback() {
        // A single callback object is reused so that stopScan hands stopLeScan the same instance
        // that startLeScan received; release nulls it, so the next scan builds a new one.
        if (leScanCallback == null) {
            leScanCallback = new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                    if (!isScanning) {
                        return;
                    }
                    // Results pass through filters in order: the name filter, then serviceUUID in
                    // the raw advertisement, then duplicates, then known-bad devices.
                    String deviceName = device.getName();
                    if (!TextUtils.isEmpty(filterName)) {
                        // 设定了deviceName 且实际设备名称不符合预期 则跳过
                        if (!TextUtils.equals(deviceName, filterName)) {
                            return;
                        }
                    }

                    List<UUID> uuidList = BleByteUtils.parseUuids(scanRecord);
                    if (!uuidList.isEmpty()) {
                        LogUtils.i("需要UID," + serviceUUID + ",是否含有" + uuidList.contains(serviceUUID) + ",扫描出UID：" + GsonHelper.jsonString(uuidList));
                    }
                    // A device whose name matches but which does not advertise serviceUUID is
                    // ignored.
                    if (!uuidList.contains(serviceUUID)) {
                        return;
                    }
                    if (deviceQueue == null) {
                        deviceQueue = new LinkedList<>();
                    }
                    // BluetoothDevice equality compares hardware addresses, so repeated
                    // advertisements from one device are queued only once.
                    if (deviceQueue.contains(device)) {
                        return;
                    }

                    // 一级鉴权失败过的设备跳过
                    if (mWrongDevices != null && mWrongDevices.contains(device)) {
                        return;
                    }

                    deviceQueue.add(device);
                    // Each accepted result triggers a connect attempt; while another attempt is in
                    // progress, the device simply stays queued.
                    startConnectDevice();
                }
            };
        }
        return leScanCallback;
    }

    /**
     * Stops scanning first so that no new candidates arrive once the result is known.
     */
    private void postConnectEvent(boolean connectState) {
        stopScan();
        isConnected = connectState;
        RxBus.getInstance().post(new BluConnectEvent(connectState));
    }

    /**
     * 停止搜索设备
     */
    private void stopScan() {
        // Guarded so that the scan is stopped only once, but the list and the queue are always
        // cleared.
        if (isScanning && getBluetoothAdapter() != null) {
            getBluetoothAdapter().stopLeScan(getLeScanCallback());
            isScanning = false;
        }

        if (mWrongDevices != null) {
            mWrongDevices.clear();
        }

        if (deviceQueue != null) {
            deviceQueue.clear();
            // Nulling the queue, rather than only clearing it, makes the next accepted scan result
            // create a new queue.
            deviceQueue = null;
        }
    }

    /**
     * close releases the GATT client instead of only disconnecting. A disconnected event is posted
     * on every call, even if no connection existed.
     */
    private void stopConnectDevice() {
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
        swc = null;
        fwc = null;
        isConnecting = false;
        isConnected = false;
        RxBus.getInstance().post(new BluConnectEvent(isConnected));
    }

    /**
     * Reached from every STATE_DISCONNECTED, so each failure path that calls gatt.disconnect ends
     * here. Dropping btGattCallback also discards the old lastSendDatagram and receivingData, and
     * the next connection gets a fresh callback.
     */
    public void release() {
        stopScan();
        stopConnectDevice();
        isScanning = false;
        btGattCallback = null;
        firstVerifiedDevice = null;
        leScanCallback = null;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Post-increment returns the current value and then adds one; after 127 the byte wraps around
     * to -128.
     */
    private byte getMsgCount() {
        return msgCount++;
    }

    public GsvStatusBean getCurrentGsvStatus() {
        return null;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public boolean isConnecting() {
        return isConnecting;
    }

    public boolean isScanning() {
        return this.isScanning;
    }

    public void setIsShowTip(boolean isShowTip) {
        this.isShowTip = isShowTip;
    }

    /**
     * GATT回调：服务发现、通知注册、一级及二级鉴权
     */
    private class BTGattCallback extends BluetoothGattCallback {
        /**
         * The message currently being sent; write results and timeout resends act on it, and each
         * new outgoing message replaces it.
         */
        private SendDatagram lastSendDatagram;
        //用于接收分包数据
        private byte[] receivingData;

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, final int status, int newState) {
            LogUtils.i("status = " + status + " newState1 = " + newState);
            // release reaches stopConnectDevice, which posts BluConnectEvent(false).
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                release();
            } else if (BluetoothProfile.STATE_CONNECTED == newState) {
                // The true connect event is posted only after second-level success.
                gatt.discoverServices();
            }
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
            // On a failed discovery, the device goes back to the tail of the queue before the link
            // is dropped.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                if (deviceQueue != null) {
                    deviceQueue.add(gatt.getDevice());
                }
                gatt.disconnect();
                return;
            }

            // The subscription order follows the order in which the service lists its
            // characteristics; both src and frc are subscribed before the first-level datagram is
            // sent.
            List<BluetoothGattCharacteristic> subscribeList = new ArrayList(2);
            boolean hasSrc = false;
            boolean hasFrc = false;
            List<BluetoothGattService> serviceList = gatt.getServices();
            for (BluetoothGattService service : serviceList) {
                if (!serviceUUID.equals(service.getUuid())) { // 检查服务ID
                    continue;
                }
                List<BluetoothGattCharacteristic> characteristicList = service.getCharacteristics();
                for (BluetoothGattCharacteristic characteristic : characteristicList) {
                    UUID cUuid = characteristic.getUuid();
                    if (srcUUID.equals(cUuid)) {
                        subscribeList.add(characteristic);
                        hasSrc = true;
                    }
                    if (frcUUID.equals(cUuid)) {
                        subscribeList.add(characteristic);
                        hasFrc = true;
                    }
                    if (swcUUID.equals(cUuid)) {
                        swc = characteristic;
                    }
                    if (fwcUUID.equals(cUuid)) {
                        fwc = characteristic;
                    }
                }
            }

            // 检查SRC 和 FRC 的Characteristic 如果没有则断开连接
            if (!hasSrc || !hasFrc || swc == null || fwc == null) {
                gatt.disconnect();
                return;
            }

            LogUtils.i("搜索到对应服务，开始通知注册——serviceUuid：" + serviceUUID);
            // Each step of the chain advances as soon as setCharacteristicNotification or
            // writeDescriptor returns true, without waiting for onDescriptorWrite.
            subscribeCharacteristic(subscribeList, 0);
        }

        /**
         * Walks characteristicList by index. A null gatt field means stopConnectDevice has run,
         * which ends the chain and any pending retries; otherwise a rejected subscription is
         * retried every 200 ms on the main looper with no limit.
         */
        private void subscribeCharacteristic(final List<BluetoothGattCharacteristic> characteristicList, final int cIndex) {
            if (gatt == null) {// 蓝牙已经销毁
                return;
            }
            if (cIndex < characteristicList.size()) {
                BluetoothGattCharacteristic characteristic = characteristicList.get(cIndex);
                boolean success = gatt.setCharacteristicNotification(characteristic, true);
                // 特征监听失败
                if (!success) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> subscribeCharacteristic(characteristicList, cIndex), 200);
                    return;
                }
                LogUtils.i("通知注册成功——characteristicUuid：" + characteristic.getUuid());
                subscribeCharacteristic(characteristicList, cIndex, characteristic.getDescriptors(), 0);
            } else {// 完成通知注册 进行一级鉴权
                LogUtils.i("完成通知注册，开始一级鉴权——serviceUuid：" + serviceUUID);
                // The answer to this first-level datagram, built from BLE_KEY and written to fwc,
                // arrives as an frc notification.
                lastSendDatagram = new SendDatagram(fwc, BleByteUtils.getFirstVerifySendDatagram(BLE_KEY));
                lastSendDatagram.send();
            }
        }

        /**
         * Writes ENABLE_NOTIFICATION_VALUE to each descriptor of one characteristic, then moves to
         * the next. Example: with two characteristics of one descriptor each, the chain runs
         * (0,0), (0,1), index 1, (1,0), (1,1), index 2, and then the first-level send.
         */
        private void subscribeCharacteristic(final List<BluetoothGattCharacteristic> characteristicList, final int cIndex, final List<BluetoothGattDescriptor> descriptorList, final int dIndex) {
            if (gatt == null) {// 蓝牙已经销毁
                return;
            }
            if (dIndex < descriptorList.size()) {
                BluetoothGattDescriptor descriptor = descriptorList.get(dIndex);
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                boolean success = gatt.writeDescriptor(descriptor);
                if (!success) {
                    //失败需要重试
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        // 监听需要重试
                        LogUtils.i("通知注册失败 重试——descriptorUuid：" + descriptor.getUuid());
                        subscribeCharacteristic(characteristicList, cIndex, descriptorList, dIndex);
                    }, 200);
                    return;
                }
                LogUtils.i("通知注册成功——descriptorUuid：" + descriptor.getUuid());
                subscribeCharacteristic(characteristicList, cIndex, descriptorList, dIndex + 1);
            } else {// 完成descriptor处理
                subscribeCharacteristic(characteristicList, cIndex + 1);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Every write result, on either characteristic, is routed to whichever datagram is
            // current.
            if (status != BluetoothGatt.GATT_SUCCESS) { // 重试
                if (lastSendDatagram != null) {
                    lastSendDatagram.onSendFail();
                }
            } else {
                if (lastSendDatagram != null) {
                    lastSendDatagram.onSendSuccess();
                }
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte[] value = characteristic.getValue();
            if (value == null || value.length == 0) {
                return;
            }

            // The result byte means 0 success, 1 failure and 2 timeout; any other value is
            // ignored.
            if (frcUUID.equals(characteristic.getUuid())) { // 一级鉴权
                byte verifyResult = BleByteUtils.getFirstVerifyResult(value);
                switch (verifyResult) {
                    case 2: { // 超时
                        // Resends while sendNum is below 3. For a single-package datagram accepted
                        // once, timeouts see sendNum 1 and then 2 and resend each time; at 3 the
                        // link is dropped.
                        if (null != lastSendDatagram && lastSendDatagram.sendNum < lastSendDatagram.maxSendNum + 1) {
                            LogUtils.i("一级鉴权超时，重试");
                            lastSendDatagram.send();
                        } else {
                            gatt.disconnect();
                        }
                        break;
                    }
                    case 0: { // 成功
                        LogUtils.i("一级鉴权成功，等待二级鉴权信号");
                        // The connection stays open; stopScan ends the scan and empties the queue
                        // and mWrongDevices while the device proceeds to the second-level exchange
                        // over src.
                        firstVerifiedDevice = gatt.getDevice();
                        stopScan();

                        break;
                    }
                    case 1: { // 失败
                        LogUtils.i("一级鉴权失败");
                        // Recorded before disconnecting so that the scan callback and
                        // startConnectDevice skip this device.
                        mWrongDevices.add(gatt.getDevice());
                        gatt.disconnect();
                        break;
                    }
                }
            } else if (srcUUID.equals(characteristic.getUuid())) { // 二级鉴权
                // 以0x7E开头的是第一个包 需要等待接收后续的包
                if (value[0] == 126 && value.length > 1) {
                    LogUtils.i("二级鉴权第一个包");
                    receivingData = value;
                } else if (value[value.length - 1] == 126) { // 如果是最后一个包，需要解析结合完成的数据
                    LogUtils.i("二级鉴权最后一个包");
                    // A last packet that arrives without a preceding first packet is dropped.
                    if (receivingData == null) {
                        return;
                    }
                    receivingData = BleByteUtils.concatBytes(receivingData, value);
                    Object[] infos = BleByteUtils.parseSecondVerifyDatagram(receivingData);
                    handleSecondVerify(infos);
                    // Reset so that the next message must begin with a fresh first packet.
                    receivingData = null;
                } else { // 如果既不是第一个包，也不是最后一个包
                    LogUtils.i("二级鉴权中间的其他分包");
                    if (receivingData == null) {
                        return;
                    }
                    receivingData = BleByteUtils.concatBytes(receivingData, value);
                }
            }
        }


        /**
         * infos[0] is the message id as a Short; infos[1] is a Byte for ids 1 and 5 and a byte
         * array for id 3. Replies go to swc: id 1 with value 0 is answered with id 2, id 3 with id
         * 4, and id 5 carries the final result.
         */
        private void handleSecondVerify(Object[] infos) {
            if (infos == null) {
                return;
            }
            short mid = (short) infos[0];
            switch (mid) {
                case 5: { // 鉴权结果
                    // The cast unboxes a Byte, and the int receives its sign-extended value.
                    int result = (byte) infos[1];
                    switch (result) {

                        case 0: {
                            LogUtils.i("二级鉴权mid：" + mid + "——鉴权成功");
                            // Cleared so that later connects go through the scan queue again.
                            firstVerifiedDevice = null;
                            postConnectEvent(true);
                            break;
                        }
                        case 1: {
                            LogUtils.i("二级鉴权mid：" + mid + "——鉴权失败");
                            secondVerifyFailed();
                            break;
                        }
                        case 2: {
                            // The second-level limit is one higher: resends continue while sendNum
                            // plus resendNum is below 4.
                            if (null != lastSendDatagram && lastSendDatagram.sendNum + lastSendDatagram.resendNum < lastSendDatagram.maxSendNum + 2) {
                                LogUtils.i("二级鉴权mid：" + mid + "——超时，重试");
                                lastSendDatagram.resendNum++;
                                // pkgIndex 1 and sendNum 0 restart the whole datagram from its
                                // first package.
                                lastSendDatagram.pkgIndex = 1;
                                lastSendDatagram.sendNum = 0;
                                lastSendDatagram.send();
                            } else {
                                LogUtils.i("二级鉴权mid：" + mid + "——超时达上限，失败");
                                secondVerifyFailed();
                            }
                            break;
                        }
                    }
                    break;
                }
                case 3: { // 收到随机数
                    byte[] phoneRand = (byte[]) infos[1];
                    LogUtils.i("二级鉴权mid：" + mid + "——收到随机数：" + BleByteUtils.toHex(phoneRand) + " 开始发送加密授权码");
                    // Message id 4 combines BLE_KEY, the received random bytes and AUTH_CODE with
                    // the next sequence byte.
                    lastSendDatagram = new SendDatagram(swc, BleByteUtils.getSecondVerifySendDatagram((short) 4,
                            getMsgCount(), BLE_KEY, phoneRand, AUTH_CODE));
                    lastSendDatagram.send();
                    break;
                }
                case 1: { // 请求鉴权
                    int request = (byte) infos[1];
                    if (request == 0) {
                        LogUtils.i("二级鉴权mid：" + mid + "——请求进行鉴权");
                        // 请求进行鉴权，需要发送下一个数据包。
                        lastSendDatagram = new SendDatagram(swc, BleByteUtils.getSecondVerifySendDatagram((short) 2,
                                getMsgCount(), null, null, null));
                        lastSendDatagram.send();
                    } else { // 终止该请求
                        LogUtils.i("二级鉴权mid：" + mid + "——终止");
                        secondVerifyFailed();
                    }
                    break;
                }
            }

        }

        /**
         * firstVerifiedDevice is left set here; stopConnectDevice posts the disconnected event.
         */
        private void secondVerifyFailed() {
            stopScan();
            stopConnectDevice();
        }

    }

    /**
     * Sends one message over one characteristic in 20-byte writes. pkgIndex is the 1-based package
     * number, sendNum counts accepted writes of the current package and resendNum counts
     * second-level timeout restarts.
     */
    private class SendDatagram {
        private BluetoothGattCharacteristic characteristic;
        private byte[] toSendDatagram;
        private int sendNum;
        private int resendNum;
        private int maxSendNum = 2;
        private int pkgIndex = 1; // 每个包编号，从1开始

        public SendDatagram(BluetoothGattCharacteristic characteristic, byte[] toSendDatagram) {
            this.characteristic = characteristic;
            this.toSendDatagram = toSendDatagram;
        }

        void send() {
            // Once stopConnectDevice clears isConnecting, nothing more is written, which also ends
            // the pending 200 ms retries.
            if (!isConnecting || characteristic == null) {
                return;
            }
            if (toSendDatagram.length > 20) { // 需要拆分包进行发送，每包最多20字节
                // Example: a 45-byte datagram is sent as bytes 0–19 for package 1, 20–39 for
                // package 2 and 40–44 for package 3, where the size is min(45 − 40, 20) = 5.
                int start = (pkgIndex - 1) * 20;
                int size = Math.min(toSendDatagram.length - start, 20);
                byte[] data = new byte[size];
                System.arraycopy(toSendDatagram, start, data, 0, size);
                characteristic.setValue(data);
            } else {
                characteristic.setValue(toSendDatagram);
            }
            // A rejected write is retried every 200 ms without limit and is not counted in
            // sendNum.
            boolean success = gatt.writeCharacteristic(characteristic);
            if (!success) {
                new Handler(Looper.getMainLooper()).postDelayed(this::send, 200);
            } else {
                sendNum++;
            }
        }

        void onSendSuccess() {
            // Example with 45 bytes: after package 1, 20 < 45; after package 2, 40 < 45; after
            // package 3, 60 is not less than 45, so sending stops.
            if (pkgIndex * 20 < toSendDatagram.length) {// 不是尾包
                pkgIndex++;
                sendNum = 0;
                send();
            }
        }

        /**
         * A write the stack reports as failed is resent while sendNum is below 2; a package
         * accepted once is retried once, and a second failure ends the attempt.
         */
        void onSendFail() {
            if (canRetry()) {
                send();
            }
        }

        boolean canRetry() {
            return sendNum < maxSendNum;
        }
    }

}
