/*
 * Holds one optional QR scan reason string, defaulting to null.
 */
package cn.com.welsavo.aifengxing.bean

data class ScanQrCodeReason(
        var reason: String? = null
)
