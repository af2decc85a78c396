/*
 * Backs a three-tab browser for the media files on a dashcam's SD card, with paged loading,
 * multi-select, batch download to local storage and batch delete on the device. Each tab index
 * picks a media type from mediaTypes and a LiveData in gallerys whose Gallery holds both the flat
 * bean list and the date-grouped display list; every change rebuilds the grouped list from the
 * beans. Bus events clear, refresh, shrink or prepend to these galleries, while load, save and
 * delete talk to the device through GettingApi and OkDownload. Results reach the view on the main
 * thread through viewEvent one-shot events and the select and download states. load must run
 * before any path that reads context.
 */
package com.pelrivex.libdvr.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import android.content.Context
import android.media.MediaScannerConnection
import cn.com.welsavo.aifengxing.app.isNullOrEmpty
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.net.EmptyDownloadListener
import cn.com.welsavo.aifengxing.utils.ClickFilter
import cn.com.welsavo.aifengxing.viewmodel.BaseViewModel
import com.hikvision.dashcamsdkpre.BaseBO
import com.hikvision.dashcamsdkpre.DeleteFileListDTO
import com.hikvision.dashcamsdkpre.GetFileListBO
import com.hikvision.dashcamsdkpre.GetFileListDTO
import com.hikvision.dashcamsdkpre.api.GettingApi
import com.hikvision.dashcamsdkpre.enums.MediaType
import com.hikvision.dashcamsdkpre.listener.DashcamResponseListener
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadTask
import com.pelrivex.libdvr.LiveEvent
import com.pelrivex.libdvr.R
import com.pelrivex.libdvr.getGalleryListWithDateGroup
import com.pelrivex.libdvr.getRemoteDvrGalleryBean
import com.pelrivex.libdvr.model.bean.DvrGalleryBean
import com.pelrivex.libdvr.viewmodel.DvrSdCardViewModel.ViewState.Gallery
import com.dravovio.rxbus.RxBus
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiConsumer
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Tab indexes 0, 1 and 2 are shared by gallerys, mediaTypes and needRefresh, so every tab argument
 * must stay within that range.
 */
class DvrSdCardViewModel : BaseViewModel() {
    /**
     * Set only by load; cancelSave, the download finish callback and the delete success path read
     * it, so they throw if load has not yet run.
     */
    private lateinit var context: Context
    /**
     * One-shot signals sent through viewEvent; LORFinish carries whether more pages remain, or
     * null when the load ended without a result.
     */
    sealed class ViewEvent {
        class Loading(val loading: Boolean) : ViewEvent()
        class Msg(val msg: String) : ViewEvent()
        class Detail(val list: List<DvrGalleryBean>, val pos: Int) : ViewEvent()
        object Refresh : ViewEvent()
        class LORFinish(val tab: Int, val needLoadMore: Boolean?) : ViewEvent()
        class Selected(val pos: Int, val select: Boolean, val count: Int) : ViewEvent()
    }

    val viewEvent = LiveEvent<ViewEvent>()

    /**
     * Gallery keeps items, the ordered beans, and list, the date-grouped rows with their header
     * entries, which is why list is typed Any and positions in it differ from positions in items.
     */
    sealed class ViewState {
        class Gallery(
            val list: MutableList<Any>,
            val items: MutableList<DvrGalleryBean>
        ) : ViewState()

        class Select(val selectMode: Boolean) : ViewState()
        class Download(
            var show: Boolean,
            var totalCount: Int,
            var index: Int,
            var progress: Float
        ) : ViewState()
    }

    /**
     * One gallery per tab, indexed like mediaTypes; a null value means that tab has never been
     * loaded.
     */
    val gallerys = arrayOf<MutableLiveData<Gallery>>(
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData()
    )
    val select = MutableLiveData<ViewState.Select>()
    /**
     * Progress dialog state; its fields are changed in place and the same object is reassigned to
     * notify observers.
     */
    val download = MutableLiveData<ViewState.Download>()

    private val mediaTypes = arrayOf(
        MediaType.EVENT_VIDEO,
        MediaType.NORMAL_VIDEO,
        MediaType.USER_DATA
    )
    /**
     * Per-tab flags marking that a refresh request arrived while the screen was inactive;
     * onActiveChange consumes them.
     */
    private var needRefresh = arrayOf(true, true, true)
    private var tab = 0
    private var isActive = false

