/*
 * Holds the DVR gallery state for a view. load lists the gallery directory on an IO thread and
 * turns each file into a bean, reading the duration of videos. It then publishes a Gallery holding
 * the flat items, newest first, and a date-grouped list derived from them. RxBus insert and delete
 * events edit that same Gallery in place on the main thread, so load must have published a value
 * before either event arrives. Select mode lives in its own LiveData: clicks either toggle
 * selection or raise a detail event, and delete removes the selected files and then leaves select
 * mode.
 */
package com.pelrivex.libdvr.viewmodel

import androidx.lifecycle.MutableLiveData
import android.content.Context
import android.media.MediaMetadataRetriever

import cn.com.welsavo.aifengxing.app.isNullOrEmpty
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.utils.ClickFilter
import cn.com.welsavo.aifengxing.viewmodel.BaseViewModel

import com.pelrivex.libdvr.LiveEvent
import com.pelrivex.libdvr.R
import com.pelrivex.libdvr.getGalleryListWithDateGroup
import com.pelrivex.libdvr.isVideo
import com.pelrivex.libdvr.model.bean.DvrGalleryBean
import com.dravovio.rxbus.RxBus

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

/**
 * 视频列表ViewModel
 */
class DvrGalleryViewModel : BaseViewModel() {

    /**
     * view状态
     */
    sealed class ViewState {
        /**
         * list is the grouped list the view indexes by position, and items holds the flat beans.
         * Every change to items here is followed by rebuilding list from items, so the two stay
         * consistent.
         */
        class Gallery(val list: MutableList<Any>, val items: MutableList<DvrGalleryBean>) : ViewState()
        class Select(val selectMode: Boolean) : ViewState()
    }

    /**
     * view事件
     */
    sealed class ViewEvent {
        class Loading(val loading: Boolean) : ViewEvent()
        class Msg(val msg: String) : ViewEvent()
        object Refresh : ViewEvent()
        class Detail(val list: List<DvrGalleryBean>, val pos: Int) : ViewEvent()
        /**
         * count is the number of selected items across the whole gallery after this toggle.
         */
        class Selected(val pos: Int, val select: Boolean, val count: Int) : ViewEvent()
    }

    /**
     * Carries one-shot events, while gallery and select carry state that persists.
     */
    val viewEvent = LiveEvent<ViewEvent>()
    val gallery = MutableLiveData<ViewState.Gallery>()
    val select = MutableLiveData<ViewState.Select>()


    /**
     * Set only by load; delete reads it for the success message, so load must run first or the
     * lateinit access throws.
     */
    private lateinit var context: Context

    init {
        // bus event 4149: a new file was added to the gallery
        RxBus.observe(BusConstant.DVR_GALLERY_LIST_INSERT, File::class.java).subscribe { file ->
            val disposable = Single.just(file).map {
                // Reads the file off the main thread; the current gallery is then changed in place on
                // the main thread, so load must have set it first. Adding at 0 keeps items newest first.
                getGalleryBean(it)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe { bean ->
                        gallery.value = gallery.value!!.apply {
                            items.add(0, bean)
                            list.clear()
                            list.addAll(getGalleryListWithDateGroup(items))
                        }
                    }
            addDispose(disposable)
        }.also {
            addDispose(it)
        }

        // bus event 4147: index of an item removed from the gallery
        RxBus.observe(BusConstant.DVR_GALLERY_DETAIL_DELETE, Int::class.javaObjectType).subscribe { index ->
            val disposable =
                    Single.just(index).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe { i ->
                                // Changed on the main thread, which reads the lists.
                                gallery.value = gallery.value!!.apply {
                                    items.removeAt(i)
                                    list.clear()
                                    list.addAll(getGalleryListWithDateGroup(items))
                                }
                            }
            addDispose(disposable)
        }.also {
            addDispose(it)
        }
    }

    fun load(context: Context) {
        this.context = context
        // The just(0) value only triggers the work. The (t, _) subscriber ignores the error, so if
        // buildGallery throws, t is null and an empty Gallery is published instead.
        val disposable = Single.just(0).map { buildGallery() }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { t, _ ->
                    gallery.value = t ?: ViewState.Gallery(mutableListOf(), mutableListOf())
                }
        addDispose(disposable)
    }


    private fun buildGallery(): ViewState.Gallery {
        // listFiles returns null for a missing or unreadable directory; the resulting exception
        // ends up on the empty-gallery path in load.
        val files = File(DvrManager.DVR_GALLERY_PATH).listFiles()
        val items = files.sortedByDescending {
            it.lastModified()
        }.map { file ->
            getGalleryBean(file)
        }.toMutableList()
        // Grouping keeps the newest-first order of items.
        val list = getGalleryListWithDateGroup(items)
        return ViewState.Gallery(list, items)
    }

    internal fun getGalleryBean(file: File): DvrGalleryBean {
        val isVideo = file.isVideo()
        val duration = if (isVideo) {
            val r = MediaMetadataRetriever()
            // Duration in milliseconds; a video with no duration entry or unreadable data gets 0.
            val time = try {
                r.setDataSource(file.absolutePath)
                r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            } catch (e: Exception) {
                0L
            } finally {
                r.release()
            }
            time
        } else {
            0L
        }
        return DvrGalleryBean(file.absolutePath, file.lastModified(), true, isVideo, duration)
    }

    fun onItemClick(position: Int) {
        (gallery.value?.list?.getOrNull(position) as? DvrGalleryBean)?.let {
            if (select.value?.selectMode == true) {
                it.isSelect = !it.isSelect
                val selected = it.isSelect
                // For example, if three beans have isSelect set after the toggle, count is 3.
                val count = gallery.value!!.items.filter { i -> i.isSelect }.size
                viewEvent.value = ViewEvent.Selected(position, selected, count)
            } else {
                // When the filter returns null, the click is dropped.
                ClickFilter.filter() ?: return
                // Detail gets the bean's index in items, not its grouped position. For example,
                // with one non-bean row before it, position 1 maps to index 0.
                viewEvent.value = ViewEvent.Detail(gallery.value!!.items, gallery.value!!.items.indexOf(it))
            }
        }
    }


    fun enterSelectMode() {
        // An empty gallery does not enter select mode.
        if (gallery.value?.list.isNullOrEmpty()) return
        select.value = ViewState.Select(true)
    }

    fun exitSelectMode() {
        select.value = ViewState.Select(false)
        gallery.value!!.items.forEach {
            it.isSelect = false
        }
        // Reassigning the same object notifies observers, so the cleared selection is redrawn.
        gallery.value = gallery.value
    }


    fun delete() {
        viewEvent.value = ViewEvent.Loading(true)
        // The selection is captured before the background work, so removeAll later uses these same
        // bean instances.
        val deleteItems = gallery.value!!.items.filter { it.isSelect }
        val disposable = Single.just(0).map {

            deleteItems.forEach {
                try {
                    File(it.url).delete()
                } catch (e: Exception) {
                }
            }

            it
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { _ ->
            val t = gallery.value!!.apply {
                // Beans are removed whatever the result of the file deletion.
                items.removeAll(deleteItems)
                list.clear()
                list.addAll(getGalleryListWithDateGroup(items))
            }
            // Clears isSelect on the remaining items and hides select mode before the updated
            // gallery and the messages are sent.
            exitSelectMode()
            gallery.value = t
            viewEvent.value = ViewEvent.Loading(false)
            viewEvent.value = ViewEvent.Msg(context.getString(R.string.dvr_delete_success))
        }
        addDispose(disposable)
    }


}
