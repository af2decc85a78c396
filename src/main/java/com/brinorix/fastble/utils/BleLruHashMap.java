/*
 * Size-capped, access-ordered map: once a put pushes the size past maxSize, the least recently
 * accessed entry is dropped, and if its value is a BleBluetooth it is disconnected first.
 */
package com.brinorix.fastble.utils;

import com.brinorix.fastble.bluetooth.BleBluetooth;

import java.util.LinkedHashMap;
import java.util.Map;

public class BleLruHashMap<K, V> extends LinkedHashMap<K, V> {
    private final int MAX_SIZE;

    public BleLruHashMap(int maxSize) {
        // Capacity ceil(maxSize/0.75)+1 keeps the map under the 0.75 load threshold when full,
        // e.g. maxSize 7 gives 11; true selects access order.
        super((int) Math.ceil(maxSize / 0.75) + 1, (float) 0.75, true);
        MAX_SIZE = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        if (size() > MAX_SIZE && eldest.getValue() instanceof BleBluetooth) {
            BleBluetooth bleBluetooth = (BleBluetooth) eldest.getValue();
            bleBluetooth.disconnect();
        }
        return size() > MAX_SIZE;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        for (Map.Entry<K, V> entry : this.entrySet()) {
            result.append(String.format("%s:%s ", entry.getKey(), entry.getValue()));
        }
        return result.toString();
    }
}