    init {
        addDispose(
            RxBus.observe(R.id.EVENT_DVR_NO_SDCARD, String::class.java)
                .subscribe {
                    // With no SD card every tab is emptied and its pending refresh dropped, so
                    // reactivating a tab does not request a reload.
                    gallerys.forEachIndexed { index, liveEvent ->
                        liveEvent.value =
                            ViewState.Gallery(mutableListOf(), mutableListOf())
                        needRefresh[index] = false
                    }
                }
        )

        addDispose(
            RxBus.observe(BusConstant.DVR_REFRESH_SDCARD_LIST, MediaType::class.java)
                .subscribe {
                // Types outside mediaTypes are ignored; a request while active is emitted at once,
                // otherwise it is deferred to onActiveChange.
                val index = mediaTypes.indexOf(it)
                if (index < 0) {
                    return@subscribe
                }
                if (isActive) {
                    viewEvent.value = ViewEvent.Refresh
                    needRefresh[index] = false
                } else {
                    needRefresh[index] = true
                }
            }
        )

        addDispose(
            RxBus.observe(BusConstant.DVR_SDCARD_DETAIL_DELETE, Int::class.javaObjectType)
                .subscribe {
                    // Removes the bean at the posted index from the current tab's items and
                    // regroups on the main thread, which reads the lists.
                    gallerys[tab].run {
                        addDispose(
                            Single.just(it)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe { it ->
                                    value = value!!.run {
                                        items.removeAt(it)
                                        list.clear()
                                        list.addAll(getGalleryListWithDateGroup(items))
                                        this
                                    }
                                }
                        )
                    }
                }
        )

        addDispose(
            RxBus.observe(R.id.EVENT_REMOTE_GALLERY_NEW_FILE, Pair::class.java)
                .subscribe {
                    val type = it.first
                    val index = mediaTypes.indexOf(type)
                    // The pair's first value selects the tab and its second is the bean, inserted
                    // at the top of items so it leads the newest group.
                    val liveData = gallerys[index]
                    addDispose(
                        Single.just(it)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { it ->
                                // Changed on the main thread, which reads the lists.
                                liveData.value = liveData.value!!.run {
                                    val newGallery = it.second as DvrGalleryBean
                                    items.add(0, newGallery)
                                    list.clear()
                                    list.addAll(getGalleryListWithDateGroup(items))
                                    this
                                }
                            }
                    )
                }
        )
    }

    /**
     * Records the visible tab, which the detail-delete handler uses, and emits one Refresh per
     * pending flag.
     */
    fun onActiveChange(active: Boolean, tab: Int) {
        isActive = active
        this.tab = tab
        if (isActive && needRefresh[tab]) {
            viewEvent.value = ViewEvent.Refresh
            needRefresh[tab] = false
        }
    }

