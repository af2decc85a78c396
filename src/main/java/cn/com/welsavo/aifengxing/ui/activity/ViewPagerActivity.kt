/*
 * Shows a list of image locations as swipeable, zoomable pages. The caller passes the list as
 * "imgList" and the starting index as "page". initData reads the list and sets the page gap, then
 * calls initView. initView builds the title bar and an inline PagerAdapter that creates one
 * PhotoView per position. Tapping an image or the back icon closes the screen.
 */
package cn.com.welsavo.aifengxing.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.utils.GlideUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import com.bm.library.PhotoView
import kotlinx.android.synthetic.main.activity_view_pager.*

/**
 * @ClassName:ViewPagerActivity
 * @Description:图片集合显示
 */
class ViewPagerActivity : BaseActivity() {

    private var mPager: ViewPager? = null
    var imgList = ArrayList<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_pager)
        initData(savedInstanceState)
    }

    private lateinit var tIntent : Intent
    fun initData(savedInstanceState: Bundle?) {
        tIntent = Intent()
        mPager = findViewById<View>(R.id.pager) as ViewPager
        imgList = intent.getStringArrayListExtra("imgList")
        // Converts a 15 dp gap to pixels; for example, a density of 2.0 gives 30 px between
        // adjacent pages.
        mPager!!.pageMargin = (resources.displayMetrics.density * 15).toInt()
        initView()
    }

    fun initView() {
        ScreenUtils.statusBarCompat(window, false)
        titleBar.addImgView(Gravity.LEFT, R.drawable.back).click { finish() }
        titleBar.addCenterTitle(R.string.photo_view)
        // getCount reads imgList on every call, so the list must already be filled before the
        // adapter is attached here.
        mPager!!.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return imgList.size
            }

            // Each page is a new PhotoView that is added to the container and returned as its own
            // key. This is why isViewFromObject compares by identity and destroyItem can remove
            // the key directly.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = PhotoView(this@ViewPagerActivity)
                view.enable()
                view.scaleType = ImageView.ScaleType.FIT_CENTER
                GlideUtils.loadImageView(imgList[position], view)
                view.setOnClickListener { finish() }
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }
        }
        // This is set after the adapter is attached so the index can be applied; without a "page"
        // extra the pager starts at 0.
        mPager!!.currentItem = intent.getIntExtra("page", 0)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

}
