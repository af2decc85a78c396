/*
 * Three skylight states, with no behaviour of their own.
 */
package cn.com.welsavo.aifengxing.viewmodel

enum class SkylightStatus {
    COCK, OPENED, CLOSED
}
