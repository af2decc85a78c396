/*
 * Adapts a Kotlin lambda to TextView.OnEditorActionListener, passing all three arguments through
 * and returning its Boolean, where true marks the action handled.
 */
package cn.com.welsavo.aifengxing.ui.activity.home

import android.view.KeyEvent
import android.widget.TextView

class FunctionEditorActionListener(
    private val function: (view: TextView?, actionId: Int, event: KeyEvent?) -> Boolean
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return function(view, actionId, event)
    }
}
