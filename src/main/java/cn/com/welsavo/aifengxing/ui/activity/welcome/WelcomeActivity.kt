/*
 * Decides where the app goes at launch. If the Xposed check reports a hooking framework, it shows
 * a toast, calls the library's disable routine and closes. Otherwise it reads the FIRST_INIT
 * preference. A first run gets a five-page image guide; its skip button and its last-page button
 * both clear the flag and open the privacy policy screen. Later runs go to the privacy policy
 * screen when AgreementAlertDialog.whetherPopDialog says so, else to the main tabs for a logged-in
 * user or to login. Every path starts the next screen and then finishes this activity, except the
 * guide, which waits for a tap.
 */
package cn.com.welsavo.aifengxing.ui.activity.welcome

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import android.util.Log
import android.widget.Toast
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.receiver.PushResult
import cn.com.welsavo.aifengxing.ui.activity.home.MainTabActivity
import cn.com.welsavo.aifengxing.ui.activity.login.LoginActivity
import cn.com.welsavo.aifengxing.ui.activity.privacyPolicy.PrivacyPolicyActivity
import cn.com.welsavo.aifengxing.ui.adapter.WelcomePageAdapter
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.AgreementAlertDialog
import cn.com.welsavo.aifengxing.utils.PrefUtils
import com.lahm.library.EasyProtectorLib
import com.tencent.android.tpush.XGPushManager
import kotlinx.android.synthetic.main.activity_welcome.*
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

class WelcomeActivity : BaseActivity() {
    //判断界面
    private var pageIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The return leaves onCreate before any layout is set, so the welcome screen never appears
        // on this path.
        if (EasyProtectorLib.checkIsXposedExist()) {
            Toast.makeText(this, "您的应用环境不安全，请检查", Toast.LENGTH_SHORT).show()
            EasyProtectorLib.checkXposedExistAndDisableIt()
            finish()
            return
        } else {
            prepareToEnterApp()
        }
    }

    /**
     * 初始化界面事件或者引导页
     */
    private fun prepareToEnterApp() {
        runOnUiThread {
            // The stored value is missing on a fresh install, so the true default sends it to the
            // guide; only jumpPrivacyPolicy writes false.
            val isFirst = PrefUtils.get("FIRST_INIT", true)
            if (isFirst) {
                //初次进入，展示引导页
                initGuidePage()
            } else {
                // This check is reached only after the guide has been seen once.
                if (AgreementAlertDialog.whetherPopDialog(this)) {
                    startActivity<PrivacyPolicyActivity>()
                    finish()
                } else {
                    // 自动登录
                    if (UserManager.isLogin()) {
                        // A notification result is forwarded only when it is non-null and has
                        // custom content; any other result opens the main tabs plainly.
                        var xgPushClickedResult = XGPushManager.onActivityStarted(this)
                        // 判断是否有点击的通知
                        if (xgPushClickedResult != null && xgPushClickedResult.customContent != null) {
                            // Title, content and custom content travel together as a PushResult
                            // under the EXTRA_JUMP_RESULT key for MainTabActivity to read.
                            startActivity(intentFor<MainTabActivity>("EXTRA_JUMP_RESULT" to PushResult(xgPushClickedResult.title, xgPushClickedResult.content, xgPushClickedResult.customContent)))
                        } else {
                            startActivity<MainTabActivity>()
                        }
                    } else {
                        startActivity<LoginActivity>()
                    }
                    // Finishing after either start keeps this screen off the back stack.
                    finish()

                }
            }

        }
    }

    private fun initGuidePage() {
        // Only the guide path inflates a layout; the other paths leave without ever setting
        // content.
        setContentView(R.layout.activity_welcome)
        val imageList = arrayListOf(
            R.mipmap.guide01,
            R.mipmap.guide02,
            R.mipmap.guide03,
            R.mipmap.guide04,
            R.mipmap.guide05
        )
        var adapter = WelcomePageAdapter(imageList)
        vvWelcome.adapter = adapter
        vvWelcome.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                Log.w("TAG", "tester onPageSelected: " + position)
                pageIndex = position
                // With five images the last position is 4, so the experience button shows on page
                // 4 and hides on pages 0 to 3.
                if (position == imageList.size - 1) {
                    btn_expirence.show()
                } else {
                    btn_expirence.gone()
                }
            }

        })

        welcome_skip.setOnClickListener {
            jumpPrivacyPolicy()

        }
        btn_expirence.setOnClickListener {
            jumpPrivacyPolicy()
        }

        // 与viewPager联动，间接指示滑动位置
        indicator_welcome.setViewPager(vvWelcome)
    }

    private fun jumpPrivacyPolicy() {
        // The flag is cleared before leaving, so later launches skip the guide even if the user
        // tapped skip on the first page.
        PrefUtils.put("FIRST_INIT", false)
        startActivity<PrivacyPolicyActivity>()
        finish()
    }

}
