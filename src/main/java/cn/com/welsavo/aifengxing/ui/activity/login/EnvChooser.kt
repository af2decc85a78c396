/*
 * Shows a dialog listing three environments; picking one passes its position to
 * Environment.change, re-initialises every API client from the Environment hosts, then runs the
 * label refresher.
 */
package cn.com.welsavo.aifengxing.ui.activity.login

import androidx.appcompat.app.AlertDialog
import cn.com.welsavo.aifengxing.app.Environment
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.NewApiImpl

internal class EnvChooser(private val activity: LoginActivity, private val refresh: EnvLabelRefresher) : () -> Unit {
    override fun invoke() {
        AlertDialog.Builder(activity)
            .setTitle("切换环境")
            .setItems(
                arrayOf("tsp", "uat", "live")
            ) { _, which ->
                Environment.change(which)
                // The clients are set up only after Environment.change, so they read the hosts of
                // the chosen entry; refresh runs last.
                ApiImpl.init(Environment.API_HOST)
                NewApiImpl.init(Environment.NEW_API_HOST)
                ApiImpl.init2(Environment.TEST_VSM_HOST)
                ApiImpl.init3(Environment.TEST_CENTER_HOST)
                ApiImpl.init4(Environment.MINI_INTELLIGENTCENTER_HOST)
                refresh()
            }
            .show()
    }

}