    fun load(
        context: Context, tab: Int, isReload: Boolean,
        tmpValue: Gallery? = null
    ) {
        this.context = context
        val liveData = gallerys[tab]

        // When checkConnect returns true no request is made; a reload on a never-loaded tab still
        // gets an empty gallery so the view has something to show, and LORFinish with null ends
        // the load.
        if (DvrManager.checkConnect()) {
            if (isReload && liveData.value == null) {
                liveData.value = ViewState.Gallery(mutableListOf(), mutableListOf())
            }
            viewEvent.value =
                ViewEvent.LORFinish(tab, null)
            return
        }

        val dto = GetFileListDTO()
        // Paging continues from the last bean already held, sent as its url with urlPrefix
        // removed, so the device lists the files after it.
        if (!isReload) {
            dto.setLastFileName((tmpValue ?: liveData.value!!).items.last()
                .url.replace(DvrManager.urlPrefix, ""))
        }
        dto.setDriver(1)
        dto.setPageNumber(30)

        dto.setMediaType(mediaTypes[tab])
        GettingApi.getFileList(dto, object : DashcamResponseListener<GetFileListBO> {
            override fun onDashcamResponseSuccess(bo: GetFileListBO?) {
                var count = 0
                var added = 0
                addDispose(
                    Single.just(0)
                        .map {
                            // Runs on the io scheduler; entries with an empty file name are
                            // dropped, so added can be smaller than count.
                            count = bo!!.fileList.size
                            val galleryBeans = ArrayList<DvrGalleryBean>(count)
                            bo.fileList.forEach {
                                if (it.fileName.isNullOrEmpty()) {
                                    return@forEach
                                }
                                galleryBeans.add(
                                    getRemoteDvrGalleryBean(
                                        it.fileName,
                                        it.fileThumbnail,
                                        it.fileTime
                                    )
                                )
                            }
                            added = galleryBeans.size
                            // A reload builds a fresh Gallery, while a page append changes the
                            // accumulated gallery in place and returns the same object.
                            if (isReload) {
                                Gallery(
                                    getGalleryListWithDateGroup(galleryBeans),
                                    galleryBeans
                                )
                            } else {
                                (tmpValue ?: liveData.value!!).run {
                                    items.addAll(galleryBeans)
                                    list.clear()
                                    list.addAll(getGalleryListWithDateGroup(items))
                                    this
                                }
                            }
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(BiConsumer<Gallery, Throwable> { value, throwable ->
                            if (throwable == null) {
                                val total = bo!!.totalFileNumber
                                // Pages are chained until at least 30 beans are held, all files
                                // are loaded, or a page adds nothing; intermediate results pass
                                // along as tmpValue and are published only once. Example: a reload
                                // gets 12 beans of 100, loads again after the twelfth, gets 30
                                // more, then publishes 42 with needLoadMore true.
                                if (value!!.items.size < 30 && value.items.size < total && added > 0) {
                                    // load more
                                    load(context, tab, false, value)
                                } else {
                                    liveData.value = value
                                    viewEvent.value =
                                        ViewEvent.LORFinish(
                                            tab,
                                            value.items.size < total
                                                    && added > 0
                                        )
                                }
                            } else {
                                // A failed reload leaves an empty gallery rather than stale data,
                                // while a failed append keeps what was shown.
                                if (isReload) {
                                    liveData.value =
                                        Gallery(mutableListOf(), mutableListOf())
                                }
                                viewEvent.value =
                                    ViewEvent.LORFinish(tab, null)
                            }
                        })
                )
            }

            override fun onDashcamResponseFailure(bo: BaseBO?) {
                // postValue hands the event to the main thread whatever thread the listener runs
                // on.
                viewEvent.postValue(
                    ViewEvent.LORFinish(tab, null)
                )
                DvrManager.onErrorResp(bo)
            }
        })
    }

    /**
     * pos indexes the grouped list, so taps on header rows are ignored.
     */
    fun onItemClick(tab: Int, pos: Int) {
        val liveData = gallerys[tab]
        val item = liveData.value?.list?.getOrNull(pos)
        if (item !is DvrGalleryBean) {
            return
        }
        val selectMode = select.value?.selectMode
        if (selectMode == true) {
            // The count sent with Selected covers every selected bean of the tab, not only the
            // tapped one.
            item.isSelect = !item.isSelect
            viewEvent.value = ViewEvent.Selected(
                pos,
                item.isSelect,
                liveData.value!!.items.filter { it.isSelect }.size
            )
        } else {
            if (ClickFilter.filter() == null) {
                return
            }
            // Detail gets an index into items rather than the grouped list; for list [header, a,
            // b, header, c], pos 4 maps to 2.
            val items = liveData.value!!.items
            viewEvent.value = ViewEvent.Detail(items, items.indexOf(item))
        }
    }

    fun enterSelectMode(tab: Int) {
        val value = gallerys[tab].value
        if (value?.list.isNullOrEmpty()) {
            return
        }
        select.value = ViewState.Select(true)
    }

    /**
     * Expects the tab to be loaded; clears every bean's selection and reassigns the same Gallery
     * so observers redraw.
     */
    fun exitSelectMode(tab: Int) {
        select.value = ViewState.Select(false)
        gallerys[tab].run {
            val value = value!!
            value.items.forEach { it.isSelect = false }
            this.value = this.value
        }
    }

    fun save(tab: Int, app: Application) {
        val gallery = gallerys[tab].value!!
        // toMutableList gives doSave its own queue, which it shrinks as files finish.
        val selectedList = gallery.items.filter { it.isSelect }.toMutableList()
        if (selectedList.isEmpty()) {
            return
        }
        download.value = ViewState.Download(true, selectedList.size, 0, 0f)
        // Reset here because cancelSave leaves it set, which would stop doSave before the first
        // file.
        isCancelDownload = false
        OkGo.getInstance().init(app)
        doSave(tab, selectedList)
    }

    /**
     * Downloads the queue one file at a time: each finish removes the head and recurses until
     * empty, and the cancel flag stops both the recursion and every callback.
     */
    fun doSave(tab: Int, downloadQueue: MutableList<DvrGalleryBean>) {
        if (isCancelDownload) {
            return
        }
        val toDownload = downloadQueue.first()
        var task = OkDownload.getInstance().getTask(toDownload.url)
        if (task != null) {
            // An existing task with status 4 or 5 is removed and recreated below; any other
            // existing task is reused.
            when (task.progress.status) {
                4, 5 -> {
                    task.remove(true)
                    task = null
                }
                else -> {}
            }
        }
        if (task == null) {
            // Names look like "<millis>_.mp4" for a url ending in clip.mp4: the current time in
            // milliseconds, then the text after the last dot of the last path segment.
            task = OkDownload.request(
                toDownload.url,
                OkGo.get<File>(toDownload.url)
            )
                .folder(DvrManager.DVR_GALLERY_PATH)
                .fileName(
                    System.currentTimeMillis().toString()
                            + "_." + toDownload.url.split("/").last().split(".").last()
                )
                .save()
        } else {
            // Drops the listener already registered under this url so the one below is not added
            // twice.
            task.unRegister(toDownload.url)
        }
        currentDownloadTask = task
        task.start()
        task.register(object : EmptyDownloadListener(toDownload.url) {
            override fun onProgress(progress: Progress) {
                if (isCancelDownload) {
                    return
                }
                download.run {
                    val value = value!!
                    // Overall progress counts finished files plus the current fraction; with 4
                    // files and 3 left in the queue, index is 1 and a fraction of 0.5 gives 0.25 +
                    // 0.125 = 0.375.
                    value.index = value.totalCount - downloadQueue.size
                    value.progress =
                        value.index.toFloat() / value.totalCount +
                                progress.fraction / value.totalCount
                    this.value = value
                }
            }

            // The queue stops at the failing file and the dialog is hidden; doSave is not called
            // again, so later files are not fetched.
            override fun onError(progress: Progress) {
                if (isCancelDownload) {
                    return
                }
                download.run {
                    val value = value!!
                    value.show = false
                    this.value = value
                }
                viewEvent.value = ViewEvent.Msg("下载失败，请重试")
            }

            override fun onFinish(t: File, progress: Progress) {
                if (isCancelDownload) {
                    return
                }
                downloadQueue.removeAt(0)
                if (downloadQueue.isEmpty()) {
                    exitSelectMode(tab)
                    download.run {
                        val value = value!!
                        value.show = false
                        this.value = value
                    }
                    viewEvent.value = ViewEvent.Msg("下载完成，请至相册查看")
                } else {
                    doSave(tab, downloadQueue)
                }

                // Each finished file is handed to the media scanner and posted on the bus, after
                // the next download has already been started.
                MediaScannerConnection.scanFile(
                    context.applicationContext,
                    arrayOf(t.absolutePath),
                    null,
                    null
                )
                RxBus.post(BusConstant.DVR_GALLERY_LIST_INSERT, t)
            }
        })
    }

    /**
     * Checked by doSave and by every download callback, so once set, late callbacks leave the
     * state alone.
     */
    private var isCancelDownload = false
    fun cancelSave() {
        isCancelDownload = true
        // Only the current task is removed; the rest of the queue never starts because doSave sees
        // the flag.
        currentDownloadTask?.remove(true)
        download.value = ViewState.Download(false, 0, 0, 0f)
        viewEvent.value = ViewEvent.Msg(context.getString(R.string.dvr_cancel_download_success))
    }

    private var currentDownloadTask: DownloadTask? = null
    fun delete(tab: Int) {
        // Same checkConnect guard as load, here returning without any event.
        if (DvrManager.checkConnect()) {
            return
        }
        val gallery = gallerys[tab].value!!
        val selectedList = gallery.items.filter { it.isSelect }.toMutableList()
        if (selectedList.isEmpty()) {
            return
        }
        viewEvent.value = ViewEvent.Loading(true)
        val deleteQueue = selectedList
            .map { it.url.replace(DvrManager.urlPrefix, "") }
            .toMutableList()
        doDelete(tab, deleteQueue)
    }

    private fun doDelete(tab: Int, deleteQueue: MutableList<String>) {
        // Sends at most 10 names per request and recurses on success; 23 selected files go as 10,
        // 10 and 3.
        val toDelete = ArrayList<String>(Math.min(10, deleteQueue.size))
        for (i in 0 until Math.min(10, deleteQueue.size)) {
            toDelete.add(deleteQueue.removeAt(0))
        }
        val dto = DeleteFileListDTO()
        dto.setFileList(toDelete)
        GettingApi.deleteFileList(dto, object : DashcamResponseListener<BaseBO> {
            override fun onDashcamResponseSuccess(bo: BaseBO?) {
                if (deleteQueue.isNotEmpty()) {
                    doDelete(tab, deleteQueue)
                } else {
                    val liveData = gallerys[tab]
                    addDispose(
                        Single.just(0)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { _ ->
                                // Local items are removed only after every batch succeeds, on the
                                // main thread, which reads the lists. On failure the selection and
                                // list stay as they were.
                                val selectedList = liveData.value!!.items.filter { it.isSelect }
                                val gallery = liveData.value!!
                                    .run {
                                        items.removeAll(selectedList)
                                        list.clear()
                                        list.addAll(getGalleryListWithDateGroup(items))
                                        this
                                    }
                                exitSelectMode(tab)
                                liveData.value = gallery
                                viewEvent.value =
                                    ViewEvent.Loading(false)
                                viewEvent.value =
                                    ViewEvent.Msg(context.getString(R.string.dvr_delete_success))
                            }
                    )
                }
            }

            // A failure stops the remaining batches; files in batches that already succeeded are
            // gone from the device but stay in the list until the next load.
            override fun onDashcamResponseFailure(bo: BaseBO?) {
                viewEvent.postValue(ViewEvent.Loading(false))
                DvrManager.onErrorResp(bo)
            }
        })
    }
}
