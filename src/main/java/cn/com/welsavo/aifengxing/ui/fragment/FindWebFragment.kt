/*
 * Hosts an H5 page in a fragment and bridges it to native screens. On view creation it registers
 * itself as the script object "Android", wires the web view's drive-view callbacks to a report
 * button and loads the index page with the user's phone, account id and token as query parameters.
 * Pages send JSON strings to postMessage, which parses each one twice: as WebData for mini-program
 * launches, then as Message for opening pages, saving images and switching tabs. Saved images are
 * decoded from a base64 data URL, written to a file by ImageUtils, then inserted into the media
 * store.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.Environment
import cn.com.welsavo.aifengxing.app.JsonData
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.app.WebData
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.ui.activity.WebTempActivity
import cn.com.welsavo.aifengxing.ui.activity.setting.help.HelpCenterActivity
import cn.com.welsavo.aifengxing.ui.base.BaseWebFragment
import cn.com.welsavo.aifengxing.utils.ImageUtils

import com.google.gson.Gson
import com.dravovio.rxbus.RxBus
import com.dravovio.thirdpartutils.ThirdPartUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileNotFoundException

import org.jetbrains.anko.startActivity

class FindWebFragment : BaseWebFragment() {

    val TAG = "FindWebFragment"
    /**
     * startLoadUrl fills the four slots in order with H5_HOST, username, accountId and token;
     * "pages" follows H5_HOST with no separator added.
     */
    private val urlPath = "%spages/index/index?mobilePhone=%s&accountId=%s&token=%s&origin=APP"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before startLoadUrl, so the bridge is in place when the first page loads;
        // postMessage is the only annotated method exposed.
        mWebView?.addJavascriptInterface(this, "Android")
        mWebView?.onShowDriveViewCallback = {
            showDriveReportButton()
            Log.w(TAG, "zql 本次发布已隐藏该功能。")
        }
        mWebView?.onHideDriveViewCallback = {
            this.view!!.findViewById<TextView>(R.id.text_drive_report).gone()
        }
        startLoadUrl()
    }

    private fun startLoadUrl() {
        val url = String.format(urlPath, Environment.H5_HOST, UserManager.userBean.username,UserManager.userBean.accountId,UserManager.userBean.token)
        // Only the part before "?" is logged, keeping phone, account id and token out of the log.
        Log.w(TAG,"yangcs load:"+url.substringBefore("?"))
        mWebView?.loadUrl(url)
    }

    override fun redirectUrl(path: String?) {
        path?.also {
            // Strips one leading slash so "/pages/x?id=3" and "pages/x?id=3" join the host the
            // same way; a lone "/" is kept.
            val tempUrl = if (path.startsWith("/") && path.length>1) path.substring(1) else path
            // A path that already has a query gets "&", so "pages/x?id=3" becomes
            // "pages/x?id=3&mobilePhone=…", while "pages/x" gets "?mobilePhone=…".
            val urlPathJump = "%s%s${if(path.contains("?")) "&" else "?"}mobilePhone=%s&accountId=%s&token=%s&origin=APP"
            val url = String.format(urlPathJump, Environment.H5_HOST, tempUrl, UserManager.userBean.username,UserManager.userBean.accountId,UserManager.userBean.token)
            Log.w(TAG,"yangcs redirect url:"+url.substringBefore("?"))
            mWebView?.loadUrl(url)
        }
    }

    @JavascriptInterface
    fun postMessage(json: String) {
        Log.w(TAG,"yangcs js ${json}")
        // Matches the text anywhere in the raw JSON, even inside data, and returns before any
        // parsing.
        if(json.contains("appHelpCenter")){
            activity!!.startActivity<HelpCenterActivity>()
            Log.w(TAG,"yangcs HelpCenterActivity")
            return
        }

        // Every other message goes to handleOtherWebEvent and is then still parsed as Message
        // below, so one message can act in both.
        handleOtherWebEvent(json)

        val gson = Gson()
        val message = gson.fromJson(json, Message::class.java)
        val (name, data) = message
        // A name or data field missing from the JSON leaves that component null and ends handling.
        if(name==null||data==null){
            return
        }

        when{
            // Names are matched with contains and the first matching branch wins.
            name.contains("appOpenOutWeb") -> {
                data.url?.let {
                    activity!!.startActivity<WebTempActivity>(
                            "EXTRA_URL" to it
                    )
                }
            }
            // For appSaveImg the url field carries the image itself as a base64 data URL.
            name.contains("appSaveImg") -> data.url?.let(this::saveImageToPhotoAlbum)
            // Posts url and index on RxBus under the tag "switchTab" for subscribers elsewhere.
            name.contains("appSwitchTab") -> RxBus.post("switchTab", JsonData(data.url, data.index))
        }
    }

    private fun handleOtherWebEvent(json: String) {
        val gson = Gson()
        val webData = gson.fromJson(json, WebData::class.java)
        val (name, data) = webData
        if(name==null||data==null){
            return
        }

        when{
            name.contains("appLaunchMiniProgram") -> {
                gotoMiniProgram(data)
            }
        }

    }

    /**
     * 调转小程序
     */
    private fun gotoMiniProgram(data: JsonData) {
        val userName = data.userName
        val path = data.path
        // Only userName is required; path is passed on even when null.
        if (userName != null) {
            ThirdPartUtils.jumpToMiniProgram(activity!!, userName, path)
        }
    }

    /**
     * 保存图片
     */
    private fun saveImageToPhotoAlbum(imageData: String) {
        try {
            //base64 格式的 data:xxxx;base64,XXXXXXXXXXX
            val base64Code = imageData.split(",")[1]
            val decodedString = Base64.decode(base64Code, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            // The file is written on a new thread and the result handled on the main thread;
            // bindToLifecycle ties the subscription to the fragment's lifecycle, and the empty
            // subscribe handlers follow the toast in doOnError.
            ImageUtils.saveBitmap(activity!!, bitmap)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { insertFileToImageAlbum(it) }
                    .doOnError { toast("保存失败:${it.message}") }
                    .subscribe({ }, { })
        } catch (e: Exception) {
            toast("图片解析失败:${e.message}")
        }
    }


    //插入图库
    private fun insertFileToImageAlbum(file: File) {

        try {
            // Uses the file name as title and an empty description.
            MediaStore.Images.Media.insertImage(activity!!.contentResolver, file.absolutePath, file.name, "")
            toast("保存成功")
            // 最后通知图库更新
            activity!!.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(file.parent))))
            // Calls the page's maskHidden function after a successful save.
            mWebView?.loadUrl("javascript:maskHidden()")
        } catch (e: FileNotFoundException) {
            toast("保存失败:${e.message}")
        }
    }

    private fun showDriveReportButton() {
        // Server code 1 shows the button; any other value, null included, hides it, and the error
        // branch applies the same rule.
        apiSingleObserver(
                ApiImpl.apiService4
                        .hasDealerTestReport(ApiImpl.bodyOf("cusMobile", UserManager.userBean.username))
                        .observeOn(AndroidSchedulers.mainThread())
        ) {
            onApiSuccess {
                //0表示没有，1表示有
                if (it.code!=null && it.code==1){
                    view!!.findViewById<TextView>(R.id.text_drive_report).show()
                }else{
                    view!!.findViewById<TextView>(R.id.text_drive_report).gone()
                }

                Log.w(TAG,"zql drive report1:${it.code}")
            }
            onApiError {
                //0表示没有，1表示有
                if (it.code!=null && it.code==1){
                    view!!.findViewById<TextView>(R.id.text_drive_report).show()
                }else{
                    view!!.findViewById<TextView>(R.id.text_drive_report).gone()
                }
                Log.w(TAG,"zql drive report:${it.msg}")
                false
            }
        }
        // Set on each call, replacing any earlier listener; opens TEST_DRIVE_H5_HOST + phone +
        // "/appDevice" with hide_back true.
        view!!.findViewById<TextView>(R.id.text_drive_report).onClick {
            Log.w(TAG,"zql showDriveReportButton:")
            val tempUrl = Environment.TEST_DRIVE_H5_HOST+UserManager.userBean.username+"/appDevice"
            activity!!.startActivity<WebTempActivity>(
                    "EXTRA_URL" to tempUrl,"hide_back" to true
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
