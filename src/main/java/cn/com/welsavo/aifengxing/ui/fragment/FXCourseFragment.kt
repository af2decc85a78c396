/*
 * Lists articles of the "风行课堂" category page by page, with pull-to-refresh and load-more, and
 * opens a detail screen for a tapped item. Both gestures go through getNetData, which requests the
 * page held in mNextRequestPage. The artcleList observer then clears the progress state and either
 * shows the empty view or hands the rows to setData. The refresh flag and the page counter carry
 * state across this cycle: refresh resets to page 1 and replaces the list, load-more appends, and
 * each non-empty page advances the counter.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.app.isNullOrEmpty
import cn.com.welsavo.aifengxing.bean.PageData
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.showCannotUse
import cn.com.welsavo.aifengxing.ui.activity.find.FindArtcleDetailActivity
import cn.com.welsavo.aifengxing.ui.adapter.FindFragmentAdapter
import cn.com.welsavo.aifengxing.ui.base.BaseFragment
import cn.com.welsavo.aifengxing.utils.WeakDataHolder
import cn.com.welsavo.aifengxing.viewmodel.FindFragmentViewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

import kotlinx.android.synthetic.main.fragment_fx.*

import kotlin.LazyThreadSafetyMode

import org.jetbrains.anko.support.v4.startActivity

class FXCourseFragment : BaseFragment() {
    private val viewModel: FindFragmentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(FindFragmentViewModel::class.java)
    }
    private var adapter: FindFragmentAdapter? = null
    /**
     * Page to request next. It starts at 1 and only setData advances it, so an empty response
     * leaves it unchanged.
     */
    private var mNextRequestPage = 1
    /**
     * True when the pending request came from refresh, which tells setData to replace the list
     * rather than append to it.
     */
    private var refresh: Boolean = true
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_fx, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatisticsId("0120803P")
        // initRecyclerView must run before initViewModel, because the first response reaches
        // hideProgress, which dereferences adapter with !!.
        initRecyclerView()
        initRefreshLayout()
        initListener()
        initViewModel()
        if (AppEngine.experienceMode) {
            tvHuLogin.click {
                if (AppEngine.experienceMode) {
                    showCannotUse()
                    return@click
                }
            }
            tvLoginDevice.click {
                if (AppEngine.experienceMode) {
                    showCannotUse()
                    return@click
                }
            }
        }
    }


    private fun initViewModel() {
        // Bound to viewLifecycleOwner, so the observer is dropped with the view and added again
        // when the view is recreated.
        viewModel.artcleList.observe(viewLifecycleOwner, Observer {
            // hideProgress runs before setData, so its loadMoreEnd is replaced by loadMoreComplete
            // whenever a long enough page arrives.
            hideProgress()
            it?.apply {
                if (data?.pageData.isNullOrEmpty()) {
                    // An empty page after the first is treated as the end of the list, so the rows
                    // already shown stay visible. Only an empty first page shows no_value.
                    if (mNextRequestPage > 1) {
                        recycler_view.show()
                        no_value.gone()
                    } else {
                        recycler_view.gone()
                        no_value.show()
                    }
                } else {
                    recycler_view.show()
                    no_value.gone()
                    setData(refresh, data?.pageData)
                }
            }
        })
        getNetData()
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context)
        recycler_view.layoutManager = linearLayoutManager
        //使用recycler
        adapter = FindFragmentAdapter(R.layout.find_fragment_body_layout, null)
        //添加footerview
        adapter!!.loadMoreModule.setOnLoadMoreListener { loadMore() }
        //添加click事件
        adapter!!.setOnItemClickListener { adapter, _, position ->
            val bean: PageData = adapter.getItem(position) as PageData
            // The tapped item is handed to the detail screen through WeakDataHolder under
            // "htmlData" rather than through the intent, so it must be saved before startActivity.
            WeakDataHolder.getInstance().saveData("htmlData", bean)
            startActivity<FindArtcleDetailActivity>()
        }
        adapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

            }

        })
        recycler_view.adapter = adapter
    }

    private fun initRefreshLayout() {
        // Starts spinning because initViewModel fires the first request right away; hideProgress
        // stops it.
        swipeLayout.isRefreshing = true
        swipeLayout.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_dark)
        swipeLayout.setOnRefreshListener { refresh() }
    }

    private fun getNetData() {
        // Requests 10 rows per page for the current account in the "风行课堂" category.
        viewModel.getArtcleList(mNextRequestPage, 10, UserManager.userBean.accountId,"风行课堂",true)
    }

    //刷新数据
    private fun refresh() {
        refresh = true
        mNextRequestPage = 1
        adapter!!.loadMoreModule.isEnableLoadMore = false //这里的作用是防止下拉刷新的时候可以上拉加载
        getNetData()
    }

    //加载更多
    private fun loadMore() {
        refresh = false
        getNetData()
    }

    private fun setData(isRefresh: Boolean, data: List<PageData>?) {
        // Advances the counter as each page lands. For example, after page 1 loads, the next
        // load-more asks for page 2.
        mNextRequestPage++
        val size = data?.size ?: 0
        if (isRefresh) {
            adapter!!.setList(data)
        } else {
            if (size > 0) {
                adapter!!.addData(data!!)
            }
        }
        // Fewer than 4 rows is taken as the last page. With 10 requested, 3 rows end load-more
        // (loadMoreEnd receives isRefresh), while 10 rows mark it complete so the next scroll asks
        // for the following page.
        if (size < 4) {
            adapter!!.loadMoreModule.loadMoreEnd(isRefresh)
        } else {
            adapter!!.loadMoreModule.loadMoreComplete()
        }
    }

    //隐藏加载动画及footer
    private fun hideProgress() {
        // Re-enables the load-more that refresh switched off, then ends it provisionally. setData
        // settles the final state for non-empty pages.
        adapter!!.loadMoreModule.isEnableLoadMore = true
        adapter!!.loadMoreModule.loadMoreEnd(refresh)
        swipeLayout.isRefreshing = false
    }

    private fun initListener() {

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
