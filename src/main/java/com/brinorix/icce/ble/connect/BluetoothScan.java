/*
 * Shares one BLE scan among several callers that each wait for a device with a given name. start
 * records a request and begins a service-UUID-filtered scan only if none is running. Each named
 * result during the scan completes and removes the first matching request, while the end of the
 * scan, or a failure to start it, completes all remaining requests with null. stop withdraws one
 * request and cancels the scan once none remain.
 */
package com.brinorix.icce.ble.connect;

import android.text.TextUtils;

import com.brinorix.common.utils.LogUtils;
import com.brinorix.fastble.BleManager;
import com.brinorix.fastble.callback.BleScanCallback;
import com.brinorix.fastble.data.BleDevice;
import com.brinorix.fastble.data.BleScanState;
import com.brinorix.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class BluetoothScan {
    private final static String TAG = "BluetoothScan";

    /**
     * Overrides the library's default timeout; when it expires every waiting request gets null.
     */
    private static final long SCAN_TIMEOUT_MILLIS = 30 * 1000; // 30 seconds timeout

    /**
     * ScanRequest defines no equals or hashCode, so entries are distinct objects and the same name
     * may appear more than once.
     */
    private final Set<ScanRequest> scanRequests = new HashSet<>();

    //懒汉式
    private static class SingletonHolder {
        private final static BluetoothScan instance = new BluetoothScan();
    }

    private BluetoothScan() {
    }

    //静态工厂方法
    public static BluetoothScan getInstance() {
        return SingletonHolder.instance;
    }

    public void start(String serviceUuid, String name, ScanCallback callback) {
        LogUtils.e(TAG, "---start scan name:" + name);
        scanRequests.add(new ScanRequest(name, callback));
        // A scan already in progress keeps its original UUID filter, so a later request with
        // another service UUID may not be matched.
        if (BleScanState.STATE_IDLE == BleManager.getInstance().getScanSate()) {

            startScan(serviceUuid);
        }
    }


    public void stop( String name) {
        // Only the first request with this name is removed.
        List<ScanRequest> requests = new ArrayList<>(scanRequests);
        for (ScanRequest request : requests) {
            if (name.equals(request.name)) {
                scanRequests.remove(request);
                break;
            }
        }



        LogUtils.i(TAG, "Scan Stop, size=%d, state=%s", scanRequests.size(), BleManager.getInstance().getScanSate());
        // The shared scan is cancelled only when no caller is waiting.
        if (scanRequests.size() == 0) {
            if (BleScanState.STATE_SCANNING == BleManager.getInstance().getScanSate()) {
                BleManager.getInstance().cancelScan();
            }
        }
    }

    private void startScan(String serviceUuid) {

        UUID[] listServiceUuid = new UUID[]{
                UUID.fromString(serviceUuid),
        };
        // BLE扫描配置
        BleScanRuleConfig config = new BleScanRuleConfig.Builder()
                .setServiceUuids(listServiceUuid)      // 只扫描指定的服务的设备，可选
                .setAutoConnect(false)      // 连接时的autoConnect参数，可选，默认false
                .setScanTimeOut(SCAN_TIMEOUT_MILLIS)           // 扫描超时时间，可选，默认10秒
                .build();
        BleManager.getInstance().initScanRule(config);

        LogUtils.e(TAG, "startScan >> uuid_service = " + serviceUuid);
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                LogUtils.e(TAG, "onScanFinished  list = null? " + (scanResultList == null));
                for (BleDevice bleDevice : scanResultList) {
                    LogUtils.i(TAG, "---onScanFinished:" + bleDevice.getName());
                }
                handleScanFinishResponse();
            }

            @Override
            public void onScanStarted(boolean success) {
                if (!success) { //开启扫描失败
                    handleScanFinishResponse();
                }
            }

            @Override
            public void onScanning(BleDevice result) {
                // Unnamed advertisements are skipped because requests are matched by name.
                if (TextUtils.isEmpty(result.getName())) {
                    return;
                }
                handleScanResponse(result);
            }
        });
    }

    /**
     * Hands the device to the first request whose name matches and removes it; the scan itself
     * keeps running for other requests.
     */
    private void handleScanResponse(BleDevice bleDevice) {
        List<ScanRequest> requests = new ArrayList<>(scanRequests);
        for (ScanRequest request : requests) {
            if (request.name.equals(bleDevice.getName())) {
                notifyDeviceScanned(request, bleDevice);
                break;
            }
        }
    }

    private void handleScanFinishResponse() {
        // Iterates a copy because callbacks may call stop, which removes from scanRequests while
        // this loop runs.
        List<ScanRequest> requests = new ArrayList<>(scanRequests);
        for (ScanRequest request : requests) {
            request.bleScanCallback.onScanFinish(null);
            scanRequests.remove(request);
        }
    }

    private void notifyDeviceScanned(ScanRequest request, BleDevice bleDevice) {
        request.bleScanCallback.onScanFinish(bleDevice);
        scanRequests.remove(request);
    }

    /**
     * One caller waiting for a device name, with the callback to complete.
     */
    static class ScanRequest {
        String name;
        ScanCallback bleScanCallback;

        public ScanRequest(String name, ScanCallback bleScanCallback) {
            this.name = name;
            this.bleScanCallback = bleScanCallback;
        }
    }

    /**
     * Receives the matched device, or null when the scan ended or failed without a match.
     */
    public interface ScanCallback {
        void onScanFinish(BleDevice bleDevice);
    }
}
