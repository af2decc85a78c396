/*
 * Serves as the base fragment, tracking whether it is resumed in isShown and keeping its host as
 * baseActivity when that host is a BaseActivity. Page tracking with statisticsId is paired with
 * both resume/pause and hide/unhide. onShow is the hook subclasses override to react to becoming
 * visible.
 */
package cn.com.welsavo.aifengxing.ui.base

import android.content.Context
import android.webkit.WebView
import com.tencent.stat.StatService
import com.trello.rxlifecycle2.components.support.RxFragment

abstract class BaseFragment : RxFragment() {

    private var statisticsId: String? = null
    /**
     * Stays null when the host activity is not a BaseActivity.
     */
    var baseActivity: BaseActivity? = null
    /**
     * Follows resume and pause only; hiding the fragment does not change it.
     */
    private var isShown = false

    protected fun isShown(): Boolean {
        return isShown
    }

    protected fun setShown(isShown: Boolean) {
        this.isShown = isShown
    }

    open fun getWebView(): WebView? {
        return null
    }

    fun setStatisticsId(id: String) {
        statisticsId = id
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context is BaseActivity)
            this.baseActivity = context
    }

    override fun onResume() {
        super.onResume()
        isShown = true
        // A hidden fragment gets neither tracking nor onShow on resume; it receives them from
        // onHiddenChanged when it is shown.
        if (!isHidden) {
            if (statisticsId != null) {
                StatService.trackBeginPage(activity, statisticsId!!)
            }
            onShow()
        }
    }

    override fun onPause() {
        super.onPause()
        isShown = false
        if (statisticsId != null) {
            StatService.trackEndPage(activity, statisticsId!!)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The whole block depends on statisticsId, so without an id, unhiding the fragment does
        // not call onShow.
        if (statisticsId != null) {
            if (hidden) {
                StatService.trackEndPage(activity, statisticsId!!)
            } else {
                StatService.trackBeginPage(activity, statisticsId!!)
                onShow()
            }

        }
    }

    open fun onShow() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
