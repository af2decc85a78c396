/*
 * Shows a bottom-anchored share sheet that sends one image file, named by the launching intent, to
 * one of five social targets through the Umeng share SDK. onCreate sets the layout and calls
 * initData, which sizes the window and builds the File before initView wires the buttons, so every
 * click handler can read file. Each share button first requests storage read and write permissions
 * through RxPermissions and shares only when they are granted. shareListener opens a wait dialog
 * when sharing starts and closes it on result, error or cancel, while onResume and
 * onActivityResult handle the return from the target app.
 */
package cn.com.welsavo.aifengxing.ui.activity.share

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.utils.DialogUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import kotlinx.android.synthetic.main.share_dialog.*
import java.io.File

class ShareBitmapDialogActivity : BaseActivity() {
    /**
     * Inside onActivityResult the parameter of the same name shadows this field, so the value
     * passed on there is the incoming result code, not 11.
     */
    private val resultCode = 11
    private var tIntent: Intent? = null
    /**
     * Assigned in initData before initView sets up the click handlers, so the handlers that read
     * it never hit an uninitialized lateinit.
     */
    lateinit var file: File
    private var shareUrl: String? = null
    private var shareTitle: String? = null
    private val studentPic = ""
    private var shareContent: String? = null
    private var dataList: MutableList<String>? = null
    private var mCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.share_dialog)
        setStatisticsId("0060101P")
        initData()
    }

    fun initData() {
        // Full width with bottom gravity stretches the window across the screen and pins it to the
        // bottom edge, and animationUp becomes its window animation.
        val window: Window = window
        val lp: WindowManager.LayoutParams = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
        window.setWindowAnimations(R.style.animationUp)


        tIntent = Intent()
        // The launching intent must carry a "file" string extra; the java.io.File constructor
        // throws NullPointerException for a null path, which would abort onCreate.
        file = File(intent.getStringExtra("file"))
        shareContent = "点击查看更多内容"


        dataList = mutableListOf()
        initView()
    }

    fun initView() {
        weixin.click {
            // requestEach emits one Permission per requested name; reduce keeps the first denied
            // one, or the last when all are granted, so this block runs once.
            RxPermissions(this)
                    .requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .reduce { a, b -> if (a.granted) b else a }
                    .subscribe { permission ->
                        if (permission.granted) {
                            eventId("014010102B")
                            // The UMImage is built from file on each tap, after the permission
                            // result arrives.
                            val image = UMImage(this, file)
                            ShareAction(this).withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform).setCallback(shareListener).share()
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // This branch covers a denial the system can still ask about again;
                            // the else branch covers a denial where no rationale should be shown.
                            // Both show the same message.
                            toast("未授权权限，部分功能不能使用!")
                        } else {
                            Toast.makeText(this, "未授权权限，部分功能不能使用!", Toast.LENGTH_SHORT).show()
                        }
                    }
        }

        weixin_circle.click {
            // Same flow as the weixin button, differing only in the event id and the WEIXIN_CIRCLE
            // target.
            RxPermissions(this)
                    .requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .reduce { a, b -> if (a.granted) b else a }
                    .subscribe { permission ->
                        if (permission.granted) {
                            eventId("014010103B")
                            val image = UMImage(this, file)
                            ShareAction(this).withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform().mPlatform).setCallback(shareListener).share()
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            toast("未授权权限，部分功能不能使用!")
                        } else {
                            Toast.makeText(this, "未授权权限，部分功能不能使用!", Toast.LENGTH_SHORT).show()
                        }
                    }
        }
        qq.click {
            // request emits a single Boolean that is true only when every requested permission is
            // granted, so there is no separate rationale branch as there is for the two WEIXIN
            // buttons.
            RxPermissions(this)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { b ->
                        if (b) {
                            eventId("014010104B")
                            val image = UMImage(this, file)
                            ShareAction(this).withMedia(image).setPlatform(SHARE_MEDIA.QQ.toSnsPlatform().mPlatform).setCallback(shareListener).share()
                        } else {
                            toast("未授权权限，部分功能不能使用!")
                        }
                    }
        }
        qq_zone.click {
            // Same single-Boolean flow as qq, with its own event id and the QZONE target.
            RxPermissions(this)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { b ->
                        if (b) {
                            eventId("014010101B")
                            val image = UMImage(this, file)
                            ShareAction(this).withMedia(image).setPlatform(SHARE_MEDIA.QZONE.toSnsPlatform().mPlatform).setCallback(shareListener).share()
                        } else {
                            toast("未授权权限，部分功能不能使用!")
                        }
                    }
        }
        weibo.click {
            // Same single-Boolean flow as qq, with its own event id and the SINA target.
            RxPermissions(this)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { b ->
                        if (b) {
                            eventId("014010105B")
                            val image = UMImage(this, file)
                            ShareAction(this).withMedia(image).setPlatform(SHARE_MEDIA.SINA.toSnsPlatform().mPlatform).setCallback(shareListener).share()
                        } else {
                            toast("未授权权限，部分功能不能使用!")
                        }
                    }
        }
        cancel.click {
            // Goes through the overridden finish below, so the pop_exit_anim exit transition
            // plays.
            this@ShareBitmapDialogActivity.finish()
        }

    }

    override fun finish() {
        super.finish()
        // overridePendingTransition must come right after finish to replace the default close
        // animation; 0 means no enter animation for the activity shown beneath.
        overridePendingTransition(0, R.anim.pop_exit_anim)
    }


    override fun onResume() {
        super.onResume()
        // Closes any wait dialog left open by shareListener.onStart once the user returns from the
        // target app, even if no listener callback has fired yet.
        DialogUtils.dismissWaitDialog(this)
    }

    override fun onPause() {
        super.onPause()
    }

    //友盟分颜享部分
    val shareListener: UMShareListener = object : UMShareListener {
        // The property initializer runs during construction, before onCreate, so shareListener
        // exists before any button handler passes it to setCallback. The dialog opened here is
        // closed by each of the other three callbacks.
        override fun onStart(platform: SHARE_MEDIA) {
            DialogUtils.showWaitDialog(this@ShareBitmapDialogActivity, null)
        }

        override fun onResult(platform: SHARE_MEDIA) {
            Toast.makeText(this@ShareBitmapDialogActivity, "成功了", Toast.LENGTH_LONG).show()
            DialogUtils.dismissWaitDialog(this@ShareBitmapDialogActivity)
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            DialogUtils.dismissWaitDialog(this@ShareBitmapDialogActivity)
            Toast.makeText(this@ShareBitmapDialogActivity, "失败" + t.message, Toast.LENGTH_LONG).show()
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            DialogUtils.dismissWaitDialog(this@ShareBitmapDialogActivity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every activity result to the Umeng SDK so it can complete share flows that come
        // back through activity results and report them to shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
