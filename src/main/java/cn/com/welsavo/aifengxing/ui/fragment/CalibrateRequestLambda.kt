/*
 * A no-op callback object: invoking it does nothing and returns Unit.
 */
package cn.com.welsavo.aifengxing.ui.fragment

object CalibrateRequestLambda : () -> Unit {
    override fun invoke() {
    }
}
