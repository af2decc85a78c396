package cn.com.welsavo.aifengxing.utils

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView

/** Every tab keeps its label and width (no shifting) however many tabs there are. */
object BottomNavigationViewHelper {
    @JvmStatic
    fun disableShiftMode(view: BottomNavigationView) {
        view.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
    }
}
