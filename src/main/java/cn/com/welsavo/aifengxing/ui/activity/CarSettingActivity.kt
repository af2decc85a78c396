/*
 * Shows the car settings screen and binds its layout to a MsgWanVM, which holds the toggle states
 * and makes the requests. Two switches, destination message warning and trace avoid, send each new
 * state through the view model and update the screen from the result. onCreate styles the status
 * bar, wires clicks and loads the initial data. It then hides rows according to the auth type
 * passed in the intent. The follow tip's visibility is set in three places: the trace-avoid
 * callback, the getSvtLD observer and updateLayoutByAuthType.
 */
package cn.com.welsavo.aifengxing.ui.activity

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import androidx.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.Environment
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.databinding.ActivityCarSettingBinding
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.showCannotUse
import cn.com.welsavo.aifengxing.ui.activity.carmanager.CarAccreditDetailActivity
import cn.com.welsavo.aifengxing.ui.activity.carmanager.CarHuActivity
import cn.com.welsavo.aifengxing.ui.activity.carmanager.NewCarAccreditActivity
import cn.com.welsavo.aifengxing.ui.activity.setting.resetpin.ResetPinActivity
import cn.com.welsavo.aifengxing.ui.widget.InterceptSwitch
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.viewmodel.MsgWanVM

import com.tencent.tencentmap.net.NetUtil

import kotlin.LazyThreadSafetyMode

import org.jetbrains.anko.startActivity

class CarSettingActivity : AppCompatActivity() {

    companion object {
        /**
         * Intent extra key whose value is an AuthType ordinal.
         */
        const val AUTHTYPE = "auth_type"
    }

