/*
 * Runs the login screen, with two ways in: phone number plus SMS verification code, and WeChat
 * authorisation through the UMeng share SDK. All button clicks go through onClick. The phone path
 * sends a code through VerifyCodeViewModel, whose result starts a 60-second resend countdown;
 * login then calls LoginViewModel.loginOrRegister and getCarList before clearing the task and
 * opening MainTabActivity. The WeChat path gets a token in authListener and asks the view model
 * for WeChat data; the wxInfoItem observer uploads that data and fetches the car list the same
 * way. The send-code, login and WeChat buttons all require the agreement checkbox first.
 */
package cn.com.welsavo.aifengxing.ui.activity.login

import android.Manifest
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.isPhone
import cn.com.welsavo.aifengxing.ui.activity.AgreeBWebActivity
import cn.com.welsavo.aifengxing.ui.activity.home.MainTabActivity
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog
import cn.com.welsavo.aifengxing.ui.dialog.createDialog
import cn.com.welsavo.aifengxing.utils.DialogUtil
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.JumpUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.ToastUtils
import cn.com.welsavo.aifengxing.viewmodel.LoginViewModel
import cn.com.welsavo.aifengxing.viewmodel.VerifyCodeViewModel
import com.orhanobut.logger.Logger
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle2.android.ActivityEvent
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravovio.rxbus.RxBus
import com.dravovio.rxbus.RxUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.activity_login.*
import org.jetbrains.anko.startActivity
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

/**
 * Acts as the OnClickListener of its own buttons, so every click lands in onClick.
 */
