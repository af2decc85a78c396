/*
 * Binds JourneyFileBean items into JourneyGalleryHolder views inflated from
 * adapter_journey_gallery_item. For each bind it loads the video cover or main thumbnail through
 * ImageLoader and shows the play button only for videos. It shows the stored address or hands the
 * position to addressFetcher when there is none, and applies the progress value kept in
 * sparseArray for that position. It also formats the file creation time relative to the current
 * day.
 */
package cn.com.welsavo.aifengxing.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.bean.JourneyFileBean
import cn.com.welsavo.aifengxing.ui.viewholder.JourneyGalleryHolder
import com.dravovio.imageloader.base.ImageLoader
import com.dravovio.yrecyclerview.RecyclerListAdapter
import kotlinx.android.synthetic.main.adapter_journey_gallery_item.*
import java.util.Calendar

class JourneyGalleryAdapter(lists: MutableList<JourneyFileBean>, val addressFetcher: ((Int) -> Unit)? = null) : RecyclerListAdapter<JourneyFileBean, JourneyGalleryHolder>(lists) {
    /**
     * Set in onAttachedToRecyclerView, which RecyclerView calls before it asks the adapter to
     * create holders, so onCreateNormalViewHolder can rely on it.
     */
    private lateinit var inflater: LayoutInflater
    /**
     * Progress per adapter position, filled from outside the adapter; positions with no entry bind
     * as -1.
     */
    val sparseArray = SparseIntArray()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        inflater = LayoutInflater.from(recyclerView.context)
    }

    override fun onCreateNormalViewHolder(parent: ViewGroup, viewType: Int): JourneyGalleryHolder {
        return JourneyGalleryHolder(inflater.inflate(R.layout.adapter_journey_gallery_item, parent, false))
    }

    override fun onBindNormalViewHolder(holder: JourneyGalleryHolder, position: Int) {
        val bean = getItem(position)

        holder.btn_play.visibility = if (bean.isVideo()) View.VISIBLE else View.GONE

        ImageLoader.with(holder.iv_photo.context)
                .load(if (bean.isVideo()) bean.getSignedCoverUrl() else bean.getSignedMainThumbnailUrl())
                .placeholder(bean.getPlaceholderBig())
                .diskCache(2)
                .scaleType(ImageView.ScaleType.CENTER_CROP)
                .override(holder.iv_photo.width, holder.iv_photo.height)
                .into(holder.iv_photo)

        // With no address yet, only the position goes to addressFetcher, if one was given, and the
        // holder's address is left unchanged in this bind.
        if (bean.getAddress() == null) addressFetcher?.invoke(position)
        else holder.updateAddress(bean.getAddress()!!)
        holder.updateProgress(sparseArray.get(position, -1))

        val calendar = Calendar.getInstance()
        val today = calendar.get(Calendar.DAY_OF_YEAR)
        val nowYear = calendar.get(Calendar.YEAR)

        calendar.timeInMillis = bean.getFileCreateTime()
        val day = calendar.get(Calendar.DAY_OF_YEAR)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val date = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val min = calendar.get(Calendar.MINUTE)

        // MONTH is zero-based, hence month + 1; times outside today and yesterday of the current
        // year get a full zero-padded year-month-day hour:minute stamp.
        holder.tv_time.text = when {
            today == day && nowYear == year -> "今天 %02d:%02d".format(hour, min)
            today - 1 == day && nowYear == year -> "昨天 %02d:%02d".format(hour, min)
            else -> "%04d-%02d-%02d %02d:%02d".format(year, month + 1, date, hour, min)
        }
    }
}