    private lateinit var binding: ActivityCarSettingBinding
    /**
     * NONE mode skips locking because the view model is only read on the main thread;
     * ViewModelProviders scopes the instance to this activity, so it survives configuration
     * changes.
     */
    internal val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this).get(MsgWanVM::class.java) }
    /**
     * Ordinal compared against AuthType ordinals in updateLayoutByAuthType; a value that matches
     * no branch leaves the layout as inflated.
     */
    private var authType = AuthType.DEFAULT.ordinal //认证类型，用于判断布局展示

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            // OR keeps the existing flags and adds dark status bar icons for the transparent,
            // light bar.
            decorView.systemUiVisibility =
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_setting)
        binding.apply {
            lifecycleOwner = this@CarSettingActivity
            vm = viewModel
            // Tapping the whole row triggers the switch, which runs its onToggle handler.
            carDestination.click { carDestinationSwitch.performClick() }
            carTraceAvoid.click { carTraceAvoidSwitch.performClick() }
            back.click { finish() }

            // The switch stays disabled until the callback runs, so only one request can be
            // pending; the callback re-enables it on success and on failure alike.
            carDestinationSwitch.onToggle = { it, isOpen ->
                it.isEnabled = false
                DialogUtils.showWaitDialog(this@CarSettingActivity, "请求中")
                viewModel.updateMsgWarn(isOpen) { code, success ->
                    Log.w("CarSet", "alice carDestination")
                    if (success) {
                        // Only a successful update publishes isOpen; postValue delivers it on the
                        // main thread whatever thread the callback runs on.
                        viewModel.getLD.postValue(isOpen)
                    }
                    it.isEnabled = true
                    DialogUtils.dismissWaitDialog(this@CarSettingActivity)

                    if (!success) {
                        Toast.makeText(this@CarSettingActivity, "设置失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // The wait dialog is shown and the switch disabled first; the request is sent only
            // when the default car has a VIN.
            carTraceAvoidSwitch.onToggle = { it, isOpen ->
                DialogUtils.showWaitDialog(this@CarSettingActivity, "请求中")
                Log.w("CarSet", "alice carTraceAvoid")
                it.isEnabled = false
                UserManager.defaultCar?.vin?.let { vin ->
                    viewModel.setSvtStatus(isOpen, vin) { success ->
                        it.isChecked = if (success) isOpen else !isOpen
                        it.isEnabled = true
                        DialogUtils.dismissWaitDialog(this@CarSettingActivity)
                        if (!success) {
                            Toast.makeText(this@CarSettingActivity, "设置失败", Toast.LENGTH_SHORT)
                                .show()
                        }
                        // The tip follows the confirmed state, shown when the switch is on and
                        // gone when it is off.
                        if (it.isChecked) {
                            findViewById<TextView>(R.id.text_follow_tip).show()
                        } else {
                            findViewById<TextView>(R.id.text_follow_tip).gone()
                        }
                    }
                }
                if (UserManager.defaultCar?.vin == null) {
                    it.isEnabled = true
                    DialogUtils.dismissWaitDialog(this@CarSettingActivity)
                }
            }

            // Initial loads that fill the view model's LiveData bound to the layout.
            viewModel.getMsgWarn()
            viewModel.getMessageCount(UserManager.userBean.accountId, "MOBILE")
        }
        // A missing extra gives DEFAULT, which no branch of updateLayoutByAuthType handles, so
        // every row stays visible.
        authType = intent.getIntExtra(AUTHTYPE, AuthType.DEFAULT.ordinal)
        updateLayoutByAuthType()
        // A null value is ignored. True shows the tip only while the trace-avoid row is visible,
        // which is not the case in the Bluetooth modes. False, or a hidden row, hides it.
        viewModel.getSvtLD.observe(this, Observer<Boolean> {
            if (it == null) return@Observer
            if (it) {
                if (findViewById<FrameLayout>(R.id.car_trace_avoid).visibility == View.VISIBLE) {
                    findViewById<TextView>(R.id.text_follow_tip).show()
                    return@Observer
                }
            }
            findViewById<TextView>(R.id.text_follow_tip).gone()
        })
        // Fetches the trace-avoid state only when a VIN exists; the result arrives through
        // getSvtLD.
        UserManager.defaultCar?.vin?.let { viewModel.getSvtStatus(it) }
    }

    private fun updateLayoutByAuthType() {
        Log.w("CarSet", "alice layoutType ${authType}")
        when (authType) {
            // Authorized mode shows the trace-avoid row read-only, with the row and switch both
            // disabled. The tip uses the switch state at this moment, and the getSvtLD observer
            // updates it later.
            AuthType.ACCREDIT.ordinal -> {
                //授权
                findViewById<FrameLayout>(R.id.car_trace_avoid).show()

                findViewById<FrameLayout>(R.id.car_trace_avoid).isEnabled = false
                findViewById<InterceptSwitch>(R.id.car_trace_avoid_switch).isEnabled = false
                if (findViewById<InterceptSwitch>(R.id.car_trace_avoid_switch).isChecked) {
                    findViewById<TextView>(R.id.text_follow_tip).show()
                } else {
                    findViewById<TextView>(R.id.text_follow_tip).gone()
                }
                findViewById<FrameLayout>(R.id.car_permission).gone()
                findViewById<FrameLayout>(R.id.view_spar_4).gone()
                findViewById<FrameLayout>(R.id.car_machine_manage).gone()
            }

            // Bluetooth-only mode hides car management, trace avoid, the tip and three separators.
            AuthType.ONLY_BLUETOOTH.ordinal -> {
                //仅蓝牙
                findViewById<FrameLayout>(R.id.car_machine_manage).gone()
                findViewById<FrameLayout>(R.id.car_trace_avoid).gone()
                findViewById<TextView>(R.id.text_follow_tip).gone()
                findViewById<FrameLayout>(R.id.view_spar_5).gone()
                findViewById<FrameLayout>(R.id.view_spar_6).gone()
                findViewById<FrameLayout>(R.id.view_spar_3).gone()
            }
            // Differs from ONLY_BLUETOOTH by hiding car_permission instead of view_spar_3.
            AuthType.ACCREDIT_ONLY_BLUETOOTH.ordinal -> {
                //授权且仅蓝牙
                findViewById<FrameLayout>(R.id.car_machine_manage).gone()
                findViewById<FrameLayout>(R.id.car_trace_avoid).gone()
                findViewById<TextView>(R.id.text_follow_tip).gone()
                findViewById<FrameLayout>(R.id.view_spar_5).gone()
                findViewById<FrameLayout>(R.id.view_spar_6).gone()
                findViewById<FrameLayout>(R.id.car_permission).gone()
            }
        }
    }

    //操作码
    fun operateCodeClick(view: View) {
        // The event is recorded before the checks, so every tap is counted.
        eventId("01204B")
        // Experience mode is checked first, then the network, and only then does ResetPinActivity
        // open.
        if (AppEngine.experienceMode) {
            showCannotUse()
            return
        }
        if (!NetUtil.isNetAvailable(this)) {
            Toast.makeText(this, R.string.check_network, Toast.LENGTH_SHORT).show()
            return
        }
        startActivity(Intent(this, ResetPinActivity::class.java))
    }

    //车辆权限管理
    fun carPermissionClick(view: View) {

        val bean = UserManager.defaultCar
        Log.w("TAG", "bob carPermissionClick:${bean?.accreditStatus}")
        // A SUCCEED status opens the detail page; any other status, including a missing car, opens
        // the new-authorization page with the bean as is, possibly null.
        if ("SUCCEED" == bean?.accreditStatus) {
            startActivity<CarAccreditDetailActivity>("BEAN" to bean)
        } else {
            startActivity<NewCarAccreditActivity>("BEAN" to bean)
        }
    }

    //车辆管理
    fun carManageClick(view: View) {
        val bean = UserManager.defaultCar
        // The VIN may be null when there is no default car.
        startActivity<CarHuActivity>("BEAN" to UserManager.userBean, "vin" to bean?.vin)
    }

    //车辆操作历史
    fun carHistoryClick(view: View) {
        val intent = Intent(this@CarSettingActivity, WebActivity::class.java)
        intent.putExtra("EXTRA_TITLE", "操作历史")
        // URL is COLLECTION_HOST followed by ctrHistory/ and the default car's VIN.
        intent.putExtra("EXTRA_URL", "${Environment.COLLECTION_HOST}ctrHistory/${UserManager.defaultCar?.vin}")
        // The cast makes the Parcelable overload of putExtra apply.
        intent.putExtra("BEAN", UserManager.defaultCar as Parcelable?)
        startActivity(intent)
    }

    /**
     * The type argument is not stored; the code compares ordinals, which equal these numbers only
     * while the declaration order is unchanged.
     */
    enum class AuthType(type: Int) {
        DEFAULT(0),
        AUTH(1),
        ACCREDIT(2),
        APPEAL(3),
        ONLY_BLUETOOTH(4),
        ACCREDIT_ONLY_BLUETOOTH(5)
    }
}
