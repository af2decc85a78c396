/*
 * Shows the privacy policy layout and, when AgreementAlertDialog.whetherPopDialog says the
 * agreement prompt is due for this context, shows that dialog on top of it.
 */
package cn.com.welsavo.aifengxing.ui.activity.privacyPolicy

import android.os.Bundle
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.AgreementAlertDialog

class PrivacyPolicyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        if (AgreementAlertDialog.whetherPopDialog(this)) {
            AgreementAlertDialog(this).show()
        }
    }
}
