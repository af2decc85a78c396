/*
 * Drives a dashcam preview screen: it turns connection state and device notifications into
 * LiveData for the view, and runs four capture modes chosen by index. Mode 0 is a 10-second manual
 * recording, 1 is a single photo, 2 is a five-photo burst and 3 is a time-lapse recording. init
 * must run first because it supplies the lateinit context and settings view model and wires
 * DvrManager's connect and notification streams into viewEvent. Recording flows share isRecording,
 * startRecordTime and recordDisposable. They mirror the recording flag into the settings view
 * model, drive the action button and time label with Rx timers, and reset the UI through
 * onActionChange.
 */
package com.pelrivex.libdvr.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import android.content.Context
import android.graphics.Color

import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.viewmodel.BaseViewModel

import com.hikvision.dashcamsdkpre.BaseBO
import com.hikvision.dashcamsdkpre.NormalNotificationBO
import com.hikvision.dashcamsdkpre.StartRecordBO
import com.hikvision.dashcamsdkpre.StartRecordDTO
import com.hikvision.dashcamsdkpre.StopRecordBO
import com.hikvision.dashcamsdkpre.StopRecordDTO
import com.hikvision.dashcamsdkpre.TakePhotoBO
import com.hikvision.dashcamsdkpre.TakePhotoDTO
import com.hikvision.dashcamsdkpre.api.ControlApi
import com.hikvision.dashcamsdkpre.enums.ChannelType
import com.hikvision.dashcamsdkpre.enums.MediaType
import com.hikvision.dashcamsdkpre.enums.NormalNotificationType
import com.hikvision.dashcamsdkpre.enums.RecordStatusType
import com.hikvision.dashcamsdkpre.enums.RecordType
import com.hikvision.dashcamsdkpre.enums.StorageCapability.SDStatusType
import com.hikvision.dashcamsdkpre.listener.DashcamResponseListener
import com.pelrivex.libdvr.LiveEvent
import com.pelrivex.libdvr.R
import com.pelrivex.libdvr.formatMediaDuration
import com.pelrivex.libdvr.getRemoteDvrGalleryBean
import com.dravovio.rxbus.RxBus

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

/**
 * The lint suppression covers the Single.subscribe calls below, whose Disposables are dropped
 * because each emits once and ends.
 */
@SuppressLint("CheckResult")
class DvrPreviewViewModel : BaseViewModel() {
    private lateinit var context: Context
    private lateinit var settingVM: DvrSettingViewModel

    /**
     * viewEvent is used as a mediator: other LiveData are attached to it with addSource, and it
     * also carries one-shot UI commands.
     */
    val viewEvent = LiveEvent<ViewEvent>()
    val preview = MutableLiveData<ViewState.Preview>()
    val actionButton = MutableLiveData<ViewState.ActionButton>()

    /**
     * Selected capture mode: 0 manual record, 1 single shot, 2 burst of five, 3 time-lapse;
     * onActionClick and the record-status handling branch on it.
     */
    private var index = 0

    /**
     * Latest device-sensor and SD-card messages; handleExceptionMsg joins them, and once set they
     * are kept for later status texts.
     */
    private var deviceException: String = ""
    private var sdcardException: String = ""
    /**
     * Starts true, so a connection that arrives before onActionChange is called still loads the
     * preview.
     */
    private var isPreviewAppeared = true
    private var isRecording = false
    /**
     * Wall-clock start of the current recording, used for the 5-second back-press rule and the
     * 30-minute time-lapse dialog.
     */
    private var startRecordTime = 0L
    /**
     * Holds the timers of the running recording; every stop path disposes it and sets it to null.
     */
    private var recordDisposable: CompositeDisposable? = null

