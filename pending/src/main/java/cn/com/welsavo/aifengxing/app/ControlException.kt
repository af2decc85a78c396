/*
 * Exception type that carries only a message string.
 */
package cn.com.welsavo.aifengxing.app

class ControlException(message: String) : Exception(message)
