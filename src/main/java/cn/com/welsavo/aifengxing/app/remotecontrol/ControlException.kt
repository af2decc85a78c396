/*
 * Exception carrying only a message, whose text the remote manager reads.
 */
package cn.com.welsavo.aifengxing.app.remotecontrol

class ControlException(message: String) : Exception(message)
