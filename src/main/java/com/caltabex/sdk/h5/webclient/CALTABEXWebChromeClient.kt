/*
 * Connects a WebView's file-upload, title, geolocation and media-permission requests to native
 * dialogs and activity results. onShowFileChooser stores the page's array callback, then either
 * starts video capture or shows a choice dialog that can take a photo once camera permission is
 * granted, pick an image, or cancel. The legacy openFileChooser overloads store a single-Uri
 * callback and launch the capture or picker directly. All three launchers feed doActivityResult,
 * which answers whichever callback is pending and then clears it. mImageUri keeps the capture
 * target, so a camera result that carries no intent data can still report the file.
 */
package com.caltabex.sdk.h5.webclient

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.integration.ThirdPartyAppHelper
import com.caltabex.lib.permission.PermissionX
import com.caltabex.sdk.h5.view.CALTABEXWebView
import ui.dialog.PermissionExplainDialog
import dialog.SelectDialog

open class CALTABEXWebChromeClient(
    val mActivity: AppCompatActivity,
    val mCALTABEXWebView: CALTABEXWebView
) : WebChromeClient() {

    /**
     * Pending callback from onShowFileChooser. It is nulled after a value is delivered, so a later
     * result meets the early return in doActivityResult and does not reuse a spent callback.
     */
    internal var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Single-Uri callback from the openFileChooser overloads; it is answered only when
     * mUploadCallbackAboveL is null.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Short-lived flag: set from the accept-type check and reset right after video capture is
     * launched, so it does not carry over to the next request.
     */
    private var mVideoFlag: Boolean = false
    /**
     * URI returned by takePhoto or captureVideo; onActivityResultAboveL returns it when the result
     * intent has no dataString or clipData.
     */
    private var mImageUri: Uri? = null

    /**
     * Lazy, so the dialog is built on the first chooser request that needs it, and one instance is
     * reused afterwards.
     */
    private val mSelectDialog by lazy {
        SelectDialog(mActivity).apply {
            setOnChoiceListener { choice ->
                when (choice) {
                    // Choice 1 asks for camera permission before launching the camera.
                    1 -> {
                        PermissionX.init(mActivity)
                            .createRequest(Manifest.permission.CAMERA)
                            .onExplainRequestReason { scope, deniedList ->
                                scope.showRationaleDialog(
                                    PermissionExplainDialog(
                                        mActivity,
                                        deniedList,
                                        "需要相机权限才可以拍照",
                                        "同意"
                                    ) {
                                        // When the rationale dialog reports true, the pending
                                        // chooser gets an empty array and is cleared, so the page
                                        // is not left waiting.
                                        if (it) {
                                            mUploadCallbackAboveL?.onReceiveValue(arrayOf())
                                            mUploadCallbackAboveL = null
                                        }
                                    })
                            }
                            .onForwardToSettings { scope, deniedList ->
                                scope.showForwardToSettingsDialog(
                                    PermissionExplainDialog(
                                        mActivity,
                                        deniedList,
                                        "您需要设置中手动开启相机权限",
                                        "去设置"
                                    ) {
                                        // Only logs here; the permission outcome still arrives in
                                        // the request block below.
                                        Log.d("PaoPao", "---------去设置--------:$it")
                                    })
                            }
                            .request { allGranted, grantedList, deniedList ->
                                if (allGranted) {
                                    // The returned URI is kept because the camera result may carry
                                    // no data and onActivityResultAboveL then falls back to it.
                                    mImageUri = ThirdPartyAppHelper.instance.takePhoto(mActivity, mLauncherCamera)
                                } else {
                                    // On denial the page receives an empty array rather than no
                                    // answer.
                                    mUploadCallbackAboveL?.onReceiveValue(arrayOf())
                                    mUploadCallbackAboveL = null
                                }
                            }
                    }
                    2 -> {
                        // Choice 2 opens the image picker; its result reaches doActivityResult
                        // through mLauncherPhoto.
                        ThirdPartyAppHelper.instance.pickImage(mLauncherPhoto)
                    }
                    3 -> {
                        // Choice 3 cancels by answering with an empty array, which lets the page
                        // open a chooser again.
                        mUploadCallbackAboveL?.onReceiveValue(arrayOf())
                        mUploadCallbackAboveL = null
                    }
                }
            }
        }
    }

    /**
     * All launchers are registered in property initializers. AndroidX requires registration before
     * the activity reaches STARTED, so this client must be constructed early, for example in
     * onCreate.
     */
    val mLauncherCamera =
        mActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            doActivityResult(it)
        }

    val mLauncherVideo =
        mActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            doActivityResult(it)
        }

    val mLauncherPhoto =
        mActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            doActivityResult(it)
        }

    private fun doActivityResult(result: ActivityResult) {
        // If no callback is pending, the result is dropped.
        if (mUploadMessage == null && mUploadCallbackAboveL == null) return
        // Null when the user cancelled or nothing was returned; this value is used only for the
        // legacy single-Uri callback.
        val data = if (result.data != null && result.resultCode == RESULT_OK) result.data?.data else null
        if (mUploadCallbackAboveL != null) {
            // The raw code and intent are passed on, because the array path also inspects clipData
            // and falls back to mImageUri.
            onActivityResultAboveL(result.resultCode, result.data)
        } else if (mUploadMessage != null) {
            mUploadMessage?.onReceiveValue(data)
            mUploadMessage = null
        }
    }

    private fun onActivityResultAboveL(resultCode: Int, data: Intent?) {
        Log.i("==========", "onActivityResultAboveL===data=$data")
        var results: Array<Uri>? = null
        if (resultCode == RESULT_OK) {
            // Camera results often have neither dataString nor clipData. For example, RESULT_OK
            // with a null intent yields an array holding only mImageUri, or null if no capture URI
            // was stored.
            if (data == null || (data.dataString == null && data.clipData == null)) {
                results = mImageUri?.let { arrayOf(it) }
            } else {
                val dataString = data.dataString
                Log.i("==========", "onActivityResultAboveL===dataString=$dataString")
                val clipData = data.clipData
                if (clipData != null) {
                    results = Array(clipData.itemCount) { i ->
                        clipData.getItemAt(i).uri
                    }
                }
                // dataString is checked after clipData and replaces it. An intent with three clip
                // items and a dataString therefore yields a single Uri.
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }
        }
        // A cancelled or empty result still answers with an empty array, so the callback never
        // receives null here.
        if (results != null) {
            mUploadCallbackAboveL?.onReceiveValue(results)
        } else {
            mUploadCallbackAboveL?.onReceiveValue(arrayOf())
        }
        // Cleared after every delivery, so the next chooser request starts fresh.
        mUploadCallbackAboveL = null
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        Log.d("PaoPao", "-------CALTABEXWebChromeClient-------onReceivedTitle:$title")
        // Reports the title to the web view's chrome callback with code 0.
        mCALTABEXWebView.onCCSDMECWebViewChromeClientCallBack?.invoke(0, title)
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        // With a null callback no dialog is shown. The dialog cannot be dismissed without a
        // choice, and the last argument false means the decision is not retained.
        callback?.let { cb ->
            AlertDialog.Builder(mActivity)
                .setMessage("$origin 请求获取您的位置信息")
                .setPositiveButton("允许") { _, _ -> cb.invoke(origin, true, false) }
                .setNegativeButton("拒绝") { _, _ -> cb.invoke(origin, false, false) }
                .setCancelable(false)
                .show()
        }
        super.onGeolocationPermissionsShowPrompt(origin, callback)
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        // Grants every requested resource or denies all of them; the dialog cannot be dismissed
        // without a choice.
        AlertDialog.Builder(mActivity)
            .setMessage("${request.origin} 请求使用: ${request.resources.joinToString()}")
            .setPositiveButton("允许") { _, _ -> request.grant(request.resources) }
            .setNegativeButton("拒绝") { _, _ -> request.deny() }
            .setCancelable(false)
            .show()
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {

        Log.d("====", "onShowFileChooser")

        // Stored before branching. Returning true below tells the WebView that this callback will
        // be invoked later.
        mUploadCallbackAboveL = filePathCallback
        if (fileChooserParams.isCaptureEnabled) {
            val acceptTypes = fileChooserParams.acceptTypes
            Log.d("====", "acceptTypes=$acceptTypes")
            for (acceptType in acceptTypes) {
                if (acceptType.contains("video")) {
                    mVideoFlag = true
                    break
                }
            }
            if (mVideoFlag) {
                mImageUri = ThirdPartyAppHelper.instance.captureVideo(mActivity, mLauncherVideo)
                mVideoFlag = false
            } else {
                // The isShowing check keeps a repeated request from stacking a second show call.
                if (!mSelectDialog.isShowing) {
                    mSelectDialog.show()
                }
            }
        } else {
            if (!mSelectDialog.isShowing) {
                mSelectDialog.show()
            }
        }
        return true
    }

    /**
     * Overload with no accept type: it always opens the image picker.
     */
    fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
        Log.d("====", "openFileChooser1")
        this.mUploadMessage = uploadMsg
        ThirdPartyAppHelper.instance.pickImage(mLauncherPhoto)
    }

    fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
        Log.d("====", "openFileChooser2")
        this.mUploadMessage = uploadMsg
        mVideoFlag = acceptType.contains("video")
        if (mVideoFlag) {
            mImageUri = ThirdPartyAppHelper.instance.captureVideo(mActivity, mLauncherVideo)
            mVideoFlag = false
        } else {
            ThirdPartyAppHelper.instance.pickImage(mLauncherPhoto)
        }
    }

    override fun openFileChooser(
        uploadMsg: ValueCallback<Uri>,
        acceptType: String,
        capture: String?
    ) {

        Log.d("====", "openFileChooser3")

        this.mUploadMessage = uploadMsg
        if (!TextUtils.isEmpty(capture)) {
            mVideoFlag = acceptType.contains("video")
            if (mVideoFlag) {
                mImageUri = ThirdPartyAppHelper.instance.captureVideo(mActivity, mLauncherVideo)
                mVideoFlag = false
            } else {
                mImageUri = ThirdPartyAppHelper.instance.takePhoto(mActivity, mLauncherCamera)
            }
        } else {
            ThirdPartyAppHelper.instance.pickImage(mLauncherPhoto)
        }
    }
}
