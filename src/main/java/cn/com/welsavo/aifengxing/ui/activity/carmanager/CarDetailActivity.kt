/*
 * Shows one car's details by hosting a CarDetailFragment built from the CarBean passed under the
 * "BEAN" extra, under a title bar whose back button finishes the activity. The fragment is added
 * only on first creation, and the activity closes itself when the fragment reports back through
 * OnRefreshCarListListener.
 */
package cn.com.welsavo.aifengxing.ui.activity.carmanager

import android.os.Bundle
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.bean.CarBean
import cn.com.welsavo.aifengxing.extensions.addBackButton
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.fragment.car.CarDetailFragment
import cn.com.welsavo.aifengxing.ui.fragment.car.OnRefreshCarListListener
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import kotlinx.android.synthetic.main.old_activity_car_detail.*

class CarDetailActivity : BaseActivity(), OnRefreshCarListListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.old_activity_car_detail)
        ScreenUtils.statusBarCompat(this.window, false)

        initTitle()

        val carBean = intent.getParcelableExtra<CarBean>("BEAN")
        // Skipping the add on recreation keeps a second fragment from stacking over the one the
        // fragment manager restores under the tag "carDetail".
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.flCarDetail, CarDetailFragment.newInstance(carBean), "carDetail")
                .commit()
        }
    }

    private fun initTitle() {
        titleBar.addBackButton().click {
            finish()
        }
        titleBar.addCenterTitle(0, "车辆信息")
    }

    // Called through OnRefreshCarListListener; this screen responds by closing, not by reloading.
    override fun onRefreshCarList() {
        finish()
    }
}
