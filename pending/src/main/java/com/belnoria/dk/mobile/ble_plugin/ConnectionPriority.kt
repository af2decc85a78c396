/*
 * Connection priority codes 0 to 3; ofRaw maps an integer back, or returns null when nothing
 * matches.
 */
package com.belnoria.dk.mobile.ble_plugin

enum class ConnectionPriority(val raw: Int) {
    HIGH(0),
    BALANCED(1),
    LOW(2),
    DCK(3);

    companion object {
        fun ofRaw(raw: Int): ConnectionPriority? {
            return values().firstOrNull { it.raw == raw }
        }
    }
}
