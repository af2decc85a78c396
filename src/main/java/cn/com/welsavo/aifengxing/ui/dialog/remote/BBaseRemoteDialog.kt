/*
 * Base bottom-sheet dialog that shows remote-control pages from a subclass in a ViewPager, with a
 * MagicIndicator title strip above it, and builds the command buttons for those pages.
 * onCreateView inflates the layout and onViewCreated keeps its root as rootView. Each onStart then
 * binds the pages from getPages to the title strip and the pager. A button click records a
 * statistics event and passes a one-time PIN check while firstUsePin is set. It then posts an
 * RxBus event for the command, or runs the caller's callback, and closes the dialog.
 */
package cn.com.welsavo.aifengxing.ui.dialog.remote

import android.content.Context
import androidx.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.remotecontrol.Command
import cn.com.welsavo.aifengxing.databinding.CommonWindowButtonBinding
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.ui.activity.home.firstUsePin
import cn.com.welsavo.aifengxing.ui.base.BaseBottomDialogFragment
import cn.com.welsavo.aifengxing.ui.dialog.PinStatus
import cn.com.welsavo.aifengxing.ui.dialog.usePin
import cn.com.welsavo.aifengxing.utils.L

import com.dravovio.rxbus.RxBus

import java.util.ArrayList

import kotlin.Pair

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

abstract class BBaseRemoteDialog : BaseBottomDialogFragment() {

    /**
     * Called on every onStart. Pair.first is the tab text and Pair.second is the page view, which
     * the pager adds as it is.
     */
    abstract fun getPages(): ArrayList<Pair<String, View>>

    /**
     * Set in onViewCreated. buildButton inflates against it, so buttons can only be built once the
     * view exists; before that the lateinit access throws.
     */
    private lateinit var rootView: ViewGroup

    /**
     * Uses the concrete subclass's simple name as the fragment tag.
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
        // The cast needs the inflated root to be a ViewGroup, or it throws ClassCastException.
        rootView = view as ViewGroup
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, not only once, so every return to the dialog rebuilds the navigator
        // and the adapter from a new getPages call.
        setUpButtons(getPages())
    }


    private fun setUpButtons(pages: ArrayList<Pair<String, View>>) { // 初始化magicindicator

        val commonNavigator = CommonNavigator(context)
        // Places the selected title at a quarter of the strip's width when the strip scrolls,
        // instead of centring it.
        commonNavigator.scrollPivotX = 0.25f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = pages.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorFlipPagerTitleView(context).apply {
                    text = pages[index].first
                    normalColor = ContextCompat.getColor(context, R.color.gray)
                    selectedColor = Color.BLACK
                    // Tapping a title moves the pager to the same index.
                    setOnClickListener(TitleClickListener(this@BBaseRemoteDialog, index))
                }
            }

            // No underline indicator is drawn, so only the title colour shows the selection.
            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        requireView().findViewById<MagicIndicator>(R.id.indicatorRemote).navigator = commonNavigator

        // Forwards the pager's scroll and selection callbacks to the indicator, so the titles
        // follow swipes. The navigator has to be set first.
        ViewPagerHelper.bind(requireView().findViewById(R.id.indicatorRemote), requireView().findViewById(R.id.vpRemote))

        requireView().findViewById<ViewPager>(R.id.vpRemote).adapter = object : PagerAdapter() {
            override fun getCount(): Int = pages.size

            // instantiateItem returns each page view as its own key, so an identity check matches
            // a view to its item.
            override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = pages[position].second
                // The page view is built in advance, so it must not already have a parent when it
                // is added here.
                container.addView(page)
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                // Detaching the view lets instantiateItem add the same instance again when the
                // user swipes back.
                container.removeView(obj as View)
            }
        }

        // With no pages, no listener is attached and index 0 is never read.
        if (pages.isNotEmpty()) {
            // Asks the selected page to lay out again: page 0 right away, then each page as it
            // becomes selected.
            val pageSelector: (Int) -> Unit = { position -> pages[position].second.requestLayout() }
            pageSelector.invoke(0)
            requireView().findViewById<ViewPager>(R.id.vpRemote).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    pageSelector.invoke(position)
                }
            })
        }
    }

    /**
     * The default text says the function is unavailable because the owner has not authorized it.
     * It needs an attached context, because context!! throws otherwise.
     */
    protected fun buildTextView(content: String = "功能不可用，车主未授权此功能"): TextView {
        return TextView(context).apply {
            gravity = Gravity.CENTER
            text = content
            textSize = 16f
            setTextColor(ContextCompat.getColor(context!!, R.color.gray))
        }
    }

    /**
     * Adds the commands left to right, with default names, default icons and no callbacks. For
     * example, buildNormalView(20, a, b) gives two buttons separated by space20.
     */
    protected fun buildNormalView(middleSpace: Int = 42, vararg commands: Command): LinearLayout {
        val linearLayout = buildNormalRoot(middleSpace)
        for (command in commands) {
            linearLayout.addView(buildButton(command))
        }
        return linearLayout
    }

    protected fun buildNormalRoot(middleSpace: Int = 42): LinearLayout {
        return LinearLayout(context).apply {
            gravity = Gravity.CENTER
            // Only the exact value 42 selects space42. Any other value, such as 20 or 30, selects
            // space20.
            val spaceDrawable = if (middleSpace == 42) R.drawable.space42 else R.drawable.space20
            dividerDrawable = ContextCompat.getDrawable(context!!, spaceDrawable)
            // The divider goes only between children, so a row with one button has no spacing.
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        }
    }

