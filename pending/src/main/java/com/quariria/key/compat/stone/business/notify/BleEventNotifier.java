/*
 * Every method here is an empty hook for a BLE event, so a plain instance ignores each event and a
 * subclass overrides only those it handles.
 */
package com.quariria.key.compat.stone.business.notify;

import com.quariria.key.business.bean.QuaririaBleDevice;
import com.quariria.key.components.dependence.bluetooth.write.listener.CommandSendListener;

public class BleEventNotifier {
    public void reportStatus(String str, int code) {
    }

    public void onCode(int code) {
    }

    public void onDeviceFound(QuaririaBleDevice quaririaBleDevice) {
    }

    public void onMessage(String str) {
    }

    public void onPair(String first, String second) {
    }

    public void notifyListener(CommandSendListener commandSendListener, String str) {
    }
}
