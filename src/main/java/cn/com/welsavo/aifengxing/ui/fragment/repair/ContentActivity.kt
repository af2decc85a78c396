/*
 * Shows one repair record on a full-window screen. open() starts the screen with a shared-element
 * transition from the tapped view and passes the record as a Parcelable extra under "BEAN".
 * onCreate reads the record back and shows its mileage through getMile and its content text.
 * Tapping ivContent leaves the screen.
 */
package cn.com.welsavo.aifengxing.ui.fragment.repair

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import android.view.View
import android.view.ViewGroup
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.bean.RepairContentBean
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_content.*

/**
 * 包名:  cn.com.welsavo.aifengxing.ui.fragment.repair
 */
class ContentActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_content)
        window.decorView.setPadding(0, 0, 0, 0)
        // The decor padding is cleared and width and height are forced to MATCH_PARENT, and the
        // edited attributes are assigned back to the window so the content fills the whole window.
        window.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }.let { window.attributes = it }

        // onBackPressed is used rather than finish, so leaving goes through the normal back
        // handling.
        ivContent.click { onBackPressed() }

        // The key must match the one used in open().
        val bean = intent.getParcelableExtra<RepairContentBean>("BEAN")
        tvItemRepairMile.text = getMile(bean.mileage.toString())
        tvItemRepairContent.text = bean.getContent()
    }

    companion object {
        @JvmStatic
        fun open(activity: Activity, it: View, repairContentBean: RepairContentBean) {
            // The tapped view is paired under the shared element name "transition" with the view
            // of that name in the new layout.
            ActivityCompat.startActivity(activity,
                Intent(activity, ContentActivity::class.java)
                    .putExtra("BEAN", repairContentBean),
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, it, "transition")
                    .toBundle()
            )
        }
    }
}
