/*
 * A horizontal pager of journey cards, one per JourneyItemBean, that snaps page by page and lets
 * the user drag the current card vertically between a collapsed offset (maxY) and fully expanded
 * (0). dispatchTouchEvent moves the current page's itemView.translationY while a finger drags. On
 * release it picks a target from the fling velocity or the halfway point, and translationYAnimate
 * runs the animation. maxY is measured from the first attached page and applied to each page as it
 * attaches, and horizontal scrolling is allowed only while every child sits near maxY. Each card
 * holds a three-column grid of photo and video thumbnails, and tapping a thumbnail opens
 * JourneyGalleryActivity.
 */
package cn.com.welsavo.aifengxing.ui.widget

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.bean.JourneyFileBean
import cn.com.welsavo.aifengxing.bean.JourneyItemBean
import cn.com.welsavo.aifengxing.extensions.hide
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.ui.activity.home.journey.JourneyGalleryActivity
import cn.com.welsavo.aifengxing.ui.activity.home.journey.fromGallery
import cn.com.welsavo.aifengxing.utils.BusinessUtils
import cn.com.welsavo.aifengxing.utils.ClickFilter
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.ViewUtils

import com.dravovio.imageloader.base.ImageLoader
import com.dravovio.pressable.PressableFrameLayout
import com.dravovio.pressable.PressableUtils
import com.dravovio.yrecyclerview.HolderListener
import com.dravovio.yrecyclerview.LoadRecyclerView
import com.dravovio.yrecyclerview.RecyclerListAdapter

import java.text.DecimalFormat

import kotlin.math.abs

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.adapter_journey_detail_page_item.*

import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.topPadding

class JourneyDetailPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Collapsed vertical offset of a card, in pixels. It stays 0 until the first attached page's
     * pre-draw measures it, and later pages are placed at this value as they attach.
     */
    var maxY: Float = 0F
        private set
    private var pageSelectedListener: ((Int) -> Unit)? = null
    /**
     * Adapter position of the settled page, or -1 before any idle scroll state has reported a
     * completely visible page. Touch dragging and hideCurrentPage look up the holder at this
     * position.
     */
    var currPage: Int = -1
    /**
     * Receives every event that reaches the current page's drag logic and is cleared on up or
     * cancel, so each gesture's velocity is computed from that gesture alone.
     */
    private val velocityTracker = VelocityTracker.obtain()

    init {
        overScrollMode = View.OVER_SCROLL_NEVER
        setHasFixedSize(true)
        horizontalPadding = context.dip(15)
        clipToPadding = false
        // The anonymous manager keeps the LinearLayoutManager behaviour and only gates horizontal
        // scrolling on the cards' vertical state.
        layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
            // Horizontal paging is only allowed while every page is collapsed
            override fun canScrollHorizontally(): Boolean {
                // A 3px tolerance absorbs fractional leftovers from the animation. For example,
                // with maxY 400 a child at 401.5 still allows paging, but a child at 390 (partly
                // expanded) blocks it.
                repeat(this@JourneyDetailPager.childCount) { i ->
                    if (abs(this@JourneyDetailPager.getChildAt(i).translationY - maxY) > 3) {
                        return false
                    }
                }
                return true
            }
        }
        adapter = JourneyDetailPagerAdapter(mutableListOf())
        // Makes flings and drags settle with exactly one page centred, which the idle-state check
        // below relies on.
        PagerSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.wtf("123asd 1", (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition().toString())
                    Log.wtf("123asd 2", (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition().toString())
                    // Only a completely visible item counts. Neighbouring pages peek in through
                    // the 15dp padding that clipToPadding = false leaves drawn, and they must not
                    // be reported. When none is complete the result is -1 and is ignored.
                    val pos = (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    // Skips re-reporting the same page when a scroll settles back where it
                    // started.
                    if (pos >= 0 && pos != currPage) {
                        currPage = pos
                        pageSelectedListener?.invoke(currPage)
                    }
                }
            }
        })
    }

    /**
     * Registers the single callback fired with the new position each time a different page
     * settles. A later call replaces the earlier one.
     */
    fun setPageSelectedListener(listener: (position: Int) -> Unit) {
        pageSelectedListener = listener
    }

    /**
     * Narrows the return type for callers. It casts, so setting any other adapter type would make
     * this throw ClassCastException.
     */
    override fun getAdapter(): JourneyDetailPagerAdapter {
        return super.getAdapter() as JourneyDetailPagerAdapter
    }

    private var downY: Float = 0F
    /**
     * Y of the previous event. MOVE uses it to compute per-event deltas rather than the total from
     * ACTION_DOWN.
     */
    private var lastY: Float = 0F

    /**
     * Runs the vertical drag before normal dispatch. It does this only for the settled page's
     * holder and only if that holder is currently laid out.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val holder = findViewHolderForAdapterPosition(currPage)
        if (holder is JourneyDetailPagerHolder) {
            val itemView = holder.itemView
            // When the card is fully collapsed, a touch above its visible top edge is declined
            // outright. The pager then neither tracks nor consumes touches in the empty area above
            // the card.
            if (itemView.translationY == maxY && ev.y < itemView.top + itemView.translationY) {
                return false
            }
            // Added before the action switch, so the UP event's own position is included in the
            // release velocity.
            velocityTracker.addMovement(ev)
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downY = ev.y
                    lastY = ev.y
                }
                MotionEvent.ACTION_MOVE -> {
                    if (canDrag(holder, ev)) {
                        // The delta is clamped so translationY stays within 0..maxY. For example,
                        // with maxY 400, translation 380 and a delta of +40, the card moves only
                        // +20. With translation 50 and a delta of -80, it moves only -50.
                        var deltaY = ev.y - lastY
                        if (itemView.translationY + deltaY < 0) {
                            deltaY = -itemView.translationY
                        } else if (itemView.translationY + deltaY > maxY) {
                            deltaY = maxY - itemView.translationY
                        }
                        itemView.translationY += deltaY
                    }
                    // Updated even when canDrag refused, so a drag that becomes allowed
                    // mid-gesture starts from the latest finger position instead of jumping.
                    lastY = ev.y
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Velocity is in pixels per second. Downward flings above 3000 collapse the
                    // card, but only when the gallery is scrolled to its top. Otherwise the card
                    // is left where it is and the gallery scrolls. Upward flings below -3000
                    // expand the card.
                    velocityTracker.computeCurrentVelocity(1000)
                    if (velocityTracker.yVelocity > 3000) {
                        if (!holder.rv_gallery.canScrollVertically(-1)) {
                            translationYAnimate(holder, maxY)
                        }
                    } else if (velocityTracker.yVelocity < -3000) {
                        translationYAnimate(holder, 0F)
                    } else {
                        // Slow release snaps to the nearer end. For example, with maxY 400 a card
                        // at 250 is past 200 and collapses, while one at 150 expands.
                        if (itemView.translationY > maxY / 2) {
                            translationYAnimate(holder, maxY)
                        } else {
                            translationYAnimate(holder, 0F)
                        }
                    }
                    velocityTracker.clear()
                }
            }
        }
        // The event is always passed on, so horizontal paging, gallery scrolling and thumbnail
        // clicks still work during a vertical drag.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Allows a drag only when the page's left edge is 18–22dp, so a drag does not start while the
     * pager is offset horizontally. The touch must also be within the card's horizontal bounds and
     * below its visible top. Finally it must be either above the gallery's top or on a gallery
     * already scrolled to its start. For example, with a visible top of 400 and gallery top 200,
     * the band from 400 to 600 always drags.
     */
    private fun canDrag(holder: JourneyDetailPagerHolder, ev: MotionEvent): Boolean {
        val minLeft = context.dip(18)
        val maxLeft = context.dip(22)
        if (holder.itemView.left in minLeft..maxLeft) {
            val radius = holder.itemView.top + holder.itemView.translationY.toFloat()
            if (ev.x.toInt() in holder.itemView.left..holder.itemView.right) {
                return ev.y > radius && (ev.y < (radius + holder.rv_gallery.top) || !holder.rv_gallery.canScrollVertically(
                    -1
                ))
            }
        }
        return false
    }

    /**
     * Animates the card over 200ms. When its gallery has no items, the empty-state view fades in
     * step with the card. Expanding (toValue 0) fades it to transparent and sets it GONE at the
     * end, and any other target fades it in and sets it VISIBLE at the end.
     */
    private fun translationYAnimate(holder: JourneyDetailPagerHolder, toValue: Float) {
        holder.itemView.animate().setDuration(200).translationY(toValue).start()
        if (holder.adapter.lists.isEmpty()) {
            val gone = toValue == 0F
            val visibility = if (gone) View.GONE else View.VISIBLE
            val alpha = if (gone) 0F else 1F
            val animator = holder.tv_empty_image.animate()
                .setDuration(200)
                .alpha(alpha)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator?) {
                        holder.tv_empty_image.visibility = visibility
                    }

                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                    }
                })
            animator.start()
        }
    }

    /**
     * Collapses the settled page if it is not already at maxY. It does nothing when that page has
     * no laid-out holder.
     */
    fun hideCurrentPage() {
        val holder = findViewHolderForAdapterPosition(currPage)
        if (holder is JourneyDetailPagerHolder) {
            val itemView = holder.itemView
            if (itemView.translationY != maxY) {
                translationYAnimate(holder, maxY)
            }
        }
    }

    /**
     * Pages are bound from lists, which is exposed mutable. Callers change it directly and must
     * then call a notify method themselves.
     */
    inner class JourneyDetailPagerAdapter(val lists: MutableList<JourneyItemBean>) : RecyclerView.Adapter<JourneyDetailPagerHolder>() {

        private lateinit var inflater: LayoutInflater

        /**
         * The inflater is created here, so onCreateViewHolder must not run before the adapter is
         * attached to a RecyclerView.
         */
        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            inflater = LayoutInflater.from(recyclerView.context)
        }

        override fun getItemCount(): Int {
            return lists.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JourneyDetailPagerHolder {
            return JourneyDetailPagerHolder(inflater.inflate(R.layout.adapter_journey_detail_page_item, parent, false))
        }

        /**
         * Every page is placed collapsed when it attaches, so a recycled or re-attached page
         * always comes back collapsed. The first page waits for pre-draw, when the gallery has a
         * measured height. It then sets maxY to that height minus 15dp; for example, 600px at
         * density 2 gives 570. Returning false skips that frame so the card first draws at its new
         * offset.
         */
        override fun onViewAttachedToWindow(holder: JourneyDetailPagerHolder) {
            if (maxY == 0F) {
                holder.itemView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        holder.itemView.viewTreeObserver.removeOnPreDrawListener(this)
                        maxY = (holder.rv_gallery.height - holder.itemView.context.dip(15)).toFloat()
                        holder.itemView.translationY = maxY
                        return false
                    }
                })
            } else {
                holder.itemView.translationY = maxY
            }
        }

        override fun onBindViewHolder(holder: JourneyDetailPagerHolder, position: Int) {
            val bean = lists[position]

            // Shows the position as, for example, "2/5". The size is reset to 14sp so every bind
            // starts from the same size before ViewUtils.adjustTextSize is applied.
            holder.tv_page_count.text = "${position + 1}/$itemCount"
            holder.tv_page_count.textSize = 14F
            ViewUtils.adjustTextSize(holder.tv_page_count, 1, 14)

            // Builds text such as "12.3km    |    45min", with the unit parts at 12dp-scaled size.
            // Because of the "#.#" pattern, a distance of 5.0 prints as "5".
            val info = SpannableStringBuilder(DecimalFormat("#.#").format(bean.distance))
            val kmStart = info.length
            info.append("km    |    ")
            info.setSpan(
                AbsoluteSizeSpan(12, true),
                kmStart,
                info.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            info.append(bean.allTime.toString())
            val minStart = info.length
            info.append("min")
            info.setSpan(
                AbsoluteSizeSpan(12, true),
                minStart,
                info.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.tv_mix_info.text = info

            holder.tv_time_end.text =
                BusinessUtils.getHourMinuteStr(bean.startTime)
            holder.tv_time_start.text =
                BusinessUtils.getHourMinuteStr(bean.endTime)
            holder.tv_addr_end.text = bean.startAddr
            holder.tv_addr_start.text = bean.endAddr

            holder.rv_gallery.loadFinish()
            // The gallery list is replaced in place. A null fileRecordList leaves it empty, which
            // is the case translationYAnimate checks to fade the empty-state view.
            holder.adapter.lists.clear()
            bean.fileRecordList?.let {
                holder.adapter.lists.addAll(it)
            }
            holder.adapter.notifyDataSetChanged()
        }
    }

    /**
     * Converts milliseconds to whole minutes with DecimalFormat rounding. For example, 100000 ms
     * is 1.67 minutes and gives "2".
     */
    private fun getTime(time: Long): String {
        val minTime = time / 1000 / 60f
        return DecimalFormat("#").format(minTime)
    }

    /**
     * Sets up one card once per created holder: the rounded background, the header layout tweaks
     * and the thumbnail grid with its click handling and empty hint. Binding later only swaps
     * data.
     */
    inner class JourneyDetailPagerHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        val adapter: JourneyFileRecordAdapter

        init {
            val background =
                GradientDrawable().apply {
                    setColor(Color.WHITE)
                    val radius = itemView.context.dip(4).toFloat()
                    // The eight values are x/y pairs for the top-left, top-right, bottom-right and
                    // bottom-left corners. Only the two top corners get the 4dp radius.
                    cornerRadii = floatArrayOf(radius, radius, radius, radius, 0F, 0F, 0F, 0F)
                }
            itemView.backgroundDrawable = background

            itemView.findViewById<ImageView>(R.id.iv_more).hide()

            (tv_addr_end.layoutParams as ConstraintLayout.LayoutParams).let {
                it.topToBottom = com.brimenia.aifx.R.id.tv_page_count
                it.topMargin = itemView.context.dip(24)
            }

            iv_car_journey_line.rotation = 180F

            rv_gallery.overScrollMode = View.OVER_SCROLL_NEVER
            rv_gallery.setHasFixedSize(true)

            adapter = JourneyFileRecordAdapter(mutableListOf())
            rv_gallery.adapter = adapter
            val gridLayoutManager = GridLayoutManager(itemView.context, 3)
            // Items of view type 0 take one of the three columns. Any other view type the list
            // adapter produces spans the full row.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (adapter.getItemViewType(position) == 0) {
                        1
                    } else {
                        3
                    }
                }
            }
            rv_gallery.layoutManager = gridLayoutManager
            // Paging loads go to the hosting activity only if it implements OnLoadListener;
            // otherwise the listener is null.
            rv_gallery.loadListener = ViewUtils.findActivity(itemView.context) as? LoadRecyclerView.OnLoadListener
            rv_gallery.addOnChildAttachStateChangeListener(object :
                HolderListener<JourneyFileRecordHolder>(), View.OnClickListener {
                override fun onHolderAttach(holder: JourneyFileRecordHolder) {
                    holder.itemView.onClick(this)
                }

                // When ClickFilter.filter() yields null, the click is dropped. Otherwise the whole
                // list and the tapped position are handed to the gallery, after fromGallery is
                // reset to false.
                override fun onClick(v: View) {
                    ClickFilter.filter() ?: return
                    val position = getAdapterPosition(v)
                    fromGallery = false
                    v.context.startActivity<JourneyGalleryActivity>("LIST" to adapter.lists, "initPos" to position)
                }
            })

            // The empty-state hint registered with the gallery, with a centred icon above the
            // text.
            rv_gallery.registerEmptyView(TextView(itemView.context).apply {
                text = "此行程无照片、视频"
                textSize = 14F
                textColorResource = R.color.half_white
                gravity = Gravity.CENTER_HORIZONTAL
                compoundDrawablePadding = dip(23)
                setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_journey_no_file, 0, 0)
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                // Vertically center the empty hint inside the gallery
                post {
                    // Posted so that both the gallery's and the hint's heights are measured before
                    // the padding is computed.
                    topPadding = rv_gallery.height / 2 - this.height / 2
                }
            }, true)
        }

    }

    /**
     * Binds thumbnails into the three-column grid. Margins are set per column so that the cells
     * come out equal width.
     */
    inner class JourneyFileRecordAdapter(lists: MutableList<JourneyFileBean>) : RecyclerListAdapter<JourneyFileBean, JourneyFileRecordHolder>(lists) {
        override fun onCreateNormalViewHolder(parent: ViewGroup, viewType: Int): JourneyFileRecordHolder {
            return JourneyFileRecordHolder(PressableFrameLayout(parent.context))
        }

        override fun onBindNormalViewHolder(holder: JourneyFileRecordHolder, position: Int) {
            val bean = lists[position]
            with(holder.itemView.layoutParams as LayoutParams) {
                // Let b be bottomMargin. Only the first row gets a top margin of b. For example,
                // with b = 24px, column 0 gets 24/8, column 1 gets 16/16 and column 2 gets 8/24.
                // Each column gives up 32px in total, so all three cells get the same width.
                topMargin = if (position < 3) bottomMargin else 0
                when (position % 3) {
                    0 -> {
                        marginStart = bottomMargin
                        marginEnd = bottomMargin / 3
                    }
                    1 -> {
                        marginStart = bottomMargin / 3 * 2
                        marginEnd = bottomMargin / 3 * 2
                    }
                    2 -> {
                        marginStart = bottomMargin / 3
                        marginEnd = bottomMargin
                    }
                }
            }

            // INVISIBLE rather than GONE keeps the marker's space in the frame.
            holder.iv_video_icon.visibility = if (bean.isVideo) View.VISIBLE else View.INVISIBLE

            // Videos show their cover image and photos show their thumbnail. The image is
            // requested at the cell height in both dimensions to match the square cell.
            ImageLoader.with(holder.iv_thumbnail.context)
                .load(if (bean.isVideo) bean.signedCoverUrl else bean.signedThumbnailUrl)
                .placeholder(bean.placeholderSmall)
                .diskCache(2)
                .scaleType(ImageView.ScaleType.CENTER_CROP)
                .override(holder.itemView.layoutParams.height, holder.itemView.layoutParams.height)
                .into(holder.iv_thumbnail)
        }
    }

    inner class JourneyFileRecordHolder(itemView: PressableFrameLayout) : RecyclerView.ViewHolder(itemView) {
        lateinit var iv_thumbnail: ImageView
        lateinit var iv_video_icon:ImageView
        init {
            PressableUtils.setPressableDrawable(itemView, Color.BLACK)
            // Cell height is a third of the screen width minus 88dp. For example, a 1080px screen
            // at density 3 gives (1080 − 264) / 3 = 272px.
            itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (ScreenUtils.getScreenWidth() - itemView.context.dip(88)) / 3).apply {
                bottomMargin = itemView.context.dip(12)
            }
            // Anko's imageView builder adds each image view to the frame in order, so the video
            // marker is drawn over the thumbnail.
            iv_thumbnail = itemView.imageView {
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }
            // The video marker sits at the top end corner with 10dp insets, and
            // onBindNormalViewHolder toggles its visibility.
            iv_video_icon = itemView.imageView {
                setImageResource(R.mipmap.ic_video_mark)
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = dip(10)
                    marginEnd = dip(10)
                    gravity = Gravity.END
                }
            }
        }
    }
}