class LoginActivity : BaseActivity(), View.OnClickListener {
    /**
     * NONE skips synchronisation, since every access shown here happens on the main thread.
     * ViewModelProviders scopes the instance to this activity, so it outlives configuration
     * changes.
     */
    private val verifyCodeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(VerifyCodeViewModel::class.java)
    }

    /**
     * Shared by the phone and WeChat paths; its wxInfoItem LiveData feeds the observer registered
     * in initWXLogin.
     */
    private val loginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    /**
     * UMeng entry point, used to check whether WeChat is installed, to start authorisation and to
     * receive the activity result.
     */
    private val umShare by lazy(LazyThreadSafetyMode.NONE) {
        UMShareAPI.get(this)
    }

    /**
     * Receives callbacks for the authorisation started by the btnLoginWX click. Only a completed
     * "wxsession" leads on to a login; sina and qq names only get cancel and error toasts.
     */
    private val authListener = object : UMAuthListener {
        override fun onComplete(
            platform: SHARE_MEDIA,
            action: Int,
            data: MutableMap<String, String>
        ) {
            when (platform.name) {
                "wxsession" -> {
                    // Map lookups give null for absent keys, and both values go to getWxData as
                    // they are; its result arrives later through wxInfoItem.
                    val accessToken = data["access_token"]
                    val openId = data["openid"]
                    loginViewModel.getWxData(accessToken, openId)
                }
            }
            Logger.w("yangcs wxlogin:" + platform.name + "-" + action)
        }

        // Closes the wait dialog opened in onStart and shows a cancel toast chosen by platform
        // name.
        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            DialogUtils.dismissWaitDialog(this@LoginActivity)
            when (platform.name) {
                "wxsession" -> {
                    ToastUtils.show("微信登录取消了")
                }
                "sina" -> {
                    ToastUtils.show("新浪登录取消了")
                }
                "qq" -> {
                    ToastUtils.show("QQ登录取消了")
                }
            }
            Logger.w("yangcs wxlogin:" + platform.name + "," + action)
        }

        // The dialog opened here is closed by onCancel, by onError, or after completion by the
        // callbacks of the wxInfoItem observer.
        override fun onStart(platform: SHARE_MEDIA) {
            when (platform.name) {
                "wxsession" -> {
                    DialogUtils.showWaitDialog(this@LoginActivity, "微信登录中...")
                }
            }
            Logger.w("yangcs wxlogin:" + platform.name + "-start")
        }

        // Mirrors onCancel with failure toasts; the throwable's message only goes to the log.
        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            DialogUtils.dismissWaitDialog(this@LoginActivity)
            when (platform.name) {
                "wxsession" -> {
                    ToastUtils.show("微信登录失败了")
                }
                "sina" -> {
                    ToastUtils.show("新浪登录失败了")
                }
                "qq" -> {
                    ToastUtils.show("QQ登录失败了")
                }
            }
            Logger.w("yangcs wxlogin:" + platform.name + "#" + t.message)
        }

    }

    /**
     * setContentView has to come first, because the synthetic view properties used below resolve
     * against this layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        ScreenUtils.statusBarCompat(window, false)
        ScreenUtils.setStatusBarDarkIcon(window, true)

        requestPermissions()

        // Each button routes to onClick, which picks its branch by comparing view identity.
        btnLoginSendCode.click(this, 1500)
        btnLoginAgreement.click(this)
        btnLoginPrivacyPolicy.click(this)
        btnLogin.click(this)

        // The wait dialog from the send-code click is closed whatever the result; only true turns
        // off experience mode and starts the countdown.
        verifyCodeViewModel.sendVerifyResult.observe(this, Observer {
            DialogUtils.dismissWaitDialog(this)
            if (it!!) {
                Toast.makeText(this, R.string.verify_code_send_success, Toast.LENGTH_SHORT).show()
                AppEngine.experienceMode = false
                startCount()
            }
        })
        // initWXLogin may hide the WeChat button and return early, and in that case wxInfoItem is
        // never observed.
        initWXLogin()

        //统计唯一标识
        setStatisticsId("001P")
        //监听清空登录输入的事件
        subscribeSomeEvents()
    }

    /**
     * Runs only when WeChat is installed. A null item only closes the wait dialog. Any other item
     * is uploaded, the car list for the stored username is then fetched, and success clears the
     * task and opens MainTabActivity.
     */
    private fun initWXLogin() {
        var wxInstall = umShare.isInstall(this, SHARE_MEDIA.WEIXIN)
        if (!wxInstall) {
            btnLoginWX.gone()
            return
        }
        btnLoginWX.click(this)
        loginViewModel.wxInfoItem.observe(this, Observer { wxItem ->
            if (wxItem == null) {
                DialogUtils.dismissWaitDialog(this)
                return@Observer
            }
            // The first lambda handles success; the second receives an error code and shows it.
            loginViewModel.uploadThirdData(wxItem, this, {
                // An unset username is sent as an empty string. b tells whether the car list was
                // fetched, and false only closes the dialog.
                loginViewModel.getCarList(UserManager.userBean.username ?: "") { b ->
                    DialogUtils.dismissWaitDialog(this@LoginActivity)
                    if (b) {
                        val mainActivity = Intent(
                            this,
                            MainTabActivity::class.java
                        ).apply {
                            // NEW_TASK together with CLEAR_TASK removes the login screen and
                            // everything below it, so Back from the main tabs cannot return here.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }
                        startActivity(mainActivity)
                    }
                }
            }, {
                Log.w("TAG1", "yangcs wxLogin error:" + it)
                DialogUtils.dismissWaitDialog(this)
                // Code "101" sends the WeChat item to BindPhoneActivity under the key "data"; any
                // other code is shown as it stands in an alert.
                if (TextUtils.equals(it, "101")) {
                    startActivity<BindPhoneActivity>("data" to wxItem)
                } else {
                    createDialog(this, it).confirmButton(R.string.i_know).show()
                }
            })
        })
    }

    /**
     * Passes activity results on to UMeng so its authorisation flow can deliver callbacks to
     * authListener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        umShare.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Runs only while the firstTime flag in the private "login" preferences is unset. It requests
     * READ_PHONE_STATE, and once that is answered, whatever the answer, it offers the notification
     * settings if notifications are disabled.
     */
    private fun requestPermissions() {
        val shareLogin = getSharedPreferences("login", Context.MODE_PRIVATE)
        if (shareLogin.getBoolean("firstTime", true)) {
            val rxPermissions = RxPermissions(this)
            rxPermissions.setLogging(false)
            rxPermissions.request(Manifest.permission.READ_PHONE_STATE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = { granted ->
                        val managerCompat = NotificationManagerCompat.from(this)
                        if (!managerCompat.areNotificationsEnabled()) {
                            val dialog = AppDialog(this)
                            dialog.title("是否允许\"${AppEngine.getEngine().getAppName()}\"给您发送通知？")
                                .confirmButton("允许") { JumpUtils.notificationSetting(this) }
                                .cancelButton("不允许")
                                .show()
                        }
                    }
                )
            // The flag is cleared as soon as the request starts, not when it is answered, so a
            // prompt cut off by closing the app is not shown again.
            shareLogin.edit().putBoolean("firstTime", false).apply()
        }
    }

    /**
     * Picks a branch by the clicked view; the send-code, login and WeChat branches each check the
     * agreement box before doing anything else.
     */
    override fun onClick(v: View?) {
        when (v) {
            btnLogin -> {
                val cbAgreement = findViewById<CheckBox>(R.id.cbAgreement)
                if (cbAgreement.isChecked.not()) {
                    Toast.makeText(this, "请先阅读并同意《用户协议及隐私政策》", Toast.LENGTH_SHORT).show()
                    return
                }
                // Both fields must be non-empty or the tap does nothing; unlike the send-code
                // branch, this one does not check the number's format.
                val mobile = etLoginAccount.text.toString()
                val verifyCode = etLoginCode.text.toString()
                if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(verifyCode)) {
                    // Takes three callbacks: success; a second case that opens NewWebTempActivity
                    // with the stored username; and the labelled failure handler, which receives
                    // an error string.
                    loginViewModel.loginOrRegister(mobile, verifyCode, {
                        // On success the car list is fetched for the typed number; false shows a
                        // retry alert instead of opening the main screen.
                        loginViewModel.getCarList(mobile) { b ->
                            DialogUtils.dismissWaitDialog(this@LoginActivity)
                            if (b) {
                                eventId("0010101B")
                                val mainActivity = Intent(this, MainTabActivity::class.java).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                }
                                startActivity(mainActivity)
                            } else {
                                createDialog(this, "获取车辆列表失败,请稍后重试")
                                    .confirmButton(R.string.i_know)
                                    .show()
                            }
                        }
                    }, {
                        DialogUtils.dismissWaitDialog(this)
                        startActivity(
                            Intent(this, NewWebTempActivity::class.java).apply {
                                putExtra("mobilePhone", UserManager.userBean.username)
                            }
                        )
                    }, onFail@{ error ->
                        eventId("0010102B")
                        DialogUtils.dismissWaitDialog(this)
                        // Listed codes get their own toast or dialog and return early; any other
                        // error text falls through to a generic alert that shows it as it is.
                        when (error) {
                            "VERIFY_2003" -> {
                                Toast.makeText(this, R.string.error_verify_code, Toast.LENGTH_SHORT)
                                    .show()
                                return@onFail
                            }
                            "VERIFY_2005" -> {
                                Toast.makeText(this, R.string.invalid_verify_code, Toast.LENGTH_SHORT)
                                    .show()
                                return@onFail
                            }
                            "114" -> {
                                DialogUtil.showSingleAlertDialog(
                                    this@LoginActivity,
                                    "该手机号已绑定其他微信号，请更换手机号",
                                    false,
                                    object : DialogUtil.AlertDialogBtnClickListener {
                                        override fun clickPositive() {}

                                        override fun clickNegative() {}
                                    }
                                )
                                return@onFail
                            }
                            "PhoneConflict" -> {
                                Log.w("LoginActivity", "电话号码冲突了")
                                // Opens ConfirmPhoneDialogActivity through showConfirmPhoneDialog.
                                showConfirmPhoneDialog()
                                return@onFail
                            }
                        }
                        createDialog(this, error).confirmButton(R.string.i_know).show()
                    }
                    )
                }
            }
            btnLoginSendCode -> {
                val cbAgreement = findViewById<CheckBox>(R.id.cbAgreement)
                if (!cbAgreement.isChecked) {
                    Toast.makeText(this, "请先阅读并同意《用户协议》及《隐私政策》", Toast.LENGTH_SHORT).show()
                    return
                }
                eventId("00101B")
                val mobile = etLoginAccount.text.toString()
                // Only a number accepted by isPhone opens the wait dialog and requests a code of
                // type LOGIN_REGISTER; the result comes back through the sendVerifyResult observer
                // set up in onCreate.
                if (mobile.isPhone()) {
                    DialogUtils.showWaitDialog(this, "")
                    verifyCodeViewModel.sendVerifyCode(mobile, "LOGIN_REGISTER")
                } else {
                    Toast.makeText(this, R.string.valid_phone, Toast.LENGTH_SHORT).show()
                }
            }
            // The agreement loads from a bundled asset and the privacy policy from a remote page;
            // both open in AgreeBWebActivity.
            btnLoginAgreement -> {
                startActivity<AgreeBWebActivity>(
                    "url" to "file:///android_asset/user_agreement_v3.html",
                    "webTitle" to "用户协议"
                )
            }
            btnLoginPrivacyPolicy -> {
                startActivity<AgreeBWebActivity>(
                    "url" to "https://static.example/clb_log_sh/privacy_policy_v3.html",
                    "webTitle" to "隐私政策"
                )
            }
            btnLoginWX -> {
                val cbAgreement = findViewById<CheckBox>(R.id.cbAgreement)
                if (!cbAgreement.isChecked) {
                    Toast.makeText(this, "请先阅读并同意《用户协议》及《隐私政策》", Toast.LENGTH_SHORT).show()
                    return
                }
                // Starts UMeng WeChat authorisation; progress and results come back through
                // authListener.
                umShare.getPlatformInfo(
                    this,
                    SHARE_MEDIA.WEIXIN,
                    authListener
                )
            }
        }
    }

    /**
     * Disables the send button and counts down. intervalRange emits 1 to 60, one per second,
     * starting at once, and the map turns these into 59 down to 0. The first tick shows 59; the
     * sixtieth tick gives 0, which re-enables the button with the resend text.
     */
    private fun startCount() {
        btnLoginSendCode.isEnabled = false
        Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
            .map { t -> 60 - t }
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    if (it > 0) {
                        btnLoginSendCode.text =
                            String.format(getString(R.string.login_verify_count), it)
                    } else {
                        btnLoginSendCode.isEnabled = true
                        btnLoginSendCode.text = getString(R.string.re_send)
                    }
                }
            )
    }

    /**
     * phone_type is the boolean result of comparing the stored miniPhone with the stored username.
     */
    private fun showConfirmPhoneDialog() {
        val intent = Intent(this, ConfirmPhoneDialogActivity::class.java)
        intent.putExtra(
            "phone_type",
            UserManager.userBean.miniPhone == UserManager.userBean.username
        )
        startActivity(intent)
    }

    /**
     * Any String posted on the "clearLoginParams" RxBus channel empties both input fields;
     * RxUtils.bindLifecycle ties the subscription to this activity.
     */
    private fun subscribeSomeEvents() {
        RxBus.observe("clearLoginParams", String::class.java)
            .`as`(RxUtils.bindLifecycle(this))
            .subscribe {
                etLoginAccount.text.clear()
                etLoginCode.text.clear()
                Log.w("LoginAct", "yangcs clearLoginParams")
            }
    }
}
