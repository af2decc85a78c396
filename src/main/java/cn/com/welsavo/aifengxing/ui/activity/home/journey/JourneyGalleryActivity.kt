/*
 * Pages horizontally through the journey photos and videos passed as the "LIST" extra, starting at
 * "initPos". A PagerSnapHelper keeps one item per page, and currPage follows the snapped page to
 * drive the "n/total" title. Each page's buttons share the image through ThirdPartUtils, download
 * the file with OkDownload, delete the record through the view model, or play the video. Download
 * progress is stored in adapter.sparseArray by position and pushed to the visible holder. Address
 * lookups and delete results return through the view model's LiveData, and every changed or
 * removed item is posted on RxBus.
 */
package cn.com.welsavo.aifengxing.ui.activity.home.journey

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.JourneyFileBean
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.net.EmptyDownloadListener
import cn.com.welsavo.aifengxing.ui.adapter.JourneyGalleryAdapter
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.createDialog
import cn.com.welsavo.aifengxing.ui.viewholder.JourneyGalleryHolder
import cn.com.welsavo.aifengxing.ui.widget.AlphaTouchListener
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.ToastUtils
import cn.com.welsavo.aifengxing.viewmodel.JourneyGalleryViewModel

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.dravovio.imageloader.base.ImageLoader
import com.dravovio.imageloader.base.LoadListener
import com.dravovio.rxbus.RxBus
import com.dravovio.thirdpartutils.ThirdPartUtils
import com.dravovio.yrecyclerview.HolderListener

import java.io.File

import kotlinx.android.synthetic.main.activity_journey_gallery.*
import org.jetbrains.anko.startActivity

/**
 * A top-level mutable flag. This activity only reads it, to choose the statistics id and the event
 * codes.
 */
var fromGallery =true

/**
 * 行车记录仪
 */
class JourneyGalleryActivity : BaseActivity() {

