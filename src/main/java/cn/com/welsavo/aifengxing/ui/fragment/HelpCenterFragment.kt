/*
 * Shows a paged list of help questions loaded through FindFragmentViewModel, with pull-to-refresh
 * and load-more. onViewCreated builds the adapter and swipe layout, then registers the LiveData
 * observer and sends the first page request. The refresh flag and mNextRequestPage are shared
 * state: refresh() resets to page 1 and replaces the list, loadMore() appends, and setData
 * advances the page. Tapping an item opens QuestionDetailActivity with that PageData.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.app.isNullOrEmpty
import cn.com.welsavo.aifengxing.bean.FindArtcleListBean
import cn.com.welsavo.aifengxing.bean.PageData
import cn.com.welsavo.aifengxing.extensions.showCannotUse
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.activity.setting.help.QuestionDetailActivity
import cn.com.welsavo.aifengxing.ui.adapter.QuestionFragmentAdapter
import cn.com.welsavo.aifengxing.ui.base.BaseFragment
import cn.com.welsavo.aifengxing.viewmodel.FindFragmentViewModel

import com.chad.library.adapter.base.BaseQuickAdapter

import kotlinx.android.synthetic.main.fragment_help_center.*

import org.jetbrains.anko.internals.AnkoInternals

class HelpCenterFragment : BaseFragment() {

    private val viewModel: FindFragmentViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this).get(FindFragmentViewModel::class.java) }
    private var adapter: QuestionFragmentAdapter? = null
    /**
     * Page number sent with the next request; starts at 1, is reset to 1 by refresh() and is
     * incremented only in setData, so only after a non-empty response.
     */
    private var mNextRequestPage: Int = 1
    /**
     * True when the pending response should replace the list, false when it should be appended;
     * set by refresh() and loadMore().
     */
    private var refresh= true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_help_center, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatisticsId("0120801P");

        initRecyclerView()
        initRefreshLayout()
        initListener()
        // Runs after initRecyclerView because the observer calls hideProgress and setData, which
        // dereference adapter with !!.
        initViewModel()

        // Click handlers for the two login views are set only in experience mode, where they just
        // show the cannot-use notice.
        if (AppEngine.experienceMode) {
            tvHuLogin.click {
                if (AppEngine.experienceMode) {//体验模式不能用
                    showCannotUse()
                }
            }
            tvLoginDevice.click {
                if (AppEngine.experienceMode) {//体验模式不能用
                    showCannotUse()
                }
            }
        }
    }

    private fun initViewModel() {
        viewModel.artcleList.observe(viewLifecycleOwner, Observer<FindArtcleListBean> {
            // Runs on every response before the data check, ending the refresh spinner and
            // re-enabling load more.
            hideProgress()
            it?.also {

                // On page 1 an empty result shows the no_value view; on later pages the list stays
                // visible. The page number is not advanced here, so the next load more requests
                // the same page again.
                if (it.data?.pageData.isNullOrEmpty()) {
                    if (mNextRequestPage > 1){
                        recycler_view.show()
                        no_value.gone()
                    }else{
                        recycler_view.gone()
                        no_value.show()
                    }
                } else {
                    recycler_view.show()
                    no_value.gone()
                    setData(refresh, it.data?.pageData)
                }

            }

        })

        // First page request; the spinner is already showing from initRefreshLayout.
        getNetData()
    }


    fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        recycler_view.layoutManager = layoutManager
        adapter = QuestionFragmentAdapter(R.layout.help_center_body_layout, null)

        adapter!!.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }

        adapter!!.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as PageData
            // The tapped PageData goes to the detail screen as the "data" extra.
            startActivity(AnkoInternals.createIntent(activity!!, QuestionDetailActivity::class.java, arrayOf("data" to item)))
        }
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
        }
        recycler_view.adapter = adapter
    }

    private fun initRefreshLayout() {
        swipeLayout.isRefreshing = true
        swipeLayout.setColorSchemeResources(
            android.R.color.holo_green_dark, android.R.color.holo_blue_dark,
            android.R.color.holo_orange_dark
        )
        swipeLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
            }
        })
    }

    fun getNetData() {
        // Requests 10 items of the current mNextRequestPage for the user's accountId.
        viewModel.getArtcleList(mNextRequestPage, 10, UserManager.userBean.accountId, "常见问题", true)
    }

    private fun refresh() {
        refresh = true
        mNextRequestPage = 1
        // Load more is off while a refresh is pending; hideProgress turns it back on when the
        // response arrives.
        adapter!!.loadMoreModule.isEnableLoadMore = false
        getNetData()
    }

    private fun loadMore() {
        refresh = false
        getNetData()
    }

    private fun setData(isRefresh: Boolean, data: List<PageData>?) {

        // After page 1 returns items, the next request asks for page 2.
        mNextRequestPage++
        val size = data?.size ?: 0
        if (isRefresh) {
            adapter!!.setList(data)
        } else {
            if (size > 0) {
                adapter!!.addData(data!!)
            }
        }

        // A page with fewer than 4 items ends load more: 3 items calls loadMoreEnd, 10 calls
        // loadMoreComplete.
        if (size < 4) adapter!!.loadMoreModule.loadMoreEnd(isRefresh)
        else adapter!!.loadMoreModule.loadMoreComplete()

    }

    fun hideProgress() {
        adapter!!.loadMoreModule.isEnableLoadMore = true //打开加载更多
        // Marks load more as ended on every response; for a non-empty page setData then calls
        // loadMoreComplete or loadMoreEnd again, based on the page size.
        adapter!!.loadMoreModule.loadMoreEnd(refresh)
        swipeLayout.isRefreshing = false
    }


    private fun initListener() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
