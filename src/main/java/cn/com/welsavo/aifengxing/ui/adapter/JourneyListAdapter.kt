/*
 * Shows one card per day of journeys: the date, total distance in km and total time in minutes are
 * bound in onBindNormalViewHolder, while the per-trip rows are built only when the holder is
 * attached to the window. Trip rows are JourneyItemView instances drawn from a shared cache;
 * detaching a holder removes them from its container, which frees them for reuse by the next
 * attached holder. The inflater is only set in onAttachedToRecyclerView, so holders and trip rows
 * can only be created after the adapter is attached to a RecyclerView.
 */
package cn.com.welsavo.aifengxing.ui.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.bean.DayJourneyBean
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.viewholder.JourneyListHolder
import cn.com.welsavo.aifengxing.ui.widget.JourneyItemView
import cn.com.welsavo.aifengxing.utils.BusinessUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import com.dravovio.yrecyclerview.RecyclerListAdapter
import java.text.DecimalFormat
import kotlinx.android.synthetic.main.adapter_journey_list_item.*

class JourneyListAdapter(lists: List<DayJourneyBean>) : RecyclerListAdapter<DayJourneyBean, JourneyListHolder>(lists) {
    // Pool of trip rows shared by all holders; a view counts as free when it has no parent, and
    // the pool grows to the largest number of rows attached at once.
    private val itemViewCache = ArrayList<JourneyItemView>()

    private lateinit var inflater: LayoutInflater

    // Trip rows read this flag only while being built in onViewAttachedToWindow, where it swaps
    // the more icon for a radio button.
    var checkMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        inflater = LayoutInflater.from(recyclerView.context)
    }

    override fun onCreateNormalViewHolder(parent: ViewGroup, viewType: Int): JourneyListHolder =
            JourneyListHolder(inflater.inflate(R.layout.adapter_journey_list_item, parent, false))

    @SuppressLint("SetTextI18n")
    override fun onBindNormalViewHolder(holder: JourneyListHolder, position: Int) {
        val item = getItem(position)
        BusinessUtils.setJourneyDate(holder.tv_date, item.time, 16, 14, 12)

        // The distance keeps at most one decimal, e.g. 12.34 becomes "12.3" and 12.0 becomes "12",
        // giving "12.3km   |   45min" with only the unit segments drawn at 12dp.
        val sb = SpannableStringBuilder(DecimalFormat("#.#").format(item.allDistance))
        var tmpLength = sb.length
        sb.append("km   |   ")
        sb.setSpan(AbsoluteSizeSpan(12, true), tmpLength, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        sb.append(item.allTime.toString())

        tmpLength = sb.length
        sb.append("min")
        sb.setSpan(AbsoluteSizeSpan(12, true), tmpLength, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        holder.tv_mix_info.text = sb
    }

    private fun getTime(time: Long): String =
            DecimalFormat("#").format(time / 1000 / 60f)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is JourneyListHolder) {
            val item = getItem(holder.adapterPosition)
            // Rows are rebuilt from scratch on each attach, so clearing first keeps them from
            // piling up.
            holder.layout_container.removeAllViews()
            item.list.forEachIndexed { index, it ->
                val itemView = obtainJourneyItemView()
                itemView.tv_time_end.text = BusinessUtils.getHourMinuteStr(it.endTime)
                itemView.tv_time_start.text = BusinessUtils.getHourMinuteStr(it.startTime)
                itemView.tv_addr_end.text = it.endAddr
                holder.layout_container.addView(itemView)

                val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
                // The first row sits flush; every later row overlaps the one above by 5dp, and its
                // end address is lifted to match.
                if (index == 0) {
                    layoutParams.topMargin = 0
                    itemView.tv_addr_end.translationY = 0f
                } else {
                    layoutParams.topMargin = -ScreenUtils.dip2px(5f).toInt()
                    calculateLineCount(itemView.tv_addr_end)
                }

                // Only the last row shows a start address; the others are blanked because a reused
                // view may still hold text from earlier use.
                itemView.tv_addr_start.text = if (index == item.list.lastIndex) it.startAddr else ""

                if (checkMode) {
                    itemView.radioButton.show().isChecked = it.checked
                    itemView.ivMore.gone()
                } else {
                    itemView.ivMore.show()
                    itemView.radioButton.gone()
                }
            }
        }
    }

    // When the view already has a width, the line count comes from a StaticLayout measured at that
    // width; otherwise the lift waits until after layout and uses the view's own line count.
    private fun calculateLineCount(textView: TextView) {
        if (textView.width > 0)
            handleLineTranslationY(textView, StaticLayout(textView.text, textView.paint, textView.width,
                    Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false).lineCount)
        else
            textView.post {
                handleLineTranslationY(textView, textView.lineCount)
            }
    }

    private fun handleLineTranslationY(textView: TextView, lineCount: Int) {
        // An address wrapping to exactly two lines is lifted 15dp, any other count 9dp.
        textView.translationY = -ScreenUtils.dip2px(if (lineCount == 2) 15f else 9f).toFloat()
    }


    // Removing the rows clears their parent, which is what lets obtainJourneyItemView hand them to
    // another holder.
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is JourneyListHolder)
            holder.layout_container.removeAllViews()
    }

    private fun obtainJourneyItemView(): JourneyItemView {
        // Takes the first pooled view without a parent, or creates one and adds it to the pool.
        val journeyItemView = itemViewCache.find {
            null == it.parent
        } ?: JourneyItemView(inflater.context).also {
            itemViewCache.add(it)
        }
        return journeyItemView
    }


}
