/*
 * Shows one article from the find section: a header with a web view that loads the article page, a
 * paged list of comments, and praise, share and comment controls. onCreate reads the article's
 * PageData from WeakDataHolder before any init step, because every step after it reads artcleList.
 * User actions show a wait dialog and call the view model, and the LiveData observers registered
 * in initViewModel dismiss the dialog and update the adapter's items in place. The paging state
 * (mNextRequestPage, refresh) is shared by refresh, loadMore, getNetData and setData. RxBus events
 * from other screens change the praise and reply counts of matching comments.
 */
package cn.com.welsavo.aifengxing.ui.activity.find

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.Environment
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.CommentContent
import cn.com.welsavo.aifengxing.bean.CommentListBean
import cn.com.welsavo.aifengxing.bean.DoReplyBean
import cn.com.welsavo.aifengxing.bean.PageData
import cn.com.welsavo.aifengxing.bean.PraiseArtcelBean
import cn.com.welsavo.aifengxing.bean.tmap.PraiseCommentBean
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.showCannotUse
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.extensions.setTypefaceText
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.activity.share.ShareDialogActivity
import cn.com.welsavo.aifengxing.ui.adapter.FindArtcleDetailAdapter
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.widget.Html5WebView
import cn.com.welsavo.aifengxing.ui.widget.KeyMapDailog
import cn.com.welsavo.aifengxing.ui.widget.WebViewMod
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.L
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.StringUtils
import cn.com.welsavo.aifengxing.utils.TimeUtil
import cn.com.welsavo.aifengxing.utils.WeakDataHolder
import cn.com.welsavo.aifengxing.viewmodel.FindArtcleDetailViewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovio.rxbus.RxBus
import com.dravovio.rxbus.RxUtils

import kotlinx.android.synthetic.main.find_artcle_detail.*

import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

class FindArtcleDetailActivity : BaseActivity() {

