/*
 * Receives the Android scan callbacks and fans them out to the registered targets, held in a
 * copy-on-write list used by BleScanner and ScanPeriodTask. Round start and round end are relayed
 * from the scanner. At round end each target checks its timeout; timed-out ones are removed and
 * told with code 201, and the per-round name log is cleared. shouldContinueScan, true while any
 * target remains, decides whether the periodic scan keeps running.
 */
package com.quariria.key.ble.scan;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import com.quariria.key.util.DLog;
import com.quariria.key.util.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ScanTargetCallback extends ScanCallback {

  /**
   * Copy-on-write, so loops that remove entries iterate a snapshot without throwing, and the scan
   * callback can read the list while other threads change it.
   */
  private CopyOnWriteArrayList<ScanTarget> targets = new CopyOnWriteArrayList<>();
  /**
   * Names already logged this round, so each device name is logged at most once per round.
   */
  private CopyOnWriteArrayList<String> scannedNames = new CopyOnWriteArrayList<>();


  final void addTarget(ScanTarget target) {

    DLog.d("TBleScanPresenter", "添加" + target.describe());

    if (targets == null) {
      DLog.e("TBleScanPresenter", "addTarget: internal scan error  targetList == null");
      return;
    }

    // Duplicates are found by comparing describe strings. Two targets with the same type, brand,
    // identifier, token and label count as the same even with different listeners.
    boolean isFound = false;
    for (ScanTarget item : targets) {
      if (target != null && item.describe().equals(target.describe())) {
        isFound = true;
      }
    }
    if (isFound) {
      DLog.d("TBleScanPresenter", "addTarget fail : " + target.describe());
      return;
    }

    targets.add(target);
  }

  final void removeTarget(ScanTarget target) {
    if (targets == null) {
      DLog.e("TBleScanPresenter", "removeTarget: internal scan error  targetList == null");
      return;
    }
    targets.remove(target);
  }

  final void onScanRoundStart() {
    if (targets == null) {
      DLog.e("TBleScanPresenter", "onScanRoundStart:  internal scan error  targetList == null");
      return;
    }
    for (ScanTarget item : targets) {
      item.onScanRoundStart();
    }
  }

  final void onScanRoundOver() {
    for (ScanTarget target : targets) {
      target.checkTimeout();
      if (target.isTimedOut()) {
        if (targets == null) {
          DLog.e("TBleScanPresenter", "onScanRoundOver: internal scan error  targetList == null");
          return;
        }
        DLog.d("TBleScanPresenter", "移除" + target.describe());
        targets.remove(target);
        target.reportTimeout();
      }
    }
    scannedNames.clear();
  }

  final boolean shouldContinueScan() {
    if (targets == null) {
      DLog.e("TBleScanPresenter", "shouldContinueScan: internal scan error  targetList == null");
      return false;
    }
    return targets.size() > 0;
  }

  @Override
  public final void onBatchScanResults(List<ScanResult> results) {
    super.onBatchScanResults(results);
    DLog.d("TBleScanPresenter", "onBatchScanResults " + results.size());
  }

  @Override
  public final void onScanFailed(int errorCode) {
    super.onScanFailed(errorCode);
    DLog.e("TBleScanPresenter", "onScanFailed " + errorCode);
    // System scan error codes below 101 are only logged and keep the targets; codes of 101 and up
    // come from ScanPeriodTask and end every target.
    if (errorCode < 101) {
      // 系统扫描错误
      DLog.e("TBleScanPresenter", "internal scan error");
      return;
    }
    if (targets == null) {
      DLog.e("TBleScanPresenter", "onScanFailed: internal scan error  targetList == null");
      return;
    }
    for (ScanTarget target : targets) {
      target.onScanFailed(errorCode);
      targets.remove(target);
    }
  }


  @Override
  public final void onScanResult(int callbackType, ScanResult result) {
    super.onScanResult(callbackType, result);
    logScanResult(result);

    if (targets == null) {
      DLog.e("TBleScanPresenter", "onScanResult: internal scan error  targetList == null");
      return;
    }
    // Every target sees every result and applies its own brand and device match.
    for (ScanTarget item : targets) {
      item.onScanResult(result);
    }
  }

  private void logScanResult(ScanResult result) {
    if (result == null) {
      return;
    }
    BluetoothDevice device = result.getDevice();
    if (device == null) {
      return;
    }
    String name = device.getName();
    if (TextUtils.isNotEmpty(name)) {
      if (targets == null) {
        DLog.e("TBleScanPresenter", "logScanResult: internal scan error  targetList == null");
        return;
      }
      if (!scannedNames.contains(name)) {
        scannedNames.add(name);
        DLog.d("TBleScanPresenter", "onScan " + name);
      }
    }
  }
}
