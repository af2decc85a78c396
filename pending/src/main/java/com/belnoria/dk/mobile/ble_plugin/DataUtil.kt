/*
 * Hex helpers: toHex writes each byte as two uppercase digits joined by the separator, and
 * hexToData parses such text back into bytes.
 */
package com.belnoria.dk.mobile.ble_plugin

fun ByteArray.toHex(separator: String = " "): String {
    return this.joinToString(separator = separator) { "%02X".format(it) }
}

fun String.hexToData(): ByteArray {
    val normalized = this.trim().replace(" ", "")
    // An odd length gets a leading zero, so "ABC" parses as 0A BC; a non-hex character makes toInt
    // throw.
    val padded = if (normalized.length % 2 == 1) "0$normalized" else normalized
    val data = ByteArray(padded.length / 2)
    for (i in data.indices) {
        val begin = i * 2
        val hexString = padded.substring(begin, begin + 2)
        data[i] = hexString.toInt(16).toByte()
    }
    return data
}
