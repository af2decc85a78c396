/*
 * Shows a screen with a title bar and two swipeable tabbed pages. The back icon closes the screen.
 * onCreate sets the layout, then builds the title bar, then creates the tab titles and page
 * fragments and hands them to a pager adapter that the tab strip is linked to.
 */
package cn.com.welsavo.aifengxing.ui.activity.setting.statistics

import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.Gravity
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.ui.adapter.MyAdapter
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.fragment.DrivingBehaviorFragment
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import kotlinx.android.synthetic.main.mouth_statistics_activity.*

class MouthStatisticsActivity : BaseActivity() {

    private lateinit var tabs: MutableList<String>
    private lateinit var fragments: MutableList<Fragment>
    private var work_Adapter: MyAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initTitle and initView, because both reach titleBar and
        // the pager through synthetic view references from this layout.
        setContentView(R.layout.mouth_statistics_activity)
        initTitle()
        initView()
        initData()
    }

    private fun initTitle(){
        ScreenUtils.statusBarCompat(window, false)
        titleBar.addImgView(Gravity.LEFT,R.drawable.back).click {
            finish()
        }
        titleBar.addCenterTitle(R.string.help_center_title)
        titleBar.addImgView(Gravity.RIGHT,R.drawable.share_normal).click {

        }
    }


    fun initView(){
        // The titles list and the fragments list go to the adapter together, and each holds two
        // entries, one per page.
        tabs = arrayListOf()
        tabs.add("驾驶行为")
        tabs.add("空调使用")

        fragments = arrayListOf()
        fragments.add(DrivingBehaviorFragment())
        fragments.add(DrivingBehaviorFragment())
        work_Adapter = MyAdapter(supportFragmentManager, tabs, fragments)
        work_viewpager.adapter = work_Adapter

        // Linking runs after the adapter is set, so the tab strip can be built from the pager's
        // pages and kept in step with swiping.
        work_tabLayout.setupWithViewPager(work_viewpager)

    }
    fun initData(){

    }
}
