/*
 * Finds, connects to and authenticates a BLE device, reporting each step as a status post on
 * BlueToothManager. A scan keeps devices whose advertised name equals the configured name and
 * whose advert lists serviceUuid, queues them, and connects to one at a time. After service
 * discovery the two notify characteristics are subscribed and the first-verification packet is
 * written to fwc. A success on frc remembers the device and stops scanning, and the device then
 * drives the second verification over src, answered by frames written to swc until flag 0x0005
 * reports the outcome. A disconnect closes the connection and calls startConnectDevice for the
 * next attempt. The isScanning and isConnecting flags, the queue and the gatt field are shared by
 * the scan callback, the GATT callback and the public start and stop methods.
 */
package cn.com.welsavo.aifengxing.app.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.com.welsavo.aifengxing.app.AppEngine;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

public class LiuqiBleConnector {
    //蓝牙未打开
    public static int ERROR_BLUETOOTH_DISABLED = 0x03;
    public static int ERROR_TIME_OUT = 0x06;
    public static int ERROR_CONNECT_FAILED = 0x07;
    /**
     * Last reason passed to onFailed, kept static so it can be read after OPEN_FAILED is posted.
     */
    static public int failedReason;

    public final static int REQUEST_ENABLE_BT = 3321;
    public final static int REQUEST_ENABLE_GPS = 3324;
    /**
     * Largest chunk, in bytes, written to a characteristic at once; longer datagrams are split by
     * SendDatagram.
     */
    private final int mtu = 20;

    /**
     * A device must both advertise this service and expose it, with all four characteristics below
     * present on it.
     */
    private final UUID serviceUuid = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
    /**
     * src and frc are subscribed for notifications, while swc and fwc are written to.
     */
    private final UUID swcUuid = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
    private final UUID srcUuid = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");
    private final UUID fwcUuid = UUID.fromString("6E400004-B5A3-F393-E0A9-E50E24DCCA9E");
    private final UUID frcUuid = UUID.fromString("6E400005-B5A3-F393-E0A9-E50E24DCCA9E");

    /**
     * Devices whose first-verification answer decoded to 1. The scan callback does not queue them
     * again until stopScan clears the list.
     */
    private List<BluetoothDevice> wrongDevices = new ArrayList<>(0);
    private BluetoothAdapter bluetoothAdapter;

    private boolean isScanning;
    private boolean isConnecting;

    private BluetoothAdapter.LeScanCallback leScanCallback;
    /**
     * Current connection. SendDatagram and the subscribe helpers use this field rather than a
     * callback argument, and stopConnectDevice closes it and sets it to null.
     */
    private BluetoothGatt gatt;
    /**
     * Device that passed first verification but not yet the second. While it is set,
     * startConnectDevice reconnects to it directly instead of using the queue.
     */
    private BluetoothDevice firstVerifiedDevice;
    /**
     * Candidates found by the scan; the scan callback creates the queue lazily and stopScan sets
     * it to null.
     */
    private Queue<BluetoothDevice> deviceQueue;
    private BTGattCallback btGattCallback;
    private BluetoothGattCharacteristic swc;
    private BluetoothGattCharacteristic fwc;

    private final byte[] BLE_KEY;
    private final byte[] AUTH_CODE;

    private String filterName;

    /**
     * Frame sequence number. getMsgCount returns the current value and then increments it,
     * wrapping from 127 to -128.
     */
    private byte msgCount;

    private byte getMsgCount() {
        return this.msgCount++;
    }

    /**
     * Reads the key, auth code and name filter once. If the Bluetooth service or adapter is
     * unavailable, bluetoothAdapter stays null and startScan does nothing.
     */
    public LiuqiBleConnector() {
        BLE_KEY = BlueToothManager.INSTANCE.getBleKey().getBytes();
        AUTH_CODE = BlueToothManager.INSTANCE.getBleAuthCode().getBytes();
        filterName = BlueToothManager.INSTANCE.getBleName();
        BluetoothManager systemService = (BluetoothManager) AppEngine.getEngine().getSystemService(Context.BLUETOOTH_SERVICE);
        if (systemService != null) {
            BluetoothAdapter adapter = systemService.getAdapter();
            if (adapter != null) {
                bluetoothAdapter = adapter;
            }
        }
    }

    public void start() {
        startScan();
    }

