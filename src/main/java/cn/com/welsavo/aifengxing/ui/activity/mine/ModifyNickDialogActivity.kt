package cn.com.welsavo.aifengxing.ui.activity.mine

import android.app.Activity
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.Account
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.PrefUtils

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Asks once for a nickname when the account's name is still a number (its phone): the name typed
 * is saved to the account (user/saveUserInfo) and kept locally, and the screen closes with
 * RESULT_OK; "not now" closes it without a change. Either way it is not asked again
 * (SHOW_MODIFY_NICK "1") until the next login sets it back to "0".
 */
class ModifyNickDialogActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_nick_dialog)
        PrefUtils.put("SHOW_MODIFY_NICK", "1")
        val etNick = findViewById<EditText>(R.id.etModifyNick)
        findViewById<TextView>(R.id.tvModifyNickCancel).click { finish() }
        findViewById<TextView>(R.id.tvModifyNickConfirm).click {
            val name = etNick.text.toString().trim()
            if (name.isEmpty()) {
                toast("请输入昵称")
                return@click
            }
            saveName(name)
        }
    }

    private fun saveName(name: String) {
        DialogUtils.showWaitDialog(this, "")
        ApiImpl.apiService.saveAccountInfo(ApiImpl.bodyOf("accountId", UserManager.userBean.accountId, "name", name))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .apiSingleObserver {
                    onApiSuccess {
                        DialogUtils.dismissWaitDialog(this@ModifyNickDialogActivity)
                        UserManager.userBean = UserManager.userBean.copy(
                                user = (UserManager.userBean.user ?: Account()).apply { this.name = name })
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    onApiError {
                        DialogUtils.dismissWaitDialog(this@ModifyNickDialogActivity)
                        true
                    }
                }
    }
}
