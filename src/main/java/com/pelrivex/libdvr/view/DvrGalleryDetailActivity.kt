/*
 * Shows a list of dashcam gallery items, passed in through the intent, as a full-screen horizontal
 * pager where the item on screen can be played, downloaded or deleted. onCreate reads the list,
 * initViews builds the title counter and the snapping RecyclerView, and observe hooks up the view
 * model's loading and message events and the connection state. currPage is shared state: it is
 * updated when scrolling settles, and the delete and download actions read it to know which item
 * they act on. Both delete paths post an RxBus event with that index and then call onDeleteSuccess
 * to shrink the list and refresh the counter.
 */
package com.pelrivex.libdvr.view

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.media.MediaScannerConnection
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.net.EmptyDownloadListener
import cn.com.welsavo.aifengxing.ui.activity.home.journey.VideoPlayActivity
import cn.com.welsavo.aifengxing.ui.activity.home.journey.fromDvr
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.createDialog
import cn.com.welsavo.aifengxing.ui.widget.AlphaTouchListener
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.ToastUtils

import com.brimenia.aifx.R
import com.hikvision.dashcamsdkpre.BaseBO
import com.hikvision.dashcamsdkpre.DeleteFileListDTO
import com.hikvision.dashcamsdkpre.api.GettingApi
import com.hikvision.dashcamsdkpre.listener.DashcamResponseListener
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.pelrivex.libdvr.model.bean.DvrGalleryBean
import com.pelrivex.libdvr.viewmodel.DvrManager
import com.pelrivex.libdvr.viewmodel.DvrSettingViewModel
import com.dravovio.rxbus.RxBus
import com.dravovio.yrecyclerview.HolderListener

import java.io.File

import kotlinx.android.synthetic.main.activity_journey_gallery.*

import org.jetbrains.anko.startActivity

