/*
 * Hosts an in-app web page for filing an appeal, with a URL built from the signed-in user's phone,
 * account id and VIN, and bridges that page to native features. Page scripts call postMessage to
 * close the screen, going through a confirm dialog for logout. When the page's file input fires,
 * the chrome client stores the WebView's callback in one of two fields. takePhoto then lets the
 * user pick camera or album, permissions are checked, and the chosen or captured image comes back
 * through onActivityResult, which hands it to whichever callback is pending and clears it.
 * Cancelling the dialog or denying a permission answers the callback with an empty result instead.
 */
package cn.com.welsavo.aifengxing.ui.activity.login

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.Environment
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.widget.CommomDialog
import cn.com.welsavo.aifengxing.ui.widget.Html5WebView
import cn.com.welsavo.aifengxing.ui.dialog.createDialog

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class AppealWebActivity : BaseActivity() {
    private var mWebView: Html5WebView? = null
    private val tag = "AppealWebActivity"
    /**
     * Request codes chain off each other, giving 2, 3, 4, 5 and 6, so together with
     * REQUEST_TAKE_PHOTO = 1 they stay distinct; the two permission codes are matched in
     * onRequestPermissionsResult.
     */
    private val FILECHOOSER_RESULTCODE = 2
    private val REQ_CAMERA = FILECHOOSER_RESULTCODE + 1
    private val REQ_CHOOSE = REQ_CAMERA + 1
    private val CAMERA_PERMISSIONS_REQUEST_CODE = REQ_CHOOSE + 1
    private val ABLUM_PERMISSIONS_REQUEST_CODE = CAMERA_PERMISSIONS_REQUEST_CODE + 1
    /**
     * Content URI the camera is told to write into. It is kept in a field because a successful
     * capture returns no data, so onActivityResultAboveL falls back to it.
     */
    private var photoURI: Uri ?= null
    val REQUEST_TAKE_PHOTO = 1
    var currentPhotoPath: String ?= null
    /**
     * The four %s slots are filled in order by host, mobile phone, account id and VIN in
     * startLoadUrl; %s also formats the Int account id, so 42 becomes "42".
     */
    private val baseUrl = "%spages/vehicleInternet/Person?type=VEHICLE_APPEAL&mobilePhone=%s&accountId=%s&vin=%s&origin=APP"

    /**
     * Pending WebView file callbacks: the single-Uri form comes from the openFileChooser hooks and
     * the array form from onShowFileChooser. Each is answered once and then set to null, so a
     * stale callback is not reused.
     */
    private var mUploadMessage: ValueCallback<Uri?> ?= null
    var mUploadCallbackAboveL: ValueCallback<Array<Uri>> ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_html_web)
        initView()
        startLoadUrl()
    }

    private fun startLoadUrl() {
        val mobile: String? = UserManager.userBean.miniPhone
        val accountId: Int = UserManager.userBean.accountId
        val vin: String? = UserManager.userBean.vin
        // With no phone number nothing is loaded and the page stays blank.
        mobile?.let {
            val finalUrl = String.format(baseUrl, Environment.OWNER_BIND_HOST, it, accountId, vin)
            Log.w(tag, "wvtrace load $finalUrl")
            mWebView?.loadUrl(finalUrl)
        }
    }

    private fun initView() {
        val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT)
        mWebView = Html5WebView(this@AppealWebActivity)
        mWebView?.layoutParams = params
        val mWebViewLayout = findViewById<FrameLayout>(R.id.web_layout)
        mWebViewLayout?.addView(mWebView)
        // Exposes this activity to page scripts as window.Android; methods marked
        // @JavascriptInterface, here postMessage, are the ones callable from the page.
        mWebView?.addJavascriptInterface(this@AppealWebActivity, "Android")
        mWebView.let {
            it?.setWebChromeClient(object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Progress 0 shows the bar, 100 hides it, and every value updates its level,
                    // so a load that restarts at 0 brings the bar back.
                    if (newProgress == 0) {
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    } else if (newProgress == 100) {
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    }
                    findViewById<ProgressBar>(R.id.progressBar).progress = newProgress
                }

                // This two-argument hook skips the source dialog and opens the system chooser
                // directly. Its result is delivered through the single-Uri branch of
                // onActivityResult.
                @Suppress("UNCHECKED_CAST")
                protected fun openFileChooser(uploadMsg: ValueCallback<*>, acceptType: String) {
                    mUploadMessage = uploadMsg as ValueCallback<Uri?>
                    val i = Intent(Intent.ACTION_GET_CONTENT)
                    i.addCategory(Intent.CATEGORY_OPENABLE)
                    i.type = "image/*"
                    this@AppealWebActivity.startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE)
                }

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                override fun onShowFileChooser(
                        webView: WebView,
                        filePathCallback: ValueCallback<Array<Uri>>,
                        fileChooserParams: FileChooserParams
                ): Boolean {
                    // Returning true tells the WebView the callback will be answered later, which
                    // happens in onActivityResultAboveL or cancelPendingUpload.
                    mUploadCallbackAboveL = filePathCallback
                    takePhoto()
                    return true
                }

                // These hooks store the single-Uri callback and show the same camera-or-album
                // dialog as onShowFileChooser.
                override fun openFileChooser(uploadMsg: ValueCallback<Uri?>, acceptType: String, capture: String) {
                    mUploadMessage = uploadMsg
                    takePhoto()
                }

                protected fun openFileChooser(uploadMsg: ValueCallback<Uri?>) {
                    mUploadMessage = uploadMsg
                    takePhoto()
                }
            })
        }
    }

    /**
     * Called from page JavaScript on a WebView thread rather than the main thread, so UI work is
     * posted with runOnUiThread. Matching uses contains, so any message that includes the keyword
     * triggers its branch.
     */
    @JavascriptInterface
    fun postMessage(type: String) {
        Log.w(tag, "wvtrace js $type")
        if (type.contains("appLogout")) {
            runOnUiThread { ->
                createDialog(this, "确认退出登录")
                        .cancelable(true)
                        .centerTitle()
                        .cancelButton()
                        .confirmButton("确定") {_ ->
                            appLogout()
                        }
                        .show()
            }
        } else if (type.contains("popViewController")) {
            runOnUiThread {->
                Log.w(tag, "wvtrace popViewController")
                finish()
            }
        }
    }
    /**
     * Only closes this screen after the confirm dialog; no session data is cleared here.
     */
    fun appLogout() {
        Log.w(tag, "wvtrace appLogout")
        finish()
    }

    fun takePhoto() {
        // Each listener starts its flow and then dismisses the dialog. Only a cancel, such as
        // pressing back, runs cancelPendingUpload, so the page's input is answered empty rather
        // than left waiting.
        CommomDialog(this, CommomDialog.CameraOpenListener { dialog ->
            checkCameraPermission()
            dialog.dismiss()
        }, CommomDialog.AblumOpenListener { dialog ->
            checkAblumPermission()
            dialog.dismiss()
        }).apply { setOnCancelListener { cancelPendingUpload() } }.show()
    }

    fun checkCameraPermission() {
        // Both camera and storage grants are needed to go straight to the camera. Otherwise both
        // are requested, and onRequestPermissionsResult resumes the flow.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            dispatchTakePictureIntent()
        } else {
            ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    CAMERA_PERMISSIONS_REQUEST_CODE)
        }
    }
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The stamp has only second resolution, but createTempFile adds its own unique part to the
        // name and creates the file empty.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir!!    /* directory */
        )
        // currentPhotoPath is written only here.
        currentPhotoPath = image.absolutePath
        return image
    }
    private fun dispatchTakePictureIntent() {
        var takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority must match a FileProvider declared in the manifest, or
                // getUriForFile throws IllegalArgumentException.
                photoURI = FileProvider.getUriForFile(this, "cn.com.welsavo.aifengxing.PhotoPicker", photoFile)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // The reply carries REQUEST_TAKE_PHOTO, but onActivityResult routes by which
                // callback is pending, not by request code.
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
            }
        }
    }

    fun checkAblumPermission() {
        // Only the storage grant is checked here, while the request asks for camera and storage.
        // The reply is handled under ABLUM_PERMISSIONS_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    ABLUM_PERMISSIONS_REQUEST_CODE)
        } else {
            showAblum()
        }
    }

    fun showAblum() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        this@AppealWebActivity.startActivityForResult(i, REQ_CHOOSE)
    }

    private fun cancelPendingUpload() {
        // The array callback takes an empty array and the single-Uri one takes null; both mean no
        // file was chosen.
        mUploadCallbackAboveL?.onReceiveValue(arrayOf())
        mUploadCallbackAboveL = null
        mUploadMessage?.onReceiveValue(null)
        mUploadMessage = null
    }
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSIONS_REQUEST_CODE) {
            // Only the first grant decides, and both requests list CAMERA first. A denial answers
            // the pending callback empty before the toast.
            if (grantResults.size>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dispatchTakePictureIntent()
            } else {
                cancelPendingUpload()
                Toast.makeText(this, "你拒绝了权限，该功能不可用\n可在应用设置里授权拍照哦",
                        Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == ABLUM_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.size>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showAblum()
            } else {
                cancelPendingUpload()
                Toast.makeText(this, "你拒绝了权限，该功能不可用\n可在应用设置里授权查看相册哦",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK) {
            // Examples: a camera reply with EXTRA_OUTPUT set is null or carries no data, giving
            // [photoURI]. A multi-select of three images fills clipData, giving three URIs. A
            // single pick sets dataString, which replaces any clip list with one URI.
            if (intent == null || (intent.dataString == null && intent.clipData == null)) {
                // With EXTRA_OUTPUT set, the camera writes into photoURI and returns no intent, or
                // one without data. Such a successful result therefore means a captured photo.
                if (photoURI != null) {   //拍照的时候
                    results = arrayOf(photoURI!!)
                }
            } else {
                var dataString = intent.dataString
                var clipData = intent.clipData
                if (clipData != null) {
                    results = Array(clipData.itemCount) { Uri.EMPTY }
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        val uri = item.uri
                        results[i] = uri
                    }
                }
                if (dataString != null) {  //选择图片之后
                    results = arrayOf(Uri.parse(dataString))
                }
            }
        }
        // A cancelled or empty result still answers with an empty array, so the page's input gets
        // a reply.
        if (results == null) {
            results = arrayOf()
        }
        mUploadCallbackAboveL!!.onReceiveValue(results)
        mUploadCallbackAboveL = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // With no callback pending, the result is ignored.
        if (mUploadMessage == null && mUploadCallbackAboveL == null) return
        var result: Uri? = null
        if (intent != null && resultCode == Activity.RESULT_OK) {
            result = intent.data
        }
        // The array callback takes precedence; the intent's data is used only for the single-Uri
        // callback.
        if (mUploadCallbackAboveL != null) {
            onActivityResultAboveL(requestCode, resultCode, intent)
        } else if (mUploadMessage != null) {
            mUploadMessage?.onReceiveValue(result)
            mUploadMessage = null
        }

    }
    override fun onDestroy() {
        if (mWebView != null) {
            mWebView?.clearHistory()
            // The WebView is detached from its parent before destroy and then nulled, so this
            // block runs once.
            var parent = mWebView?.parent
            (parent as ViewGroup).removeView(mWebView)
            mWebView?.destroy()
            mWebView = null
        }
        super.onDestroy()
    }
}
