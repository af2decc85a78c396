// Stand-in for the secure-key SDK's keep-alive receiver (com.quariria.vck.alive.receiver, not in the tree; the SDK cannot build: README "Not run here"), written from its one subclass, the older app's AppAliveBroadcastReceiver. Remove with the facade stand-in.
package com.quariria.vck.alive.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Told by the SDK's keep-alive broadcast that a key's car was found nearby (extra "vin"). */
public class BusinessBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String vin = intent.getStringExtra("vin");
        if (vin != null) onVehicleFind(context, vin);
    }

    public void onVehicleFind(Context context, String vin) {
    }
}
