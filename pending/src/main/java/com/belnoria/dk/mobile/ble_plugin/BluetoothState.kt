/*
 * Bluetooth state codes 0 to 4; ofRaw returns the matching state, or null for any other integer.
 */
package com.belnoria.dk.mobile.ble_plugin

enum class BluetoothState(val raw: Int) {
    UNKNOWN(0),
    RESETTING(1),
    UNAUTHORIZED(2),
    OFF(3),
    ON(4);

    companion object {
        fun ofRaw(raw: Int): BluetoothState? {
            return values().firstOrNull { it.raw == raw }
        }
    }
}