    /**
     * Created on first access, which is always on the main thread, so no locking is needed;
     * ViewModelProviders scopes it to this activity.
     */
    val viewModel: FindArtcleDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(FindArtcleDetailViewModel::class.java)
    }

    /**
     * The most recently posted comment, built from the commentContent response and inserted at the
     * top of the list.
     */
    var commentListBean: CommentListBean? = null

    private var adapter: FindArtcleDetailAdapter? = null

    private lateinit var webView: WebViewMod

    /**
     * Page to request next. It starts at 1, refresh resets it to 1, and setData adds one after
     * each response, so during an observer callback it still holds the page that was just
     * returned.
     */
    private var mNextRequestPage = 1
    /**
     * True replaces the adapter's list and false appends to it. It starts true, so the first
     * response replaces the list.
     */
    private var refresh = true
    private var currentPosition: Int = 0
    /**
     * currentPosition and this flag are set together on a comment's praise click. The observer
     * ignores praiseCommentBean emissions unless a click is pending, so a value delivered again
     * when the observer becomes active does not change a row.
     */
    private var praiseCommentPending = false

    /**
     * Read once in onCreate. A missing or non-PageData entry under "htmlData" makes the cast
     * throw.
     */
    private lateinit var artcleList: PageData

    /**
     * Both holders are created in initRecyclerView, and getNetData and the observers use them, so
     * initRecyclerView must run before initViewModel.
     */
    private lateinit var headerViewHolder: BaseViewHolder
    private lateinit var bottomViewHolder: BaseViewHolder

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription ends with the lifecycle. The payload is a comment id as a string, and
        // each matching item flips isPraise and moves praiseNum by one. Example: id 42 praised
        // with praiseNum 3 becomes unpraised with 2. Before initRecyclerView the adapter is null,
        // so the loop runs zero times.
        RxBus.observe(BusConstant.FIND_DETAIL_PRAISE_CHANGED, String::class.java).`as`(RxUtils.bindLifecycle(this)).subscribe {
            for (index in 0 until (adapter?.data?.size ?: 0)) {
                if (adapter?.data?.get(index)?.id.toString() == it) {
                    adapter?.data?.get(index)?.let { item ->
                        item.isPraise = !item.isPraise
                        if (item.isPraise) {
                            item.praiseNum += 1
                        } else {
                            item.praiseNum -= 1
                        }
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
        }

        // Each event with a matching comment id adds one to that comment's replyNum.
        RxBus.observe(BusConstant.FIND_COMMENT_CHANGED, String::class.java).`as`(RxUtils.bindLifecycle(this)).subscribe {
            L.i(it)
            for (index in 0 until (adapter?.data?.size ?: 0)) {
                if (adapter?.data?.get(index)?.id.toString() == it) {
                    adapter?.data?.get(index)?.let { item ->
                        item.replyNum += 1
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
        }
        // The synthetic view references below only resolve after the layout is set.
        setContentView(R.layout.find_artcle_detail)
        setStatisticsId("01502P")
        this.artcleList = WeakDataHolder.getInstance().getData("htmlData") as PageData
        initTitle()
        initView()
        initRecyclerView()
        initRefreshLayout()
        initListener()
        initViewModel()
        // The listeners are attached only in experience mode, and each click checks the mode again
        // when it happens.
        if (AppEngine.experienceMode) {
            tvHuLogin.click {
                if (AppEngine.experienceMode) {
                    showCannotUse()
                }
            }
            tvLoginDevice.click {
                if (AppEngine.experienceMode) {
                    showCannotUse()
                }
            }
        }
    }

    /**
     * 初始化标题
     */
    private fun initTitle() {
        ScreenUtils.statusBarCompat(window, false)
        titleBar.addImgView(3, R.drawable.ic_back_black).click {
            finish()
        }
        titleBar.addCenterTitle(R.string.detail_title)
    }

    private fun initView() {
        // A null comment counts as not praised, and both praise icons always show the same image.
        if (this.artcleList.comment?.isPraise == true) {
            praise.setImageResource(R.mipmap.zan_click)
            un_praise.setImageResource(R.mipmap.zan_click)
        } else {
            praise.setImageResource(R.mipmap.zan_noclick)
            un_praise.setImageResource(R.mipmap.zan_noclick)
        }
    }

    private fun initListener() {
        go_comment.click {
            showInputDialog()
        }

        // Both praise buttons send the same request with the article id, and the server's isPraise
        // decides the icons in the praiseArtcelBean observer. A null _id throws here.
        praise.click {
            DialogUtils.showWaitDialog(this@FindArtcleDetailActivity, null)
            viewModel.doPraiseArtcle(UserManager.userBean.accountId, this.artcleList._id!!)
        }

        // The share screen gets the article's link and title as extras.
        share.click {
            eventId("0150203B")
            startActivity<ShareDialogActivity>("shareUrl" to this@FindArtcleDetailActivity.artcleList.link, "shareTitle" to this@FindArtcleDetailActivity.artcleList.title)
        }

        go_praise.click {
            DialogUtils.showWaitDialog(this@FindArtcleDetailActivity, null)
            viewModel.doPraiseArtcle(UserManager.userBean.accountId, this.artcleList._id!!)
        }

        go_share.click {
            eventId("0150203B")
            startActivity<ShareDialogActivity>("shareUrl" to this@FindArtcleDetailActivity.artcleList.link, "shareTitle" to this@FindArtcleDetailActivity.artcleList.title)
        }
    }

    /**
     * The commentContent and doReplyBean observers call hideProgressdialog on this. The
     * doReplyBean observer depends on a dialog having been shown first, because reading it
     * unassigned throws.
     */
    private lateinit var dialog: KeyMapDailog

    /**
     * Each call replaces the dialog field. The posted comment comes back through the
     * commentContent observer.
     */
    private fun showInputDialog() {
        dialog = KeyMapDailog("请输入内容", object : KeyMapDailog.SendBackListener {
            override fun sendBack(comment: String) {
                eventId("0150204B")
                DialogUtils.showWaitDialog(this@FindArtcleDetailActivity, null)
                viewModel.doComment(UserManager.userBean.accountId, this@FindArtcleDetailActivity.artcleList._id.toString(), comment.trim())
            }
        })
        dialog.show(this@FindArtcleDetailActivity.supportFragmentManager, "dig")
    }

    /**
     * toAccountId is passed through to doReply; the go_reply click passes null.
     */
    private fun showReplyInputDialog(id: Int, toAccountId: Int?) {
        dialog = KeyMapDailog("请输入内容", object : KeyMapDailog.SendBackListener {
            override fun sendBack(comment: String) {
                eventId("0150207B")
                DialogUtils.showWaitDialog(this@FindArtcleDetailActivity, null)
                // The reply result comes to this callback. Any review value other than 0,
                // including a null response, picks the first toast. The comment whose id equals
                // commentId gets one more reply.
                viewModel.doReply(UserManager.userBean.accountId, id, comment.trim(), toAccountId) {
                    DialogUtils.dismissWaitDialog(this@FindArtcleDetailActivity)
                    dialog.hideProgressdialog()
                    if (it?.review != 0) {
                        toast("提交成功，稍后可查看~")
                    } else {
                        toast("提交成功")
                    }
                    hideProgress()
                    for (index in 0 until (adapter?.data?.size ?: 0)) {
                        if (adapter?.data?.get(index)?.id == it?.commentId) {
                            adapter?.data?.get(index)?.let { item ->
                                item.replyNum += 1
                                adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        })
        dialog.show(this@FindArtcleDetailActivity.supportFragmentManager, "dig")
    }

    private fun initViewModel() {
        // The spinners stop even when the list is null; a null list leaves the adapter unchanged.
        viewModel.commentList.observe(this, Observer<List<CommentListBean>?> {
            hideProgress()
            DialogUtils.dismissWaitDialog(this@FindArtcleDetailActivity)
            it?.let {
                // mNextRequestPage is still the requested page here because setData increments it
                // afterwards. The comment header and footer sections are gone only when the first
                // page comes back empty.
                if (it.size == 0) {
                    if (mNextRequestPage == 1) {
                        headerViewHolder.setGone(R.id.comment_top, true)
                        bottomViewHolder.setGone(R.id.comment_bottom, true)
                    } else {
                        headerViewHolder.setGone(R.id.comment_top, false)
                        bottomViewHolder.setGone(R.id.comment_bottom, false)
                    }
                } else {
                    headerViewHolder.setGone(R.id.comment_top, false)
                    bottomViewHolder.setGone(R.id.comment_bottom, false)
                }
                // The refresh flag set by refresh() or loadMore() decides whether this page
                // replaces or extends the list.
                setData(refresh, it)
            }
        })

        // The new comment is inserted at index 0, so it shows at the top. The section check uses
        // the last fetched page, not the adapter. Example: after an empty first page, setData has
        // already moved mNextRequestPage to 2, so the else branch runs and posting the first
        // comment shows both sections.
        viewModel.commentContent.observe(this, Observer<CommentContent?> {
            DialogUtils.dismissWaitDialog(this@FindArtcleDetailActivity)
            if (this@FindArtcleDetailActivity::dialog.isInitialized) dialog.hideProgressdialog()
            hideProgress()
            it?.let {
                commentListBean = CommentListBean(it.accountId, it.articleId, it.content, it.createTime, it.id, it.isPraise, it.name, it.praiseNum, it.replyNum, it.review, it.avatar, false, it.isSystemUser)

                this@FindArtcleDetailActivity.adapter?.data?.add(0, commentListBean!!)
                if (it?.review != 0) {
                    toast("提交成功，稍后可查看~")
                } else {
                    toast("提交成功")
                }
                if (viewModel.commentList.value?.size == 0) {
                    if (mNextRequestPage == 1) {
                        headerViewHolder.setGone(R.id.comment_top, true)
                        bottomViewHolder.setGone(R.id.comment_bottom, true)
                    } else {
                        headerViewHolder.setGone(R.id.comment_top, false)
                        bottomViewHolder.setGone(R.id.comment_bottom, false)
                    }
                } else {
                    headerViewHolder.setGone(R.id.comment_top, false)
                    bottomViewHolder.setGone(R.id.comment_bottom, false)
                }
                adapter?.notifyDataSetChanged()
            }
        })

        // Closes the wait and input dialogs and adds one to replyNum of the comment whose id
        // equals the response's commentId.
        viewModel.doReplyBean.observe(this, Observer<DoReplyBean?> {
            DialogUtils.dismissWaitDialog(this@FindArtcleDetailActivity)
            dialog.hideProgressdialog()
            hideProgress()
            it?.let {
                for (index in 0 until (adapter?.data?.size ?: 0)) {
                    if (adapter?.data?.get(index)?.id == it.commentId) {
                        adapter?.data?.get(index)?.let { item ->
                            item.replyNum += 1
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        })

        // The icons follow the server's isPraise and not the earlier local state. The new state is
        // stored on the article, and the article id is posted so other screens can update.
        viewModel.praiseArtcelBean.observe(this, Observer<PraiseArtcelBean?> {
            DialogUtils.dismissWaitDialog(this@FindArtcleDetailActivity)
            it?.let {
                if (it.isPraise) {
                    eventId("0150202B")
                    this@FindArtcleDetailActivity.praise.setImageResource(R.mipmap.zan_click)
                    this@FindArtcleDetailActivity.un_praise.setImageResource(R.mipmap.zan_click)
                } else {
                    eventId("0150201B")
                    this@FindArtcleDetailActivity.praise.setImageResource(R.mipmap.zan_noclick)
                    this@FindArtcleDetailActivity.un_praise.setImageResource(R.mipmap.zan_noclick)
                }
                this@FindArtcleDetailActivity.artcleList.comment?.isPraise = it.isPraise
                RxBus.post(BusConstant.FIND_PRAISE_CHANGED, artcleList._id.toString())
            }
        })

        // The wait dialog is dismissed even for an ignored emission. Example: praiseNum 5 with a
        // true response becomes 6 and marked praised; a false response gives 4.
        viewModel.praiseCommentBean.observe(this, Observer<PraiseCommentBean?> {
            DialogUtils.dismissWaitDialog(this@FindArtcleDetailActivity)
            if (!praiseCommentPending) return@Observer
            praiseCommentPending = false
            it?.let {
                if (it.isPraise) {
                    eventId("0150206B")
                    adapter!!.data[currentPosition].isPraise = true
                    adapter!!.data[currentPosition].praiseNum += 1
                } else {
                    eventId("0150205B")
                    adapter!!.data[currentPosition].isPraise = false
                    adapter!!.data[currentPosition].praiseNum -= 1
                }
                adapter?.notifyDataSetChanged()
            }
        })
        // The read is recorded and the first page is fetched only after every observer above is
        // registered.
        viewModel.addRead(artcleList._id.toString())
        getNetData()
    }

    fun initRecyclerView() {
        recycler_view.layoutManager = LinearLayoutManager(this)
        // The adapter starts with no data and pages through loadMore.
        adapter = FindArtcleDetailAdapter(R.layout.find_artcle_body_layout, null)
        adapter?.loadMoreModule?.setOnLoadMoreListener { loadMore() }
        adapter!!.setOnItemClickListener { _, _, _ ->

        }
        // The position indexes the adapter's data in the same way getItem does, so
        // data[currentPosition] in the praise observer is the clicked comment.
        adapter!!.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as CommentListBean
            when (view.id) {
                R.id.go_reply_detail -> {
                    startActivity(intentFor<ReplyDetailActivity>("data" to item))
                }
                R.id.r_praise -> {
                    currentPosition = position
                    praiseCommentPending = true
                    DialogUtils.showWaitDialog(this@FindArtcleDetailActivity, null)
                    viewModel.doPraiseComment(UserManager.userBean.accountId, item.id.toString())
                }
                R.id.go_reply -> {
                    showReplyInputDialog(item.id, null)
                }
            }
        })

        // The header holds the web view and the article's metadata, and the footer holds
        // comment_bottom. Both are added before the adapter is attached to the list.
        var view = View.inflate(this, R.layout.find_artcle_header_layout, null)
        headerViewHolder = BaseViewHolder(view)
        adapter!!.addHeaderView(view)
        view = View.inflate(this, R.layout.find_artcle_bottom_layout, null)
        bottomViewHolder = BaseViewHolder(view)
        adapter!!.addFooterView(view)

        // The header layout must contain this web view id, which is resolved through the
        // com.brimenia.aifx R class.
        webView = headerViewHolder.getView(com.brimenia.aifx.R.id.web_html) as WebViewMod
        init(webView)
        // The article id is appended to the host's article route. Example: id abc loads the host
        // followed by #/content/articleDetail?_id=abc.
        webView.loadUrl(String.format("%s#/content/articleDetail?_id=%s", Environment.OPERATION_HOST, this.artcleList._id))
        Log.w("FindArticle", "devuser load4  link:" + artcleList.link)
        // init turned the scrollbar on, and this later assignment is the one that stays.
        webView.isVerticalScrollBarEnabled = false
        headerViewHolder.setText(R.id.title, this.artcleList.title)
        headerViewHolder.setText(R.id.author, this.artcleList.author)
        headerViewHolder.getView<TextView>(R.id.updated).setTypefaceText(TimeUtil.getFormatTime(TimeUtil.dateToTime(this.artcleList.updated)))
        // A missing comment object counts as zero reads.
        headerViewHolder.getView<TextView>(R.id.overview).setTypefaceText(StringUtils.doOverView(this.artcleList.comment?.readNum
                ?: 0))
        TimeUtil.dateToTime(this.artcleList.updated)
        recycler_view.adapter = adapter
    }

    /**
     * A null view is ignored. Otherwise the page gets JavaScript, DOM storage, wide-viewport zoom
     * and mixed-content compatibility mode, and links that would open a new window load in this
     * one.
     */
    private fun init(webHtml: WebViewMod?) {
        if (webHtml == null) {
            return
        }
        val settings = webHtml.settings
        settings.setSupportZoom(true)
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.defaultTextEncodingName = "utf-8"
        settings.loadsImagesAutomatically = true
        settings.javaScriptEnabled = true
        settings.setSupportMultipleWindows(false) // 新窗口的链接在当前WebView中打开
        settings.domStorageEnabled = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webHtml.setWebChromeClient(Html5WebView.BaseWebChromeClient())
        webHtml.setWebViewClient(Html5WebView.BaseWebViewClient())
        webHtml.isVerticalScrollBarEnabled = true
    }

    private fun initRefreshLayout() {
        // The spinner shows from the start and stops when the first response calls hideProgress.
        swipeLayout.isRefreshing = true
        swipeLayout.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_dark)
        swipeLayout.setOnRefreshListener { refresh() }
    }

    /**
     * Pages hold 10 comments.
     */
    private fun getNetData() {
        // With commentCheck "invalid", the input is swapped for the disabled view, both comment
        // sections are gone, and no comment page is requested.
        if (this@FindArtcleDetailActivity.artcleList.commentCheck == "invalid") {
            go_comment.gone()
            un_comment.show()
            headerViewHolder.setGone(R.id.comment_top, true)
            bottomViewHolder.setGone(R.id.comment_bottom, true)
        } else {
            go_comment.show()
            un_comment.gone()
            viewModel.getCommentList(artcleList._id.toString(), UserManager.userBean.accountId, mNextRequestPage, 10)
        }
    }

    /**
     * Load-more is turned off so it cannot start while page 1 is reloading; hideProgress turns it
     * back on when the response arrives.
     */
    private fun refresh() {
        refresh = true
        mNextRequestPage = 1
        adapter!!.loadMoreModule.isEnableLoadMore = false
        getNetData()
    }

    /**
     * Requests mNextRequestPage as it stands, which setData has already moved past the last page
     * loaded.
     */
    private fun loadMore() {
        refresh = false
        getNetData()
    }

    /**
     * The page counter moves forward even for an empty or null page. A non-refresh page is
     * appended only when it is non-empty. Fewer than 4 items ends paging, and passing isRefresh
     * hides the end view after a refresh. Example: 3 items ends paging, while 7 items calls
     * loadMoreComplete and lets another page load.
     */
    private fun setData(isRefresh: Boolean, data: List<CommentListBean>?) {
        mNextRequestPage++
        val size = data?.size ?: 0
        if (isRefresh) {
            adapter!!.setList(data)
        } else {
            if (size > 0) {
                adapter!!.addData(data!!)
            }
        }
        if (size < 4) {
            adapter!!.loadMoreModule.loadMoreEnd(isRefresh)
        } else {
            adapter!!.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Every response observer calls this, and so does the reply callback, so load-more comes back
     * on and the swipe spinner stops after each response.
     */
    fun hideProgress() {
        adapter!!.loadMoreModule.isEnableLoadMore = true
        swipeLayout.isRefreshing = false
    }
}
