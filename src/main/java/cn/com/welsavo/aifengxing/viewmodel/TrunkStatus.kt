/*
 * Two trunk states, with no behaviour of their own.
 */
package cn.com.welsavo.aifengxing.viewmodel

enum class TrunkStatus {
    OPENED, CLOSED
}
