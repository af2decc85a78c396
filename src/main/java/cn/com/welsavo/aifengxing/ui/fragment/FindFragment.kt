/*
 * Shows a discovery feed: a header with a banner carousel and a grid of function buttons, above a
 * paged article list with pull-to-refresh and load-more. Data arrives through the view model's
 * LiveData streams, which observers set up in initViewModel push into the banner, the header
 * adapter and the article adapter. Both refresh() and loadMore() go through getNetData, and the
 * shared refresh flag and mNextRequestPage tell setData whether to replace or append the list.
 * RxBus events flip the praise state of loaded articles and stop the refresh spinner.
 * initRecyclerView must run before initViewModel, because the observers and refresh() dereference
 * adapter and headerAdapter with !!.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.FunctionButtonBean
import cn.com.welsavo.aifengxing.bean.PageData
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.ui.activity.WebActivity
import cn.com.welsavo.aifengxing.ui.activity.find.FindArtcleDetailActivity
import cn.com.welsavo.aifengxing.ui.activity.home.rescue.CommentActivity
import cn.com.welsavo.aifengxing.ui.activity.mine.ModifyNickDialogActivity
import cn.com.welsavo.aifengxing.ui.adapter.BannerAdapter
import cn.com.welsavo.aifengxing.ui.adapter.FindFragmentAdapter
import cn.com.welsavo.aifengxing.ui.adapter.FunctionButtonAdapter
import cn.com.welsavo.aifengxing.ui.base.BaseFragment
import cn.com.welsavo.aifengxing.ui.dialog.ChooseCarToMall
import cn.com.welsavo.aifengxing.ui.fragment.repair.RepairActivity
import cn.com.welsavo.aifengxing.utils.AiFXUtils
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.PrefUtils
import cn.com.welsavo.aifengxing.utils.ToastUtils
import cn.com.welsavo.aifengxing.utils.WeakDataHolder
import cn.com.welsavo.aifengxing.viewmodel.FindFragmentViewModel

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrivex.libdvr.viewmodel.DvrManager
import com.dravovio.rxbus.RxBus
import com.dravovio.rxbus.RxUtils
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

import kotlinx.android.synthetic.main.fragment_find.*

import org.jetbrains.anko.support.v4.intentFor
import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.startActivityForResult

class FindFragment : BaseFragment() {

    /**
     * Created on first access without synchronization, so it must only be touched from the main
     * thread. It is scoped to this fragment.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this).get(FindFragmentViewModel::class.java) }
    private var adapter: FindFragmentAdapter? = null
    /**
     * Page number for the next article request. refresh() resets it to 1 and setData increments it
     * after every response, so after a refresh the next load-more asks for page 2.
     */
    private var mNextRequestPage = 1
    /**
     * True while the pending article request comes from refresh(), so setData replaces the list
     * instead of appending to it.
     */
    private var refresh = true
    private var headerViewHolder: BaseViewHolder? = null
    /**
     * Both views are looked up in the header inside initRecyclerView. Only one of them is visible
     * at a time, depending on whether banner pages arrived.
     */
    private var banner: Banner<String, BannerAdapter>? = null
    private var bannerImg: ImageView? = null

    internal var headerAdapter: FunctionButtonAdapter? = null
    internal var chooseCarToMall: ChooseCarToMall? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event carries an article id. Every loaded item with that id has its comment's
        // isPraise inverted rather than set, so each event flips the state once.
        RxBus.observe(BusConstant.FIND_PRAISE_CHANGED, String::class.java)
                .`as`(RxUtils.bindLifecycle(this))
                .subscribe {
                    for (index in 0 until adapter?.data!!.size) {
                        if (adapter?.data!![index]._id == it) {
                            adapter?.data!![index].comment?.run {
                                isPraise = !isPraise!!
                            }
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
        //通知停止刷新
        RxBus.observe("swipeLayoutFalse", Integer::class.java)
                .`as`(RxUtils.bindLifecycle(this))
                .subscribe {
                    // Stops the spinner and re-enables load-more, the same as after an article
                    // response.
                    hideProgress()
                }

        //首次进入，昵称为空时取用户名判断是否需要修改
        val showModifyNick: String = PrefUtils["SHOW_MODIFY_NICK", "0"]
        // The preference defaults to "0" when it is missing. The name checked is the user's name,
        // or the username when that name is null or empty.
        if (showModifyNick == "0") {
            val nikeName =
                if (UserManager.userBean?.user?.name == null || UserManager.userBean?.user?.name?.isEmpty()!!) {
                    UserManager.userBean?.username
                } else {
                    UserManager.userBean?.user?.name
                }
            // The nickname dialog is started for a result with CommentActivity's request code only
            // when AiFXUtils.coNumeric of that name is above 10.
            if (AiFXUtils.coNumeric(nikeName)>10) {
                startActivityForResult<ModifyNickDialogActivity>(CommentActivity.REQUEST_CODE)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(cn.com.welsavo.aifengxing.R.layout.fragment_find, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatisticsId("015P")

        // Order matters: initViewModel ends by calling refresh(), which needs the adapters built
        // here.
        initRecyclerView()
        initRefreshLayout()
        initListener()
        initViewModel()
        if (AppEngine.experienceMode) {
        }
    }

    private fun initViewModel() {
        viewModel.list.observe(this, Observer {
            it?.let { bannerList ->
                if (bannerList.data != null && !bannerList.data?.pageData.isNullOrEmpty()) {
                    bannerImg?.gone()
                    banner?.show()
                    val mBannerImages = mutableListOf<String?>()
                    for (kk in 0 until bannerList.data?.pageData?.size!!) {
                        mBannerImages.add(bannerList.data!!.pageData!![kk].path)
                    }

                    banner?.run {
                        setAdapter(BannerAdapter(null))
                        setIndicator(CircleIndicator(context))
                        setDatas(mBannerImages)

                        // A timeSet of "0" turns auto-loop off. Any other value is read as
                        // seconds, so "5" gives a loop time of 5000 ms.
                        if (bannerList.data?.timeSet == "0") {
                            isAutoLoop(false)
                        } else {
                            isAutoLoop(true)
                            setLoopTime(bannerList.data!!.timeSet!!.toInt() * 1000L)
                        }
                        // A click opens that page's link in WebActivity, but only when the link is
                        // non-empty.
                        setOnBannerListener { _, position ->
                            val link = bannerList.data?.pageData?.get(position)?.link
                            if (!link.isNullOrEmpty()) {
                                setStatisticsId("01501P")
                                startActivity<WebActivity>("EXTRA_URL" to link, "EXTRA_TITLE" to "  ")
                            }
                        }
                        start()
                    }
                } else {
                    bannerImg?.show()
                    banner?.gone()
                }
            }
        })

        viewModel.functionList.observe(this, Observer {
            it?.run {
                // Only buttons whose functionId is in this set are kept, in the order the server
                // sent them.
                val functionId = mutableListOf("wbyy", "dljy", "qz", "zxsc", "jypt", "fxjp", "xcjly")
                val filterList = mutableListOf<FunctionButtonBean>()
                this.forEach { item ->
                    if (functionId.contains(item.functionId))
                        filterList.add(item)
                }
                headerAdapter!!.setNewData(filterList)
            }
        })
        // hideProgress runs on every response, even a null one. setData is only reached when the
        // response carries data.
        viewModel.artcleList.observe(this, Observer {
            hideProgress()
            it?.run {
                if (this.data == null) {
                    hideProgress()

                } else {
                    setData(refresh, (this.data?.pageData))
                }
            }
        })
        // Answers the viewModel.toMall call made from the car picker. It dismisses the wait dialog
        // shown there and builds the mall URL from the first device's vin and iccid.
        viewModel.deviceDetail.observe(this, Observer {
            DialogUtils.dismissWaitDialog(context)
            if (it?.datas != null && it.datas!!.isNotEmpty()) {
                startActivity<WebActivity>(
                        "EXTRA_URL" to
                                "http://mall.example/mallprod/?channel=app&agentId=531&vin=${it.datas!![0].vin}&iccid=${it.datas!![0].iccid}",
                        "EXTRA_TITLE" to "商城")
            } else {
                toast("获取车辆设备详情失败")
            }
        })


        // Initial load, with the spinner already switched on by initRefreshLayout.
        refresh()
    }

    fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        recycler_view.layoutManager = layoutManager
        // Clicking an article hands its PageData to FindArtcleDetailActivity through
        // WeakDataHolder under the key "htmlData", not through intent extras.
        adapter = FindFragmentAdapter(cn.com.welsavo.aifengxing.R.layout.find_fragment_body_layout, null).also {
            it.loadMoreModule.setOnLoadMoreListener { loadMore() }
            it.setOnItemClickListener { adapter, _, position ->
                WeakDataHolder.getInstance().saveData("htmlData", adapter.getItem(position) as PageData)
                startActivity(intentFor<FindArtcleDetailActivity>())
            }
            it.setOnItemChildClickListener { _, _, _ ->
            }
        }

        //banner
        val headerView = View.inflate(context, cn.com.welsavo.aifengxing.R.layout.find_fragment_header_layout, null)
        headerViewHolder = BaseViewHolder(headerView).apply {
            banner = getView(cn.com.welsavo.aifengxing.R.id.banner)
            bannerImg = getView(cn.com.welsavo.aifengxing.R.id.banner_img)
        }


        // The header grid lives inside the header view, so it is set up with its own adapter and
        // layout manager.
        headerAdapter = FunctionButtonAdapter(cn.com.welsavo.aifengxing.R.layout.find_fragment_header_function_layout, null).apply {

            setOnItemClickListener { _, _, position ->
                if (headerAdapter?.getItem(position)?.functionId == "wbyy") {
                    DvrManager.openDvrActivity(activity!!)
                    return@setOnItemClickListener
                }
                when (headerAdapter?.getItem(position)?.functionId) {
                    "wbyy" -> startActivity(Intent(context, RepairActivity::class.java))
                    "xcjly" -> DvrManager.openDvrActivity(activity!!)
                    "zxsc" -> {
                        // A new picker is built on each "zxsc" click. Choosing a car shows a wait
                        // dialog and calls toMall. The picker is only shown when at least one
                        // available car exists; otherwise a toast asks the user to add one.
                        chooseCarToMall = ChooseCarToMall()
                        chooseCarToMall?.setSelectCarClickListener(object : ChooseCarToMall.SelectCarClickListener {
                            override fun select(vin: String?, position: Int) {
                                DialogUtils.showWaitDialog(activity, "")
                                viewModel.toMall(vin)
                            }
                        })
                        if (UserManager.getAvailableCars().size < 1) {
                            ToastUtils.show("请添加车辆后使用")
                        } else {
                            chooseCarToMall?.show(childFragmentManager, this@FindFragment.javaClass.simpleName)
                        }
                    }
                }

            }
        }

        val headerRecyclerView = headerView.findViewById<RecyclerView>(cn.com.welsavo.aifengxing.R.id.header_recycler_view)
        // Four buttons per row.
        headerRecyclerView.layoutManager = GridLayoutManager(context, 4)
        headerRecyclerView.adapter = headerAdapter


        // As a header, this view scrolls with the articles as adapter position 0.
        adapter!!.addHeaderView(headerView)

        recycler_view.adapter = adapter

        recycler_view
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                    }

                    // Estimates the scroll offset by treating every row as having the first
                    // visible row's height. For example, at position 0 with height 600 and top
                    // -450, the offset is 0 + 450 + 165 = 615, which is at least 600, so r_title
                    // is shown.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        val view = layoutManager.findViewByPosition(firstVisibleItemPosition)
                        val height = view!!.height
                        val scrollHeight = firstVisibleItemPosition * height - view.top + 165
                        Log.i("TAGG", scrollHeight.toString())
                        if (scrollHeight >= height) {
                            r_title.visibility = View.VISIBLE
                        } else {
                            r_title.visibility = View.GONE
                        }
                    }
                })

    }

    override fun onResume() {
        super.onResume()
        // Clears a spinner that may still be running when the fragment returns.
        swipeLayout.isRefreshing = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // Does the same when a hidden fragment is shown again.
            swipeLayout.isRefreshing = false
        }
    }

    fun scrollToTop() {
        recycler_view.smoothScrollToPosition(0)
    }


    private fun initRefreshLayout() {
        // The spinner starts on because initViewModel triggers refresh() right after this.
        swipeLayout.isRefreshing = true
        swipeLayout.setColorSchemeResources(
                android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark, android.R.color.holo_orange_dark)
        swipeLayout.setOnRefreshListener { refresh() }
    }

    private fun getNetData() {
        // Each call requests all three streams (the banner, the function list and 10 articles of
        // page mNextRequestPage), so load-more also refetches the banner and buttons.
        viewModel.getList(UserManager.userBean.accountId)
        viewModel.getFunctionList(true)
        viewModel.getArtcleList(mNextRequestPage, 10, UserManager.userBean.accountId, null, true)
    }

    private fun refresh() {
        refresh = true
        mNextRequestPage = 1
        // Load-more is off while a refresh is pending, so scrolling cannot start a second page
        // request. hideProgress turns it back on.
        adapter!!.loadMoreModule.isEnableLoadMore = false
        getNetData()
    }

    private fun loadMore() {
        refresh = false
        getNetData()
    }

    private fun setData(isRefresh: Boolean, data: List<PageData>?) {
        // Incremented even when a page comes back empty.
        mNextRequestPage++
        val size = data?.size ?: 0
        if (isRefresh) {
            adapter!!.setList(data)
        } else {
            if (size > 0) {
                adapter!!.addData(data!!)
            }
        }
        // Fewer than 4 items ends load-more, so a page of 3 stops paging. A page of 4 to 9 still
        // lets another page be requested, even though 10 are asked for.
        if (size < 4) {
            adapter!!.loadMoreModule.loadMoreEnd(isRefresh)
        } else {
            adapter!!.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Called by the article observer and the "swipeLayoutFalse" event. It undoes both the spinner
     * and the load-more lock set in refresh().
     */
    private fun hideProgress() {
        adapter!!.loadMoreModule.isEnableLoadMore = true
        swipeLayout.isRefreshing = false
    }

    private fun initListener() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