    /**
     * Status order is CLOSE_START immediately, then after 500 ms CLOSE_SUCCEED followed by DEFAULT
     * on the main thread.
     */
    public void stop() {
        BlueToothManager.INSTANCE.postStatus(BleStatus.CLOSE_START);
        stopScan();
        stopConnectDevice();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            BlueToothManager.INSTANCE.postStatus(BleStatus.CLOSE_SUCCEED);
            BlueToothManager.INSTANCE.postStatus(BleStatus.DEFAULT);
        }, 500);
    }

    /**
     * Same teardown as stop, but only DEFAULT is posted, after the same 500 ms delay.
     */
    public void stopNoNotify() {
        stopScan();
        stopConnectDevice();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            BlueToothManager.INSTANCE.postStatus(BleStatus.DEFAULT);
        }, 500);
    }

    @TargetApi(18)
    private void startScan() {
        // Prevents a second concurrent scan and does nothing when no adapter was found.
        if (isScanning || bluetoothAdapter == null) {
            return;
        }
        isScanning = true;
        BlueToothManager.INSTANCE.postStatus(BleStatus.OPEN_SEARCHING);
        // The callback is created once and reused, so stopScan passes the same instance to
        // stopLeScan.
        if (leScanCallback == null) {
            leScanCallback = (BluetoothDevice device, int rssi, byte[] scanRecord) -> {
                // Results that arrive after stopScan has cleared the flag are ignored.
                if (!isScanning) return;
                if (!TextUtils.equals(device.getName(), filterName)) return;
                List<UUID> serviceUuids = LiuqiBleByteUtils.parseUuids(scanRecord);
                if (serviceUuids.contains(serviceUuid)) {
                    if (deviceQueue == null) {
                        deviceQueue = new LinkedList<>();
                    }
                    // Each newly queued device triggers startConnectDevice. While another
                    // connection is in progress, the device simply waits in the queue.
                    if (!deviceQueue.contains(device) && !wrongDevices.contains(device)) {
                        deviceQueue.add(device);
                        startConnectDevice();
                    }
                }
            };
        }
        bluetoothAdapter.startLeScan(leScanCallback);
    }

    @TargetApi(18)
    private void stopScan() {
        if (isScanning && bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(leScanCallback);
            isScanning = false;
        }
        // Clearing wrongDevices and the queue lets previously rejected devices be tried in the
        // next scan.
        wrongDevices.clear();
        if (deviceQueue != null) {
            deviceQueue.clear();
            deviceQueue = null;
        }
    }

    /**
     * Two paths. With a first-verified device set, it reconnects to that device immediately and
     * skips all scan and queue checks. Otherwise it takes the next queued device that is not in
     * wrongDevices, but only while scanning, while nothing else is connecting, and with Bluetooth
     * enabled.
     */
    @TargetApi(18)
    private void startConnectDevice() {
        if (null != firstVerifiedDevice) {
            isConnecting = true;
            if (btGattCallback == null) {
                btGattCallback = new BTGattCallback();
            }
            gatt = firstVerifiedDevice.connectGatt(AppEngine.getEngine(), false, btGattCallback);
            return;
        }
        if (!isScanning) return;
        if (isConnecting) return;
        if (deviceQueue.isEmpty()) return;
        if (!bluetoothAdapter.isEnabled()) {
            onFailed(ERROR_BLUETOOTH_DISABLED);
            return;
        }
        // Drops devices rejected since they were queued, then checks again for an empty queue
        // before taking one.
        deviceQueue.removeAll(wrongDevices);
        if (deviceQueue.isEmpty()) return;
        // Set before connectGatt, so scan results arriving in the meantime only queue devices.
        isConnecting = true;
        BluetoothDevice device = deviceQueue.poll();
        if (btGattCallback == null) {
            btGattCallback = new BTGattCallback();
        }
        gatt = device.connectGatt(AppEngine.getEngine(), false, btGattCallback);
    }

    /**
     * Closes the connection and clears the writable characteristics. Resetting isConnecting lets
     * the next startConnectDevice call open another connection.
     */
    @TargetApi(18)
    private void stopConnectDevice() {
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
        swc = null;
        fwc = null;
        isConnecting = false;
    }

    /**
     * Writes one datagram in mtu-sized chunks, one chunk per write, and advances only when
     * onCharacteristicWrite reports success. pkgIndex is 1-based, so a 45-byte datagram goes out
     * as bytes 0-19, 20-39 and 40-44.
     */
    private class SendDatagram {
        BluetoothGattCharacteristic characteristic;
        byte[] toSendDatagram;
        private int pkgIndex = 1;
        /**
         * sendNum counts accepted writes of the current chunk and is reset for each new chunk.
         * resendNum counts whole-datagram resends after the device reports bad verification data.
         */
        private int sendNum;
        private int maxSendNum = 2;
        private int resendNum;

        public SendDatagram(BluetoothGattCharacteristic characteristic, byte[] toSendDatagram) {
            this.characteristic = characteristic;
            this.toSendDatagram = toSendDatagram;
        }

        boolean canRetry() {
            return this.sendNum < this.maxSendNum;
        }

        @TargetApi(18)
        void send() {
            // Nothing is written once the connection has been torn down, or if the characteristic
            // was not found.
            if (!isConnecting || null == characteristic) return;
            if (toSendDatagram.length > mtu) {
                int start = (pkgIndex-1) * mtu;
                byte[] data = new byte[Math.min(toSendDatagram.length-start, mtu)];
                System.arraycopy(toSendDatagram, start, data, 0, data.length);
                characteristic.setValue(data);
            } else {
                characteristic.setValue(toSendDatagram);
            }
            // A write the stack refuses is retried after 200 ms and is not counted; only accepted
            // writes increase sendNum.
            if (!gatt.writeCharacteristic(characteristic)) {
                new Handler(Looper.getMainLooper()).postDelayed(this::send, 200);
            } else {
                sendNum++;
            }
        }

        void onSendSuccess() {
            // Continues while the chunks sent so far cover less than the datagram. For 45 bytes,
            // pkgIndex 1 and 2 advance, and pkgIndex 3 stops because 60 is at least 45.
            if (pkgIndex * mtu < toSendDatagram.length) {
                pkgIndex += 1;
                sendNum = 0;
                send();
            }
        }

        /**
         * A chunk reported as failed is rewritten while fewer than maxSendNum writes of it have
         * been accepted.
         */
        void onSendFail() {
            if (canRetry()) {
                send();
            }
        }
    }

    /**
     * Static, so it can be called without an instance; it stores the reason before posting
     * OPEN_FAILED.
     */
    static public void onFailed(int reason) {
        failedReason = reason;
        BlueToothManager.INSTANCE.postStatus(BleStatus.OPEN_FAILED);
    }

    /**
     * After release the adapter is null, so start has no effect on this instance.
     */
    public void release() {
        stopScan();
        stopConnectDevice();
        isScanning = false;
        bluetoothAdapter = null;
        btGattCallback = null;
        leScanCallback = null;
        firstVerifiedDevice = null;
    }

    /**
     * Receives GATT events for every connection this connector opens and drives discovery,
     * subscription, both verifications and reconnection.
     */
    @TargetApi(18)
    private class BTGattCallback extends BluetoothGattCallback {
        /**
         * The datagram that onCharacteristicWrite reports write results to; it is replaced each
         * time a new packet is sent.
         */
        private SendDatagram lastSendDatagram;
        /**
         * Partial second-verification frame gathered across notifications, or null when no frame
         * is in progress.
         */
        private byte[] receivingData;

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            Logger.w("status = " + status + " newState1 = " + newState);
            // stopConnectDevice followed by startConnectDevice moves on to the next attempt.
            // OPEN_DISCONNECTED is posted only if the status was OPEN_SUCCEED.
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                stopConnectDevice();
                startConnectDevice();
                if (BlueToothManager.INSTANCE.getBleStatus().getValue() == BleStatus.OPEN_SUCCEED) {
                    BlueToothManager.INSTANCE.postStatus(BleStatus.OPEN_DISCONNECTED);
                }
            } else if (BluetoothProfile.STATE_CONNECTED == newState) {
                BlueToothManager.INSTANCE.postStatus(BleStatus.OPEN_CONNECTED);
                // Discovery result arrives in onServicesDiscovered, which continues the flow.
                gatt.discoverServices();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BlueToothManager.INSTANCE.postStatus(BleStatus.OPEN_VERIFYING);
            // After a failed discovery the device goes back to the end of the queue, and the
            // disconnect callback starts the next attempt.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                deviceQueue.add(gatt.getDevice());
                gatt.disconnect();
                return;
            }
            boolean srcSupported = false;
            boolean frcSupported = false;
            List<BluetoothGattCharacteristic> toObserveCs = new ArrayList<>(2);
            for (BluetoothGattService service : gatt.getServices()) {
                if (!serviceUuid.equals(service.getUuid())) continue;
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    UUID uuid = c.getUuid();
                    if (srcUuid.equals(uuid)) {
                        srcSupported = true;
                        toObserveCs.add(c);
                    }
                    if (frcUuid.equals(uuid)) {
                        frcSupported = true;
                        toObserveCs.add(c);
                    }
                    if (swcUuid.equals(uuid)) {
                        swc = c;
                    }
                    if (fwcUuid.equals(uuid)) {
                        fwc = c;
                    }
                }
            }
            // All four characteristics must be present. A device missing any of them is
            // disconnected but not added to wrongDevices, so a later scan result can queue it
            // again.
            if (srcSupported && frcSupported && swc != null && fwc != null) {
                subscribeCharacteristic(toObserveCs, 0);
            } else {
                gatt.disconnect();
            }
        }

        /**
         * Enables notifications on each characteristic in turn, writing ENABLE_NOTIFICATION_VALUE
         * to each of its descriptors, and sends the first-verification packet on fwc once the list
         * is exhausted. A refused step is retried after 200 ms, and a null gatt ends the chain.
         */
        private void subscribeCharacteristic(List<BluetoothGattCharacteristic> characteristics, int index) {
            if (gatt == null) return;
            if (index < characteristics.size()) {
                BluetoothGattCharacteristic c = characteristics.get(index);
                if (gatt.setCharacteristicNotification(c, true)) {
                    subscribeCharacteristic(characteristics, index, c.getDescriptors(), 0);
                } else {
                    new Handler(Looper.getMainLooper()).postDelayed(
                            () -> subscribeCharacteristic(characteristics, index), 200);
                }
            } else {
                lastSendDatagram = new SendDatagram(fwc, LiuqiBleByteUtils.getFirstVerifySendDatagram(BLE_KEY));
                lastSendDatagram.send();
            }
        }

        /**
         * Writes the descriptors of one characteristic in order, moving to the next as soon as
         * writeDescriptor accepts a request, then returns to the next characteristic.
         */
        private void subscribeCharacteristic(List<BluetoothGattCharacteristic> characteristics,
                                             int charIndex, List<BluetoothGattDescriptor> descriptors,
                                             int subIndex) {
            if (gatt == null) return;
            if (subIndex < descriptors.size()) {
                BluetoothGattDescriptor d = descriptors.get(subIndex);
                d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                if (gatt.writeDescriptor(d)) {
                    subscribeCharacteristic(characteristics, charIndex, descriptors, subIndex + 1);
                } else {
                    new Handler(Looper.getMainLooper()).postDelayed(
                            () -> subscribeCharacteristic(characteristics, charIndex, descriptors,
                                    subIndex), 200);
                }
            } else {
                subscribeCharacteristic(characteristics, charIndex + 1);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Success sends the datagram's next chunk, and failure retries the same chunk.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                if (null != lastSendDatagram) lastSendDatagram.onSendFail();
            } else {
                if (null != lastSendDatagram) lastSendDatagram.onSendSuccess();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte[] value = characteristic.getValue();
            if (value == null || value.length == 0) return;
            if (frcUuid.equals(characteristic.getUuid())) {
                // The first-verification answer arrives on frc. Codes other than 0, 1 and 2 are
                // ignored.
                switch (LiuqiBleByteUtils.getFirstVerifyResult(value)) {
                    case 0: // 第一次认证成功
                        firstVerifiedDevice = gatt.getDevice();
                        // Stopping the scan also empties the queue and wrongDevices. The
                        // connection stays open for the second verification.
                        stopScan();
                        break;

                    case 1: // 与其他手机端连接
                        // A malformed answer also decodes to 1 and lands here. Adding the device
                        // to wrongDevices keeps the scan from queueing it again, and the
                        // disconnect callback moves on to the next attempt.
                        wrongDevices.add(gatt.getDevice());
                        gatt.disconnect();
                        break;

                    case 2: // The specified communication key is invalid.
                        // Resends the current chunk while sendNum is at most maxSendNum. With
                        // every write accepted, the 14-byte packet sent once allows resends at
                        // sendNum 1 and 2, and a third consecutive code 2 disconnects.
                        if (null != lastSendDatagram && lastSendDatagram.sendNum < lastSendDatagram.maxSendNum + 1) {
                            lastSendDatagram.send();
                        } else {
                            gatt.disconnect();
                        }
                        break;

                    default:
                        break;
                }
            } else if (srcUuid.equals(characteristic.getUuid())) {
                // 第二次认证
                if (value[0] == (byte)0x7e && value.length > 1) {
                    // A notification starting with 0x7e begins a new frame and discards any
                    // unfinished one. If it also ends with 0x7e, it is parsed at once.
                    receivingData = value;
                    if (value[value.length-1] == (byte)0x7e) {
                        Object[] result = LiuqiBleByteUtils.parseSecondVerifyDatagram(receivingData);
                        handleSecondVerify(result);
                        receivingData = null;
                    }
                } else if (value[value.length-1] == (byte)0x7e) {
                    if (null != receivingData) {
                        receivingData = LiuqiBleByteUtils.concatBytes(receivingData, value);
                        Object[] result = LiuqiBleByteUtils.parseSecondVerifyDatagram(receivingData);
                        handleSecondVerify(result);
                        receivingData = null;
                    }
                } else {
                    // Middle fragments are appended only after a frame start has been seen.
                    if (null != receivingData) {
                        receivingData = LiuqiBleByteUtils.concatBytes(receivingData, value);
                    }
                }
            }
        }

        /**
         * Unparseable frames give a null result and are ignored. result[1] is a Byte for flags
         * 0x0001 and 0x0005 and a 4-byte array for 0x0003, as parseSecondVerifyDatagram returns
         * them.
         */
        private void handleSecondVerify(Object[] result) {
            if (null == result) return;
            short flag = (short)result[0];
            switch (flag) {
                case 0x0001: // 第一阶段验证结果
                    if ((byte)result[1] == 0x00) { // 验证成功
                        // Each reply frame takes the next sequence number from getMsgCount.
                        lastSendDatagram = new SendDatagram(swc, LiuqiBleByteUtils.getSecondVerifySendDatagram((short) 0x0002, getMsgCount(), null, null, null));
                        lastSendDatagram.send();
                    } else {
                        // 第一阶段验证失败，可断开连接
                        secondVerifyFailed();
                    }
                    break;

                case 0x0003: // 第二阶段随机数，认证密钥
                    byte[] number = (byte[])result[1];
                    // The device's 4-byte number is combined with BLE_KEY and AUTH_CODE into the
                    // 16-byte encrypted body of action 0x0004.
                    lastSendDatagram = new SendDatagram(swc, LiuqiBleByteUtils.getSecondVerifySendDatagram((short) 0x0004,
                            getMsgCount(), BLE_KEY, number, AUTH_CODE));
                    lastSendDatagram.send();
                    break;

                case 0x0005: // 第二阶段加密数据验证结果
                    switch ((byte)result[1]) {
                        case 0x00: // 第二阶段验证成功
                            // Clearing the remembered device means a later disconnect returns to
                            // queue-based connecting instead of reconnecting to this device.
                            firstVerifiedDevice = null;
                            BlueToothManager.INSTANCE.postStatus(BleStatus.OPEN_SUCCEED);
                            break;

                        case 0x01: // 第二阶段验证失败，可断开连接
                            secondVerifyFailed();
                            break;

                        case 0x02: // 验证数据错误
                            // resendNum is compared before it is incremented, so the datagram is
                            // resent from its first chunk at most three times, and a fourth 0x02
                            // fails verification.
                            if (null != lastSendDatagram&&lastSendDatagram.resendNum++ < 3) {
                                lastSendDatagram.pkgIndex = 1;
                                lastSendDatagram.send();
                            } else {
                                secondVerifyFailed();
                            }
                            break;
                    }
                    break;
            }
        }

        /**
         * Ends the attempt: scanning stops, the connection is closed, and ERROR_VERIFY_FAILED is
         * reported through onFailed.
         */
        private void secondVerifyFailed() {
            stopScan();
            stopConnectDevice();
            onFailed(ERROR_VERIFY_FAILED);
        }
    }

    //未通过安全校验
    public static int ERROR_VERIFY_FAILED = 0x05;
    //设备不支持蓝牙4.0
    public static int ERROR_DEVICE_UNSUPPORTED_BLE = 0x01;
    //没有权限
    public static int ERROR_NO_PERMISSION = 0x02;

    public boolean isScanning() {
        return isScanning;
    }

    public boolean isConnecting() {
        return isConnecting;
    }
}
