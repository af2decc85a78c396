/*
 * Loads a given URL into the home fragment's web view, if it has one.
 */
package cn.com.welsavo.aifengxing.ui.fragment

internal class LoadPayPathRunnable(
    private val fragment: HomeFragment,
    private val path: String
) : Runnable {

    override fun run() {
        fragment.mWebView?.loadUrl(path)
    }
}
