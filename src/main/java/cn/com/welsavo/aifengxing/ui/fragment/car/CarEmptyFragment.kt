/*
 * Shows the empty car list layout, whose only wired action, the btnEmptyCar button, opens the QR
 * scan page.
 */
package cn.com.welsavo.aifengxing.ui.fragment.car

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.ui.activity.scan.QrScanNewPageActivity
import cn.com.welsavo.aifengxing.ui.base.BaseFragment

import com.dravovio.pressable.PressableTextView

import org.jetbrains.anko.startActivity

/**
 * desc   :车辆空数据页面
 */
class CarEmptyFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.empty_car_list, container, false)
    }

    /**
     * The button is wired only after inflation, using the view passed in directly.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //打开扫码页
        view.findViewById<PressableTextView>(R.id.btnEmptyCar).click {
            // Launches QrScanNewPageActivity from the hosting activity with Anko's startActivity,
            // passing no extras.
            activity!!.startActivity<QrScanNewPageActivity>()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
