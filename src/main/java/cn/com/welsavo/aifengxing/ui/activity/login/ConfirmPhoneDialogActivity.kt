/*
 * Shows a full-screen, dialog-style screen that tells the user their vehicle is already registered
 * under another phone number, and offers two choices. The boolean PHONE_TYPE extra decides the
 * placeholder list data, the message template, which masked phone number appears, and what each of
 * the two rows does when tapped. onCreate sizes the window, builds and fills the list, then writes
 * the message from UserManager.userBean. A row tap then opens LoginVerifyActivity with one of the
 * two numbers, opens AppealWebActivity, or posts an RxBus event and closes.
 */
package cn.com.welsavo.aifengxing.ui.activity.login

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.ui.adapter.ConfirmPhoneListAdapter
import cn.com.welsavo.aifengxing.ui.base.BaseActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravovio.rxbus.RxBus

/**
 * 厂家/自己Dialog
 */
class ConfirmPhoneDialogActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key that onCreate reads and that is also written onto the
         * LoginVerifyActivity intents: false when tspPhone is sent, true when miniPhone is sent.
         */
        const val PHONE_TYPE = "phone_type"
    }

    private val TAG = "ConfirmPhoneActivity"
    private var manufacturer: Boolean = false
    private var tipStart = "您好，你的车辆%s已在东风风行俱乐部"
    private val tipEnd = "添加请选择最终使用的手机号。"

    private var tipStart2 = "您好，你的车辆%s已在AI风行"
    private val tipEnd2 = "添加,如是本人请更换手机号登录，若不是可点击“我才是车主”进行申诉。"
    /**
     * Fallback shown in the message when userBean.vin is null.
     */
    private var vin = "XXXXXXXX"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.choose_phone_dialog_layout)
        //初始化手机号类型
        manufacturer = intent.getBooleanExtra(PHONE_TYPE, false)
        //初始化window
        val window = this.window
        // Setting MATCH_PARENT in both directions makes the window fill the screen, and the
        // attributes are written back so the window applies them.
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.CENTER
        window.attributes = lp
        window.setTitle("")
        window.setWindowAnimations(R.style.animationUp)
        //recyclerView
        initRecyclerView()
        //两个列表项的占位数据
        val tmpList = mutableListOf<String>()
        // The two entries give rows at positions 0 and 1, which the click listener maps to
        // actions. Both entries hold the same value, "1" or "2", depending on the mode.
        if (manufacturer) {
            tmpList.add("1")
            tmpList.add("1")
        } else {
            tmpList.add("2")
            tmpList.add("2")

        }
        // initRecyclerView must run first. Until then the adapter is null, and this safe call
        // would silently drop the data.
        confirmPhoneListAdapter?.setNewData(tmpList)
        //提示信息设置
        initTipMessage()
    }

    private fun initTipMessage() {
        if (UserManager.userBean.vin != null) {
            vin = UserManager.userBean.vin!!
        }
        // The templates are overwritten with their formatted text, which consumes the %s. For
        // example, vin "ABC" replaces %s with "ABC".
        tipStart = String.format(tipStart, vin)
        tipStart2 = String.format(tipStart2, vin)

        val manufacturerPhone = phone2passwdText(UserManager.userBean.miniPhone)
        // When the flag is false, the first template is used with the masked miniPhone. When it is
        // true, the second template is used with the masked tspPhone. If masking returns "", the
        // message has no number.
        if (!manufacturer) {
            findViewById<TextView>(R.id.choose_phone_message).text = tipStart + manufacturerPhone + tipEnd
        } else {
            val selfPhone = phone2passwdText(UserManager.userBean.tspPhone)
            findViewById<TextView>(R.id.choose_phone_message).text = tipStart2 + selfPhone + tipEnd2
        }
    }


    private var confirmPhoneListAdapter: ConfirmPhoneListAdapter? = null
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        confirmPhoneListAdapter = ConfirmPhoneListAdapter(R.layout.choose_phone_item_layout, null)
        confirmPhoneListAdapter?.setOnItemClickListener { adapter, view, position ->
                Log.w(TAG, "devlog item click $position")
                // Each position branches again on the flag, which gives four possible actions.
                when (position) {
                    0 -> {
                        if (manufacturer) {
                            //从本页返回直接到登录界面
                            postClearEventToLoginActivity()
                            finish()
                        } else {
                            val intent = Intent(this, LoginVerifyActivity::class.java)
                            val tspPhone = UserManager.userBean.tspPhone
                            intent.putExtra("phone", tspPhone)
                            // The flag sent on is false here and true in the miniPhone branch
                            // below, so the next screen can tell which number it received.
                            intent.putExtra(PHONE_TYPE, false)
                            startActivity(intent)
                        }
                    }
                    else -> {
                        if (manufacturer) {
                            //我才是车主，点击之后进入申诉
                            Log.w(TAG, "devlog prepare to shenshu")
                            val intent = Intent(this, AppealWebActivity::class.java)
                            startActivity(intent)
                        } else {
                            val intent = Intent(this, LoginVerifyActivity::class.java)
                            val miniPhone = UserManager.userBean.miniPhone
                            intent.putExtra("phone", miniPhone)
                            intent.putExtra(PHONE_TYPE, true)
                            startActivity(intent)
                        }
                    }
                }
            }
        confirmPhoneListAdapter?.setOnItemChildClickListener { adapter, view, position ->
                Log.w(TAG, "devlog item click2 $position")
            }
        findViewById<RecyclerView>(R.id.recycler_view).adapter = confirmPhoneListAdapter

    }

    /**
     * Returns "" for null or any length other than 11. For 11 digits, such as 13812345678, the
     * first three and last four are kept: 138****5678. If the 11 characters are not all digits,
     * the regex does not match and the input is returned unchanged.
     */
    private fun phone2passwdText(phone: String?): String {
        if (phone == null || phone.length != 11) {
            return ""
        }
        //隐藏手机号中间四位
        return Regex("(\\d{3})\\d{4}(\\d{4})").replace(phone.toString(), replacement = "$1****$2")

    }

    private fun postClearEventToLoginActivity() {
        // Posts an event tagged "clearLoginParams" with an empty payload to any RxBus subscriber
        // registered for that tag.
        RxBus.post("clearLoginParams", "")
    }
}
