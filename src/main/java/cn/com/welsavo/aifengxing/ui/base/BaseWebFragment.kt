/*
 * Hosts an Html5WebView inside a fragment and adds what a web page cannot do by itself: load
 * progress, an error screen with retry, geolocation prompts, and file upload from the camera, the
 * video recorder or the gallery. The view is built in onViewCreated and added to web_layout, and
 * the WebChromeClient set there starts each upload flow. A page's file request stores its WebView
 * callback and opens either the photo/album dialog or the recorder. The picked or captured Uri
 * comes back through onActivityResult, which hands it to the stored callback and then clears it.
 * The outcomes of the camera and album permission requests arrive as integer events on the RxBus
 * "PermissionCallback" channel, which is observed from onCreate.
 */
package cn.com.welsavo.aifengxing.ui.base

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.ui.widget.CommomDialog
import cn.com.welsavo.aifengxing.ui.widget.Html5WebView

import com.dravovio.rxbus.RxBus
import com.dravovio.rxbus.RxUtils

import kotlinx.android.synthetic.main.activity_common_web.*

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

open class BaseWebFragment : BaseFragment() {

    /**
     * Subclasses may replace the view through the protected setter. onDestroy destroys it and sets
     * it to null, so later uses go through safe calls.
     */
    var mWebView: Html5WebView? = null
        protected set

    /**
     * Upload callback for the older openFileChooser variants, which takes a single Uri. It is
     * answered once and then set to null.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Upload callback from onShowFileChooser, which takes an array of Uris. Every path that ends a
     * chooser (cancel, empty result, picked files) calls it and sets it to null, because WebView
     * does not open another chooser until the pending callback has been answered.
     */
    var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * FileProvider Uri that the camera writes into. onActivityResultAboveL returns it when the
     * camera result carries no data.
     */
    private var photoURI: Uri? = null

    /**
     * The request codes form a chain: 2 here, then REQ_CAMERA 3, REQ_CHOOSE 4, camera permission 5
     * and album permission 6.
     */
    private val FILECHOOSER_RESULTCODE = 2
    private val REQ_CAMERA = FILECHOOSER_RESULTCODE + 1
    private val REQ_CHOOSE = REQ_CAMERA + 1 //相册
    private val CAMERA_PERMISSIONS_REQUEST_CODE = REQ_CHOOSE + 1 //申请相机权限码
    private val ABLUM_PERMISSIONS_REQUEST_CODE = CAMERA_PERMISSIONS_REQUEST_CODE + 1 //申请相册权限码
    val REQUEST_TAKE_PHOTO = 1

    /**
     * No-op hook that subclasses can override.
     */
    open fun redirectUrl(path: String?) {
    }

