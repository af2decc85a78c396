/*
 * Runs a two-step PIN setup in a pager that cannot be swiped. The first page stores the entered
 * PIN, and the second page asks for it again and compares the two. On a match, the PIN goes to the
 * view model's setupPin, and its two callbacks report success or failure to pinDialog. On a
 * mismatch, both pages are cleared, the pager returns to page one and a red message appears. The
 * shared firstPin field carries the first entry across pages.
 */
package cn.com.welsavo.aifengxing.ui.fragment.pin

import androidx.lifecycle.ViewModelProviders
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.codeListen
import cn.com.welsavo.aifengxing.extensions.color
import cn.com.welsavo.aifengxing.extensions.hidInput
import cn.com.welsavo.aifengxing.extensions.showInput
import cn.com.welsavo.aifengxing.ui.widget.viewpager.ViewPagerScroller
import cn.com.welsavo.aifengxing.viewmodel.PinViewModel

import kotlinx.android.synthetic.main.fragment_pin_set.*
import kotlinx.android.synthetic.main.pin_view.view.*

import kotlin.LazyThreadSafetyMode

class PinSetFragment : BasePinFragment() {

    /**
     * Created on first use and scoped to this fragment; NONE skips locking, so only one thread may
     * touch it.
     */
    internal val pinViewModel: PinViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(PinViewModel::class.java)
    }

    /**
     * Holds the two PIN pages, indexed by pager position; onResume and onDismiss use it, so it
     * must be filled first.
     */
    private lateinit var views: Array<View>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pin_set, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvPSTitle).setText(R.string.plz_input_4_numbers)
        setUpViewPager()
    }

    /**
     * Reading it before page 0 completes would throw.
     */
    private lateinit var firstPin: String // 第一次输入的 Pin

    private fun setUpViewPager() {
        ViewPagerScroller(activity as Context).initViewPagerScroll(vpPS)
        // With swiping off, page 1 is reached only after page 0 has set firstPin.
        vpPS.setScrollable(false)
        views = Array(2) { position ->
            val view = LayoutInflater.from(context).inflate(R.layout.pin_view, null, false)
            view.pinCode.setDisplayChar("")
            view.pinCode.codeListen({
                // first page: remember the pin and ask for it again; second page: compare
                if (position == 0) {
                    firstPin = it
                    tvPSTitle.setText(R.string.plz_input_4_numbers_again)
                    vpPS.setCurrentItem(1, true)
                } else {
                    if (it == firstPin) {
                        pinViewModel.setupPin(firstPin, {
                            pinDialog.onSuccess(firstPin)
                        }, {
                            pinDialog.onFailed()
                        })
                    } else {
                        this.setContent(false, "两次输入不一致，请重新输入")
                        tvPSTitle.setText(R.string.plz_input_4_numbers)
                        vpPS.setCurrentItem(0, true)
                        // Both pages are emptied so stale digits don't remain when the user starts
                        // again.
                        views[0].pinCode.setText("")
                        views[1].pinCode.setText("")
                    }
                }
            }, { it: String? ->
                if (it != null && it.length > 0) {
                    setContent(true, R.string.tips_pin_set)
                }
            })
            view
        }
        vpPS.adapter = ViewPagerAdapter(views)
        vpPS.setCurrentItem(0)
    }

    override fun onResume() {
        super.onResume()
        // The keyboard targets whichever page the pager currently shows.
        showInput(views[vpPS.currentItem].pinCode)
    }

    override fun onDismiss(dialog: DialogInterface?) {
        hidInput(views[vpPS.currentItem].pinCode)
        super.onDismiss(dialog)
    }

    private fun setContent(normal: Boolean, text: Int) {
        setContent(normal, getString(text))
    }

    private fun setContent(normal: Boolean, text: String) {
        // Normal text is dark gray; anything else, such as the mismatch warning, is red.
        tvPSContent.setTextColor(color(if (normal) R.color.gray_dark else R.color.red))
        tvPSContent.setText(text)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
