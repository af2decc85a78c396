/*
 * Keeps one named BLE peripheral connected and exchanges data with it, leaving subclasses to
 * supply the service, notify and write UUIDs and to consume incoming packets. startWork resets the
 * retry counters and enters startConnect, which connects directly to a bonded or earlier scanned
 * device or else asks BluetoothScan to find it. Connect failures, scan misses and disconnects come
 * back through restartWork, which reschedules startConnect on the main looper. A successful
 * connect is followed by an MTU request, then notification setup, and only then
 * onConnectAndNotifySuccess. Outgoing packets go through a queue that writes one at a time;
 * incoming packets are held back until the device is bonded.
 */
package com.brinorix.icce.ble.connect;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.brinorix.common.utils.HexUtils;
import com.brinorix.common.utils.LogUtils;
import com.brinorix.fastble.BleManager;
import com.brinorix.fastble.callback.BleGattCallback;
import com.brinorix.fastble.callback.BleMtuChangedCallback;
import com.brinorix.fastble.callback.BleNotifyCallback;
import com.brinorix.fastble.callback.BleWriteCallback;
import com.brinorix.fastble.data.BleDevice;
import com.brinorix.fastble.exception.BleException;

import java.util.HashMap;
import java.util.Map;

public abstract class BleConnection extends BleGattCallback implements BluetoothScan.ScanCallback, BluetoothBond.BluetoothPairListener {

    private final static String TAG = "BleConnection";
    private static final int RESTART_DELAY = 1*1000; //1s

    /**
     * Set after a connect failure so the next attempt scans instead of reusing a bonded device,
     * unless that device is currently connected; cleared on a connect success, a disconnect and a
     * scan hit.
     */
    private boolean forceScan = false;
    protected final static int MTU = 247;
    /**
     * Three bytes of each ATT packet are header, leaving 244 for payload.
     */
    protected final static int MTU_1 = 244; // MTU_1 = MTU - 3
    /**
     * Limits per startWork call: the counters are reset only there, so after 5 direct connects or
     * 3 scans the connection gives up until startWork is called again.
     */
    private static final int MAX_CONNECT_TIMES = 5;
    private static final int MAX_SCAN_TIMES = 3;
    /**
     * Shared by all instances and configured once by the first constructor.
     */
    private static BleManager bleManager = null;

    private final Context context;
    protected final String bleName;
    protected BleDevice device;
    private final QueueTask<byte[]> sendQueue;
    /**
     * Time of the last packet passed to onDataArrive, used only to log the gap to the next one.
     */
    private long receiveTime;

