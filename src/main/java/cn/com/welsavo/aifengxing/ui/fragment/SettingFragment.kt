/*
 * Shows the signed-in user's profile, masked phone, WeChat binding, real-name verification state,
 * message badge, alert switch and device lists, and sends taps on to other screens. onViewCreated
 * sets up the click handlers, the LiveData observers and the RxBus subscriptions, then fires the
 * first requests. Each observer writes its view model's result into the views. onResume and
 * onHiddenChanged repeat the requests, so the screen refreshes whether it comes back by resume or
 * by show/hide. In experience mode most actions only call showCannotUse, and the device and alert
 * requests are skipped. WeChat binding runs from authListener through loginViewModel's wxInfoItem
 * to thirdAccountBean, and the cached result decides what the next tap on tvBindWechat does.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.app.Activity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.Environment
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.ThirdAccountBean
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.showCannotUse
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.ui.activity.WebTempActivity
import cn.com.welsavo.aifengxing.ui.activity.login.SendCodeActivity
import cn.com.welsavo.aifengxing.ui.activity.mine.MineActivity
import cn.com.welsavo.aifengxing.ui.activity.mine.UserFeedBackActivity
import cn.com.welsavo.aifengxing.ui.activity.setting.about.AboutActivity
import cn.com.welsavo.aifengxing.ui.activity.setting.changephone.ChangePhoneActivity
import cn.com.welsavo.aifengxing.ui.activity.setting.help.HelpCenterActivity
import cn.com.welsavo.aifengxing.ui.activity.setting.hulogin.HuLoginActivity
import cn.com.welsavo.aifengxing.ui.activity.setting.hulogin.HuLoginViewModel
import cn.com.welsavo.aifengxing.ui.activity.setting.logindevice.LoginDeviceActivity
import cn.com.welsavo.aifengxing.ui.activity.setting.logindevice.LoginDeviceVM
import cn.com.welsavo.aifengxing.ui.activity.setting.resetpin.ResetPinActivity
import cn.com.welsavo.aifengxing.ui.base.BaseHomeFragment
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.L
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.StringUtils
import cn.com.welsavo.aifengxing.utils.ToastUtils
import cn.com.welsavo.aifengxing.utils.ViewUtils
import cn.com.welsavo.aifengxing.viewmodel.CarManagerViewModel
import cn.com.welsavo.aifengxing.viewmodel.LoginViewModel
import cn.com.welsavo.aifengxing.viewmodel.MsgWanVM

import com.tencent.tencentmap.net.NetUtil
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravovio.imageloader.base.ImageLoader
import com.dravovio.rxbus.RxBus
import com.dravovio.rxbus.RxUtils

import kotlin.LazyThreadSafetyMode

import kotlinx.android.synthetic.main.fragment_setting.*

import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.startActivityForResult
import org.jetbrains.anko.textColor

class SettingFragment : BaseHomeFragment() {
    private lateinit var hashMap: HashMap<String, Any>
    /**
     * Filled from the "openid" entry of the authorization result and passed with the access token
     * to getWxData.
     */
    private var openId: String? = null
    companion object {
        /**
         * Request code used to open HuLoginActivity and LoginDeviceActivity; a RESULT_OK reply
         * under it makes onActivityResult reload both device lists.
         */
        private const val REQUEST_REFRESH_LAYOUT = 121
    }

    /**
     * ViewModelProviders.of(this) scopes each model to this fragment, so the same instance is
     * returned on every access; NONE drops the locking around the first access.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(MsgWanVM::class.java)
    }
    private val huLoginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(HuLoginViewModel::class.java)
    }
    private val loginDeviceVM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(LoginDeviceVM::class.java)
    }
    private val loginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }
    private val carManagerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(CarManagerViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatisticsId("012P")
        // An "UnBind" event clears the cached binding and resets the label. The next WeChat tap
        // then starts authorization again instead of opening SendCodeActivity.
        RxBus.observe<String>("UnBind", String::class.java)
            .`as`(RxUtils.bindLifecycle<String>(this))
            .subscribe {
                thirdAccountBean?.data = null
                tvBindPhone.text = "未绑定"
            }
        initTitle()
        initListener()
        initViewModel()
        tvVersion.text = "${getString(R.string.version)}${AppEngine.getEngine().appVersionName}"
        tvSettingPhone.text = StringUtils.getShowPhone(UserManager.userBean.username)
        //登录设备相关
        huLoginViewModel.loginList.observe(this, Observer { list ->
            tvHuLogin.isClickable = true
            if (list.isNullOrEmpty()) {
                tvHuLogin.click {
                    toast("暂无车机信息")
                }
            } else {
                tvHuLogin.click {
                    startActivityForResult<HuLoginActivity>(REQUEST_REFRESH_LAYOUT, "list" to list)
                }
            }
        })
        // Same pattern as the head-unit list: clicking comes back on, and the handler is chosen by
        // whether the list is empty.
        loginDeviceVM.list.observe(this, Observer { list ->
            tvLoginDevice.isClickable = true
            if (list.isNullOrEmpty()) {
                tvLoginDevice.click {
                    toast("暂无设备信息")
                }
            } else {
                tvLoginDevice.click {
                    startActivityForResult<LoginDeviceActivity>(REQUEST_REFRESH_LAYOUT, "list" to list)
                }
            }
        })
        viewModel.messageCount.observe(this, Observer {
            // A missing count is treated as 0.0. For example, totalCount 3.0 shows the badge,
            // while 0.0 or null hides it.
            if ((it?.totalCount ?: 0.0) > 0) {
                message_tag.show()
            } else {
                message_tag.gone()
            }
        })
        // The observers above only replace the device-row handlers when a list arrives. In
        // experience mode no list is requested, so the handlers set in the else branch stay in
        // place.
        if (!AppEngine.experienceMode) {
            requestMsgWarn()
            requestHuLoginDevices()
            requestLoginDevices()
        } else {
            tvHuLogin.click {
                if (AppEngine.experienceMode) {
                   showCannotUse()
                }
            }
            tvLoginDevice.click {
                if (AppEngine.experienceMode) {
                   showCannotUse()
                }
            }
        }
        setAvatar()
        setName()
        // The Int payload is ignored; any account-change event reloads the avatar and name from
        // UserManager.
        RxBus.observe<Int>(BusConstant.ACCOUNT_INFO_CHANGED, Int::class.javaObjectType)
                .`as`(RxUtils.bindLifecycle<Int>(this))
                .subscribe {
                    setAvatar()
                    setName()
                }
        carManagerViewModel.isAuth.observe(this, Observer {
            // The user counts as verified only when status equals "SUCCEED" and data is non-null;
            // TextUtils.equals tolerates a null status. isAuth stores the result for the lAccert
            // click handler.
            if (TextUtils.equals(it?.status,"SUCCEED") && it?.data != null){
                tvAccert.text = "已认证"
                tvAccert.textColor = 0xffffffff.toInt()
                isAuth = true
            } else {
                tvAccert.text = "未认证"
                tvAccert.textColor = 0xff6D717B.toInt()
                isAuth = false
            }
        })
        // The message count is fetched here and in onHiddenChanged, but not in onResume.
        viewModel.getMessageCount(UserManager.userBean.accountId, "MOBILE")
    }

    override fun onResume() {
        super.onResume()
        setAvatar()
        setName()
        // Every resume refreshes the WeChat binding and the verification state. The message count
        // and the device lists are not reloaded here.
        loginViewModel.getThirdAccountData(UserManager.userBean.accountId.toString(), "WX_APP")
        carManagerViewModel.isAuth(UserManager.userBean.username)
    }

    private fun initTitle() {
        // handleImmersed adjusts llSetting only when the first flag returned by checkStatusBar is
        // true.
        if (ScreenUtils.checkStatusBar(activity!!.window)[0]) {
            ViewUtils.handleImmersed(llSetting, true, true, false)
        }
    }

    private fun setAvatar() {
        val avatar = UserManager.userBean.user?.avatar

        // A null avatar leaves the image view unchanged. Otherwise the placeholder shows while the
        // image loads, and the result is cropped to a circle.
        if (avatar != null) {
            ImageLoader.with(activity!!)
                    .placeholder(R.drawable.img_profile_default_l)
                    .circle(true)
                    .load(avatar)
                    .into(mine_iv_head)
        }
    }

    private fun setName() {
        val name = UserManager.userBean.user?.name
        // A null name keeps the previous text. The phone number is always rewritten, in the form
        // returned by getShowPhone, into both phone views.
        if (name != null)
            mine_tv_name.text = name
        tvSettingPhone.text = StringUtils.getShowPhone(UserManager.userBean.username)
        phone.text = StringUtils.getShowPhone(UserManager.userBean.username)
    }

    private fun initListener() {
        tvPinManage.click {
            eventId("01204B")
            // Experience mode is checked before the network, so in that mode no network toast ever
            // appears.
            when {
                AppEngine.experienceMode -> {
                    showCannotUse()
                }
                !NetUtil.isNetAvailable(context) -> toast(R.string.check_network)
                else -> startActivity(Intent(context, ResetPinActivity::class.java))
            }
        }
        tvPhoneManage.click {
            if (AppEngine.experienceMode) {
                showCannotUse()
            } else {
                when {
                    !NetUtil.isNetAvailable(context) -> toast(R.string.check_network)
                    else -> startActivity(Intent(context, ChangePhoneActivity::class.java))
                }
            }
        }
        tvBindWechat.click {
            if (AppEngine.experienceMode) {
                showCannotUse()
            } else {
                var netAvailable = NetUtil.isNetAvailable(context)
                if (netAvailable) {
                    // Data that is null, or a bean not yet loaded, counts as unbound and starts
                    // WeChat authorization, whose result arrives in authListener. A bound account
                    // instead opens SendCodeActivity with the user's phone number.
                    if (thirdAccountBean?.data == null) {
                        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform, authListener)
                    }else {
                        startActivity<SendCodeActivity>("phone" to UserManager.userBean.username)
                    }
                }else {
                    toast(R.string.check_network)
                }
            }
        }
        lAccert.click {
            if (AppEngine.experienceMode) {
                showCannotUse()
            } else if (!NetUtil.isNetAvailable(context)) {
                toast(R.string.check_network)
            }else {
                // Once verified, tapping does nothing. Otherwise the H5 verification page opens
                // with the phone number as the mobilePhone query parameter.
                if (!isAuth){
                    var h = Intent(activity, WebTempActivity::class.java).also {
                        it.putExtra("EXTRA_URL", "${Environment.H5_HOST}pagesA/personVerified/Person?mobilePhone=${UserManager.userBean.username}")
                    }
                    startActivity(h)
                }
            }
        }
        // In experience mode viewHuWarn is made visible and given a click handler that only shows
        // the unavailable notice.
        if (AppEngine.experienceMode) {
            viewHuWarn.show().click {
                showCannotUse()
            }
        }
        switchHuWarn.click {
            // The switch has already toggled when this runs, so isChecked is the requested state;
            // it picks the event id and is sent to updateMsgWarn. The switch stays unclickable
            // behind a wait dialog until the callback arrives. On success the switch is set to
            // reverseResult; on failure it is set to the opposite of reverseResult.
            switchHuWarn.isClickable = false
            eventId(if (switchHuWarn.isChecked) "01205B" else "01206B")
            DialogUtils.showWaitDialog(context, "")
            viewModel.updateMsgWarn(switchHuWarn.isChecked) { reverseResult, isSuccess ->
                switchHuWarn.isClickable = true
                DialogUtils.dismissWaitDialog(context)
                if (isSuccess) {
                    switchHuWarn.isChecked = reverseResult
                }else {
                    switchHuWarn.isChecked = !reverseResult
                }
            }
        }
        tvAbout.click {
            if (AppEngine.experienceMode) {
                showCannotUse()
                return@click
            }
            startActivity<AboutActivity>()
        }
        edit.click {
            if (AppEngine.experienceMode) {
                showCannotUse()
                return@click
            }
            startActivity<MineActivity>()
        }
        help_center.click {
            if (AppEngine.experienceMode) {
                showCannotUse()
                return@click
            }
            startActivity<HelpCenterActivity>()
        }
        feed_back.click {
            if (AppEngine.experienceMode) {
                showCannotUse()
                return@click
            }
            startActivity<UserFeedBackActivity>()
        }
        info.click {
            if (AppEngine.experienceMode) {
                showCannotUse()
                return@click
            }
            startActivity<MsgCenterActivity>()
        }
        carManager.click {
            if (AppEngine.experienceMode) {
                showCannotUse()
                return@click
            }
            // Opens the car-management H5 page at the host root, with the phone number as the
            // query parameter.
            var h = Intent(activity, WebTempActivity::class.java).also {
                it.putExtra("EXTRA_URL", "${Environment.H5_HOST}?mobilePhone=${UserManager.userBean.username}")
            }
            startActivity(h)
        }
    }

    private fun initViewModel() {
        // Loads the stored alert setting into the switch; a null value leaves the switch as it is.
        viewModel.getLD.observe(this, Observer {
            if (it != null) {
                switchHuWarn.isChecked = it
            }
        })
        // wxInfoItem holds the WeChat user data produced by getWxData. It is bound to the account
        // through bindInnerThirdData; success re-fetches the binding state, and failure closes the
        // wait dialog opened when authorization started.
        loginViewModel.wxInfoItem.observe(this, Observer {
            activity?.let { hostActivity ->
                loginViewModel.bindInnerThirdData(it, hostActivity, {
                    loginViewModel.getThirdAccountData(UserManager.userBean.accountId.toString(), "WX_APP")
                }, { msg ->
                    DialogUtils.dismissWaitDialog(activity)
                })
            }
        })
        loginViewModel.thirdAccountBean.observe(this, Observer {
            // Each binding result closes any wait dialog and replaces the cache that tvBindWechat
            // and the UnBind handler read. A bound account shows its nickname in white; an unbound
            // one shows grey text.
            DialogUtils.dismissWaitDialog(activity)
            thirdAccountBean = it
            if (thirdAccountBean?.data == null) {
                tvBindPhone.text = "未绑定"
                tvBindPhone.textColor = 0xff6D717B.toInt()
            } else {
                tvBindPhone.text = it?.data?.nickName
                tvBindPhone.textColor = 0xffffffff.toInt()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the two device screens triggers a reload; a cancelled return
        // leaves the lists as they were.
        if (requestCode == REQUEST_REFRESH_LAYOUT && resultCode == Activity.RESULT_OK) {
            requestHuLoginDevices()
            requestLoginDevices()
        }
    }

    private fun requestMsgWarn() {
        viewModel.getMsgWarn()
    }

    private fun requestHuLoginDevices() {
        // The row stays unclickable until the loginList observer installs a handler for the new
        // list.
        tvHuLogin.isClickable = false
        huLoginViewModel.getLoginList_2()
    }

    private fun requestLoginDevices() {
        tvLoginDevice.isClickable = false
        loginDeviceVM.fetchList()
    }

    /**
     * A fragment switched with show/hide gets no onResume, so everything onResume reloads is
     * reloaded here, along with the message count and, outside experience mode, the device lists.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setAvatar()
            setName()
            loginViewModel.getThirdAccountData(UserManager.userBean.accountId.toString(), "WX_APP")
            if (!AppEngine.experienceMode) {
                requestHuLoginDevices()
                requestLoginDevices()
            }
            viewModel.getMessageCount(UserManager.userBean.accountId, "MOBILE")
            carManagerViewModel.isAuth(UserManager.userBean.username)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * Null until the first binding fetch returns; until then a tap on tvBindWechat starts
     * authorization.
     */
    private var thirdAccountBean: ThirdAccountBean? = null
    /**
     * Set only by the isAuth observer; false until the first result arrives, so a tap before then
     * opens the verification page.
     */
    private var isAuth = false
    /**
     * auth callback interface
     */
    private var authListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {
            when (platform.name) {
                "wxsession" -> DialogUtils.showWaitDialog(activity, "微信关联中...")
            }
        }

        // In the wxsession branch, the access token and openid from the returned map are handed to
        // getWxData. Its result comes back through the wxInfoItem observer.
        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
            L.i(data.toString())
            when (platform.name) {
                "wxsession" -> {
                    val accessToken = data["access_token"]
                    openId = data["openid"]
                    loginViewModel.getWxData(accessToken, openId)
                }
            }
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            // The wait dialog is dismissed for any platform before the failure toast is chosen;
            // onCancel does the same.
            DialogUtils.dismissWaitDialog(activity)
            when (platform.name) {
                "wxsession" -> ToastUtils.show("微信登录失败了")
                "sina" -> ToastUtils.show("新浪登录失败了")
                "qq" -> ToastUtils.show("QQ登录失败了")
            }
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            L.i("cancel")
            DialogUtils.dismissWaitDialog(activity)
            when (platform.name) {
                "wxsession" -> ToastUtils.show("微信登录取消了")
                "sina" -> ToastUtils.show("新浪登录取消了")
                "qq" -> ToastUtils.show("QQ登录取消了")
            }
        }
    }
}
