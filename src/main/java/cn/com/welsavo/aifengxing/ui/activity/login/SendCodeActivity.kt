/*
 * Shows the user's phone in masked form along with a security tip, where the isUnBind extra
 * chooses between the unbind and bind wording. Tapping send passes the unmasked phone and the same
 * flag on to ThirdBindVerifyActivity, then closes this screen.
 */
package cn.com.welsavo.aifengxing.ui.activity.login

import android.graphics.Color
import android.os.Bundle

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.StringUtils

import kotlinx.android.synthetic.main.activity_send_code.*

import org.jetbrains.anko.startActivity

/**
 * 发送验证码
 */
class SendCodeActivity : BaseActivity() {

    private var unbind = false
    private val unbindTip = "为了保证你的账号安全，请验证身份验证成功后可解绑微信账号"
    private val bindTip = "为了保证你的账号安全，请验证身份验证成功后可绑定微信账号"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_code)
        ScreenUtils.statusBarCompat(window, false)
        titleBar.addImgView(3, R.drawable.ic_back_black).click {
            finish()
        }
        titleBar.addCenterTitle(R.string.safe_verify).setTextColor(Color.BLACK)
        unbind = intent.getBooleanExtra("isUnBind", false)
        // The unbind flag read just above picks which of the two tips is shown.
        text_security_tip.text = if (unbind) unbindTip else bindTip
        initEvent()
    }

    private fun initEvent() {
        // Only the masked form from getShowPhone is displayed, while the raw phone extra is what
        // gets forwarded.
        etLoginPhone.text = StringUtils.getShowPhone(intent.getStringExtra("phone"));
        tvLoginSendCode.click {
            startActivity<ThirdBindVerifyActivity>("phone" to intent.getStringExtra("phone"),
                "isUnBind" to unbind)
            // Finishing here means back from the verification screen does not return to this one.
            finish()
        }
    }
}
