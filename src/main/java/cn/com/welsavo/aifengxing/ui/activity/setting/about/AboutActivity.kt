/*
 * Shows the installed app version and links the user to rating the app in a market, four agreement
 * pages opened in AgreeBWebActivity, and an upgrade check done through Bugly Beta. Everything is
 * wired inside onCreate; each click handler acts on its own, and two of them send statistics event
 * ids first.
 */
package cn.com.welsavo.aifengxing.ui.activity.setting.about

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.ui.activity.AgreeBWebActivity
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.utils.JsonUtils
import cn.com.welsavo.aifengxing.utils.L
import cn.com.welsavo.aifengxing.utils.ScreenUtils

import com.tencent.bugly.beta.Beta

import kotlinx.android.synthetic.main.activity_about.*

import org.jetbrains.anko.startActivity

/**
 * 关于，显示当前的版本
 */
class AboutActivity : BaseActivity() {

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        setStatisticsId("01207P")
        ScreenUtils.statusBarCompat(window, false)
        titleBar.addImgView(3, R.drawable.ic_back_black).click {
            finish()
        }
        titleBar.addCenterTitle(R.string.about)
        // The version label is built from the current_version string resource plus " V" and the
        // engine's version name.
        tvAboutVersion.text = getString(R.string.current_version) + " V" + AppEngine.getEngine().appVersionName
        val car = UserManager.defaultCar
        // Only logs the default car's device list as JSON; car can be null here.
        L.i(JsonUtils.toJson(car?.deviceList))


        tvAboutPraise.click {
            eventId("0120701B")
            // The market URI points at this app's own package. If no app handles it, startActivity
            // throws and the exception is ignored.
            val marketUrl = "market://details?id=" + packageName
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(marketUrl))
            try {
                startActivity(intent)
            } catch (ignored: Exception) {
            }
        }

        tvAboutAgreementUser.click {
            // Three agreements load from bundled asset files; the privacy policy loads from a
            // remote URL.
            startActivity<AgreeBWebActivity>("url" to "file:///android_asset/user_agreement_v3.html", "webTitle" to "用户协议")
        }

        tvAboutPrivacyPolicy.click {
            startActivity<AgreeBWebActivity>("url" to "https://docs.example/clb_log_sh/privacy_policy_v3.html", "webTitle" to "隐私政策")
        }

        tvAboutAgreementSIM.click {
            startActivity<AgreeBWebActivity>("url" to "file:///android_asset/agreement_hu_sim_v3.html", "webTitle" to "车机SIM卡实名认证协议")
        }

        tvAboutAgreementBlueTooth.click {
            startActivity<AgreeBWebActivity>("url" to "file:///android_asset/agreement_bluetooth_v3.html", "webTitle" to "蓝牙钥匙用户协议")
        }
        tvAboutVerUpdate.click {
            eventId("0120704B")
            val info = Beta.getUpgradeInfo()
            // With no upgrade info from Beta, the user is told the app is up to date; otherwise
            // Beta runs its upgrade check.
            if (info == null) {
                Toast.makeText(this, "已为最新版本", Toast.LENGTH_SHORT).show()
            } else {
                Beta.checkUpgrade(true, false)
            }
        }
    }
}