class DvrGalleryDetailActivity : BaseActivity() {
    private lateinit var list: ArrayList<DvrGalleryBean>
    private lateinit var tv_title: TextView
    private lateinit var adapter: DvrGalleryDetailAdapter
    /**
     * Zero-based index of the page on screen; updateCurrPage never writes a negative value into
     * it, so it stays at -1 only until initViews sets it.
     */
    private var currPage = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is read before initViews runs because the adapter and updateCurrPage both use
        // it, and reading the lateinit field earlier would throw.
        list = intent.getParcelableArrayListExtra("LIST")
        setContentView(R.layout.activity_journey_gallery)
        ScreenUtils.statusBarCompat(window, false)
        initViews()
        observe()
    }

    private fun observe() {
        // The view model is scoped to this activity: Loading events show or hide the blocking wait
        // dialog, and Msg events become toasts.
        ViewModelProviders.of(this).get(DvrSettingViewModel::class.java)
                .viewEvent.observe(this, Observer { viewEvent ->
            when (viewEvent) {
                is DvrSettingViewModel.ViewEvent.Loading -> {
                    if (viewEvent.loading) {
                        DialogUtils.showWaitDialog(this@DvrGalleryDetailActivity, null, false)
                    } else {
                        DialogUtils.dismissWaitDialog(this@DvrGalleryDetailActivity)
                    }
                }

                is DvrSettingViewModel.ViewEvent.Msg -> {
                    ToastUtils.show(viewEvent.msg)
                }
                else -> {}
            }
        })

        DvrManager.defaultErrorHandler(this)

        // When the connection state becomes CONNECT_STATE_NONE, any wait dialog is dismissed and
        // the screen closes; a null value here would throw at the !! operator.
        DvrManager.connect.observe(this, Observer { value ->
            if (value!! == DvrManager.CONNECT_STATE_NONE) {
                DialogUtils.dismissWaitDialog(this@DvrGalleryDetailActivity)
                this@DvrGalleryDetailActivity.finish()
            }
        })
    }

    private fun initViews() {
        titleBar.addImgView(Gravity.LEFT, R.drawable.closed)
                .onClick { finish() }

        tv_title = titleBar.addTextView(Gravity.CENTER, "")

        // tv_title must already be assigned here because updateCurrPage writes to it; for example,
        // initPos 3 with 10 items shows "4/10".
        updateCurrPage(intent.getIntExtra("initPos", 0))

        rv_gallery.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_gallery.layoutManager = layoutManager
        adapter = DvrGalleryDetailAdapter(list)
        rv_gallery.adapter = adapter
        // The scroll is posted so that it runs after the first layout pass, when the adapter's
        // items can be positioned.
        rv_gallery.post { rv_gallery.scrollToPosition(currPage) }
        PagerSnapHelper().attachToRecyclerView(rv_gallery)
        rv_gallery.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The page is only re-read once scrolling is idle; if no item is fully visible,
                // the position is -1, which updateCurrPage ignores.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstCompletelyVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
                    updateCurrPage(firstCompletelyVisibleItem)
                }
            }
        })
        // One listener object serves the buttons of every holder: each holder's click and
        // alpha-touch handlers are wired when its view attaches, and onClick finds the item from
        // the clicked view's layout position.
        rv_gallery.addOnChildAttachStateChangeListener(object : HolderListener<DvrGalleryDetailAdapter.Holder>(), View.OnClickListener {
            private val alphaTouchListener = AlphaTouchListener()

            override fun onHolderAttach(holder: DvrGalleryDetailAdapter.Holder) {
                val btnPlay = holder.itemView.findViewById<ImageView>(R.id.btn_play)
                val btnDownload = holder.itemView.findViewById<FrameLayout>(R.id.btn_download)
                val btnDelete = holder.itemView.findViewById<TextView>(R.id.btn_delete)
                btnPlay.onClick(this)
                btnDownload.onClick(this)
                btnDelete.onClick(this)
                btnPlay.setOnTouchListener(alphaTouchListener)
                btnDownload.setOnTouchListener(alphaTouchListener)
                btnDelete.setOnTouchListener(alphaTouchListener)
            }

            override fun onClick(v: View) {
                val bean = list[getLayoutPosition(v)]
                when (v.id) {
                    R.id.btn_play -> {
                        fromDvr = true
                        startActivity<VideoPlayActivity>("URL" to bean.url)
                    }
                    R.id.btn_download -> handleDownloadClick(bean, v)
                    R.id.btn_delete -> handleDelete(bean)
                }
            }
        })

    }

    private fun handleDelete(item: DvrGalleryBean) {
        // On confirm, local files are deleted directly, while items on the device's SD card go
        // through the dashcam API.
        createDialog(this, com.pelrivex.libdvr.R.string.confirm_delete)
                .cancelButton()
                .confirmButton {
                    if (item.isLocalFile) {
                        deleteLocalFile(item)
                    } else {
                        deleteSdCardFile(item)
                    }
                }.show()
    }

    /**
     * Removes the item at currPage and keeps the counter valid. With 5 items and currPage 4, index
     * 4 is removed and currPage moves to the new last index 3, so the title reads "4/4". With
     * currPage 2, currPage stays 2 and now points at the next item, so the title reads "3/4". If
     * only one item is left, the screen closes instead.
     */
    internal fun onDeleteSuccess() {
        if (list.size == 1) {
            finish()
        } else {
            val needUpdatePos = currPage == list.lastIndex
            list.removeAt(currPage)
            adapter.notifyNormalItemRemoved(currPage)
            if (needUpdatePos) {
                updateCurrPage(list.lastIndex)
            } else {
                updateCurrPage(currPage)
            }
        }
    }

    private fun deleteLocalFile(item: DvrGalleryBean) {
        // The result of delete is not checked, so the bus event and the list update run in either
        // case.
        File(item.url).delete()
        RxBus.post(BusConstant.DVR_GALLERY_DETAIL_DELETE, currPage)
        onDeleteSuccess()
    }

    private fun deleteSdCardFile(item: DvrGalleryBean) {
        DialogUtils.showWaitDialog(this, null, false)
        val dto = DeleteFileListDTO()
        // the device expects paths relative to its own HTTP root
        dto.setFileList(listOf(item.url.replace(DvrManager.urlPrefix, "")))
        // Both callbacks switch to the UI thread before they touch dialogs or the list; currPage
        // is read when the reply arrives, not when the delete was requested.
        GettingApi.deleteFileList(dto, object : DashcamResponseListener<BaseBO> {
            override fun onDashcamResponseSuccess(baseBO: BaseBO?) {
                runOnUiThread {
                    DialogUtils.dismissWaitDialog(this@DvrGalleryDetailActivity)
                    RxBus.post(BusConstant.DVR_SDCARD_DETAIL_DELETE, currPage)
                    onDeleteSuccess()
                }
            }

            override fun onDashcamResponseFailure(bo: BaseBO?) {
                runOnUiThread {
                    DialogUtils.dismissWaitDialog(this@DvrGalleryDetailActivity)
                    DvrManager.onErrorResp(bo)
                }
            }
        })
    }

    private fun handleDownloadClick(item: DvrGalleryBean, btn_download: View) {
        // The button is disabled when the download starts.
        btn_download.isEnabled = false
        // OkGo is initialised with the app engine before the download task is looked up.
        OkGo.getInstance().init(AppEngine.getEngine())
        // Download tasks are keyed by the item URL, so a second tap on the same item finds the
        // existing task.
        var task = OkDownload.getInstance().getTask(item.url)
        if (task != null) {
            // finished or failed tasks are discarded and downloaded again
            when (task.progress.status) {
                Progress.FINISH, Progress.ERROR -> {
                    task.remove(false)
                    task = null
                }
            }
        }
        if (task == null) {
            // New files are named with the current millisecond time plus the URL's extension; for
            // example, ".../clip01.mp4" becomes "<millis>_.mp4" in DVR_GALLERY_PATH.
            task = OkDownload.request(item.url, OkGo.get<File>(item.url))
                    .folder(DvrManager.DVR_GALLERY_PATH)
                    .fileName("${System.currentTimeMillis()}_.${item.url.split("/").last().split(".").last()}")
                    .save()
        } else {
            // A reused task drops the listener registered under this URL before a new one is added
            // below.
            task.unRegister(item.url)
        }

        task.start()
        // The index is captured at click time, so progress keeps going to the item that was
        // downloaded even if the user pages away.
        val index = currPage
        task.register(object : EmptyDownloadListener(item.url) {
            override fun onProgress(progress: Progress) {
                // The fraction runs from 0 to 1 and is converted to a percentage; for example,
                // 0.37 becomes 37.
                dispatchProgress(index, (progress.fraction * 100).toInt())
            }

            override fun onFinish(file: File, progress: Progress) {
                ToastUtils.show("下载完成，请至相册查看")
                MediaScannerConnection.scanFile(applicationContext, arrayOf(file.absolutePath), null, null)
                RxBus.post(BusConstant.DVR_GALLERY_LIST_INSERT, file)
            }

            override fun onError(progress: Progress) {
                ToastUtils.show("下载失败，请重试")
                // The cached entry is cleared and then -1 is dispatched, which marks the failure
                // for the holder and stores -1 for this index.
                adapter.sparseArray.delete(index)
                dispatchProgress(index, -1)
            }
        })

    }

    internal fun dispatchProgress(index: Int, progress: Int) {
        (rv_gallery.findViewHolderForAdapterPosition(index) as? DvrGalleryDetailAdapter.Holder)?.updateProgress(progress)
        adapter.sparseArray.put(index, progress)
    }

    private fun updateCurrPage(position: Int) {
        // Negative positions are ignored, but the title is always rebuilt from currPage and the
        // current list size.
        if (position >= 0) {
            if (position != currPage) {
                currPage = position
            }
        }
        tv_title.text = StringBuilder().apply {
            append(currPage + 1)
            append('/')
            append(list.size)
        }.toString()
    }


}