    /**
     * The inflated layout supplies web_layout, progressBar, top_bar_hint and h5_error_view. Those
     * synthetic references work only after this view exists, which is why setup waits for
     * onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_common_web, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing here rather than per view keeps a single subscription for the fragment.
        // RxUtils.bindLifecycle ties its disposal to this fragment's lifecycle.
        setupEventListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupWebView has to run first, because setupLocatePermission dereferences mWebView with
        // !!.
        setupWebView()
        setupLocatePermission()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private var selectPhotoDialog: CommomDialog? = null

    private fun setupEventListeners() {
        // 权限回调：1/3 取消选择，2 拍照，4 打开相册
        RxBus.observe("PermissionCallback", Int::class.javaObjectType).`as`(RxUtils.bindLifecycle(this))
                .subscribe { callbackType ->
                    when (callbackType) {
                        // Cancel: answers the pending callback with an empty array so the page can
                        // open the chooser again.
                        1 -> {
                            mUploadCallbackAboveL?.onReceiveValue(emptyArray())
                            mUploadCallbackAboveL = null
                        }
                        2 -> {
                            // The check for hidden fragments means only the visible fragment
                            // reacts when several listen on the same channel.
                            if (!isHidden) {
                                dispatchTakePictureIntent()
                            }
                        }
                        3 -> {
                            mUploadCallbackAboveL?.onReceiveValue(emptyArray())
                            mUploadCallbackAboveL = null
                        }
                        4 -> {
                            if (!isHidden) {
                                showAblum()
                            }
                        }
                        else -> {
                        }
                    }
                }
    }


    private val LOCATION_PERMISSION_CODE = 0x1010;
    private fun setupLocatePermission() {

        // Geolocation stays enabled on the view even if the OS permission is denied. Denial is
        // then reported in onRequestPermissionsResult.
        mWebView!!.settings.setGeolocationEnabled(true)

        activity?.apply {
            val coarse = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED;
            val fine =  ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED;

            // If either permission is missing, both are requested together under
            // LOCATION_PERMISSION_CODE.
            if(coarse || fine){
               ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                        LOCATION_PERMISSION_CODE)
            }
        }
    }

    private fun setupWebView() {

        top_bar_hint.visibility = View.VISIBLE

        //适配webview网页尺寸
        val mLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The view is built in code, with MATCH_PARENT on both sides, and added to web_layout
        // rather than inflated from the layout.
        mWebView = Html5WebView(activity!!)
        mWebView?.apply {
            layoutParams = mLayoutParams
        }
        web_layout?.addView(mWebView)

        mWebView?.apply {
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // The bar appears at 0 and hides at 100. Every value in between only updates
                    // the progress.
                    when (newProgress) {
                        0 -> progressBar.visibility = View.VISIBLE
                        100 -> progressBar.visibility = View.GONE
                    }
                    progressBar.progress = newProgress
                }

                override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
                    super.onReceivedIcon(view, icon)
                }

                // 配置权限（同样在WebChromeClient中实现）
                override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                    // Passing false as the third argument means the choice is not retained, so the
                    // same origin is asked again next time. The dialog can't be cancelled, so cb
                    // is always called with either allow or deny.
                    callback?.let { cb ->
                        AlertDialog.Builder(activity!!)
                            .setMessage("$origin 请求获取您的位置信息")
                            .setPositiveButton("允许") { _, _ -> cb.invoke(origin, true, false) }
                            .setNegativeButton("拒绝") { _, _ -> cb.invoke(origin, false, false) }
                            .setCancelable(false)
                            .show()
                    }
                    super.onGeolocationPermissionsShowPrompt(origin, callback)
                }

                //扩展浏览器上传文件
                protected fun openFileChooser(uploadMsg: ValueCallback<*>, acceptType: String) {
                    // This two-argument variant skips the photo dialog and goes straight to an
                    // image content picker. The result comes back with FILECHOOSER_RESULTCODE and
                    // is routed to mUploadMessage.
                    mUploadMessage = uploadMsg as ValueCallback<Uri>
                    val i = Intent(Intent.ACTION_GET_CONTENT)
                    i.addCategory(Intent.CATEGORY_OPENABLE)
                    i.type = "image/*"
                    startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE)
                }

                //5.0++版本
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                    // The callback is stored before any activity starts so that onActivityResult
                    // can answer it. Returning true tells WebView that this code owns the
                    // callback.
                    mUploadCallbackAboveL = filePathCallback

                    Log.w(TAG, "alexw onShowFileChooser:")
                    for (str: String in fileChooserParams.acceptTypes)
                        Log.w(TAG, "kmb-acceptTypes=" + str)
                    if(fileChooserParams.acceptTypes.contains("video/*") ||
                            fileChooserParams.acceptTypes.contains("video/mp4") ||
                            fileChooserParams.acceptTypes.contains("video/x-m4v")
                    ){
                        startRecording()
                    }else{
                        takePhoto()
                    }
                    return true
                }

                // The remaining legacy variants store the single-Uri callback and show the same
                // dialog as the newer path.
                override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
                    mUploadMessage = uploadMsg
                    takePhoto()
                }

                protected fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
                    mUploadMessage = uploadMsg
                    takePhoto()
                }
            }
        }
        setupHtmlErrorView()
    }

    private val VIDEO_REQUEST = 120
    private fun startRecording() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE) // 开启摄像机
        // EXTRA_DURATION_LIMIT is given in seconds, so a recording stops after 10 seconds. The
        // recorder's Uri comes back in the result's data string.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1) // 0:最低画质 ；1：最高画质
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10) // 限制时长
        startActivityForResult(intent, VIDEO_REQUEST) //用Activity来启动摄像机，对应的值为VIDEO_REQUEST
    }

    /**
     * 设置web容器加载错误时的界面
     */
    private fun setupHtmlErrorView() {
        // The error view starts hidden. The two lambdas below swap visibility between it and
        // web_layout.
        h5_error_view?.gone()
        // Retry disables its own button until the next load error enables it again, so repeated
        // taps during one reload cannot start further reloads.
        h5_error_view?.retryBtnClick = {
            web_layout?.show()
            h5_error_view?.gone()

            mWebView?.reload()
            h5_error_view?.setRetryBtnEnable(false)    // 不可(重新加载)操作
            Log.w("Html5W","alexw reload web.")
        }

        mWebView?.onReceiveErrorCallback = {
            h5_error_view?.show()
            web_layout?.gone()

            h5_error_view?.setRetryBtnEnable(true)    // 可(重新加载)操作
        }
    }

    fun takePhoto() {
        // The dialog is built once and then reused by later calls. Its listeners read the current
        // callback fields at the time of each click, not at creation.
        if (selectPhotoDialog == null) {
            selectPhotoDialog = CommomDialog(activity!!, object : CommomDialog.CameraOpenListener {
                override fun onClick(c: CommomDialog) {
                    checkCameraPermission()
                    c.dismiss()
                }
            }, object : CommomDialog.AblumOpenListener {
                override fun onClick(c: CommomDialog) {
                    checkAblumPermission()
                    c.dismiss()
                }
            })

            selectPhotoDialog?.setCancelable(true)
            // Only the array callback is answered when the dialog is cancelled; mUploadMessage is
            // left unchanged.
            selectPhotoDialog?.setOnCancelListener {
                mUploadCallbackAboveL?.onReceiveValue(emptyArray())
                mUploadCallbackAboveL = null
                Log.w(TAG, "alexw Dialog cancel")
            }
        }
        selectPhotoDialog?.show()
    }

