/*
 * A UI-thread handler for a failed command execution; its run does nothing.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import com.quariria.key.exception.QuaririaException

class VckExecuteFailRunnable(val listener: VckCommandListener, val e: QuaririaException) : Runnable {
    override fun run() {
    }
}
