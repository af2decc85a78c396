/*
 * Runs repeated Bluetooth LE scan rounds for as long as any scan target is registered.
 * addScanTarget hands the target to the shared callback. If no cycle is running, it starts a Timer
 * that runs ScanPeriodTask at once and then every 7000 ms. Each task starts a scan and posts
 * STOP_SCAN. The handler then stops the scan, lets the callback drop timed-out targets, and calls
 * release once none remain. setContext must come before the first target, or the first round fails
 * with code 101.
 */
package com.quariria.key.ble.scan;

import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.quariria.key.tools.BleTool;
import com.quariria.key.util.DLog;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public class BleScanner {

  /**
   * Volatile, so the double-checked locking in getInstance never hands out a partly built scanner.
   */
  private static volatile BleScanner instance;

  /**
   * 用于'长时间'扫描蓝牙的周期任务
   */
  private Timer timer;
  private TimerTask periodTask;

  /**
   * Weak, so the scanner does not keep the context alive; get() returns null until setContext is
   * called.
   */
  WeakReference<Context> contextRef = new WeakReference<>(null);
  private AtomicBoolean scanning = new AtomicBoolean(false);
  Handler handler;

  ScanTargetCallback callback = new ScanTargetCallback();

  private BleScanner() {
    // This Handler constructor binds to the looper of the thread that first calls getInstance, so
    // STOP_SCAN is handled on that thread, not on the Timer thread.
    this.handler = new Handler(new Handler.Callback() {

      @Override
      public final boolean handleMessage(Message msg) {
        if (msg.what == ScanPeriodTask.STOP_SCAN) {
          if (contextRef.get() != null) {
            DLog.d("TBleScanner", "单个扫描周期结束, 扫描状态 = " + scanning.get());
            if (!BleTool.isBleNotEnable(contextRef.get())) {
              BluetoothLeScanner leScanner = BleTool.getBluetoothLeScanner(contextRef.get());
              if (leScanner == null) {
                DLog.e("TBleScanner", "stop scan failed cause of no leScanner");
              } else {
                try {
                  // Timeouts are checked only here, so rounds where Bluetooth is off or no scanner
                  // exists do not expire any target.
                  callback.onScanRoundOver();
                  leScanner.stopScan(callback);
                  DLog.d("TBleScanner", "扫描已停止");
                } catch (Exception e) {
                  DLog.e("TBleScanner", "stop scan failed cause of " + e.toString());
                }
              }
            }
            if (!callback.shouldContinueScan()) {
              // 停止全部周期扫描
              release();
            }
          }
          return true;
        }
        return false;
      }
    });
  }

  public static BleScanner getInstance() {
    if (instance == null) {
      synchronized (BleScanner.class) {
        if (instance == null) {
          instance = new BleScanner();
        }
      }
    }
    return instance;
  }

  public final void setContext(Context context) {
    contextRef = new WeakReference<>(context);
  }

  public final void addScanTarget(ScanTarget target) {
    if (target == null) {
      return;
    }
    callback.addTarget(target);
    if (callback.shouldContinueScan()) {
      if (!scanning.get()) {
        // compareAndSet lets only one of several racing callers create the Timer.
        if (scanning.compareAndSet(false, true)) {
          if (timer != null) {
            timer.cancel();
            timer = null;
          }
          timer = new Timer();
          periodTask = new ScanPeriodTask(this);
          // With 5000 ms of scanning per round, a 7000 ms period leaves about 2000 ms idle between
          // rounds.
          timer.schedule(periodTask, 0, 7000);
        }
      }
    }
  }

  public final void removeScanTarget(ScanTarget target) {
    if (target == null) {
      return;
    }
    // The timer keeps running until the end of a round finds no targets left.
    callback.removeTarget(target);
  }

  final void release() {
    DLog.d("TBleScanner", "整个周期性任务销毁");
    scanning.set(false);
    if (periodTask != null) {
      periodTask.cancel();
    }
    if (timer != null) {
      timer.cancel();
    }
    timer = null;
    periodTask = null;
  }

}
