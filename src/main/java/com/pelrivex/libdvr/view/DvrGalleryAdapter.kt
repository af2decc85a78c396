/*
 * Lays out a four-column grid of gallery thumbnails grouped under date titles. Each DvrGalleryBean
 * becomes a square one-column cell, and any other item becomes a full-width title row.
 * defaultSettings must be called to install the grid manager, the spacing decoration, click and
 * ripple wiring, and the empty-list placeholder. onAttachedToRecyclerView sets the inflater that
 * onCreateNormalViewHolder needs. Binding fills cells with the thumbnail, video marker, duration
 * and selection mark, and formats Long items as relative or calendar dates.
 */
package com.pelrivex.libdvr.view

import android.graphics.Color
import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cn.com.welsavo.aifengxing.extensions.hide
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.textOrHide
import cn.com.welsavo.aifengxing.utils.ScreenUtils

import com.brimenia.aifx.R
import com.pelrivex.libdvr.formatMediaDuration
import com.pelrivex.libdvr.model.bean.DvrGalleryBean
import com.pelrivex.libdvr.pressableRipple
import com.dravovio.imageloader.base.ImageLoader
import com.dravovio.yrecyclerview.HolderListener
import com.dravovio.yrecyclerview.RecyclerListAdapter
import com.dravovio.yrecyclerview.YRecyclerView

import java.util.Calendar

import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.wrapContent

class DvrGalleryAdapter(lists: MutableList<Any>) : RecyclerListAdapter<Any, RecyclerView.ViewHolder>(lists) {

    /**
     * Assigned in onAttachedToRecyclerView; creating a cell holder before the adapter is attached
     * would throw because this lateinit is still unset.
     */
    lateinit private var inflater: LayoutInflater

    val normalType = 0 // 图片
    val titleType = 1  // 标题

