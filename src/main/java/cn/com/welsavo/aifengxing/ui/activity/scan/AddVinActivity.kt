/*
 * Lets the user type a VIN or fill it in from a camera screen, then asks AddVinViewModel to look
 * up the car for the current account. onActivityResult copies the VIN returned by CameraActivity
 * into the text field. The next button sends that text with UserManager's accountId after showing
 * a wait dialog. The scanResult observer closes that dialog and branches on the status: a
 * Bluetooth result opens AddCarActivity with the result, success suggests scanning the in-car
 * unit's QR code instead, and the failure cases show toasts.
 */
package cn.com.welsavo.aifengxing.ui.activity.scan

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.scan.CameraActivity
import cn.com.welsavo.aifengxing.ui.activity.home.rescue.CommentActivity
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.viewmodel.AddVinViewModel
import kotlin.LazyThreadSafetyMode
import kotlinx.android.synthetic.main.activity_add_vin.*
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class AddVinActivity : BaseActivity() {
    /**
     * ViewModelProviders scopes the model to this activity, so the same instance and its
     * scanResult survive configuration changes.
     */
    private val addVinViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this)[AddVinViewModel::class.java]
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_vin)
        ScreenUtils.statusBarCompat(window, false)
        titleBar.addImgView(3, R.drawable.back).click { finish() }
        titleBar.addCenterTitle(R.string.add_car)
        add_vin.click {
            // The request code is CommentActivity.REQUEST_CODE, and onActivityResult checks the
            // same constant to pick up the scanned VIN.
            startActivityForResult(intentFor<CameraActivity>(), CommentActivity.REQUEST_CODE)
        }
        next.click {
            // Only empty text is rejected; any other text is sent exactly as typed.
            if (vin.text.toString().isEmpty()) {
                toast("请输入vin码")
            } else {
                // The wait dialog stays up until the scanResult observer fires, and the observer
                // dismisses it for every status.
                DialogUtils.showWaitDialog(this, "")
                addVinViewModel.queryCarInfo(vin.text.toString(), UserManager.userBean.accountId.toString())
            }
        }
        addVinViewModel.scanResult.observe(this, Observer<QrScanResult> {
            DialogUtils.dismissWaitDialog(this)
            // A null result or status and DEFAULT both lead to the same recognition-failed toast.
            when (it?.status) {
                QrScanStatus.DEFAULT -> toast("vin码识别失败，请重试")
                null -> toast("vin码识别失败，请重试")
                QrScanStatus.BLUETOOTH -> startActivity<AddCarActivity>("data" to it)
                // Confirm closes this screen; cancel only closes the dialog, so the user stays
                // here to type again.
                QrScanStatus.SUCCESS -> AppDialog(this)
                    .centerTitle()
                    .title("请直接扫描车机二维码添加车辆")
                    .confirmButton("去添加") {
                        finish()
                    }
                    .cancelButton("重新输入") {
                    }
                    .show()
                QrScanStatus.FAILED -> toast(it.failedReason)
                QrScanStatus.NODEVICE -> toast("暂不支持添车辆")
                else -> {}
            }

        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CommentActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // With no result intent there is nothing to copy, so the field keeps its current text.
            data ?: return
            vin.setText(data.getStringExtra("vin"))
        }
    }
}
