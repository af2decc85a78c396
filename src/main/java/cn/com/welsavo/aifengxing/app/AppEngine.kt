package cn.com.welsavo.aifengxing.app

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.NewApiImpl
import cn.com.welsavo.aifengxing.ui.dialog.AgreementAlertDialog
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.tencent.android.tpush.XGPushConfig

/**
 * The older app's Application: keeps the one instance, the app-wide flags (experience mode,
 * Bluetooth connection state) and builds the API clients from the chosen environment's hosts.
 * The third-party SDKs start only once the user has accepted the agreement.
 */
class AppEngine : Application() {

    /** versionCode of the installed package, as text (sent in headers and login forms). */
    val appVersion: String
        get() = (packageInfo()?.versionCode ?: 0).toString()

    val appVersionName: String
        get() = packageInfo()?.versionName ?: ""

    fun getAppName(): String = applicationInfo.loadLabel(packageManager).toString()

    private fun packageInfo() = try {
        packageManager.getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Logger.addLogAdapter(AndroidLogAdapter())
        // Same order as the environment switch on the login screen. The system property
        // "oldapp.backend" points every host at the local backend stand-in.
        val backend = System.getProperty("oldapp.backend")
        ApiImpl.init(backend ?: Environment.API_HOST)
        NewApiImpl.init(backend ?: Environment.NEW_API_HOST)
        ApiImpl.init2(backend ?: Environment.TEST_VSM_HOST)
        ApiImpl.init3(backend ?: Environment.TEST_CENTER_HOST)
        ApiImpl.init4(backend ?: Environment.MINI_INTELLIGENTCENTER_HOST)
        // Before the agreement is accepted the dialog calls setupThirdpartySdks itself.
        if (!AgreementAlertDialog.whetherPopDialog(this)) {
            setupThirdpartySdks()
        }
    }

    fun setupThirdpartySdks() {
        XGPushConfig.enableDebug(this, false)
    }

    companion object {
        private lateinit var instance: AppEngine

        @JvmStatic
        fun getEngine(): AppEngine = instance

        val engine: AppEngine
            @JvmName("engine") get() = instance

        @JvmStatic
        fun getAppContext(): Context = instance.applicationContext

        @JvmStatic
        fun color(@ColorRes id: Int): Int = ContextCompat.getColor(instance, id)

        /** Browsing without an account ("体验模式"): screens show sample data and ask to log in. */
        @JvmStatic
        var experienceMode = false

        @JvmStatic
        var isBlueConnecting = false

        @JvmStatic
        var isNeedStopBluetooth = false

        @JvmStatic
        var isNeedStopBlue = false

        @JvmStatic
        var disconnectVehicle = false
    }
}
