/*
 * An accessibility service that receives events and interrupts but does nothing with either.
 */
package cn.com.welsavo.aifengxing.ui.widget

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent

class MyAccessibilityService : AccessibilityService() {
    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
    }

    override fun onInterrupt() {
    }
}
