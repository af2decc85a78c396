/*
 * An Exception that carries only an optional message string.
 */
package cn.com.welsavo.aifengxing.viewmodel

class RCFailMsgException(message: String?) : Exception(message)