    fun checkCameraPermission() {
        val permission = ContextCompat.checkSelfPermission(activity!!,
                Manifest.permission.CAMERA)
        // When permission is missing the request uses code 5. In this class, the follow-up after a
        // grant is the RxBus event 2 handled in setupEventListeners, not
        // onRequestPermissionsResult.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            Log.w(TAG, "alexw check camera permission:" + permission)
            ActivityCompat.requestPermissions(activity!!,
                    arrayOf(Manifest.permission.CAMERA),
                    CAMERA_PERMISSIONS_REQUEST_CODE)
        } else {
            dispatchTakePictureIntent()
        }
    }

    /**
     * No camera app means nothing is launched and the pending callback stays open.
     */
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activity!!.packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                // If creating the file fails with IOException, photoFile stays null and the camera
                // is not launched.
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File

            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                photoURI = if (activity != null)
                    // Because EXTRA_OUTPUT is set, the camera writes the full image into this file
                    // and may return no data Intent. That is why the result handler falls back to
                    // photoURI.
                    FileProvider.getUriForFile(activity!!, "com.brimenia.aifx.PhotoPicker", photoFile)
                else null
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
            }
        }
    }

    var currentPhotoPath:String?=null
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // The name is "JPEG_", then a yyyyMMdd_HHmmss timestamp, then "_". createTempFile adds its
        // own unique digits before ".jpg", so two shots within the same second still get distinct
        // files.
        val imageFileName = "JPEG_${timeStamp}_"

        // The directory is the app-specific pictures folder under external storage.
        val storageDir = if (activity != null)
            activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        else null
        val image = File.createTempFile(
                imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir!!      /* directory */
        )

        currentPhotoPath = image.absolutePath
        return image
    }


    fun checkAblumPermission() {
        // Nothing happens while the fragment is detached. When permission is missing the request
        // uses code 6, and RxBus event 4 opens the album after a grant.
        if (activity != null) {
            if (ContextCompat.checkSelfPermission(activity!!,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //申请存储权限
                activity?.apply {
                    ActivityCompat.requestPermissions(this,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            ABLUM_PERMISSIONS_REQUEST_CODE)
                }
            } else {
                //直接开启相册
                showAblum()
            }
        }

    }

    fun showAblum() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        // With REQ_CHOOSE (4), the chosen content Uri returns as the result's data string.
        startActivityForResult(i, REQ_CHOOSE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.w(TAG, "alexw onRequestPermissionsResult: " + requestCode)
        // Only the location code is handled here. A grant reloads the page so it can ask for the
        // position again, while a denial shows a toast pointing to the app settings.
        when (requestCode) {
            LOCATION_PERMISSION_CODE ->{
                if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    mWebView?.reload()
                }else {
                    toast("你拒绝了权限，该功能不可用\n可在应用设置里授权定位")
                }
                return
            }
        }
    }


    private val TAG = "WebFragment"
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, data: Intent?) {
        var results: Array<Uri>? = null

        if (resultCode == Activity.RESULT_OK) {
            // A camera capture written to EXTRA_OUTPUT returns no data Intent, or one with neither
            // a data string nor clip data, so the saved photoURI is used instead.
            if (data == null || (data.dataString == null && data.clipData == null)) {
                if (photoURI != null) {
                    results = arrayOf<Uri>(photoURI!!)
                }
            }
            else {
                val dataString = data.dataString
                //source selected
                val clipData = data.clipData
                // Multi-selection arrives as clipData. For example, 3 clip items give an array of
                // 3 Uris.
                if (clipData != null) {
                    results = Array(clipData.itemCount) { Uri.EMPTY }
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        results[i] = item.uri
                    }
                }

                // A data string replaces any clip results with a single parsed Uri.
                if (dataString != null)
                    results = arrayOf<Uri>(Uri.parse(dataString))
            }
        }

        // An empty array stands for cancel or failure, so the callback is always answered.
        if (results == null) {
            results = emptyArray()
        }
        mUploadCallbackAboveL!!.onReceiveValue(results)
        mUploadCallbackAboveL = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Results are routed by which callback is pending, not by requestCode, so camera, album,
        // chooser and video results all take the same path.
        if (null == mUploadMessage && null == mUploadCallbackAboveL) return
        // Only the single-Uri path uses this value; it is null when the user cancelled or no data
        // came back.
        val result = if (data == null || resultCode != Activity.RESULT_OK)
            null
        else
            data.data
        if (null != mUploadCallbackAboveL) {
            onActivityResultAboveL(requestCode, resultCode, data)
        } else if (null != mUploadMessage) {
            mUploadMessage?.onReceiveValue(result)
            mUploadMessage = null
        }
    }

    /**
     * Exposes the view to BaseFragment. It returns null after onDestroy.
     */
    override fun getWebView(): WebView? {
        return mWebView
    }

    override fun onDestroy() {
        if (mWebView != null) {
            // History is cleared and the view destroyed before super.onDestroy. Setting the field
            // to null afterwards stops later calls from reaching a destroyed view.
            mWebView?.clearHistory()
            mWebView?.destroy()
            mWebView = null
        }
        super.onDestroy()
    }

}
