/*
 * Installs the afterTextChanged handler of PositionMapActivity's search box. Every change first
 * sets isFormLoad to false. Empty or null text hides btn_search and clears the list with
 * updateAdapter(null). Other text shows the button and then either searches stations at the
 * current location, when it equals the first quick keyword, or schedules activity.searchTask after
 * a delay.
 */
package cn.com.welsavo.aifengxing.ui.activity.home

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.AppSession
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.showCannotUse
import cn.com.welsavo.aifengxing.ui.widget.ClearEditText
import com.dravovio.pressable.PressableTextView
import org.jetbrains.anko.sdk19.listeners.__TextWatcher

internal class SearchTextWatcherConfigurator(private val activity: PositionMapActivity) :
    (__TextWatcher) -> Unit {
    override fun invoke(watcher: __TextWatcher) {
        watcher.afterTextChanged {
            activity.isFormLoad = false
            // The elvis binds before the comparison, so null text counts as length 0.
            if (it?.length ?: 0 <= 0) {
                activity.findViewById<PressableTextView>(R.id.btn_search).gone()
                activity.updateAdapter(null)
            } else {
                activity.findViewById<PressableTextView>(R.id.btn_search).show()
                activity.findViewById<PressableTextView>(R.id.btn_search).text = "搜索"
                if (it.toString() == activity.quickSearchKeywords[0]) {
                    //首个快捷关键词：按当前定位搜索站点
                    if (AppEngine.experienceMode) {
                        activity.showCannotUse()
                        return@afterTextChanged
                    }
                    activity.vm.searchStations(
                        AppSession.mLocation!!.latitude,
                        AppSession.mLocation!!.longitude
                    )
                } else {
                    // useElectSearch is true only for text exactly equal to "充电桩"; any other text
                    // sets it back to false.
                    activity.useElectSearch = it.toString() == "充电桩"
                    // Removing the pending post before posting again means rapid typing runs the
                    // search once: edits at 0 and 100 ms leave a single run at 300 ms.
                    // removeCallbacks only drops a post of the same Runnable object.
                    activity.findViewById<ClearEditText>(R.id.et_search)
                        .removeCallbacks(activity.searchTask)
                    activity.findViewById<ClearEditText>(R.id.et_search)
                        .postDelayed(activity.searchTask, 200)
                }
            }
        }
    }
}