    /**
     * @param onSendCommand 不为null则不再自己处理命令
     */
    protected fun buildButton(command: Command, name: String? = null, @DrawableRes icon: Int? = null, onSendCommand: (() -> Unit)? = null): View {
        val inflater = LayoutInflater.from(context)
        // rootView only supplies layout params (attachToRoot is false). The caller adds the
        // returned root to its own layout.
        val b: CommonWindowButtonBinding = DataBindingUtil.inflate(inflater, R.layout.common_window_button, rootView, false)
        // Without a context, the binding gets no image, title or click action, and the bare button
        // root is returned.
        if (context != null) {
            b.img = context!!.getDrawable(command.icon)
            b.title = command.cmdName
            b.onclick = Runnable {
                // The statistics event is sent on every click, before the PIN check and whatever
                // its result.
                sendStatisticsEvent(command)
                // While firstUsePin is set, the command waits for the PIN dialog. Only
                // PinStatus.SUCCEED clears the flag and continues; any other status sends nothing
                // and keeps the dialog open.
                if (firstUsePin) {
                    usePin {
                        if (it == PinStatus.SUCCEED) {
                            firstUsePin = false
                            if (onSendCommand == null) {
                                L.i(command.cmdCode)
                                L.i(command.cmdName)
                                L.i(command.cmdParams)
                                L.i(command.name)
                                L.i(command.displayName)
                                // Maps the command's name to an RxBus tag with payload 0. A name
                                // outside these ten posts nothing, but the dialog still closes.
                                when (command.name) {
                                    "LOCKED" -> RxBus.post("lockCommand", 0)
                                    "WINDOW_CLOSE" -> RxBus.post("windowCloseCommand", 0)
                                    "UNLOCK" -> RxBus.post("unlockCommand", 0)
                                    "TRUNK_OPEN" -> RxBus.post("trunkOpenCommand", 0)
                                    "SKYLIGHT_CLOSE" -> RxBus.post("skylightCloseCommand", 0)
                                    "WINDOW_OPEN_FULLY" -> RxBus.post("windowOpenCommand", 0)
                                    "WINDOW_OPEN_LIGHTLY" -> RxBus.post("windowLightCommand", 0)
                                    "TRUNK_CLOSE" -> RxBus.post("trunkCloseCommand", 0)
                                    "SKYLIGHT_COCK" -> RxBus.post("skylightCockCommand", 0)
                                    "SKYLIGHT_OPEN" -> RxBus.post("skylightOpenCommand", 0)
                                }
                                L.i(command.cmdCode)
                            } else {
                                // A callback from the caller replaces the RxBus post completely.
                                onSendCommand.invoke()
                            }
                            dismiss()
                        }
                    }
                } else {
                    // Same dispatch as the PIN branch. It runs at once because the PIN has already
                    // been passed in this session.
                    if (onSendCommand == null) {
                        L.i(command.cmdCode)
                        L.i(command.cmdName)
                        L.i(command.cmdParams)
                        L.i(command.name)
                        L.i(command.displayName)
                        when (command.name) {
                            "LOCKED" -> RxBus.post("lockCommand", 0)
                            "WINDOW_CLOSE" -> RxBus.post("windowCloseCommand", 0)
                            "UNLOCK" -> RxBus.post("unlockCommand", 0)
                            "TRUNK_OPEN" -> RxBus.post("trunkOpenCommand", 0)
                            "SKYLIGHT_CLOSE" -> RxBus.post("skylightCloseCommand", 0)
                            "WINDOW_OPEN_FULLY" -> RxBus.post("windowOpenCommand", 0)
                            "WINDOW_OPEN_LIGHTLY" -> RxBus.post("windowLightCommand", 0)
                            "TRUNK_CLOSE" -> RxBus.post("trunkCloseCommand", 0)
                            "SKYLIGHT_COCK" -> RxBus.post("skylightCockCommand", 0)
                            "SKYLIGHT_OPEN" -> RxBus.post("skylightOpenCommand", 0)
                        }
                        L.i(command.cmdCode)
                    } else
                        onSendCommand.invoke()
                    // Dismiss runs after either path, so the dialog closes once the command is
                    // handled.
                    dismiss()
                }
            }
        }
        return b.root
    }

    /**
     * Runs pass at once if firstUsePin is clear. Otherwise it runs pass only after a successful
     * PIN, clearing the flag first.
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

    internal fun sendStatisticsEvent(command: Command) {
        // Maps the ten remote commands to fixed event codes. Any other command yields an empty
        // string, which sendStatisticsEventId ignores.
        val uLink = when (command) {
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
        }
        sendStatisticsEventId(uLink)
    }

    internal fun sendStatisticsEventId(uLink: String) {
        // An empty code is skipped, so unmapped commands record nothing.
        if (uLink.isNotEmpty())
            eventId(uLink)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Title view that switches between the normal and selected colour halfway through a swipe,
     * instead of blending the two.
     */
    class ColorFlipPagerTitleView(context: Context) : SimplePagerTitleView(context) {

        /**
         * Swipe threshold. For example, leaving at 0.6 shows the normal colour, while entering at
         * 0.4 still shows the normal colour.
         */
        private var changePercent = 0.5f

        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            if (leavePercent >= changePercent) {
                setTextColor(mNormalColor)
            } else {
                setTextColor(mSelectedColor)
            }
        }

        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            if (enterPercent >= changePercent) {
                setTextColor(mSelectedColor)
            } else {
                setTextColor(mNormalColor)
            }
        }

        /**
         * Left empty, so colour changes come only from onLeave and onEnter.
         */
        override fun onDeselected(index: Int, totalCount: Int) {
        }

        override fun onSelected(index: Int, totalCount: Int) {
        }
    }
}
