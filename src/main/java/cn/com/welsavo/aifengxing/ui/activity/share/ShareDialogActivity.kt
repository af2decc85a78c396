/*
 * Shows a bottom-anchored share sheet that turns the shareUrl and shareTitle extras into a UMWeb
 * link card and passes it to a UMeng ShareAction for the platform row that was tapped. onCreate
 * sets the layout and calls initData, which styles the window and reads the extras before initView
 * wires the click handlers. Each platform handler first asks for the two storage permissions and
 * shares only when they are granted. shareListener shows and clears a wait dialog while sharing,
 * and onActivityResult hands results back to UMShareAPI.
 */
package cn.com.welsavo.aifengxing.ui.activity.share

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.utils.DialogUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class ShareDialogActivity : BaseActivity() {
    private var mCount: Int = 0
    private val studentPic: String = ""
    /**
     * Set by initData from the launching intent; a missing extra leaves the field null.
     */
    var shareUrl: String? = null
    var shareTitle: String? = null
    /**
     * Always the fixed text assigned in initData, not read from the intent.
     */
    var shareContent: String? = null
    private val resultCode = 11
    private var tIntent: Intent? = null
    private var dataList: List<String>? = null
    /**
     * Rebuilt on each granted click, so it holds the card from the most recent share attempt.
     */
    var web: UMWeb? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.share_dialog)
        initData()
    }

    /**
     * Must run after setContentView in onCreate. It stretches the window to full width, pins it to
     * the bottom with the animationUp style, and fills the share fields before initView runs.
     */
    fun initData() {
        val win = window
        val mToolboxAttributes = win.attributes
        mToolboxAttributes.width = WindowManager.LayoutParams.MATCH_PARENT
        mToolboxAttributes.gravity = Gravity.BOTTOM
        win.attributes = mToolboxAttributes
        win.setWindowAnimations(R.style.animationUp)
        tIntent = Intent()

        shareUrl = intent.getStringExtra("shareUrl")
        shareTitle = intent.getStringExtra("shareTitle")
        Log.i("TAGG", shareUrl)
        shareContent = "点击查看更多内容"
        dataList = ArrayList<String>()

        initView()
    }

    /**
     * Called once from initData. Every handler reads shareUrl, shareTitle and shareContent when it
     * is clicked and reports through the shared shareListener.
     */
    fun initView() {
        findViewById<LinearLayout>(R.id.weixin).click {
            // requestEach emits one result per permission; reduce keeps the first denied one, or
            // the last when all are granted, so this block runs once for the pair.
            RxPermissions(this).requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).reduce { a, b -> if (a.granted) b else a }.subscribe {
                // The event id is logged only after both permissions pass, right before the share
                // starts.
                if (it.granted) {
                    eventId("015020302B")
                    web = UMWeb(shareUrl)
                    web!!.setTitle(shareTitle)
                    web!!.setThumb(UMImage(this, R.mipmap.app_logo))
                    web!!.setDescription(shareContent)
                    ShareAction(this).withMedia(web)
                            .setPlatform(SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform)
                            .setCallback(shareListener).share()
                } else if (it.shouldShowRequestPermissionRationale) {
                    // A denial that can still be asked again uses the toast extension. A permanent
                    // denial falls to the plain Toast below, so the user sees the same message
                    // either way.
                    toast("未授权权限，部分功能不能使用!", Toast.LENGTH_SHORT)
                } else {
                    Toast.makeText(this, "未授权权限，部分功能不能使用!", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Same flow as the WEIXIN row; it differs only in its event id and the WEIXIN_CIRCLE
        // platform.
        findViewById<LinearLayout>(R.id.weixin_circle).click {
            RxPermissions(this).requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).reduce { a, b -> if (a.granted) b else a }.subscribe {
                if (it.granted) {
                    eventId("015020303B")
                    web = UMWeb(shareUrl)
                    web!!.setTitle(shareTitle)
                    web!!.setThumb(UMImage(this, R.mipmap.app_logo))
                    web!!.setDescription(shareContent)
                    ShareAction(this).withMedia(web)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform().mPlatform)
                            .setCallback(shareListener).share()
                } else if (it.shouldShowRequestPermissionRationale) {
                    toast("未授权权限，部分功能不能使用!", Toast.LENGTH_SHORT)
                } else {
                    Toast.makeText(this, "未授权权限，部分功能不能使用!", Toast.LENGTH_SHORT).show()
                }
            }
        }
        findViewById<LinearLayout>(R.id.qq).click {
            // Unlike requestEach, request emits a single Boolean that is true only when every
            // listed permission is granted. No reduce is needed here, and a permanent denial gets
            // the same toast as a temporary one.
            RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
                if (it) {
                    eventId("015020304B")
                    web = UMWeb(shareUrl)
                    web!!.setTitle(shareTitle)
                    web!!.setThumb(UMImage(this, R.mipmap.app_logo))
                    web!!.setDescription(shareContent)
                    ShareAction(this).withMedia(web)
                            .setPlatform(SHARE_MEDIA.QQ.toSnsPlatform().mPlatform)
                            .setCallback(shareListener).share()
                } else {
                    toast("未授权权限，部分功能不能使用!", Toast.LENGTH_SHORT)
                }
            }
        }
        // Same as the QQ row, but with its own event id and the QZONE platform.
        findViewById<LinearLayout>(R.id.qq_zone).click {
            RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
                if (it) {
                    eventId("015020301B")
                    web = UMWeb(shareUrl)
                    web!!.setTitle(shareTitle)
                    web!!.setThumb(UMImage(this, R.mipmap.app_logo))
                    web!!.setDescription(shareContent)
                    ShareAction(this).withMedia(web)
                            .setPlatform(SHARE_MEDIA.QZONE.toSnsPlatform().mPlatform)
                            .setCallback(shareListener).share()
                } else {
                    toast("未授权权限，部分功能不能使用!", Toast.LENGTH_SHORT)
                }
            }
        }
        // Same as the QQ row, but with its own event id and the SINA platform.
        findViewById<LinearLayout>(R.id.weibo).click {
            RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
                if (it) {
                    eventId("015020305B")
                    web = UMWeb(shareUrl)
                    web!!.setTitle(shareTitle)
                    web!!.setThumb(UMImage(this, R.mipmap.app_logo))
                    web!!.setDescription(shareContent)
                    ShareAction(this).withMedia(web)
                            .setPlatform(SHARE_MEDIA.SINA.toSnsPlatform().mPlatform)
                            .setCallback(shareListener).share()
                } else {
                    toast("未授权权限，部分功能不能使用!", Toast.LENGTH_SHORT)
                }
            }
        }
        // Closing goes through the overridden finish, so the exit animation plays here too.
        findViewById<QMUIRoundButton>(R.id.cancel).click {
            finish()
        }
    }

    /**
     * Every close of this screen plays pop_exit_anim for the leaving sheet; the 0 means no enter
     * animation for the screen that comes back.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.pop_exit_anim)
    }

    override fun onResume() {
        super.onResume()
        // Also clears the wait dialog that shareListener.onStart opened, so the dialog is removed
        // on return even if no listener callback has closed it yet.
        DialogUtils.dismissWaitDialog(this)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * onResult, onError and onCancel each dismiss the dialog that onStart shows. onResult and
     * onError also show a long toast, and onError adds the throwable's message to it.
     */
    private val shareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {
            DialogUtils.showWaitDialog(this@ShareDialogActivity, null)
        }

        override fun onResult(platform: SHARE_MEDIA) {
            Toast.makeText(this@ShareDialogActivity, "成功了", Toast.LENGTH_LONG).show()
            DialogUtils.dismissWaitDialog(this@ShareDialogActivity)
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            DialogUtils.dismissWaitDialog(this@ShareDialogActivity)
            Toast.makeText(this@ShareDialogActivity, "失败" + t.message, Toast.LENGTH_LONG).show()
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            DialogUtils.dismissWaitDialog(this@ShareDialogActivity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result to UMShareAPI so the SDK can handle replies that come back as
        // activity results and reach shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
