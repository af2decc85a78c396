/*
 * One scan round, run on the Timer thread by BleScanner. It checks the context and Bluetooth
 * state, then builds filters for two configured service UUIDs. It posts STOP_SCAN to the scanner's
 * handler for PERIOD_MILLIS later and starts a low-latency scan that reports into the shared
 * callback. Failures reach the callback as codes 101 to 103.
 */
package com.quariria.key.ble.scan;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.os.ParcelUuid;

import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.tools.BleTool;
import com.quariria.key.util.DLog;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

final class ScanPeriodTask extends TimerTask {

  // 结束单个扫描周期的消息
  static final int STOP_SCAN = 256;
  /**
   * Length of one scan round; the STOP_SCAN message ends the round after this delay.
   */
  private static final long PERIOD_MILLIS = 5L * 1000L;
  private BleScanner scanner;

  ScanPeriodTask(BleScanner bleScanner) {
    this.scanner = bleScanner;
  }

  @Override
  public final void run() {
    DLog.d("TBleScanner", "单个周期性任务开始");
    DLog.d("TBleScanner", "准备扫描蓝牙");
    if (scanner.contextRef.get() == null) {
      DLog.d("TBleScanner", "context is null");
      // Codes of 101 and up are passed to every target, which is then removed, and release stops
      // the Timer so no further rounds run.
      scanner.callback.onScanFailed(101);
      scanner.release();
      return;
    }
    if (BleTool.isBleNotEnable(scanner.contextRef.get())) {
      DLog.e("TBleScanner", "stop scan cause of ble not enable");
      scanner.callback.onScanFailed(102);
      scanner.release();
      return;
    }

    // A result is delivered when it matches either filter, the main service UUID or the STB one.
    List<ScanFilter> filters = new ArrayList<>();
    ScanFilter.Builder filterBuilder = new ScanFilter.Builder();
    filterBuilder.setServiceUuid(ParcelUuid.fromString(SDKConfigManager.getBleServiceUUID()));
    filters.add(filterBuilder.build());

    ScanFilter.Builder stbFilterBuilder = new ScanFilter.Builder();
    stbFilterBuilder.setServiceUuid(ParcelUuid.fromString(SDKConfigManager.getStbBleServiceUUID()));
    filters.add(stbFilterBuilder.build());

    ScanSettings.Builder settingsBuilder = new ScanSettings.Builder();
    settingsBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
    settingsBuilder.setMatchMode(ScanSettings.MATCH_MODE_STICKY);
    settingsBuilder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
    settingsBuilder.setLegacy(true);
    ScanSettings settings = settingsBuilder.build();
    BluetoothLeScanner leScanner = BleTool.getBluetoothLeScanner(scanner.contextRef.get());
    if (leScanner == null) {
      DLog.e("TBleScanner", "stop scan cause of no BluetoothLeScanner");
      // release is not called here, but the callback still passes the code to every target and
      // removes it.
      scanner.callback.onScanFailed(103);
      return;
    }
    try {
      // Clears any stop still pending, so exactly one STOP_SCAN ends this round.
      if (scanner.handler.hasMessages(STOP_SCAN)) {
        scanner.handler.removeMessages(STOP_SCAN);
      }
      scanner.handler.sendEmptyMessageDelayed(STOP_SCAN, PERIOD_MILLIS);
      // Signalled before startScan, so it happens before any result of this round arrives.
      scanner.callback.onScanRoundStart();
      leScanner.startScan(filters, settings, scanner.callback);
    } catch (Exception e) {
      DLog.e("TBleScanner", "stop scan cause of " + e.toString());
    }
  }
}
