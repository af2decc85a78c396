/*
 * Handles a failed vehicle connection. After logging, it lets ConnectionManager stop idle BLE
 * resources. It then routes the error either to a pending activation callback or to the connect
 * listener. Finally it uses ReconnectPolicy to decide between notifying the keep-alive service and
 * reconnecting, or reporting a manual disconnect.
 */
package com.quariria.key.business.helper;

import android.content.Context;
import android.text.TextUtils;

import com.quariria.key.alive.ReconnectPolicy;
import com.quariria.key.business.AliveServiceNotifier;
import com.quariria.key.business.InitBusiness;
import com.quariria.key.business.VehicleBusiness;
import com.quariria.key.business.activate.SecureKeyEnableRegistry;
import com.quariria.key.business.activate.VehicleActivator;
import com.quariria.key.business.bean.QuaririaVehicleProperty;
import com.quariria.key.cache.RuntimeCache;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.listener.VehicleConnectListenerRegistry;
import com.quariria.key.util.AresLog;
import com.quariria.key.util.DLog;

public class ConnectFailHandler {
    public static void onConnectFailed(QuaririaVehicleProperty vkProperty, QuaririaException e) {
        String vin = vkProperty.getVin();
        // A missing VIN becomes a fixed placeholder, so logging and the lookups below still get a
        // non-empty key.
        if (TextUtils.isEmpty(vin)) {
            vin = "unknown vin";
        }

        AresLog.logConnectFail(vin, e);
        ConnectionManager.getInstance().stopIdleConnections();
        // While an activation is in progress and its callback is set, the error goes only to that
        // callback; there is no listener notification and no reconnect decision.
        if (((VehicleBusiness) ConnectionManager.getInstance().get(vin))
                .getActivateCallback() != null &&
                ((VehicleActivator) SecureKeyEnableRegistry.getInstance().get(vin)).isActivating()) {
            ((VehicleBusiness) ConnectionManager.getInstance().get(vin)).getActivateCallback().onError(e);
        } else {
            DLog.d("VehicleConnectHelper", "连接失败，回调外部: " + e.toString());
            // During a running reconnect, a reconnectable error is replaced by a new exception
            // with code 4011, except error code 1011, which is passed through unchanged.
            if (((VehicleBusiness) ConnectionManager.getInstance().get(vin))
                    .isReconnecting() && ReconnectPolicy.isReconnectable(e) && 1011 != e.errorCode) {
                QuaririaException runTimeException = new QuaririaException(4011);
                VehicleConnectListenerRegistry.getInstance().getListener().onConnectFail(vin, runTimeException);
            } else {
                VehicleConnectListenerRegistry.getInstance().getListener().onConnectFail(vin, e);
            }

            if (ReconnectPolicy.isReconnectable(e) && ReconnectPolicy.getInstance().shouldReconnect(vin)) {
                // Falls back to the runtime cache's application context when InitBusiness has
                // none; the same fallback is used in the other branch.
                Context context = InitBusiness.getContext();
                if (context == null) {
                    context = RuntimeCache.getInstance().getAppContext();
                }

                AliveServiceNotifier.sendConnectFailed(context, vin);
                ((VehicleBusiness) ConnectionManager.getInstance()
                        .get(vin)).reconnect(vkProperty);
            } else {
                DLog.d("VehicleConnectHelper", "自动重连条件不满足，不发起重连");
                Context ctx = InitBusiness.getContext();
                if (ctx == null) {
                    ctx = RuntimeCache.getInstance().getAppContext();
                }

                AliveServiceNotifier.sendManualDisconnect(ctx, vin);
            }

        }
    }
}
