/*
 * Runs a front-camera video capture screen for identity checks. It fetches a live code from the
 * server, records a short MP4 while a countdown runs, then appends the clip path to the image list
 * from the intent and uploads everything through the view model. The surface callbacks open,
 * preview and unlock the camera; startRecord builds a MediaRecorder on that camera; the Handler
 * runnable ticks the countdown and calls stopRecord at its end. Two flags tell onStop, onDestroy
 * and the "deleteFile" bus event whether the camera and recorder still need releasing.
 */
package cn.com.welsavo.aifengxing.ui.activity.scan.video

import android.app.Activity
import androidx.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.hardware.Camera
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import android.util.Log
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.addText
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.hide
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.ui.activity.scan.auth.AuthData
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.RecordSuccessDialog
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.L
import cn.com.welsavo.aifengxing.utils.QServiceCfg
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.viewmodel.UploadImagesViewModel
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.dravovio.rxbus.RxBus
import com.dravovio.rxbus.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import kotlin.LazyThreadSafetyMode
import kotlin.concurrent.thread
import kotlinx.android.synthetic.main.activity_video_record.*
import org.jetbrains.anko.setBackgroundColorResource

/**
 * Written into the result intent's "type" extra by the submit button; mType starts as TYPE_VIDEO.
 */
val TYPE_VIDEO = 0
val TYPE_IMAGE = 1

class VideoRecordActivity : BaseActivity() {


    private val TAG = "VideoRecordActivity"

    /**
     * Multiplied by 10 to give the countdown tick delay: 10 * 10 = 100 ms per tick.
     */
    private val maxSec = 10
    /**
     * Set once the camera has been opened and unlocked; every release site checks it first and
     * clears it, so the camera is not released twice.
     */
    private var cameraReleaseEnable = false
    /**
     * Set by startRecord once a MediaRecorder exists; onDestroy and the "deleteFile" handler
     * release the recorder only while it is true.
     */
    private var recorderReleaseEnable = false
    private var playerReleaseEnable = false
    private var mType = TYPE_VIDEO

    private lateinit var mCamera: Camera
    private lateinit var mSurfaceHolder: SurfaceHolder

