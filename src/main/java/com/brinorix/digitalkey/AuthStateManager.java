/*
 * Keeps per-vehicle lists of auth-state callbacks in a static map guarded by the map's own lock,
 * and fans each reported state out to the callbacks registered for that state's vehicle id.
 * Registration and removal change the lists; notification posts each callback to the main looper,
 * so callbacks run later on the main thread, outside the lock.
 */
package com.brinorix.digitalkey;

import android.os.Handler;
import android.os.Looper;

import com.brinorix.digitalkey.bean.KeyAuthState;
import com.brinorix.digitalkey.yf.KeyAuthStateCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.NonNull;

public class AuthStateManager {
    private final static Map<String, List<KeyAuthStateCallback>> sCallbackMap = new HashMap<>();

    private static Handler sHandler = new Handler(Looper.getMainLooper());

    public static void addStateChangeCallback(@NonNull String vehicleId, @NonNull KeyAuthStateCallback callback) {
        synchronized (sCallbackMap){
            // Removing first drops an earlier registration of the same instance, so it is never
            // listed twice, and leaves a list stored for vehicleId, so the get below cannot return
            // null; the nested lock is reentrant.
            removeStateChangeCallback(vehicleId, callback);

            List<KeyAuthStateCallback> list = sCallbackMap.get(vehicleId);
            list.add(callback);
            sCallbackMap.put(vehicleId, list);
        }
    }

    public static void removeStateChangeCallback(@NonNull String vehicleId, @NonNull KeyAuthStateCallback callback) {
        synchronized (sCallbackMap){
            List<KeyAuthStateCallback> callbacks = sCallbackMap.getOrDefault(vehicleId, new ArrayList<>());
            for (int i = 0; i < callbacks.size(); i++) {
                if (callbacks.get(i) == callback) {
                    callbacks.remove(i);
                    break;
                }
            }
            sCallbackMap.put(vehicleId, callbacks);
        }
    }

    public static void notifyStateChange(@NonNull KeyAuthState state) {
        synchronized (sCallbackMap){
            List<KeyAuthStateCallback> callbacks = sCallbackMap.get(state.getVehicleId());
            if (callbacks == null) {
                return;
            }

            callbacks.forEach(callback -> {
                sHandler.post(() -> callback.onAuthState(state));
            });
        }
    }
}
