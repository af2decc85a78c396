package cn.com.welsavo.aifengxing.ui.fragment

/**
 * Posted on the not-opened panel once the car's network works (InternetStatusObserver): the remote
 * menu's buttons are drawn again with the car's state.
 */
internal class NotOpenVehicleRunnable(private val observer: InternetStatusObserver<*>) : Runnable {
    override fun run() {
        observer.fragment.updateControlLayerIcons()
    }
}