    fun init(context: Context, settingVM: DvrSettingViewModel) {
        this.context = context
        this.settingVM = settingVM

        // Connected loads the preview URL and the settings; any other state clears the preview so
        // the player drops the stream.
        viewEvent.addSource(DvrManager.connect) {
            if (it == DvrManager.CONNECT_STATE_CONNECTED) {
                loadPreviewUrl()
                settingVM.load(context)
            } else {
                preview.value = ViewState.Preview(null)
            }
        }

        viewEvent.addSource(DvrManager.notification) {
            // Notifications without a type are ignored; the !! assumes the source never emits
            // null.
            when (it!!.normalNotificationType ?: return@addSource) {
                NormalNotificationType.G_SENSOR, NormalNotificationType.SENSOR -> {
                    deviceException = context.getString(R.string.dvr_device_exception)
                    handleExceptionMsg()
                }
                NormalNotificationType.STORAGE_STATUS -> {
                    val status = it.notification as NormalNotificationBO.StorageStatus
                    // The two resource arrays are parallel: the SD status code is looked up in the
                    // int array, and the string at the same position is the message.
                    val sdArray = context.resources.getIntArray(R.array.dvr_storage_status_list)
                    val sdMsgArray = context.resources.getStringArray(R.array.dvr_storage_exception_list)
                    // An unknown code gives index -1, getOrNull returns null, and the previous SD
                    // message is kept.
                    sdMsgArray.getOrNull(sdArray.indexOf(status.status.type))?.let {
                        sdcardException = it
                        handleExceptionMsg()
                    }
                    // A missing card is also broadcast over RxBus, separately from the status
                    // text.
                    if (status.status == SDStatusType.NO_CARD)
                        RxBus.post(R.id.EVENT_DVR_NO_SDCARD, "")
                }
                NormalNotificationType.DEVICE_NEW_FILE -> {
                    val newFile = it.notification as NormalNotificationBO.FileNew
                    // Only notifications with file type 2 are handled. A file missing its name,
                    // thumbnail or time is dropped before anything is posted.
                    if (newFile.fileType == 2) {
                        val name = newFile.fileName
                        val thm = newFile.fileThm
                        val path = newFile.fileTime
                        if (name.isNullOrEmpty() || thm.isNullOrEmpty() || path.isNullOrEmpty()) return@addSource
                        RxBus.post(
                            R.id.EVENT_REMOTE_GALLERY_NEW_FILE, MediaType.USER_DATA to getRemoteDvrGalleryBean(
                                name,
                                thm,
                                path
                            )
                        )
                        viewEvent.postValue(ViewEvent.Msg(context.getString(R.string.dvr_record_success_hint)))
                        // A new file that arrives during a recording ends it through the
                        // time-lapse stop path.
                        if (isRecording) {
                            onShrinkVideoStopped()
                            // 30 * 60 * 1000 = 1,800,000 ms, so a recording that ran 30 minutes or
                            // more also shows the timeout dialog.
                            if (System.currentTimeMillis() - startRecordTime >= 30 * 60 * 1000)
                                viewEvent.postValue(ViewEvent.ShrinkVideoTimeoutDialog)
                        }
                    }
                }
                NormalNotificationType.RECORD_STATUS -> {
                    val status = it.notification as NormalNotificationBO.RecordStatus
                    // The device reporting that it is not recording, while this side still thinks
                    // it is, resyncs the UI for modes 3 and 0. The manual stop is moved to the
                    // main thread because it sets LiveData values directly.
                    if (isRecording && status.status == RecordStatusType.NOT_RECORD.type) {
                        when (index) {
                            3 -> onShrinkVideoStopped()
                            0 -> Single.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe { _ ->
                                stopManualRecord()
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Leaving the screen clears the preview; coming back reloads it through the same guarded path
     * as a new connection.
     */
    fun onActiveChange(active: Boolean) {
        isPreviewAppeared = active
        if (active) loadPreviewUrl()
        else preview.value = ViewState.Preview(null)
    }

    /**
     * The full-width comma is added only when a device message exists; for example device "X" and
     * empty SD message give "X，".
     */
    private fun handleExceptionMsg() {
        viewEvent.postValue(
            ViewEvent.Status(
                deviceException + (if (deviceException.isNullOrEmpty()) "" else "，") + sdcardException
            )
        )
    }

    /**
     * Needs both a visible screen and a live connection. An existing non-empty URL is not
     * replaced, so repeated connect or resume events do not restart the stream.
     */
    private fun loadPreviewUrl() {
        if (!isPreviewAppeared) return
        if (DvrManager.connect.value != DvrManager.CONNECT_STATE_CONNECTED) return
        val url = preview.value?.url
        if (url.isNullOrEmpty())
            preview.value = ViewState.Preview(DvrManager.previewUrl)
    }

    /**
     * Resets the screen for a mode: hides the recording marker and sets a default action button.
     * The time label shows the 10-second manual limit, none for photos, or a zero counter for
     * time-lapse. Both stop paths end here.
     */
    fun onActionChange(index: Int) {
        this.index = index
        viewEvent.value = ViewEvent.Action(index)
        viewEvent.value = ViewEvent.Rec(false)
        actionButton.value = ViewState.ActionButton()
        when (index) {
            0 -> viewEvent.value = ViewEvent.Time("00:10")
            1, 2 -> viewEvent.value = ViewEvent.Time(null)
            3 -> viewEvent.value = ViewEvent.Time("00:00")
        }
    }

    /**
     * In mode 3 the same button starts or stops a time-lapse; mode 0 only starts, because the
     * manual record stops itself.
     */
    fun onActionClick() {
        when (index) {
            0 -> startManualRecord()
            1 -> takeShot(1)
            2 -> takeShot(5)
            3 -> {
                if (isRecording) stopShrinkRecord()
                else startShrinkRecord()
            }
        }
    }

    /**
     * Front channel, 1-unit interval, number photos. A true result from checkConnect aborts before
     * loading is shown.
     */
    private fun takeShot(number: Int) {
        if (DvrManager.checkConnect()) return
        viewEvent.value = ViewEvent.Loading(true)
        // Counts the success callbacks still expected; for a burst of 5 the counter goes 4, 3, 2,
        // 1, 0, and the loading spinner and success message come at the fifth.
        var remainNum = number
        ControlApi.takePhoto(TakePhotoDTO().apply {
            setChannelType(ChannelType.FRONT)
            setInterval(1)
            setNumber(number)
        }, object : DashcamResponseListener<TakePhotoBO> {

            override fun onDashcamResponseSuccess(bo: TakePhotoBO?) {
                // The countdown runs before the path check, so a result with missing paths still
                // counts as one shot.
                checkFinish()
                val name = bo?.filePath
                val thm = bo?.thmPath
                val path = bo?.fileTime
                if (name.isNullOrEmpty() || thm.isNullOrEmpty() || path.isNullOrEmpty()) return
                RxBus.post(
                    R.id.EVENT_REMOTE_GALLERY_NEW_FILE, MediaType.USER_DATA to getRemoteDvrGalleryBean(
                        name,
                        thm,
                        path
                    )
                )
                if (remainNum <= 0)
                    viewEvent.value = ViewEvent.Msg(context.getString(R.string.dvr_preview_take_shot_success))
            }

            override fun onDashcamResponseFailure(bo: BaseBO?) {
                // Any failure zeroes the counter, so checkFinish drops it to -1 and clears loading
                // at once, however many shots were still expected.
                remainNum = 0
                checkFinish()
                DvrManager.onErrorResp(bo)
            }

            // The counter is decremented before the comparison, and postValue lets this run from
            // the listener callback thread.
            private fun checkFinish() {
                if (--remainNum <= 0) viewEvent.postValue(ViewEvent.Loading(false))
            }
        })
    }

    /**
     * The UI enters recording state before the start request is sent; a failed request rolls it
     * back through stopManualRecord.
     */
    private fun startManualRecord() {
        if (DvrManager.checkConnect()) return
        isRecording = true
        settingVM.recording.value = DvrSettingViewModel.ViewState.Recording(true)
        startRecordTime = System.currentTimeMillis()
        viewEvent.value = ViewEvent.Rec(true)
        viewEvent.value = ViewEvent.EnableView(false, false)
        // Gray center and ring show the button as busy; both views are disabled for the whole 10
        // seconds.
        val gray = 0xff474747.toInt()
        actionButton.value = ViewState.ActionButton(
            centerColor = gray,
            normalRingColor = gray
        )
        recordDisposable = CompositeDisposable()
        // 400 ticks of 25 ms fill the progress ring over 10 s; (it + 1) / 400 reaches exactly 1.0
        // on the last tick.
        recordDisposable!!.add(
            Flowable.interval(0, 25, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .take(400).map { (it + 1) / 400f }
                .subscribe {
                    // ActionButton is mutable, so the same instance is changed and reassigned to
                    // make observers fire. The !! relies on the value set just above.
                    actionButton.value!!.apply {
                        showProgress = true
                        progress = it
                    }.run { actionButton.value = this }
                }
        )
        // Emits 10 down to 0 once a second. At 0, about 10 s in, the recording ends on the client
        // side.
        recordDisposable!!.add(
            Flowable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take((10 + 1).toLong())
                .map { 10 - it }
                .subscribe {
                    viewEvent.value = ViewEvent.Time(formatMediaDuration(it.toInt()))
                    if (it == 0L)
                        stopManualRecord()
                }
        )
        // The success result is published to the gallery bus as an event video; the recording flow
        // does not wait for it.
        ControlApi.startRecord(StartRecordDTO().apply {
            setChanNo(1)
            setRecordType(RecordType.MANUAL_RECORD)
        }, object : DashcamResponseListener<StartRecordBO> {

            override fun onDashcamResponseSuccess(bo: StartRecordBO?) {
                val videoPath = bo?.filePath
                val thmPath = bo?.thmPath
                val time = bo?.fileTime
                if (videoPath.isNullOrEmpty() || thmPath.isNullOrEmpty() || time.isNullOrEmpty()) return
                RxBus.post(
                    R.id.EVENT_REMOTE_GALLERY_NEW_FILE, MediaType.EVENT_VIDEO to getRemoteDvrGalleryBean(
                        videoPath,
                        thmPath,
                        time
                    )
                )
                viewEvent.postValue(ViewEvent.Msg(context.getString(R.string.dvr_record_success_hint)))
            }

            // Failure callbacks are moved to the main thread because stopManualRecord sets
            // LiveData values synchronously.
            override fun onDashcamResponseFailure(bo: BaseBO?) {
                Single.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe { _ ->
                    stopManualRecord()
                    DvrManager.onErrorResp(bo)
                }
            }
        })
    }

    /**
     * Ends only local state and timers; no stop request is sent to the device here.
     * onActionChange(0) restores the 10-second label.
     */
    private fun stopManualRecord() {
        isRecording = false
        recordDisposable?.dispose()
        recordDisposable = null
        settingVM.recording.value = DvrSettingViewModel.ViewState.Recording(false)
        viewEvent.value = ViewEvent.EnableView(true, true)
        onActionChange(0)
    }

    /**
     * The UI switches to recording before the request; success needs no work, and failure reverts
     * through onShrinkVideoStopped.
     */
    private fun startShrinkRecord() {
        if (DvrManager.checkConnect()) return
        onShrinkVideoStart()
        ControlApi.startRecord(StartRecordDTO().apply {
            setChanNo(1)
            setRecordType(RecordType.TIME_LAPSE_RECORD)
        }, object : DashcamResponseListener<StartRecordBO> {

            override fun onDashcamResponseSuccess(bo: StartRecordBO?) {}

            override fun onDashcamResponseFailure(bo: BaseBO?) {
                onShrinkVideoStopped()
                DvrManager.onErrorResp(bo)
            }
        })
    }

    /**
     * Same recording setup as manual mode, plus a wider ring gap and rounded center, and an
     * open-ended elapsed-time counter.
     */
    private fun onShrinkVideoStart() {
        isRecording = true
        settingVM.recording.value = DvrSettingViewModel.ViewState.Recording(true)
        startRecordTime = System.currentTimeMillis()
        viewEvent.value = ViewEvent.Rec(true)
        viewEvent.value = ViewEvent.EnableView(false, false)
        val gray = 0xff474747.toInt()
        actionButton.value = ViewState.ActionButton(
            centerColor = gray,
            normalRingColor = gray,
            normalRingCenterSpace = ScreenUtils.dip2px(10f),
            centerRoundRectRadius = ScreenUtils.dip2px(6f)
        )
        // The elapsed timer has no take limit and runs until recordDisposable is disposed.
        recordDisposable = CompositeDisposable()
        recordDisposable!!.add(
            Flowable
                .interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    viewEvent.value = ViewEvent.Time(formatMediaDuration(it.toInt()))
                }
        )
        // 200 ticks of 25 ms is a 5 s lock. When it ends, the action button is enabled again and
        // turns red to serve as the stop control, while mode switching stays disabled.
        recordDisposable!!.add(
            Flowable.interval(0, 25, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .take(200).map { (it + 1) / 200f }
                .subscribeBy(
                    onComplete = {
                        viewEvent.value = ViewEvent.EnableView(false, true)
                        actionButton.value!!.apply {
                            centerColor = Color.RED
                            normalRingColor = Color.WHITE
                            showProgress = false
                        }.run { actionButton.value = this }
                    },
                    onNext = {
                        actionButton.value!!.apply {
                            showProgress = true
                            progress = it
                        }.run { actionButton.value = this }
                    }
                )
        )
    }

    /**
     * finishAfterStop also closes the screen after a successful stop. Failure only clears loading,
     * so recording state is unchanged.
     */
    fun stopShrinkRecord(finishAfterStop: Boolean = false) {
        if (DvrManager.checkConnect()) return
        viewEvent.value = ViewEvent.Loading(true)
        ControlApi.stopRecord(StopRecordDTO().apply {
            setChanNo(1)
            setRecordType(RecordType.TIME_LAPSE_RECORD)
        }, object : DashcamResponseListener<StopRecordBO> {

            override fun onDashcamResponseSuccess(bo: StopRecordBO?) {
                if (finishAfterStop) {
                    // The notification source is detached first, so later device notifications
                    // cannot change the UI of a closing screen.
                    viewEvent.removeSource(DvrManager.notification)
                    onShrinkVideoStopped()
                    viewEvent.postValue(ViewEvent.Loading(false))
                    viewEvent.postValue(ViewEvent.Finish)
                } else onShrinkVideoStopped()
            }

            override fun onDashcamResponseFailure(bo: BaseBO?) {
                viewEvent.postValue(ViewEvent.Loading(false))
                DvrManager.onErrorResp(bo)
            }
        })
    }

    /**
     * Timers are disposed on the calling thread at once; the state reset moves to the main thread
     * because callers include listener and notification callbacks.
     */
    private fun onShrinkVideoStopped() {
        recordDisposable?.dispose()
        recordDisposable = null
        Single.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe { _ ->
            isRecording = false
            settingVM.recording.value = DvrSettingViewModel.ViewState.Recording(false)
            viewEvent.value = ViewEvent.Loading(false)
            viewEvent.value = ViewEvent.EnableView(true, true)
            onActionChange(3)
        }
    }

    /**
     * A recording blocks leaving the screen. Manual mode, or under 5000 ms of time-lapse, only
     * shows a hint. A longer time-lapse asks whether to abort it.
     */
    fun onBackPressed() {
        if (isRecording) {
            if (index == 0 || System.currentTimeMillis() - startRecordTime < 5 * 1000) {
                viewEvent.value = ViewEvent.Msg(context.getString(R.string.dvr_recording_exit_hint))
            } else {
                viewEvent.value = ViewEvent.AbortRecordDialog
            }
        } else {
            viewEvent.value = ViewEvent.Finish
        }
    }

    /**
     * One-shot commands for the view; Loading, Time and EnableView carry state that must be
     * applied in the order posted.
     */
    sealed class ViewEvent {
        class Loading(val loading: Boolean) : ViewEvent()
        class Msg(val msg: String) : ViewEvent()
        class Status(val text: String) : ViewEvent()
        class Time(val time: String?) : ViewEvent()
        class Rec(val show: Boolean) : ViewEvent()
        class Action(val index: Int) : ViewEvent()
        class EnableView(val actionGroup: Boolean, val actionBtn: Boolean) : ViewEvent()
        object Finish : ViewEvent()
        object AbortRecordDialog : ViewEvent()
        object ShrinkVideoTimeoutDialog : ViewEvent()
    }

    sealed class ViewState {
        /**
         * Mutable on purpose: the recording timers change fields in place and repost the same
         * instance.
         */
        class ActionButton(
            var centerColor: Int = Color.WHITE,
            var normalRingColor: Int = Color.WHITE,
            var progressRingBgColor: Int = 0xff474747.toInt(),
            var progressRingFgColor: Int = 0xff30abff.toInt(),
            var normalRingWidth: Float = ScreenUtils.dip2px(2f),
            var progressRingBgWidth: Float = ScreenUtils.dip2px(2f),
            var progressRingFgWidth: Float = ScreenUtils.dip2px(2f),
            var normalRingCenterSpace: Float = ScreenUtils.dip2px(3f),
            var centerRoundRectRadius: Float = 10000f,
            var showProgress: Boolean = false,
            var progress: Float = 0f
        ) : ViewState()

        /**
         * A null URL tells the view to stop or clear the preview.
         */
        class Preview(val url: String?) : ViewState()
    }
}
