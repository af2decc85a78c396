/*
 * A device to look for during scanning, built with Builder and fed by ScanTargetCallback with
 * every result, round event and failure. A result matches when the device name begins with brand
 * and DeviceMatcher accepts identifier and token with the device. Each match goes to the listener.
 * Unmatched targets with a timeout are marked timed out at the end of a round. The callback then
 * removes them, and reportTimeout sends code 201.
 */
package com.quariria.key.ble.scan;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.text.TextUtils;

import com.quariria.key.compat.stone.business.callback.ScanResultListener;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.device.ble.match.DeviceMatcher;
import com.quariria.key.tools.DKString;
import com.quariria.key.util.DLog;

public class ScanTarget {

  private int deviceType;
  private String brand;
  private String identifier;
  private String token;
  private String label;
  /**
   * Zero, the Builder default, turns the timeout off; setDefaultTimeout sets 10000 ms.
   */
  private long timeoutMillis;
  private ScanResultListener listener;

  /**
   * Set when the target is built, so the timeout counts from creation, not from the first round.
   */
  private long roundStartTime = System.currentTimeMillis();
  private boolean timedOut;
  /**
   * Once true it stays true, so a matched target never times out; it also stays registered until
   * removed.
   */
  private boolean matched;

  private ScanTarget() {
  }

  final void onScanResult(ScanResult result) {
    BluetoothDevice device = result.getDevice();
    if (TextUtils.isEmpty(brand)) {
      LogUtils.e("TBleTarget", "brand is null !!");
      return;
    }
    if (device == null) {
      LogUtils.e("TBleTarget", "device  is null !!");
      return;
    }
    String deviceName = device.getName();
    if (TextUtils.isEmpty(deviceName)) {
      LogUtils.e("TBleTarget", "device's name is null !!");
      return;
    }
    if (!deviceName.startsWith(brand)) {
      return;
    }
    // With CALLBACK_TYPE_ALL_MATCHES the listener may be called again for each advertisement of
    // the same device.
    if (DeviceMatcher.matches(identifier, token, device)) {
      matched = true;
      if (listener != null) {
        listener.onScanResult(result, token);
      }else {
        DLog.d("TBleTarget", "扫描到设备，但是无回调~~~");
      }
    }
  }

  final void onScanFailed(int errorCode) {
    if (listener != null) {
      listener.onScanFailed(errorCode);
    }
  }

  final void onScanRoundStart() {
    // Only fills an unset time, so later rounds do not reset the timeout clock.
    if (roundStartTime == 0L) {
      roundStartTime = System.currentTimeMillis();
    }
    DLog.d("TBleTarget", "onScanRoundStart");
  }

  final void checkTimeout() {
    if (matched) {
      return;
    }
    if (timeoutMillis <= 0) {
      return;
    }
    // Example: added at time 0 with 10000 ms, rounds end near 5000 ms (not over) and 12000 ms
    // (over), so the target times out at the second round end.
    long duration = System.currentTimeMillis() - roundStartTime;
    if (duration > timeoutMillis) {
      timedOut = true;
    }
  }

  /**
   * The result also serves as the identity key for duplicate checks in
   * ScanTargetCallback.addTarget; empty parts are left out and each kept part ends with ", ".
   */
  public final String describe() {
    String type = "";
    if (deviceType == 1) {
      type = "vehicle, ";
    } else if (deviceType == 2) {
      type = "pile, ";
    }
    return "Scan Target : " + type +
        (com.quariria.key.util.TextUtils.isNotEmpty(brand) ? (brand + ", ") : "") +
        (com.quariria.key.util.TextUtils.isNotEmpty(identifier) ? (DKString.captchaString(identifier) + ", ") : "") +
        (com.quariria.key.util.TextUtils.isNotEmpty(token) ? (token + ", ") : "") +
        (com.quariria.key.util.TextUtils.isNotEmpty(label) ? (label + ", ") : "");
  }

  final void reportTimeout() {
    if (listener != null) {
      listener.onScanFailed(201);
    }
  }

  public final String getIdentifier() {
    return identifier;
  }

  public final String getToken() {
    return token;
  }

  final boolean isTimedOut() {
    return timedOut;
  }

  public static final class Builder {

    private int deviceType;
    private String brand;
    private String identifier;
    private String token;
    private String label;
    private long timeoutMillis;
    private ScanResultListener listener;

    public final Builder setVehicleType() {
      this.deviceType = 1;
      return this;
    }

    public final Builder setBrand(String brand) {
      this.brand = brand;
      return this;
    }

    public final Builder setIdentifier(String identifier) {
      this.identifier = identifier;
      return this;
    }

    public final Builder setToken(String token) {
      this.token = token;
      return this;
    }

    public final Builder setLabel(String label) {
      this.label = label;
      return this;
    }

    public final Builder setDefaultTimeout() {
      timeoutMillis = 10 * 1000;
      return this;
    }

    public final Builder setListener(ScanResultListener listener) {
      this.listener = listener;
      return this;
    }

    public final ScanTarget build() {
      ScanTarget scanTarget = new ScanTarget();
      scanTarget.deviceType = this.deviceType;
      scanTarget.brand = this.brand;
      scanTarget.identifier = this.identifier;
      scanTarget.token = this.token;
      scanTarget.label = this.label;
      scanTarget.timeoutMillis = this.timeoutMillis;
      scanTarget.listener = this.listener;
      return scanTarget;
    }
  }
}
