/*
 * Shows a mixed list of JourneyFileGroupBean date headers and JourneyFileBean thumbnails, choosing
 * the view type from each item's class. Both holders build their views in code with Anko instead
 * of inflating XML. On bind, a thumbnail's index inside its group, counted back to the previous
 * header, picks its column and row, and these set its start and top margins so that cells sit four
 * to a row. Headers show a relative date label and the group's total count.
 */
package cn.com.welsavo.aifengxing.ui.adapter

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.bean.JourneyFileBean
import cn.com.welsavo.aifengxing.bean.JourneyFileGroupBean
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import com.dravovio.imageloader.base.ImageLoader
import com.dravovio.pressable.PressableFrameLayout
import com.dravovio.pressable.PressableUtils
import com.dravovio.yrecyclerview.RecyclerListAdapter
import java.util.Calendar
import org.jetbrains.anko._FrameLayout
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

class JourneyGalleryListAdapter(lists: MutableList<Any>) : RecyclerListAdapter<Any, RecyclerView.ViewHolder>(lists) {
    val normalType = 0
    val titleType = 1
    private val startOffset = ScreenUtils.dip2px(9f).toInt()
    private val betweenOffset = ScreenUtils.dip2px(2f).toInt()
    /**
     * averageWidth is a plain quarter of the screen, while itemWidth is a quarter after 24dp is
     * taken off, so each cell is narrower than its quarter and the start margin makes up the
     * difference.
     */
    private val averageWidth = ScreenUtils.getScreenWidth() / 4
    private val itemWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(24f).toInt()) / 4

    /**
     * Any item that is not a JourneyFileBean, including group beans, is given the title type.
     */
    override fun getNormalItemViewType(position: Int) = if (getItem(position) is JourneyFileBean) normalType else titleType

    override fun onCreateNormalViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == normalType) JourneyGalleryListHolder(PressableFrameLayout(parent.context))
        else JourneyGalleryTitleHolder(_FrameLayout(parent.context))
    }

    override fun onBindNormalViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = getItem(position)
        // Both the holder and the bean type are checked, so a mismatched pair binds nothing.
        if (holder is JourneyGalleryListHolder && bean is JourneyFileBean) {
            val lp = holder.itemView.layoutParams as RecyclerView.LayoutParams
            val index = getNormalIndex(position)
            // Column of the cell within its row, 0 to 3.
            val algin = index % 4
            // Only the first row of each group, indexes 0 to 3, sits flush against the header, and
            // later rows get a 2dp gap.
            lp.topMargin = if (index < 4) 0 else ScreenUtils.dip2px(2f).toInt()
            // lp.width is the itemWidth set when the holder is created. At 1080px width and
            // density 3 this gives itemWidth 252, averageWidth 270, startOffset 27 and
            // betweenOffset 6, so columns 0 to 3 get start margins of 27, 15, 3 and -9.
            lp.marginStart = startOffset + lp.width * algin + betweenOffset * algin - averageWidth * algin

            holder.iv_video_icon.visibility = if (bean.isVideo()) View.VISIBLE else View.INVISIBLE

            ImageLoader.with(holder.iv_thumbnail.context)
                    .load(if (bean.isVideo()) bean.getSignedCoverUrl() else bean.getSignedThumbnailUrl())
                    .placeholder(bean.getPlaceholderSmall())
                    .diskCache(2)
                    .scaleType(ImageView.ScaleType.CENTER_CROP)
                    .override(lp.height, lp.height)
                    .into(holder.iv_thumbnail)
        } else if (holder is JourneyGalleryTitleHolder && bean is JourneyFileGroupBean) {
            val calendar = Calendar.getInstance()
            val today = calendar.get(Calendar.DAY_OF_YEAR)
            val nowYear = calendar.get(Calendar.YEAR)

            calendar.timeInMillis = bean.getTime()
            val day = calendar.get(Calendar.DAY_OF_YEAR)
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val date = calendar.get(Calendar.DAY_OF_MONTH)

            // MONTH is zero-based, hence month + 1.
            holder.tv_date.text = when {
                today == day && nowYear == year -> "今天"
                today - 1 == day && nowYear == year -> "昨天"
                // Dates in the current year drop the year, and older ones keep it.
                nowYear == year -> "%d月%d日".format(month + 1, date)
                else -> "%04d年%d月%d日".format(year, month + 1, date)
            }
            holder.tv_count.text = bean.getTotalCount().toString()
        }
    }

    // Position of the item within its group, counted from the preceding title
    private fun getNormalIndex(position: Int): Int {
        // Walks back to the nearest title. For titles at 0 and 5, position 7 stops at 5 and yields
        // index 1, and position 4 stops at 0 and yields index 3.
        var startNormalIndex = position - 1
        while (startNormalIndex >= 0 && getNormalItemViewType(startNormalIndex) != titleType) {
            startNormalIndex--
        }
        // With no title before the position, counting starts from position 0.
        if (startNormalIndex < 0) startNormalIndex = 0
        return position - startNormalIndex - 1
    }

    inner class JourneyGalleryListHolder(itemView: PressableFrameLayout) : RecyclerView.ViewHolder(itemView) {
        lateinit var iv_thumbnail: ImageView
        lateinit var iv_video_icon: ImageView

        init {
            PressableUtils.setPressableDrawable(itemView, Color.BLACK)
            // itemWidth is used for both sides, so cells are square.
            itemView.layoutParams = RecyclerView.LayoutParams(itemWidth, itemWidth)
            itemView.apply {
                iv_thumbnail = imageView {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
                }
                iv_video_icon = imageView {
                    imageResource = R.mipmap.ic_video_mark
                    layoutParams = FrameLayout.LayoutParams(wrapContent, wrapContent).apply {
                        topMargin = dip(10)
                        marginEnd = dip(10)
                        gravity = Gravity.END
                    }
                }
            }
        }
    }

    inner class JourneyGalleryTitleHolder(itemView: _FrameLayout) : RecyclerView.ViewHolder(itemView) {
        lateinit var tv_date: TextView
        lateinit var tv_count: TextView

        init {
            // Fixed 48dp header; both labels are bottom-aligned with an 8dp margin, the date at
            // the start and the count at the end.
            itemView.layoutParams = RecyclerView.LayoutParams(matchParent, itemView.dip(48))
            itemView.apply {
                tv_date = textView {
                    textSize = 18f
                    textColor = Color.WHITE
                }.lparams(wrapContent, wrapContent) {
                    marginStart = dip(20)
                    bottomMargin = dip(8)
                    gravity = Gravity.BOTTOM
                }
                tv_count = textView {
                    textSize = 18f
                    textColor = Color.WHITE
                }.lparams(wrapContent, wrapContent) {
                    marginEnd = dip(20)
                    bottomMargin = dip(8)
                    gravity = Gravity.BOTTOM or Gravity.END
                }
            }
        }
    }
}
