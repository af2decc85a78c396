/*
 * Shows the help center: a white title bar whose back arrow finishes the activity, above a tab
 * layout tied to a view pager. initView builds one tab title and one HelpCenterFragment and hands
 * both lists to MyAdapter. onCreate sets the layout, the statistics id, the title and then the
 * view, in that order, and initData does nothing.
 */
package cn.com.welsavo.aifengxing.ui.activity.setting.help

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.ui.adapter.MyAdapter
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.fragment.HelpCenterFragment
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.TabReflexUtil
import kotlinx.android.synthetic.main.help_center_activity.*
import org.jetbrains.anko.backgroundColor
import java.util.ArrayList

/**
 * description: 帮助中心
 */
class HelpCenterActivity : BaseActivity() {

    private var work_Adapter: MyAdapter? = null                //自定义的fragment适配器
    private lateinit var fragments: MutableList<Fragment>       //fragment列表
    private lateinit var tabs: MutableList<String>          //tab名的列表

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because initTitle and initView reach titleBar and the
        // pager through the synthetic view lookups.
        setContentView(R.layout.help_center_activity)
        setStatisticsId("01208P")
        initTitle()
        initView()
        initData()
    }

    private fun initTitle() {
        ScreenUtils.statusBarCompat(window, false)
        titleBar.addImgView(3, R.drawable.ic_back_black).click { finish() }
        titleBar.addCenterTitle(R.string.help_center_title)
        titleBar.backgroundColor = Color.WHITE
    }

    fun initView() {
        // viewpager加载adapter
        tabs = ArrayList()
        tabs.add("常见问题")
        fragments = ArrayList()
        fragments.add(HelpCenterFragment())

        work_Adapter = MyAdapter(supportFragmentManager, tabs, fragments)
        work_viewpager.adapter = work_Adapter
        // Linked after the adapter is assigned, so the tab layout takes its tabs from that
        // adapter's pages.
        work_tabLayout.setupWithViewPager(work_viewpager)//将TabLayout和ViewPager关联起来。
        TabReflexUtil.reflex(work_tabLayout, tabs.size)
    }

    fun initData() {

    }
}
