/*
 * Bond state codes 0 to 2; ofRaw gives the matching state, or null otherwise.
 */
package com.belnoria.dk.mobile.ble_plugin

enum class BondState(val raw: Int) {
    NONE(0),
    BONDING(1),
    BONDED(2);

    companion object {
        fun ofRaw(raw: Int): BondState? {
            return values().firstOrNull { it.raw == raw }
        }
    }
}
