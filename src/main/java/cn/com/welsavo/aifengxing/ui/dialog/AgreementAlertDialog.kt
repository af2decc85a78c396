/*
 * Shows a full-width consent dialog with no title, whose text carries two tappable links. The
 * first opens the bundled user agreement and the second the online privacy policy, both in
 * AgreeBWebActivity. Agreeing stores key_agree as true in the default SharedPreferences, closes
 * the dialog, sets up the third-party SDKs and opens the main tabs if logged in or login
 * otherwise. Cancelling ends the process. whetherPopDialog reads the same preference, so it
 * reports the dialog as needed until agree has been tapped once.
 */
package cn.com.welsavo.aifengxing.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.ui.activity.AgreeBWebActivity
import cn.com.welsavo.aifengxing.ui.activity.home.MainTabActivity
import cn.com.welsavo.aifengxing.ui.activity.login.LoginActivity
import kotlin.jvm.JvmStatic
import org.jetbrains.anko.startActivity

class AgreementAlertDialog(var activity: Activity) :
    Dialog(activity) {

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.old_dialog_agreement)

        //window属性
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        // Plain assignment replaces any flags already set, leaving only the dim-behind flag, and
        // 0.5 dims the activity underneath to half.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        lp.dimAmount = 0.5f
        // Writing the attributes back is what applies the width and dim settings to the window.
        window.attributes = lp

        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_agree).click {

            // whether agree
            val settings = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = settings.edit()
            editor.putBoolean(key_agree, true)
            // apply updates the in-memory preferences at once, so whetherPopDialog returns false
            // right after this even before the disk write finishes.
            editor.apply()

            //dismiss dialog
            dismiss()

            // Third-party SDKs are set up here only after consent has been recorded.
            initThirdpartySDK()

            if (UserManager.isLogin()) {
                activity.startActivity<MainTabActivity>()
            } else {
                activity.startActivity<LoginActivity>()
            }
        }

        findViewById<TextView>(R.id.tv_cancel).click {
            System.exit(0)// 退出程序
        }

        val strContent = activity.getString(R.string.agreement_alert_1)
        val style = SpannableStringBuilder()
        //设置部分文字颜色   关于实例化参数顺序具体可以参考文档或者源码
        // SpannableStringBuilder.setSpan(Object what, int start, int end, int flags)
        //Spannable.SPAN_EXCLUSIVE_EXCLUSIVE  前后都不包括 "abc"
        //Spannable.SPAN_INCLUSIVE_EXCLUSIVE  前面包括，后面不包括 "aabc"
        //Spannable.SPAN_EXCLUSIVE_INCLUSIVE  前面不包括，后面包括 "abcc"
        //Spannable.SPAN_INCLUSIVE_INCLUSIVE  前后都包括 “aabcc”
        style.append(strContent)

        //设置部分文字点击事件
        val userClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                activity.startActivity<AgreeBWebActivity>(
                    "url" to "file:///android_asset/user_agreement_v3.html",
                    "webTitle" to "用户协议"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = activity.resources.getColor(R.color.red)    //设置文字颜色
                ds.isUnderlineText = false      //设置下划线
            }

        }
        // The span runs from the first 《 through the first 》, with an exclusive end. For
        // "x《ab》y《cd》", indexOf gives 1 and 4+1=5, so the span covers 《ab》. The text must contain
        // both brackets, because a -1 start makes setSpan throw.
        var indexStart1 = strContent.indexOf("《")
        var indexEnd1 = strContent.indexOf("》") + 1
        style.setSpan(userClick, indexStart1, indexEnd1, 0)

        val secondClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                activity.startActivity<AgreeBWebActivity>(
                    "url" to "https://static.example/clb_log_sh/privacy_policy_v3.html",
                    "webTitle" to "隐私政策"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = activity.resources.getColor(R.color.red)    //设置文字颜色
                ds.isUnderlineText = false      //设置下划线
            }

        }
        // The second link uses the last pair. In the same example lastIndexOf gives 6 and 9+1=10,
        // so it covers 《cd》. With only one pair, both links cover the same range.
        val indexStart2 = strContent.lastIndexOf("《")
        val indexEnd2 = strContent.lastIndexOf("》") + 1
        style.setSpan(secondClick, indexStart2, indexEnd2, 0)
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan onClick
        // handlers.
        findViewById<TextView>(R.id.tv_1).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_1).setText(style, TextView.BufferType.SPANNABLE)
    }

    private fun initThirdpartySDK() {
        AppEngine.getEngine().setupThirdpartySdks()
    }

    companion object {

        const val key_agree = "kAgreement"

        @JvmStatic
        fun whetherPopDialog(context: Context): Boolean {
            val settings = PreferenceManager.getDefaultSharedPreferences(context)
            // This defaults to false when the key was never written, so a fresh install shows the
            // dialog.
            return !settings.getBoolean(key_agree, false)
        }
    }

}
