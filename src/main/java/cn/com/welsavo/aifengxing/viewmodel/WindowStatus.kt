/*
 * Three window states: fully open, lightly open, or closed.
 */
package cn.com.welsavo.aifengxing.viewmodel

enum class WindowStatus{
    OPENED_FULLY,OPENED_LIGHTLY,CLOSED
}
