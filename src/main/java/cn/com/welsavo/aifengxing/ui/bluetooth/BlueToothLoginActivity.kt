/*
 * Seeds TestUser with the signed-in user's name, account id, default car VIN and stored BLE MAC
 * address. It also asks for phone, location and storage permissions as soon as the screen is
 * created. Tapping the button shows a loading overlay and starts AppInitManager.initSDK. Both the
 * success and failure callbacks hide the overlay again and toast the outcome, and failures are
 * also logged.
 */
package cn.com.welsavo.aifengxing.ui.bluetooth

import android.Manifest
import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Toast
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.utils.L
import com.tbruyelle.rxpermissions2.RxPermissions

class BlueToothLoginActivity : BaseActivity() {
    private var flag =false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blue_tooth_login)
        val username = UserManager.userBean?.username
        // The !! means a user must already be loaded, since a null userBean makes this line throw
        // before the layout is set up.
        val s = UserManager.userBean!!.accountId.toString()

        val defaultCar = UserManager.defaultCar
        // With no default car the VIN falls back to an empty string rather than null.
        val vin = defaultCar?.vin ?: ""
        TestUser.init(username, s, vin,    UserManager.bleInfo.bleMacAddress)


        requestPremission()

        findViewById<Button>(R.id.click).click {
            findViewById<FrameLayout>(R.id.loading_progress_view).show()
            flag=true
             initSDK()
        }
    }

    private fun requestPremission() {
        // 权限
        val rxPermissions = RxPermissions(this)
        // requestEach emits one result per permission listed, so the subscriber below runs once
        // for each of the five.
        rxPermissions.requestEach(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            .subscribe { permission ->
                if (permission.shouldShowRequestPermissionRationale) {
                    toast("未授权权限，部分功能不能使用!", Toast.LENGTH_SHORT)
                } else {
                    Toast.makeText(this, "未授权权限，部分功能不能使用!", Toast.LENGTH_SHORT).show()
                }
            }
    }

    /**
     * The overlay shown by the button stays visible until one of these two callbacks runs.
     */
    private fun initSDK() {
        AppInitManager.initSDK(this, object : AppInitManager.Callback {
            override fun onSuccess() {
                findViewById<FrameLayout>(R.id.loading_progress_view).gone()
                Toast.makeText(this@BlueToothLoginActivity, "Success", Toast.LENGTH_SHORT).show()
            }
            override fun onFail(errorMsg: String?) {

                findViewById<FrameLayout>(R.id.loading_progress_view).gone()
                Toast.makeText(this@BlueToothLoginActivity, errorMsg, Toast.LENGTH_SHORT).show()
                L.i(errorMsg)

            }
        })
    }
}
