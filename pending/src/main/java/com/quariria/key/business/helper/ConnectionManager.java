/*
 * Lazily created singleton pool of VehicleBusiness objects built on MultitonCache, where generate
 * returns a new VehicleBusiness. stopIdleConnections counts pool entries that are connected, and
 * then those that are connecting. With neither, it stops and clears BLE, releases the channel
 * manager and stops the keep-alive service; otherwise it starts that service. release tears down
 * every pooled business and clears the stored SDK login token.
 */
package com.quariria.key.business.helper;

import android.content.Context;

import com.quariria.key.alive.AliveServiceHelper;
import com.quariria.key.ble.BleManager;
import com.quariria.key.ble.channel.BleChannelManager;
import com.quariria.key.business.InitBusiness;
import com.quariria.key.business.VehicleBusiness;
import com.quariria.key.cache.AccountCache;
import com.quariria.key.cache.RuntimeCache;
import com.quariria.key.cache2.MultitonCache;
import com.quariria.key.components.implementation.log.LogUtils;

import java.util.Map;

public class ConnectionManager extends MultitonCache {
    private static volatile ConnectionManager instance;
    private String tag = "O0000Oo";
    private AliveServiceHelper aliveHelper = new AliveServiceHelper();

    private ConnectionManager() {
    }

    public static ConnectionManager getInstance() {
        if (instance == null) {
            synchronized (ConnectionManager.class) {
                if (instance == null) {
                    instance = new ConnectionManager();
                }
            }
        }

        return instance;
    }

    /**
     * Each pooled business is released first. The SDK login token is then set to empty and saved;
     * any exception from this is only logged, so release does not throw from that step.
     */
    public final void release() {
        for (Map.Entry<String, VehicleBusiness> business : this.getMultitonPool().entrySet()) {
            Object bb = business.getValue();
            if (bb instanceof VehicleBusiness) {
                ((VehicleBusiness) bb).release();
            }
        }

        try {
            AccountCache.getInstance().ensureLoaded(InitBusiness.getContext()).setSdkLoginToken("").onSave(InitBusiness.getContext());
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

    }

    /**
     * Connecting entries are counted only when nothing is connected, because one connected entry
     * is already enough to keep the service running. For example, 0 connected and 1 connecting
     * skips the shutdown and starts the service.
     */
    public final void stopIdleConnections() {
        int connectedCount = 0;
        for (Map.Entry<String, VehicleBusiness> business : this.getMultitonPool().entrySet()) {
            Object bb = business.getValue();
            if (bb instanceof VehicleBusiness && ((VehicleBusiness) bb).isConnected()) {
                ++connectedCount;
            }
        }

        LogUtils.d(this.tag, "getConnectedCount  count:-----> " + connectedCount);
        if (connectedCount == 0) {
            int connectingCount = 0;
            for (Map.Entry<String, VehicleBusiness> business : this.getMultitonPool().entrySet()) {
                Object bb = business.getValue();
                if (bb instanceof VehicleBusiness && ((VehicleBusiness) bb).isConnecting()) {
                    ++connectingCount;
                }
            }

            LogUtils.d(this.tag, "getConnectingCount count:-----> " + connectingCount);
            // Nothing connected or connecting: shut down BLE and the keep-alive service
            if (connectingCount == 0) {
                BleManager.getInstance().stop();
                BleManager.getInstance().clear();
                BleChannelManager.getInstance().release();
                this.aliveHelper.stopService();
                return;
            }
        }

        // Reached when at least one entry is connected or connecting; the context falls back to
        // the runtime cache's application context.
        AliveServiceHelper helper = this.aliveHelper;
        Context context = InitBusiness.getContext();
        if (context == null) {
            context = RuntimeCache.getInstance().getAppContext();
        }

        helper.startService(context);
    }

    @Override
    public Object generate() {
        return new VehicleBusiness();
    }
}
