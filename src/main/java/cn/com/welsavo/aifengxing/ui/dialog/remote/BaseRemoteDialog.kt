/*
 * Provides a bottom-sheet base for remote-control dialogs that shows subclass-supplied pages in a
 * swipeable pager with a row of text tabs above it. Subclasses supply (title, view) pairs through
 * getPages, which onStart passes to setUpButtons to wire the tab strip and pager to the same list.
 * Helper builders create command buttons, and these need rootView, so they must only be called
 * after onViewCreated has stored it. A button press records a statistics event, runs a one-time
 * PIN check and then sends the command or a custom callback before closing the dialog.
 */
package cn.com.welsavo.aifengxing.ui.dialog.remote

import android.content.Context
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.remotecontrol.Command
import cn.com.welsavo.aifengxing.app.remotecontrol.RemoteControlManager
import cn.com.welsavo.aifengxing.databinding.CommonWindowButtonBinding
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.ui.activity.home.firstUsePin
import cn.com.welsavo.aifengxing.ui.base.BaseBottomDialogFragment
import cn.com.welsavo.aifengxing.ui.dialog.PinStatus
import cn.com.welsavo.aifengxing.ui.dialog.usePin

import kotlinx.android.synthetic.main.dialog_remote_home.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

abstract class BaseRemoteDialog : BaseBottomDialogFragment() {

    /**
     * Set in onViewCreated and used only as the layout parent when button bindings are inflated,
     * so it is valid only once the view exists.
     */
    private lateinit var rootView: ViewGroup

    /**
     * Uses the runtime class's simple name as the fragment tag, so each subclass gets its own tag.
     */
    open fun show(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_remote_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.background = resources.getDrawable(R.drawable.base_dialog_background)
        rootView = view as ViewGroup
    }

    /**
     * Runs on every start, so getPages is asked for a fresh list and the tabs and pager adapter
     * are rebuilt each time.
     */
    override fun onStart() {
        super.onStart()
        setUpButtons(getPages())
    }

