/*
 * Shows a full-width, centered prompt with an enter animation and reports the user's choice to the
 * launching screen. The close icon finishes with no result set, and the round button finishes with
 * RESULT_OK.
 */
package cn.com.welsavo.aifengxing.ui.activity.home

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class BlueToothActiveActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bluetooth_active)

        val window = window
        val attr = window.attributes
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT
        attr.gravity = Gravity.CENTER
        // Writing the attributes back is what applies the width and gravity; editing the fetched
        // object alone does not.
        window.attributes = attr
        window.setWindowAnimations(R.style.animationUp)

        findViewById<ImageView>(R.id.exit).click {
            finish()
        }

        findViewById<QMUIRoundButton>(R.id.acitive).click{
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