    fun defaultSettings(recyclerView: YRecyclerView, onItemClick: (pos: Int) -> Unit) {
        // Four cells each giving up colSpace free 4 × 5/4 = 5 rowSpace widths, which are the two
        // outer margins plus the three inner gaps.
        val colSpace = ScreenUtils.dip2px(2f).toInt() * 5 / 4 // 水平间距
        val rowSpace = ScreenUtils.dip2px(2f).toInt() // 垂直间距
        val layoutManager = GridLayoutManager(recyclerView.context, 4)
        layoutManager.recycleChildrenOnDetach = true
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Non-bean items take all four spans, so every date title starts its own row.
            override fun getSpanSize(position: Int) =
                if (getNormalItemViewType(position) == normalType) 1 else 4
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val params = view.layoutParams as GridLayoutManager.LayoutParams
                val pos = params.viewLayoutPosition // item在整个recyclerView中的位置
                val type = getItemViewType(pos)
                // Title rows and other non-cell types keep zero offsets and their own size.
                if (type != normalType) return
                val spanIndex = params.spanIndex // item处在第几列
                // Each cell is forced square, sized so that the cell plus its left and right
                // offsets fills a quarter of the parent.
                val w = parent.width / 4 - colSpace
                view.layoutParams.apply {
                    width = w
                    height = w
                }
                // With rowSpace 4 and colSpace 5, spans 0–3 get left/right of 4/1, 3/2, 2/3 and
                // 1/4, so every gap and both outer edges come to 4.
                outRect.left = rowSpace * (spanIndex + 1) - colSpace * spanIndex
                outRect.right = colSpace * (spanIndex + 1) - rowSpace * (spanIndex + 1)
                outRect.top = rowSpace //每行都有
                // For example, with itemCount 10 and footerSize 0, a cell at spanIndex 1 gets
                // bottom spacing once pos is at least 7.
                if (pos >= itemCount - footerSize - 4 + spanIndex) //是最后一行
                    outRect.bottom = rowSpace
            }
        })

        //-7829368: Color.GRAY //-1: Color.WHITE
        recyclerView.addOnChildAttachStateChangeListener(object : HolderListener<Holder>(), View.OnClickListener {
            // Maps the clicked item view back to its layout position before calling onItemClick.
            override fun onClick(v: View) = onItemClick(HolderListener.getLayoutPosition(v))

            override fun onHolderAttach(holder: Holder) {
                val itemView = holder.itemView
                itemView.setOnClickListener(this)
                itemView.pressableRipple(-7829368, -1, false, 0.5f)
            }
        })

        //列表空
        val emptyView = TextView(recyclerView.context)
        emptyView.text = "暂无照片、视频"
        emptyView.textSize = 14f
        emptyView.textColorResource = R.color.gray_6D717B
        emptyView.gravity = Gravity.CENTER_HORIZONTAL
        emptyView.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_journey_no_file, 0, 0)
        emptyView.compoundDrawablePadding = emptyView.dip(23)
        emptyView.layoutParams = RecyclerView.LayoutParams(matchParent, wrapContent)
        // Deferred until after layout, because recyclerView.height is not measured yet while
        // defaultSettings runs.
        recyclerView.post {
            emptyView.topPadding = recyclerView.height / 2 - emptyView.context.dip(50)
        }

        recyclerView.registerEmptyView(emptyView, true)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        inflater = LayoutInflater.from(recyclerView.context)
    }

    /**
     * Type depends only on the item's class, not on its position.
     */
    override fun getNormalItemViewType(position: Int) = if (getItem(position) is DvrGalleryBean) normalType else titleType

    override fun onCreateNormalViewHolder(parent: ViewGroup, viewType: Int) = if (viewType == normalType) {
        Holder(inflater.inflate(R.layout.dvr_adapter_gallery_item, parent, false))
    } else {
        TitleHolder(TextView(parent.context))
    }

    override fun onBindNormalViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is Holder && item is DvrGalleryBean) {
            if (item.isVideo) {
                holder.ivVideo.show()
                // Duration is in milliseconds, so 65000 becomes 65 seconds before formatting. A
                // non-positive duration passes null with View.INVISIBLE to textOrHide.
                holder.tvDuration.textOrHide(if (item.duration > 0) formatMediaDuration((item.duration / 1000).toInt()) else null, View.INVISIBLE)
            } else {
                holder.ivVideo.hide()
                holder.tvDuration.hide()
            }
            ImageLoader.with(holder.ivCover.context)
                    .asBitmap(true)
                    .load(item.thumbnail)
                    .placeholder(item.getPlaceholderSmall())
                    .error(com.pelrivex.libdvr.R.drawable.drv_ic_image_error_96)
                    .diskCache(if (item.isLocalFile) 1 else 2)
                    .scaleType(ImageView.ScaleType.CENTER_CROP)
                    .into(holder.ivCover)
            holder.select(item.isSelect)
        } else if (holder is TitleHolder && item is Long) {
            // Today's day-of-year and year are read first, because setting timeInMillis on the
            // same Calendar overwrites them.
            val titleCalendar = Calendar.getInstance()
            val year = titleCalendar.get(Calendar.DAY_OF_YEAR)
            val nowYear = titleCalendar.get(Calendar.YEAR)
            titleCalendar.timeInMillis = item
            val y = titleCalendar.get(Calendar.DAY_OF_YEAR)
            val ny = titleCalendar.get(Calendar.YEAR)
            val m = titleCalendar.get(Calendar.MONTH)
            val d = titleCalendar.get(Calendar.DAY_OF_MONTH)
            // Same day and year gives 今天, and the previous day-of-year in the same year gives 昨天.
            // Other dates this year show month and day (MONTH is zero-based, hence m + 1), and
            // earlier years add a four-digit year.
            holder.tvTitle.text =
                    when {
                        year == y && nowYear == ny -> "今天"
                        year - 1 == y && nowYear == ny -> "昨天"
                        nowYear == ny -> String.format("%d月%d日", m + 1, d)
                        else -> String.format("%04d年%d月%d日", ny, m + 1, d)
                    }
        }
    }

    /**
     * Looks up its child views once per holder; select shows or hides the selection mark.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCover: ImageView
        val ivVideo: ImageView
        val ivSelect: ImageView
        val tvDuration: TextView

        init {
            ivCover = itemView.findViewById(R.id.ivCover) as ImageView
            ivVideo = itemView.findViewById(R.id.ivVideo) as ImageView
            ivSelect = itemView.findViewById(R.id.ivSelect) as ImageView
            tvDuration = itemView.findViewById(R.id.tvDuration) as TextView
        }

        fun select(select: Boolean) {
            if (select) ivSelect.show() else ivSelect.hide()
        }
    }

    /**
     * Built in code rather than inflated: bold white 18 sp text with 20 dp start and top padding,
     * 5 dp end padding and no bottom padding, spanning the full width.
     */
    private class TitleHolder(val tvTitle: TextView) : RecyclerView.ViewHolder(tvTitle) {
        init {
            tvTitle.setTextColor(Color.WHITE)
            tvTitle.textSize = 18f
            tvTitle.paint.isFakeBoldText = true
            val padding = ScreenUtils.dip2px(5f).toInt()
            val padding_horizontal = ScreenUtils.dip2px(20f).toInt()
            tvTitle.setPaddingRelative(padding_horizontal, padding_horizontal, padding, 0)
            tvTitle.layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
        }
    }
}