    lateinit var adapter: JourneyGalleryAdapter
    lateinit var vm: JourneyGalleryViewModel
    /**
     * The same ArrayList is handed to the adapter, so removing items here must be followed by an
     * adapter notification.
     */
    lateinit var list: ArrayList<JourneyFileBean>
    /**
     * Stays -1 until updateCurrPage receives the first valid position.
     */
    private var currPage: Int = -1
    private lateinit var tv_title: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProviders.of(this).get(JourneyGalleryViewModel::class.java)
        list = intent.getParcelableArrayListExtra("LIST")
        setContentView(R.layout.activity_journey_gallery)
        ScreenUtils.statusBarCompat(window, false)
        initViews()
        vm.addressLD.observe(this, Observer { objs ->
            if (objs != null) {
                // objs carries the position at index 0 and the address string at index 1. The
                // address is stored on the item, shown only if that page's holder currently
                // exists, and then broadcast.
                val pos = objs[0] as Int
                val item = list[pos]
                item.address = objs[1] as String
                (rv_gallery.findViewHolderForAdapterPosition(pos) as? JourneyGalleryHolder)?.updateAddress(item.address!!)
                RxBus.post(BusConstant.JOURNEY_FILE_RECORD_UPDATE, item)
            }
        })
        vm.deleteJourneyFileRecordsLD.observe(this, Observer {
            DialogUtils.dismissWaitDialog(this)
            // A null result would throw here. isLast must be read before removal. Example: with 3
            // items and currPage 2, item 2 is removed and the title becomes "2/2". With currPage
            // 0, the next item slides into index 0 and only the title is refreshed, to "1/2".
            if (it!!) {
                val isLast = currPage == list.lastIndex
                list.removeAt(currPage).let {
                    RxBus.post(BusConstant.JOURNEY_FILE_RECORD_DELETE, it)
                }
                adapter.notifyNormalItemRemoved(currPage)
                if (isLast)
                    updateCurrPage(list.lastIndex)
                else
                    updateCurrPage(currPage)
            }
        })
        setStatisticsId(if (fromGallery) "004010103P" else "004010508P")
    }

    private fun initViews() {
        titleBar.addImgView(Gravity.LEFT, R.drawable.closed).setOnClickListener {
            finish()
        }
        tv_title = titleBar.addTextView(Gravity.CENTER, "")
        val initPos = intent.getIntExtra("initPos", 0)
        // Works before the adapter exists, because it only needs tv_title and list.
        updateCurrPage(initPos)

        rv_gallery.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_gallery.layoutManager = layoutManager
        adapter = JourneyGalleryAdapter(list) { pos ->
            val item = list[pos]
            if (item.latitude.isNullOrEmpty() || item.longitude.isNullOrEmpty()) return@JourneyGalleryAdapter
            try {
                vm.getAddr(item.latitude!!.toDouble(), item.longitude!!.toDouble(), pos)
            } catch (e: Exception) {
            }
        }
        rv_gallery.adapter = adapter
        // Posted, so the jump to the start page runs after the adapter and layout manager have
        // been attached.
        rv_gallery.post {
            rv_gallery.scrollToPosition(currPage)
        }

        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(rv_gallery)
        rv_gallery.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This returns -1 while no page is fully visible. updateCurrPage ignores
                    // negative positions and keeps the previous page.
                    val pos = layoutManager.findFirstCompletelyVisibleItemPosition()
                    updateCurrPage(pos)
                }
            }
        })

        rv_gallery.addOnChildAttachStateChangeListener(object : HolderListener<JourneyGalleryHolder>(), View.OnClickListener {
            // One touch listener instance is shared by all five buttons in every holder.
            private val alphaTouchListener = AlphaTouchListener()
            override fun onHolderAttach(holder: JourneyGalleryHolder) {
                holder.itemView.findViewById<TextView>(R.id.btn_wechat).onClick(this)
                holder.itemView.findViewById<TextView>(R.id.btn_circle).onClick(this)
                holder.itemView.findViewById<FrameLayout>(R.id.btn_download).onClick(this)
                holder.itemView.findViewById<TextView>(R.id.btn_delete).onClick(this)
                holder.itemView.findViewById<ImageView>(R.id.btn_play).onClick(this)
                holder.itemView.findViewById<TextView>(R.id.btn_wechat).setOnTouchListener(alphaTouchListener)
                holder.itemView.findViewById<TextView>(R.id.btn_circle).setOnTouchListener(alphaTouchListener)
                holder.itemView.findViewById<FrameLayout>(R.id.btn_download).setOnTouchListener(alphaTouchListener)
                holder.itemView.findViewById<TextView>(R.id.btn_delete).setOnTouchListener(alphaTouchListener)
                holder.itemView.findViewById<ImageView>(R.id.btn_play).setOnTouchListener(alphaTouchListener)
            }

            override fun onClick(v: View) {
                // The position comes from the tapped view's holder and is used directly as an
                // index into list.
                val pos = getAdapterPosition(v)
                val item = list[pos]
                when (v.id) {
                    R.id.btn_wechat, R.id.btn_circle -> {
                        // The event code depends on both fromGallery and which share button was
                        // pressed.
                        val eventCode = if (fromGallery) {
                            if (v.id == R.id.btn_wechat) "00401010301B" else "00401010302B"
                        } else {
                            if (v.id == R.id.btn_wechat) "00401050801B" else "00401050802B"
                        }
                        eventId(eventCode)
                        ThirdPartUtils.init(this@JourneyGalleryActivity)
                        // Videos load the cover and photos load the main thumbnail. into(null)
                        // means the bitmap only reaches the listener, and sharing happens only in
                        // onSuccess. A failed load shares nothing.
                        ImageLoader.with(this@JourneyGalleryActivity).load(if (item.isVideo) item.signedCoverUrl else item.signedMainThumbnailUrl).placeholder(item.placeholderBig).diskCache(2).listener(object : LoadListener(true) {
                            override fun onSuccess(bitmap: Bitmap?) {
                                val carName = UserManager.defaultCar?.carName
                                if (item.isVideo) {
                                    val text = "${carName}行车记录仪拍摄的视频"
                                    ThirdPartUtils.wxShareVideo(this@JourneyGalleryActivity,
                                            bitmap,
                                            text,
                                            item.fileUrl,
                                            v.id == R.id.btn_circle,
                                            null)
                                } else {
                                    val text = "${carName}行车记录仪拍摄的照片"
                                    ThirdPartUtils.wxShareImage(this@JourneyGalleryActivity,
                                            bitmap,
                                            text,
                                            v.id == R.id.btn_circle,
                                            null)
                                }
                            }

                            override fun onFail() {

                            }
                        }).into(null)
                    }
                    R.id.btn_download -> {
                        eventId(if (fromGallery) "00401010303B" else "00401050803B")
                        handleDownloadClick(item, v)
                    }
                    R.id.btn_delete -> {
                        eventId(if (fromGallery) "00401010304B" else "00401050804B")
                        createDialog(this@JourneyGalleryActivity, "是否确定删除？")
                                .cancelButton()
                                .confirmButton {
                                    DialogUtils.showWaitDialog(this@JourneyGalleryActivity, null)
                                    vm.deleteJourneyFileRecords(item.id)
                                }
                                .show()
                    }
                    R.id.btn_play -> {
                        fromDvr = false
                        startActivity<VideoPlayActivity>("URL" to item.signedUrl)
                    }
                }
            }
        })
    }

    /**
     * Returns early without a signedUrl. Download tasks are keyed by signedUrl. An existing
     * unfinished task is reused after unregistering its old listener, which shares the signedUrl
     * tag, so only the listener registered below receives updates.
     */
    internal fun handleDownloadClick(item: JourneyFileBean, btn_download: View) {
        if (item.signedUrl.isNullOrEmpty()) return
        btn_download.isEnabled = false
        val downDirPath = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath}/Camera"
        OkGo.getInstance().init(AppEngine.getEngine())
        var task = OkDownload.getInstance().getTask(item.signedUrl)
        // a finished or failed task is dropped so that the file is downloaded again
        if (task != null && (task.progress.status == Progress.FINISH || task.progress.status == Progress.ERROR)) {
            // Removed with false, so the task entry goes but any file it already wrote is not
            // deleted.
            task.remove(false)
            task = null
        }
        if (task == null) {
            task = OkDownload.request(item.signedUrl, OkGo.get<File>(item.signedUrl))
                    .folder(downDirPath)
                    .fileName("${System.currentTimeMillis()}_.${item.fileUrl!!.split("/").last().split(".").last()}")
                    .save()
        } else {
            task.unRegister(item.signedUrl)
        }
        task.start()
        // Captured at click time, so progress keeps going to this position even after the user
        // swipes to another page.
        val index = currPage
        task.register(object : EmptyDownloadListener(item.signedUrl) {

            override fun onProgress(progress: Progress) {
                // fraction runs from 0 to 1 and becomes a whole percent. For example, 0.456 gives
                // 45.
                val f = (progress.fraction * 100).toInt()
                dispatchProgress(index, f)
            }

            override fun onFinish(file: File, progress: Progress) {
                ToastUtils.show("下载完成，请至相册查看")
                // Scanning adds the new file to the media store, so the gallery can list it.
                MediaScannerConnection.scanFile(applicationContext, arrayOf(file.absolutePath), null, null)
            }

            override fun onError(progress: Progress) {
                ToastUtils.show("下载失败，请重试")
                // The stored entry is deleted, and dispatchProgress then writes -1 for this
                // position, so the holder can show a failed state.
                adapter.sparseArray.delete(index)
                dispatchProgress(index, -1)
            }

        })
    }

    /**
     * The holder is null when the page is off-screen. The value stays in sparseArray keyed by
     * position, so the adapter can still read it later.
     */
    internal fun dispatchProgress(index: Int, progress: Int) {
        (rv_gallery.findViewHolderForAdapterPosition(index) as? JourneyGalleryHolder)?.updateProgress(progress)
        adapter.sparseArray.put(index, progress)
    }

    private fun updateCurrPage(position: Int) {
        // A negative position or the current one leaves currPage unchanged, but the title is
        // always rewritten 1-based. For example, currPage 0 with 5 items gives "1/5".
        if (position >= 0 && position != currPage) {
            currPage = position
        }
        tv_title.text = "${currPage + 1}/${list.size}"
    }
}