    protected final static int MSG_CONNECT = 1;
    private static final int MSG_DELAY_ARRIVE_DATA = 2;
    /**
     * Runs on the main looper, so reconnect attempts and deferred packets are handled one after
     * another on the main thread.
     */
    protected final Handler mainHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                throw new NullPointerException("msg is marked non-null but is null");
            }
            if (msg.what == MSG_CONNECT) {
                startConnect();
            } else if (msg.what == MSG_DELAY_ARRIVE_DATA) {
                innerOnCharacteristicChanged((byte[]) msg.obj, msg.arg1);
            }
        }
    };

    /**
     * Once true, startConnect does nothing and restartWork reports a logical disconnect instead of
     * rescheduling.
     */
    private boolean stopFlag = false;
    private int retryScanTimes = 0;
    private int retryConnectTimes = 0;
    /**
     * Devices found by scanning, keyed by advertised name; consulted when the bonded list has no
     * match.
     */
    private final Map<String, BluetoothDevice> deviceMap = new HashMap<>();

    public BleConnection(final String bleName, final Application context) {
        // Only the first instance initialises and configures the shared manager; later instances
        // reuse those settings.
        if (bleManager == null) {
            bleManager = BleManager.getInstance();
            bleManager.init(context);
            bleManager
                    .enableLog(true)
                    .setReConnectCount(1, 2000)
                    .setSplitWriteNum(MTU)
                    .setConnectOverTime(8 * 1000)
                    .setOperateTimeout(5 * 1000);
        }
        this.context = context;
        this.bleName = bleName;

        // write BLE queue
        sendQueue = new QueueTask<>();
        // executor for process write
        sendQueue.execute((data) -> {
            // Each queued packet is written only after the previous write reported back, because
            // sendQueue.next() is called from both write outcomes; a failed write is logged and
            // dropped.
            final long writeTime = System.currentTimeMillis();
            LogUtils.i("ble connection queue write start!");
            BleManager.getInstance().write(
                    device,
                    getServiceUuid(),
                    getWriteUuid(),
                    data.data,
                    new BleWriteCallback() {
                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                            LogUtils.e("ble connection write start:" + HexUtils.byteArrayToHexString(data.data));
                            sendQueue.next();
                            LogUtils.i("ble connection write success, time:" + (System.currentTimeMillis() - writeTime));
                        }

                        @Override
                        public void onWriteFailure(BleException e) {
                            LogUtils.e("ble connection write fail:" + e);
                            sendQueue.next();
                        }
                    });
        });
    }

    public void startWork() {
        // Resets all retry state so a fresh start gets the full 5 connect and 3 scan attempts.
        retryScanTimes = 0;
        retryConnectTimes = 0;
        deviceMap.clear();
        stopFlag = false;
        forceScan = false;
        startConnect();
    }

    private void startConnect() {
        if (stopFlag) {
            return;
        }

        // Prefers a system-bonded device with the matching name, then falls back to one cached
        // from an earlier scan.
        BluetoothDevice bluetoothDevice = BluetoothBond.getBondDevice(context, bleName);
        if (bluetoothDevice == null) {
            bluetoothDevice = deviceMap.get(bleName);
        }

        LogUtils.e(TAG, "startConnect() - bluetoothDevice == null?%b retryConnectTimes=%d retryScanTimes=%d", (bluetoothDevice == null), retryConnectTimes, retryScanTimes);

        // Connects directly when a device is known, except after a connect failure (forceScan),
        // where it does so only if the bonded device reports connected; otherwise it scans.
        if (bluetoothDevice != null && (!forceScan || BluetoothUtils.isBondedDeviceConnected(bluetoothDevice) == Boolean.TRUE)) {
            // Post-increment counts every attempt: counter values 0 to 4 connect, and the sixth
            // call falls through to give up without trying a scan.
            if (retryConnectTimes++ < MAX_CONNECT_TIMES) { // direct connect, do not scan
                LogUtils.i(TAG, "startConnect direct");
                BleManager.getInstance().connect(BleManager.getInstance().convertBleDevice(bluetoothDevice), this);
                return;
            }
        } else {
            if (retryScanTimes++ < MAX_SCAN_TIMES) {
                BluetoothScan.getInstance().start(getServiceUuid(), bleName, this);
                return;
            }
        }

        // retried too many times, give up and report logic disconnect
        stopFlag = true;
        onLogicDisconnected(bleName);
    }

    protected void onLogicDisconnected(String name) {
        //disconnect from logic layer. Wake up ui
        LogUtils.i(TAG, "onLogicDisconnected()");
    }

    /**
     * Looks up the bonded device by name and asks BluetoothBond to remove its bond; returns that
     * call's result.
     */
    public boolean removeBond() {
        BluetoothDevice bluetoothDevice = BluetoothBond.getBondDevice(context, bleName);
        BleDevice bleDevice = BleManager.getInstance().convertBleDevice(bluetoothDevice);
        return BluetoothBond.getInstance().removeBond(bleDevice);
    }

    public void stopWork() {
        // Setting the flag first means the disconnect callback that follows ends in
        // onLogicDisconnected instead of scheduling a reconnect.
        stopFlag = true;
        mainHandler.removeMessages(MSG_CONNECT);
        if (device != null) {
            BleManager.getInstance().disconnect(device);
        }
        BluetoothScan.getInstance().stop(bleName);

        sendQueue.clear();
    }

    // callback from BluetoothScan
    @Override
    public void onScanFinish(BleDevice bleDevice) {
        // A null device means the scan ended or failed to start without a match; the retry reaches
        // startConnect again, which counts it against MAX_SCAN_TIMES.
        if (bleDevice == null) {
            //未扫描到设备,延迟后重新扫描
            LogUtils.i(TAG, "onScanFinished() - no device");
            restartWork(RESTART_DELAY);
            return;
        }

        LogUtils.i(TAG, "onScanFinished name:" + bleDevice.getName());

        forceScan = false;
        // Caching the device lets the next startConnect connect directly even though it is not
        // bonded yet.
        deviceMap.put(bleDevice.getName(), bleDevice.getDevice());
        // The connect is only posted to the main handler, so the pair listener below is registered
        // before the connect attempt runs.
        restartWork(0);
        //根据扫描的返回值去配对
        if (bleName != null && bleName.equals(bleDevice.getName())) {
            BluetoothBond.getInstance().addPairListener(context, bleDevice.getScanRecord(), bleDevice, this);
        }

    }

    @Override
    public void onStartConnect(BleDevice bleDevice) {
        LogUtils.i(TAG, "onStartConnect() - " + bleDevice);
    }

    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {
        LogUtils.i(TAG, "connect fail " + bleName + " exception : " + exception.getDescription() + ",after 1s restartWork");
        // Makes the next attempt scan unless the bonded device is already connected.
        forceScan = true;
        restartWork(RESTART_DELAY);
    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
        LogUtils.i(TAG, "onConnectSuccess() - " + bleDevice);
        forceScan = false;
        device = bleDevice;
        // Receiving this callback does not mean that you can send data to the device,
        // because you must find the services, characteristic.
        // Please call notify().
        initMtu(bleDevice);
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
        LogUtils.i(TAG, "onDisConnected() - " + device);
        forceScan = false;
        // Pending writes are dropped rather than sent on the next connection.
        sendQueue.clear();
        sendQueue.next(); //reset sendQueue busy, when onWriteSuccess not call
        // Packets still waiting for bonding are discarded along with the old link.
        mainHandler.removeMessages(MSG_DELAY_ARRIVE_DATA);
        restartWork(RESTART_DELAY);
    }

    private void initMtu(final BleDevice bleDevice) {
        BleManager.getInstance().setMtu(bleDevice, MTU, new BleMtuChangedCallback() {
            @Override
            public void onSetMTUFailure(BleException exception) {
                LogUtils.i(TAG, "onSetMTUFailure() - " + exception.toString());
                // Disconnecting here triggers onDisConnected, which schedules the next attempt
                // after 1s.
                BleManager.getInstance().disconnect(device);
            }

            @Override
            public void onMtuChanged(int mtu) {
                LogUtils.i(TAG, "onMtuChanged mtu:" + mtu);
                notifyBle();
            }
        });
    }

    private void notifyBle() {
        BleManager.getInstance().notify(
                device,
                getServiceUuid(),
                getNotifyUuid(),
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        LogUtils.i(TAG, "onNotifySuccess:" + bleName);
                        // Only at this point is the link set up for incoming packets.
                        onConnectAndNotifySuccess(device);
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        LogUtils.i(TAG, "onNotifyFailure:" + bleName + " exception: " + exception.getDescription());
                        BleManager.getInstance().disconnect(device);
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // Fresh packets start with retry count 0.
                        innerOnCharacteristicChanged(data, 0);
                    }
                });
    }

    //若配对没成功,延迟一段时间重发
    private void innerOnCharacteristicChanged(final byte[] data, int retryCnt) {
        // Removes any delayed message holding this same array, so one packet is never queued
        // twice.
        mainHandler.removeMessages(MSG_DELAY_ARRIVE_DATA, data);
        //保存收到数据的时间
        final long timeNow = System.currentTimeMillis();
        LogUtils.i(TAG, "ble connection receive time = %d, retryCnt = %d, onDataArrive = %s", timeNow - receiveTime, retryCnt, HexUtils.byteArrayToHexString(data));

        // While the device is known but not bonded, the packet is re-posted every 100ms with the
        // retry count raised by one; the count is only logged. With no device set, the packet is
        // delivered at once.
        if (device != null && device.getDevice() != null && device.getDevice().getBondState() != BluetoothDevice.BOND_BONDED) {
            LogUtils.e(TAG, "Ignore ble packet, because remote device is not bonded");
            // 未配对,100ms后重新处理该数据包
            Message msg = Message.obtain();
            msg.what = MSG_DELAY_ARRIVE_DATA;
            msg.arg1 = retryCnt + 1;
            msg.obj = data;
            mainHandler.sendMessageDelayed(msg, 100);
            return;
        }

        //赋值
        receiveTime = timeNow;

        onDataArrive(data);
    }

    //发送指令
    public void sendData(byte[] data) {
        // Packets are written in the order added, each after the previous write has reported back.
        sendQueue.add(new QueueTask.Task<>(data, true));
    }

    public void clearQueue() {
        sendQueue.clear();
    }

    //推迟连接
    private void restartWork(long delayMillis) {
        // After stopWork, scan misses and disconnects end here, telling the subclass the
        // connection is over.
        if (stopFlag) {
            onLogicDisconnected(bleName);
            return;
        }
        LogUtils.i(TAG, "restartWork() - retryConnectTimes=" + retryConnectTimes);
        // Withdraws this name's scan request so a running scan cannot call back after the
        // reconnect is scheduled.
        BluetoothScan.getInstance().stop(bleName);

        // Replacing any pending connect message keeps at most one scheduled attempt.
        mainHandler.removeMessages(MSG_CONNECT);
        mainHandler.sendEmptyMessageDelayed(MSG_CONNECT, delayMillis);
    }

    /**
     * Receives each notified packet once the remote device is bonded, or at once when no device is
     * set.
     */
    protected abstract void onDataArrive(final byte[] data);


    protected abstract String getServiceUuid();

    protected abstract String getNotifyUuid();

    protected abstract String getWriteUuid();

    /**
     * Hook called after MTU and notification setup succeed; empty by default.
     */
    public void onConnectAndNotifySuccess(final BleDevice bleDevice) {

    }

    /**
     * Setting this skips the counter reset done by startWork; true halts reconnecting at the next
     * startConnect or restartWork.
     */
    public void setStopFlag(boolean stopFlag) {
        this.stopFlag = stopFlag;
    }
}