    /**
     * The tab strip and the pager read from the same pages list, so tab index i always matches
     * pager position i.
     */
    private fun setUpButtons(pages: ArrayList<Pair<String, View>>) {
        val commonNavigator = CommonNavigator(context)
        // Sets the position within the strip that the selected title is scrolled toward.
        commonNavigator.scrollPivotX = 0.25f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return pages.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = pages[index].first
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                val padding = UIUtil.dip2px(context, 15.0)
                simplePagerTitleView.setPadding(padding, 0, padding, 0)
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.gray_dark)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.gray_chart)
                simplePagerTitleView.setOnClickListener {
                    // Tapping a title moves the pager to that page, and the bound pager then
                    // updates the tab colours.
                    vpRemote.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                // No indicator is supplied, so the selected tab is shown only by its text colour.
                return null
            }

        }
        indicatorRemote.navigator = commonNavigator
        // Links pager scroll events to the tab strip so that swiping moves the tab selection.
        ViewPagerHelper.bind(indicatorRemote, vpRemote)
        vpRemote.adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, obj: Any): Boolean {
                // Each page's view is its own key, as instantiateItem returns the view it just
                // added.
                return view == obj
            }

            override fun getCount(): Int {
                return pages.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Adds the subclass's view directly, so each page view must not already have
                // another parent.
                container.addView(pages[position].second)
                return pages[position].second
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

        }

        if (pages.isNotEmpty()) {
            // Shows only the chosen page and sets the others to GONE; with three pages, select(1)
            // hides pages 0 and 2 and shows page 1.
            val select = { index: Int ->
                (0 until pages.size).forEach {
                    pages[it].second.visibility = if (it == index) View.VISIBLE else View.GONE
                }
            }
            // Starts on the first page, because no page-selected callback fires for the initial
            // position.
            select(0)
            vpRemote.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    select(position)
                }

            })
        }
    }

    /**
     * Builds a centred grey message view, used as a page when a feature is not available.
     */
    protected fun buildTextView(content: String = "功能不可用，车主未授权此功能"): TextView {
        return TextView(context).apply {
            gravity = Gravity.CENTER
            text = content
            textSize = 16f
            setTextColor(ContextCompat.getColor(context!!, R.color.gray_dark))
        }
    }

    /**
     * Because the vararg follows a parameter with a default, commands are passed after an explicit
     * spacing, e.g. buildNormalView(42, a, b).
     */
    protected fun buildNormalView(middleSpace: Int = 42, vararg commands: Command): LinearLayout {
        return buildNormalRoot(middleSpace).apply {
            commands.forEach {
                addView(buildButton(it))
            }
        }
    }

    protected fun buildNormalRoot(middleSpace: Int = 42): LinearLayout {
        return LinearLayout(context).apply {
            gravity = Gravity.CENTER

            // Only 42 picks the wide spacer; any other value, such as 30, falls back to the 20
            // spacer.
            val resId = when (middleSpace) {
                42 -> R.drawable.space42
                else -> R.drawable.space20
            }
            dividerDrawable = ContextCompat.getDrawable(context!!, resId)
            // Spacers go only between children, not before the first or after the last.
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        }
    }

    /**
     * The binding's img, title and onclick are filled only when a context is attached; without one
     * the button shows nothing and ignores taps.
     */
    protected fun buildButton(command: Command, name: String? = null, @DrawableRes icon: Int? = null, onSendCommand: (() -> Unit)? = null): View {
        return CommonWindowButtonBinding.inflate(LayoutInflater.from(context), rootView, false).apply {
            if (context != null) {
                img = context!!.getDrawable(command.icon)
                title = command.cmdName
                onclick = Runnable {
                    sendStatisticsEvent(command)
                    // The click records the command's statistics event and must pass checkPin
                    // before the command is sent.
                    checkPin {
                        sendStatisticsEvent(command)
                        checkPin {
                            if (onSendCommand == null) {
                                // The default path resets the manager's type to 0 before sending;
                                // a supplied onSendCommand replaces this step entirely, and in
                                // both cases the dialog is dismissed afterwards.
                                RemoteControlManager.type = 0
                                RemoteControlManager.sendCommand(command)
                            } else {
                                onSendCommand()
                            }
                            dismiss()
                        }
                    }
                }
            }
        }.root
    }

    /**
     * While firstUsePin is set, the user is asked for the PIN; only SUCCEED clears the flag and
     * runs pass, and any other status drops the action. After one success, later calls run pass at
     * once.
     */
    private fun checkPin(pass: () -> Unit) {
        if (firstUsePin) {
            usePin {
                if (it == PinStatus.SUCCEED) {
                    firstUsePin = false
                    pass()
                }
            }
        } else {
            pass()
        }
    }

    /**
     * Maps each listed command to a fixed event id; any other command maps to an empty string,
     * which sendStatisticsEventId skips, so no event is sent.
     */
    private fun sendStatisticsEvent(command: Command) {
        when (command) {
            Command.UNLOCK -> "002040101B"
            Command.LOCKED -> "002040102B"
            Command.TRUNK_OPEN -> "002040201B"
            Command.TRUNK_CLOSE -> "002040202B"
            Command.WINDOW_OPEN_LIGHTLY -> "002050101B"
            Command.WINDOW_OPEN_FULLY -> "002050102B"
            Command.WINDOW_CLOSE -> "002050103B"
            Command.SKYLIGHT_COCK -> "002050201B"
            Command.SKYLIGHT_OPEN -> "002050202B"
            Command.SKYLIGHT_CLOSE -> "002050203B"
            else -> ""
        }.run {
            sendStatisticsEventId(this)
        }
    }

    private fun sendStatisticsEventId(id: String) {
        if (id.isNotEmpty()) eventId(id)
    }

    /**
     * Each Pair holds a tab title and the page view shown under it; an empty list yields no tabs
     * and no pages.
     */
    abstract fun getPages(): ArrayList<Pair<String, View>>

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 选中切换颜色的PagerTitleView
     */
    class ColorFlipPagerTitleView(context: Context) : SimplePagerTitleView(context) {

        /**
         * Colour switch point as a fraction of scroll progress between two titles.
         */
        private var changePercent: Float = 0.5f

        /**
         * Left empty so that colour changes come only from scroll progress in onLeave and onEnter.
         */
        override fun onDeselected(index: Int, totalCount: Int) {
        }

        override fun onSelected(index: Int, totalCount: Int) {
        }

        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            // Past halfway out, the title takes the normal colour; at leavePercent 0.3 it keeps
            // the selected colour.
            if (leavePercent >= changePercent) {
                setTextColor(mNormalColor)
            } else {
                setTextColor(mSelectedColor)
            }
        }

        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            // Mirrors onLeave: an entering title turns to the selected colour once enterPercent
            // reaches 0.5.
            if (enterPercent >= changePercent) {
                setTextColor(mSelectedColor)
            } else {
                setTextColor(mNormalColor)
            }
        }
    }
}