    private var mPlayFlag: Boolean = false
    private var mStartedFlag: Boolean = false
    private lateinit var mMediaPlayer: MediaPlayer
    private var mRecorder: MediaRecorder? = null
    private var startTime: Long = 0
    private var stopTime: Long = 0
    /**
     * Null until the first recording. After that, every re-record writes to this same file and
     * overwrites the earlier clip.
     */
    private var path:String?=null
    /**
     * Assigned only in startRecord's new-directory branch. saveImage reads it, so saveImage needs
     * a recording to have started first.
     */
    private lateinit var dirPath:String
    /**
     * Cancel reads it when mType is TYPE_IMAGE; submit sends null when it was never assigned.
     */
    private lateinit var imgPath:String
    private lateinit var recordSuccessDialog:RecordSuccessDialog
    private lateinit var tvBackStep:View
    /**
     * NONE is enough because these lazies are only touched from the main thread, through the
     * lifecycle and click callbacks.
     */
    private val uploadImagesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(UploadImagesViewModel::class.java)
    }

    private val authData by lazy(LazyThreadSafetyMode.NONE) {
        intent.getParcelableExtra<AuthData>("authData")
    }

    private val images by lazy(LazyThreadSafetyMode.NONE) {
        // Copied into a mutable list so the confirm button can append the video path before
        // uploading.
        intent.getStringArrayListExtra("images").toMutableList()
    }

    private val type by lazy(LazyThreadSafetyMode.NONE) {
        // "personal" or "company" select the title and the upload call; any other value gets
        // neither.
        intent.getStringExtra("type")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_video_record)

        // Created up front so stopPlay can call isPlaying on it at any time without an
        // initialization check.
        mMediaPlayer = MediaPlayer()

        setUpTitle()

        checkCameraPermission()

        // On "deleteFile", releases whatever the flags say is still held, clears the flags and
        // deletes the recorded file. The subscription ends with the activity's lifecycle.
        RxBus.observe("deleteFile", Integer::class.java).`as`(RxUtils.bindLifecycle(this)).subscribe {
            if (cameraReleaseEnable) {
                // surfaceChanged unlocked the camera for MediaRecorder, so it is locked back to
                // this process before stopping preview and releasing.
                mCamera.lock()
                mCamera.stopPreview()
                mCamera.release()
            }
            if(recorderReleaseEnable){
                mRecorder?.release()
            }
            recorderReleaseEnable = false
            cameraReleaseEnable = false
            playerReleaseEnable = false
            //如果文件存在删除文件
            val file = path?.let { File(it) }
            if(file != null && file.exists()&&file.isFile){
                file.delete()
            }
        }

        recordSuccessDialog = RecordSuccessDialog(this)
        with(mSurfaceview) {
            holder.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder?) {
                    try {
                        mSurfaceHolder = holder!!
                        // Any RuntimeException while opening or configuring the camera closes the
                        // screen; surfaceChanged then sees isFinishing and returns.
                        mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
                        mCamera.setDisplayOrientation(90)
                        mCamera.setPreviewDisplay(holder)
                        val parameters = mCamera.parameters
                        getPreviewSize()
                        mCamera.parameters = parameters
                    } catch (e: RuntimeException) {
                        finish()
                    }
                }

                // Stops the countdown so the runnable no longer posts ticks that touch the views
                // once the surface is gone.
                override fun surfaceDestroyed(holder: SurfaceHolder?) {
                    //界面销毁的时候清除计时器
                    this@VideoRecordActivity.handler.removeCallbacks(runnable)
                }

                override fun surfaceChanged(
                    holder: SurfaceHolder?,
                    format: Int,
                    width: Int,
                    height: Int
                ) {
                    // surfaceCreated finishes the screen when the camera cannot be opened; there
                    // is then no camera to preview.
                    if (this@VideoRecordActivity.isFinishing) return
                    mSurfaceHolder = holder!!
                    mCamera.startPreview()
                    mCamera.cancelAutoFocus()
                    // Unlocking after starting preview lets MediaRecorder.setCamera take the
                    // camera in startRecord. Only from here on is the camera marked as needing
                    // release.
                    mCamera.unlock()
                    cameraReleaseEnable = true
                }
            })
        }
        // The label drives the action. "开始采集" starts a recording. Any other label, such as "重新采集"
        // set by stopRecord, fetches a new live code, and a successful fetch sets the label back
        // to "开始采集".
        mBtnRecord.click {
            checkCameraPermission()
            if (!hasRecordPermissions()) return@click
            if(mBtnRecord.text.toString() == "开始采集"){
                mBtnRecord.gone()
                confirm.gone()
                // The progress starts full at 50 and the runnable lowers it by one on each tick.
                mProgress.setProgress(50,false)
                time_progress.show()
                startRecord()
            }else{
                getLiveData()
            }
        }
        // Deletes the captured file for the current mode, then returns RESULT_CANCELED to the
        // caller.
        mBtnCancle.setOnClickListener {
            if(mType == TYPE_VIDEO){
                stopPlay()
                //如果文件存在删除文件
                val file = path?.let { File(it) }
                if(file != null && file.exists()&&file.isFile){
                    file.delete()
                }
            }else{
                //如果文件存在删除文件
                val file = File(imgPath)
                if(file.exists()&&file.isFile){
                    file.delete()
                }

            }

            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        // Returns the video path, the image path (null when unset) and mType as RESULT_OK. In
        // image mode the video file at path is deleted first.
        mBtnSubmit.setOnClickListener {
            stopPlay()

            val intent = Intent()
            intent.putExtra("path", path)
            intent.putExtra("imagePath", if (::imgPath.isInitialized) imgPath else null)
            intent.putExtra("type", mType)

            if(mType == TYPE_IMAGE){
                //如果文件存在删除文件
                val file = File(path)
                if(file.exists()&&file.isFile){
                    file.delete()
                }
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // The live code is requested as soon as the screen opens. Only a successful reply shows
        // the record button and sets its label to "开始采集".
        getLiveData()


        get_live_code.click {
            getLiveData()
        }

    }

    /**
     * True only when camera, microphone and storage are all granted. The record button taps
     * through to recording only in that case.
     */
    private fun hasRecordPermissions(): Boolean = arrayOf(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.RECORD_AUDIO,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    ).all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * Asks for all three permissions together, with request code 0, when any one is missing. The
     * record button runs this check again on every tap.
     */
    private fun checkCameraPermission() {
        var cameraDenied = ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED
        var audioDenied = ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.RECORD_AUDIO
        ) != PackageManager.PERMISSION_GRANTED
        var storageDenied = ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED
        if (cameraDenied || audioDenied || storageDenied) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                , 0
            )
        }
    }

    /**
     * Finishes any recording before the screen is hidden and releases the camera. Clearing the
     * flag keeps onDestroy from releasing the camera a second time.
     */
    override fun onStop() {
        super.onStop()
        if (mPlayFlag) {
            stopPlay()
        }
        if (mStartedFlag) {
            stopRecord()
        }
        if (cameraReleaseEnable) {
            mCamera.lock()
            mCamera.stopPreview()
            mCamera.release()
            cameraReleaseEnable = false
        }
    }

    private fun setUpTitle() {
        ScreenUtils.statusBarCompat(window, false)

        titleBar.setBackgroundColorResource(R.color.main_bg_dark)

        if(type=="personal"){
            titleBar.addCenterTitle(R.string.personal_identify).setTextColor(
                Color.WHITE
            )
        }else if(type == "company"){
            titleBar.addCenterTitle(R.string.company_identify).setTextColor(
                Color.WHITE
            )
        }

        // The view is kept so startRecord can disable going back while recording and stopRecord
        // can re-enable it.
        tvBackStep = titleBar.addText(3, R.string.previous_step).click { finish() }

        confirm.click {
            // The recorded video path is added to the image list once. An empty string is added when
            // nothing was recorded.
            val videoPath = path?:""
            // The contains check stops repeated confirm taps from adding the same path twice.
            // Because re-records reuse path, a re-record adds no new entry.
            if (!images.contains(videoPath)) images.add(videoPath)
            if(type == "personal"){
                val liveCode = live_code.text.toString()

                // An empty code means no live code was fetched, or the fetch failed and cleared
                // it. The upload is refused with a toast.
                if (liveCode.isEmpty()) {
                    L.showShort(this, "请先获取验证码")
                    return@click
                }
                uploadImagesViewModel.uploadPersonalImages(this, images, authData, liveCode)
            }else if (type == "company"){
                val liveCode = live_code.text.toString()

                if (liveCode.isEmpty()) {
                    L.showShort(this, "请先获取验证码")
                    return@click
                }
                uploadImagesViewModel.uploadCompanyImages(this, images, authData, liveCode)
            }
        }

    }





    /**
     * Releases whatever the flags still mark as held, then clears all the flags.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (cameraReleaseEnable) {
            mCamera.lock()
            mCamera.stopPreview()
            mCamera.release()
        }
        if(recorderReleaseEnable){
            mRecorder?.release()
        }
        recorderReleaseEnable = false
        cameraReleaseEnable = false
        playerReleaseEnable = false
    }

    /**
     * Countdown tick count. startRecord resets it to 0 and the runnable stops recording when it
     * reaches 50.
     */
    private var timer = 0
    /**
     * 开始录制
     */
    private fun startRecord() {
        tvBackStep.isEnabled = false
        timer = 0
        // mStartedFlag stops a second tap from building another recorder while one is running.
        // stopRecord clears it.
        if (!mStartedFlag) {
            mStartedFlag = true

            // First tick after 100 ms; each tick posts the next one.
            handler.postDelayed(runnable, maxSec*10L)
            recorderReleaseEnable = true
            cameraReleaseEnable = true
            //录像视频
            mRecorder = MediaRecorder().apply {
                reset()
                setCamera(mCamera)
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setVideoSource(MediaRecorder.VideoSource.CAMERA)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                setVideoSize(640, 480)
                setVideoFrameRate(30)
                // 3 * 1024 * 1024 = 3,145,728 bits per second.
                setVideoEncodingBitRate(3 * 1024 * 1024)
                setOrientationHint(270)
                setMaxDuration(10000)
            }

            //判断路径是否为空
            if(path!=null){
                mRecorder?.apply {
                    setOutputFile(path)
                    prepare()
                    start()
                }

                startTime = System.currentTimeMillis()
            }else{
                //在外部存储下创建录像目录
                val sdPath = Environment.getExternalStorageDirectory().path+ File.separator+"VideoRecorder"
                path = sdPath
                val file = File(sdPath)
                if(!file.exists()){
                    file.mkdir()
                }
                dirPath = file.absolutePath
                // The file name comes from getDate and ends in ".mp4"; the directory path briefly
                // held in path is replaced here.
                path = file.absolutePath + "/" + getDate() + ".mp4"
                Log.d(TAG, "文件路径： " + path)
                mRecorder?.apply {
                    setOutputFile(path)
                    prepare()
                    start()
                }
                startTime = System.currentTimeMillis()

            }
        }
    }

    /**
     * Constructed along with the activity on the main thread, so the runnable runs there and can
     * update the views.
     */
    var handler = Handler()
    /**
     * Ticks every 100 ms. For example, timer 1 gives progress 49 and shows 5; timer 10 shows 4;
     * timer 49 gives progress 1 and shows 1, because 49/10 is 4 in integer division. Timer 50
     * stops the recording, after about 5 s in all.
     */
    var runnable = object : Runnable {
        override fun run() {
            timer++
            if (timer < 50) {
                mProgress.setProgress(50 - timer,true)
                number.text = (5-timer/10).toString()
                handler.postDelayed(this, maxSec * 10L)
            } else {
                Log.d("到最大拍摄时间", "")
                stopRecord()
                System.currentTimeMillis()
            }
        }
    }

    /**
     * 停止录制
     */
    private fun stopRecord() {
        bg.show()
        tvBackStep.isEnabled = true
        recordSuccessDialog.success()
        mBtnRecord.click {

            if(mBtnRecord.text.toString() == "开始采集"){
                mBtnRecord.gone()
                mBtnRecord.gone()
                mProgress.setProgress(50,false)
                time_progress.show()
                startRecord()
            }else{
                getLiveData()
            }
        }
        // The teardown below runs only while a recording is active. It restores the buttons,
        // labels the record button "重新采集" and cancels any pending tick.
        if (mStartedFlag) {
            mStartedFlag = false
            mBtnRecord.show()
            confirm.show()
            mBtnRecord.text = "重新采集"
            time_progress.hide()
            //移除计时器，隐藏progress
            handler.removeCallbacks(runnable)
            stopTime = System.currentTimeMillis()

            // Listeners and the preview display are cleared before stop so no callbacks arrive
            // while the recorder is being torn down.
            mRecorder?.setOnErrorListener(null)
            mRecorder?.setOnInfoListener(null)
            mRecorder?.setPreviewDisplay(null)
            // MediaRecorder.stop throws a RuntimeException when stopped before valid data was
            // captured. Catching it keeps the screen alive; if it throws, reset and release in
            // this block do not run.
            try {
                mRecorder?.stop()
                mRecorder?.reset()
                mRecorder?.release()
            }catch ( e:IllegalStateException){
                e.printStackTrace()
            }catch (e:RuntimeException){
                e.printStackTrace()
            }catch (e:Exception){
                e.printStackTrace()
            }
            // Restarts preview and unlocks the camera again so the next recording can take it; any
            // failure here is ignored.
            with(mCamera) {
                try {
                    startPreview()
                    cancelAutoFocus()
                    unlock()
                }catch (e:Exception){

                }
            }
        }
    }

    private fun stopPlay() {
        if (mMediaPlayer.isPlaying) {
            mMediaPlayer.stop()
        }
    }

    /**
     * 获取日期字符串
     */
    private fun getDate():String{
        val ca = Calendar.getInstance()
        val year = ca.get(Calendar.YEAR)           // 获取年份
        val month = ca.get(Calendar.MONTH)         // 获取月份
        val day = ca.get(Calendar.DATE)            //获取日
        val minute = ca.get(Calendar.MINUTE)       //分
        val hour = ca.get(Calendar.HOUR)           //小时
        val second = ca.get(Calendar.SECOND)       //秒

        return ""+year+(month+1)+day+hour+minute+second
    }

    /**
     * Decodes, rotates 90 degrees and writes a quality-100 JPEG on a background thread. onDone is
     * called on that same thread, not the main thread.
     */
    fun saveImage(data:ByteArray,onDone: (f:String)->Unit){
        thread {
            val picName = "IMG_" + getDate() + ".jpg"
            val file = File(dirPath + File.separator + picName)
            val decodeByteArray = BitmapFactory.decodeByteArray(data,0, data.size)
            val bitmap = PictureUtils.rotateBitmap(decodeByteArray,90)

            file.createNewFile()
            val bos = BufferedOutputStream(FileOutputStream(file))
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
            bos.close()
            Log.d("图片角度为：",PictureUtils.getBitmapDegree(file.absolutePath).toString())
            onDone(file.absolutePath)
        }
    }


    /**
     * 获取预览尺寸，用于适配手机屏幕
     */
    private fun getPreviewSize(): Pair<Int,Int> {
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val s = wm.defaultDisplay
        val fWidth = s.width
        val fHeight = s.height

        val defaultScreenResolution = Point(fWidth, fHeight)

        val params = mCamera.getParameters()
        val previewSizes = params.supportedPreviewSizes
        Log.e(TAG, "屏幕宽度 " + defaultScreenResolution.x + "  屏幕高度" + defaultScreenResolution.y)

        var bestWidth = 1920
        var bestHeight = 1080
        var diffs = Int.MAX_VALUE

        for (size in previewSizes) {  //Camera.Size
            Log.v(TAG, " PreviewSizes = $size")
            //求最接近的尺寸
            //如果尺寸刚刚等于屏幕的尺寸
            val newX = size.width
            val newY = size.height
            val newDiffs =
                Math.abs(newX - defaultScreenResolution.y) + Math.abs(newY - defaultScreenResolution.x)
            Log.v(TAG, "newDiffs = $newDiffs")
            if (newDiffs == 0) {
                bestWidth = newX
                bestHeight = newY
                break
            } else if (diffs > newDiffs) {
                bestWidth = newX
                bestHeight = newY
                diffs = newDiffs
            }
            Log.e(TAG, "${size.width}" + " ${size.height}" + "  宽度 $bestWidth" + " 高度 $bestHeight")
        }

        Log.e(TAG,"最佳宽度 $bestWidth"+" 最佳高度 $bestHeight")
    return Pair(bestWidth, bestHeight)
    }
    /**
     * A null path throws inside the try and is only logged. The upload runs on a new thread,
     * outside this try, and its status is read but not returned.
     */
    private fun uploadImage(filePath: String?, remoteName: String?) {
        try {
            if (filePath == null) {
                throw NullPointerException("图片路径为空")
            }
            val bucket = QServiceCfg.burket() + "-" + QServiceCfg.appid() //存储桶，格式：BucketName-APPID
            val cosPath = "/" + remoteName //对象在存储桶中的位置，即称对象键.
            Thread(Runnable {
                //创建上传对象的请求
                val  putObjectRequest = PutObjectRequest(bucket, cosPath, filePath)

                val result = QServiceCfg.instance(AppEngine.getEngine()).cosXmlService.putObject(putObjectRequest)
                //打印结果
                L.i("filePath = $filePath remoteName = $remoteName result = ${result.printResult()}")
                val status = result.httpCode
            }).start()

        } catch (e: Exception) {
            L.i(e.message)
        }
    }

    /**
     * Shows a wait dialog until the reply arrives. Success displays the code and sets up the
     * record button; an error hides the record controls and shows get_live_code so the user can
     * retry.
     */
    private fun getLiveData(){
        DialogUtils.showWaitDialog(this,"")

        ApiImpl.apiService.liveCode()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {

                onApiSuccess {
                    live_code.show()
                    mBtnRecord.show()
                    confirm.gone()
                    bg.gone()
                    mBtnRecord.text = "开始采集"
                    get_live_code.gone()
                    // This text is what the confirm handler checks before uploading.
                    live_code.text = it.data.liveCode.toString()
                    DialogUtils.dismissWaitDialog(this@VideoRecordActivity)
                }

                onApiError {
                    live_code.gone()
                    mBtnRecord.gone()
                    confirm.gone()
                    get_live_code.show()
                    // Clearing the code makes the confirm button refuse to upload until a new code
                    // is fetched.
                    live_code.text = ""
                    DialogUtils.dismissWaitDialog(this@VideoRecordActivity)
                    true
                }
            }
    }
}
