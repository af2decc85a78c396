/*
 * Adds a sidebar menu icon to home fragments. The icon is kept in step with the menu state carried
 * by SWITCH_MENU events on the RxBus, and the subscription ends when the fragment's view is
 * destroyed.
 */
package cn.com.welsavo.aifengxing.ui.base

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.ui.widget.MENU_HIDEN
import com.trello.rxlifecycle2.android.FragmentEvent
import com.dravovio.rxbus.RxBus
import io.reactivex.rxkotlin.subscribeBy

abstract class BaseHomeFragment : BaseFragment() {

    /**
     * Each call adds its own subscription, bound to DESTROY_VIEW so it cannot outlive the view
     * that owns the ImageView.
     */
    protected fun setUpMenu(view: ImageView) {
        // 13: bus event carrying the current menu state
        RxBus.observe(BusConstant.SWITCH_MENU, Int::class.javaObjectType)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeBy {
                    // MENU_HIDEN shows ic_sidebar; any other menu state shows ic_sidebar_single.
                    val res = when (it) {
                        MENU_HIDEN -> R.drawable.ic_sidebar
                        else -> R.drawable.ic_sidebar_single
                    }
                    view.setImageResource(res)
                }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
