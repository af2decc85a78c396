/*
 * Binds gallery items into list rows and turns a per-position download progress into the state of
 * each row's download button. The adapter gets its inflater when attached to a RecyclerView, so
 * attaching must come before any holder is created. Each bind picks the image source and download
 * controls from the item's video and local-file flags. The time label shows the capture time as
 * today, yesterday or a full date. Holder.updateProgress maps one progress integer to one of three
 * button states, and the bind step passes it the value stored in sparseArray for that position.
 */
package com.pelrivex.libdvr.view

import androidx.recyclerview.widget.RecyclerView
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.hide
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.textOrHide
import cn.com.welsavo.aifengxing.ui.viewholder.SearchPoiHolder

import com.brimenia.aifx.R
import com.pelrivex.libdvr.model.bean.DvrGalleryBean
import com.dravovio.imageloader.base.ImageLoader
import com.dravovio.yrecyclerview.RecyclerListAdapter

import java.util.Calendar

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.dvr_adapter_gallery_detail_item.*

import org.jetbrains.anko.imageResource

class DvrGalleryDetailAdapter(lists: MutableList<DvrGalleryBean>) : RecyclerListAdapter<DvrGalleryBean, DvrGalleryDetailAdapter.Holder>(lists) {
    /**
     * Download progress keyed by adapter position. A position with no entry reads as -1, which
     * updateProgress shows as the idle "download" state.
     */
    val sparseArray = SparseIntArray()

    /**
     * Assigned in onAttachedToRecyclerView. Creating a holder before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit private var inflater: LayoutInflater

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        inflater = LayoutInflater.from(recyclerView.context)
    }

    override fun onCreateNormalViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(inflater.inflate(R.layout.dvr_adapter_gallery_detail_item, parent, false))
    }

    override fun onBindNormalViewHolder(holder: Holder, position: Int) {
        val bean = getItem(position)
        // The play button is shown only for video items.
        holder.btn_play.visibility = if (bean.isVideo) View.VISIBLE else View.GONE
        val iv_photo: ImageView = holder.iv_photo
        // Videos load their thumbnail and photos load their url. The disk cache argument differs
        // between local files and remote items.
        ImageLoader.with(iv_photo.context)
                .asBitmap(true)
                .load(if (bean.isVideo) bean.thumbnail else bean.url)
                .placeholder(bean.getPlaceholderBig())
                .error(com.pelrivex.libdvr.R.drawable.drv_ic_image_error_250)
                .diskCache(if (bean.isLocalFile) 1 else 2)
                .scaleType(ImageView.ScaleType.CENTER_CROP).into(holder.iv_photo)

        // Local files have nothing to download, so the button is removed. Remote items restore
        // their stored progress, so a recycled row does not keep another item's state.
        if (bean.isLocalFile) {
            holder.btn_download.gone()
        } else {
            holder.btn_download.show()
            holder.updateProgress(sparseArray[position, -1])
        }

        //拍摄时间
        val lastCalendar = Calendar.getInstance()
        // Today's day-of-year and year are read before the same Calendar is moved back a day and
        // then reused.
        val lastDayOfYear = lastCalendar.get(Calendar.DAY_OF_YEAR)
        val lastYear = lastCalendar.get(Calendar.YEAR)
        //昨天可能在上一年，按日历减一天计算
        lastCalendar.add(Calendar.DAY_OF_YEAR, -1)
        // Going back one day on January 1, 2024 gives day 365 of 2023. This is why the year is
        // compared as well as the day.
        val yesterdayOfYear = lastCalendar.get(Calendar.DAY_OF_YEAR)
        val yesterdayYear = lastCalendar.get(Calendar.YEAR)

        // The same instance is reused for the item's time. This works only because the today and
        // yesterday values are already stored in locals.
        val calendar = lastCalendar
        calendar.timeInMillis = bean.time
        val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)

        // Day and year must both match. For example, 2023-12-31 14:05:09 viewed on 2024-01-01
        // falls into the yesterday branch and reads "昨天 14:05:09".
        holder.tv_time.text = if (lastDayOfYear == dayOfYear && lastYear == year) {
            String.format("今天 %02d:%02d:%02d", hour, minute, second)
        } else if (yesterdayOfYear == dayOfYear && yesterdayYear == year) {
            String.format("昨天 %02d:%02d:%02d", hour, minute, second)
        } else {
            // Calendar.MONTH is zero-based, so March comes back as 2 and prints as "03".
            String.format("%04d-%02d-%02d %02d:%02d:%02d", year, month + 1, day, hour, minute, second)
        }
    }

    class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * A negative value means idle and 100 or more means finished. Both leave the button
         * enabled and stop the spinning icon. Values from 0 to 99 disable the button, start the
         * loading animation and show the number, so 42 shows "42%".
         */
        fun updateProgress(progress: Int){
            when {
                progress < 0 -> {
                    btn_download.isEnabled = true
                    tv_download.text = "下载到本地"
                    iv_download.imageResource = R.mipmap.ic_journey_file_download
                    tv_progress.hide()
                    SearchPoiHolder.stopLoading(iv_download)
                }
                progress >= 100 -> {
                    btn_download.isEnabled = true
                    tv_download.text = "下载完成"
                    iv_download.imageResource = R.mipmap.ic_journey_file_download
                    tv_progress.hide()
                    SearchPoiHolder.stopLoading(iv_download)
                }
                else -> {
                    btn_download.isEnabled = false
                    tv_download.text = "下载中..."
                    iv_download.imageResource = R.mipmap.ic_journey_file_download_loading
                    tv_progress.textOrHide("$progress%", View.INVISIBLE)
                    SearchPoiHolder.startLoading(iv_download)
                }
            }
        }

    }
}
