/*
 * Shows one comment, taken from the intent's "data" extra, as a header above a paged list of its
 * replies, with a footer below. It lets the user reply to the comment or to a single reply, and
 * toggle praise on the comment. onCreate builds the title, list, pull-to-refresh and listeners,
 * then initViewModel registers three LiveData observers and fetches the first page; all results
 * reach the screen only through those observers. Paging state is shared through mNextRequestPage
 * and refresh: refresh() and loadMore() set it, getNetData() asks for a page of 10, and setData()
 * consumes the result and advances the page. New replies are inserted at the top of the list
 * locally, and reply and praise changes are posted on RxBus with the comment id.
 */
package cn.com.welsavo.aifengxing.ui.activity.find

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.CommentListBean
import cn.com.welsavo.aifengxing.bean.DoReplyBean
import cn.com.welsavo.aifengxing.bean.ReplyListBean
import cn.com.welsavo.aifengxing.bean.tmap.PraiseCommentBean
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.setTypefaceText
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.showCannotUse
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.ui.adapter.ReplyDetailAdapter
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.widget.KeyMapDailog
import cn.com.welsavo.aifengxing.ui.widget.TitleBar
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.TimeUtil
import cn.com.welsavo.aifengxing.viewmodel.ReplyDetailViewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovio.imageloader.base.ImageLoader
import com.dravovio.pressable.PressableTextView
import com.dravovio.rxbus.RxBus

import kotlinx.android.synthetic.main.find_reply_detail.*

class ReplyDetailActivity : BaseActivity() {
    // Created in initRecyclerView; later code dereferences it with !!, so initRecyclerView must
    // run before any refresh, load-more or result handling.
    private var adapter: ReplyDetailAdapter? = null
    // Unsynchronized lazy; every use is in a lifecycle callback, click handler or LiveData
    // observer, all on the main thread. ViewModelProviders keeps the same ViewModel across
    // recreation, so its LiveData can redeliver old results to a new screen.
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(ReplyDetailViewModel::class.java)
    }

    // Read without null checks everywhere, so the launching intent must carry this Parcelable
    // under "data". The praise observer changes its praiseNum in place.
    private val commentBean by lazy(LazyThreadSafetyMode.NONE) {
        intent.getParcelableExtra<CommentListBean>("data")
    }

    // Wraps the inflated header so setText and setGone can be used on it; set in initRecyclerView
    // before any observer can fire.
    private lateinit var headerViewHolder: BaseViewHolder

    private lateinit var bottomViewHolder: BaseViewHolder

    // Page number for the next request. It starts at 1, refresh() resets it, and setData() bumps
    // it on every result, even an empty one. After page 1 arrives it is 2, so loadMore asks for
    // page 2.
    private var mNextRequestPage = 1

    // True makes the next result replace the list; false appends it.
    private var refresh = true

    private var webView: WebView? = null


    private var replyListBean : ReplyListBean? =null
    // Set only by a praise tap. A praise result redelivered to a new observer is dropped while
    // this is false, so the count is not changed twice.
    private var praiseCommentPending = false
    // This is assigned only when an input dialog opens. A reply result redelivered to a recreated
    // screen arrives before any dialog opens, so the doReply observer checks it first.
    private lateinit var dialog : KeyMapDailog

    // initRecyclerView must come before initViewModel, because the observers use the adapter and
    // header and footer holders. initViewModel also starts the first fetch.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.find_reply_detail)
        setStatisticsId("0150208P")
        initTitle()
        initRecyclerView()
        initRefreshLayout()
        initListener()
        initViewModel()
        // In experience mode both login views only show the cannot-use notice; the inner check
        // reads the flag again at click time.
        if(AppEngine.experienceMode){
            findViewById<PressableTextView>(R.id.tvHuLogin).click {
                if (AppEngine.experienceMode) {
                    showCannotUse()
                }
            }
            findViewById<PressableTextView>(R.id.tvLoginDevice).click {
                if (AppEngine.experienceMode) {
                    showCannotUse()
                }
            }
        }
    }
    private fun initTitle() {
        ScreenUtils.statusBarCompat(window, false)
        val imageView = findViewById<TitleBar>(R.id.titleBar).addImgView(
            3,
            R.drawable.back
        )
        // The back image closes the screen.
        imageView.click {
            finish()
        }
        findViewById<TitleBar>(R.id.titleBar).addCenterTitle(R.string.comment_detail_title)
    }

    private fun initListener(){
        findViewById<LinearLayout>(R.id.go_comment).click {
            showInputDialog()
        }
    }

    // A reply to the comment itself: the target is commentBean.id and replyAccountId is null. The
    // wait dialog is dismissed by the doReplyBean observer.
    private fun showInputDialog(){
        dialog = KeyMapDailog("请输入内容",object :KeyMapDailog.SendBackListener{
            override fun sendBack(s: String) {
                eventId(this@ReplyDetailActivity, "015020801B")
                DialogUtils.showWaitDialog(this@ReplyDetailActivity, null)
                viewModel.doReply(UserManager.userBean.accountId,commentBean.id,s.trim(),null)
            }
        })
        dialog.show(supportFragmentManager,"dig")
    }

    // A reply to a reply: the caller passes the parent comment's id, and replyAccountId is the
    // author of the tapped reply.
    private fun showReplyInputDialog(commentId : Int,replyAccountId : Int){
        dialog = KeyMapDailog("请输入内容",object :KeyMapDailog.SendBackListener{
            override fun sendBack(s: String) {
                eventId(this@ReplyDetailActivity, "015020802B")
                DialogUtils.showWaitDialog(this@ReplyDetailActivity, null)
                viewModel.doReply(UserManager.userBean.accountId,commentId,s.trim(),replyAccountId)
            }
        })
        dialog.show(supportFragmentManager,"dig")
    }
    private fun initViewModel(){
        // Runs once per fetched page. It sets header and footer visibility, stops the spinners,
        // then merges the page.
        viewModel.replyList.observe(this, Observer<List<ReplyListBean>?> {
            it?.let {
                if(it.size == 0){
                    // mNextRequestPage still holds the page just requested, because setData
                    // increments it only afterwards. An empty page 1 means no replies at all; an
                    // empty later page keeps the blocks, since earlier pages had rows.
                    if(mNextRequestPage == 1){
                        // The second argument of setGone is gone: true removes the view, false
                        // shows it. An empty first page hides the top and bottom comment blocks.
                        headerViewHolder.setGone(R.id.comment_top, true)
                        bottomViewHolder.setGone(R.id.comment_bottom, true)
                    }
                    else{
                        headerViewHolder.setGone(R.id.comment_top, false)
                        bottomViewHolder.setGone(R.id.comment_bottom, false)
                    }
                }
                else{
                    headerViewHolder.setGone(R.id.comment_top, false)
                    bottomViewHolder.setGone(R.id.comment_bottom, false)
                }
                // Re-enables load-more, which refresh() turned off, before setData sets the end or
                // complete state.
                hideProgress()
                setData(refresh,it)
            }
        })
        // Handles a posted reply. It copies the result's fields into a ReplyListBean and puts it
        // at index 0, the first row under the header, without refetching.
        viewModel.doReplyBean.observe(this,Observer<DoReplyBean?> {
            it?.let {
                DialogUtils.dismissWaitDialog(this)
                if (this@ReplyDetailActivity::dialog.isInitialized) dialog.hideProgressdialog()
                it?.let {
                    replyListBean = ReplyListBean(
                        it.accountId,
                        it.avatar,
                        it.commentId,
                        it.content,
                        it.createTime,
                        it.id,
                        it.name,
                        it.replyAccountId,
                        it.replyNickName,
                        it.review,
                        it.isSystemUser
                    )
                    adapter?.data?.add(0,replyListBean!!)
                    // A nonzero review gets the "view later" toast; zero gets the plain success
                    // toast.
                    if(it.review != 0){
                        toast("提交成功，稍后可查看~")
                    }
                    else{
                        toast("提交成功")
                    }
                    // Only a reviewStatus of 2 skips the change notice.
                    if(it.reviewStatus !=2){
                        RxBus.post(BusConstant.FIND_COMMENT_CHANGED, commentBean.id.toString())
                    }
                    if(adapter?.data?.size == 0){
                        if(mNextRequestPage == 1){
                            headerViewHolder.setGone(R.id.comment_top, true)
                            bottomViewHolder.setGone(R.id.comment_bottom, true)
                        }
                        else{
                            headerViewHolder.setGone(R.id.comment_top, false)
                            bottomViewHolder.setGone(R.id.comment_bottom, false)
                        }
                    }
                    else{
                        headerViewHolder.setGone(R.id.comment_top, false)
                        bottomViewHolder.setGone(R.id.comment_bottom, false)
                    }
                    // The insert went straight into the data list, so this full refresh is what
                    // shows it.
                    adapter?.notifyDataSetChanged()
                }
            }
        })
        // Handles a praise toggle. The wait dialog is dismissed even when the result is ignored
        // below.
        viewModel.praiseCommentBean.observe(this,Observer<PraiseCommentBean?> {
            it?.let {
                DialogUtils.dismissWaitDialog(this)
                if (!praiseCommentPending) return@Observer
                praiseCommentPending = false
                // The count is adjusted locally from commentBean: a 5 becomes 6 on praise and goes
                // back to 5 on unpraise.
                if(it.isPraise){
                    eventId(this@ReplyDetailActivity, "015020804B")
                    headerViewHolder.setImageResource(R.id.praise_icon,R.mipmap.zan_click)
                    commentBean.praiseNum = commentBean.praiseNum +1
                    headerViewHolder.setText(R.id.praiseNum,commentBean.praiseNum.toString())
                }
                else{
                    eventId(this@ReplyDetailActivity, "015020803B")
                    headerViewHolder.setImageResource(R.id.praise_icon,R.mipmap.zan_noclick)
                    commentBean.praiseNum = commentBean.praiseNum -1
                    headerViewHolder.setText(R.id.praiseNum,commentBean.praiseNum.toString())
                }
                RxBus.post(BusConstant.FIND_DETAIL_PRAISE_CHANGED, commentBean.id.toString())
            }
        })
        // The first fetch runs after the observers exist; refresh is still true and the page is 1,
        // so the result replaces the list.
        getNetData()
    }

    // Builds the adapter, its header and footer, and fills the header from commentBean.
    fun initRecyclerView(){
        val linearLayoutManager = LinearLayoutManager(this)
        recycler_view.layoutManager = linearLayoutManager

        adapter = ReplyDetailAdapter(R.layout.reply_body_layout, null)
        //上拉加载更多
        adapter?.loadMoreModule?.setOnLoadMoreListener { loadMore() }
        //item的点击事件
        adapter!!.setOnItemClickListener { _, _, _ -> }
        //子项中的点击事件
        adapter!!.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val item = adapter.getItem(position) as ReplyListBean
            // Only the replyNum view in a row opens a dialog; it targets that row's author.
            when (view.id) {
                R.id.replyNum ->{
                    showReplyInputDialog(commentBean.id,item.accountId)
                }
            }
        }

        val headerView = View.inflate(this, R.layout.reply_header_layout, null)
        headerViewHolder = BaseViewHolder(headerView)
        adapter!!.addHeaderView(headerView)

        val bottomView = View.inflate(this, R.layout.reply_bottom_layout, null)
        bottomViewHolder = BaseViewHolder(bottomView)
        adapter!!.addFooterView(bottomView)


        headerViewHolder.getView<TextView>(R.id.name).setTypefaceText(commentBean.name)
        headerViewHolder.getView<TextView>(R.id.createTime).setTypefaceText(TimeUtil.getFormatTime(commentBean.createTime))
        headerViewHolder.getView<TextView>(R.id.praiseNum).setTypefaceText(commentBean.praiseNum.toString())
        headerViewHolder.setText(R.id.content,commentBean.content)

        if (commentBean.isPraise) {
            headerViewHolder.setImageResource(R.id.praise_icon,R.mipmap.zan_click)
        } else {
            headerViewHolder.setImageResource(R.id.praise_icon,R.mipmap.zan_noclick)
        }
        // A deleted comment shows the delete view, hides its content and praise area, and hides
        // the go_comment bar so it cannot get new replies. setGone with false shows a view.
        if (commentBean.isDelete) {
            headerViewHolder.setGone(R.id.delete, false)
            headerViewHolder.setGone(R.id.content, true)
            headerViewHolder.setGone(R.id.r_praise, true)
            findViewById<LinearLayout>(R.id.go_comment)?.gone()
        }
        else{
            headerViewHolder.setGone(R.id.delete, true)
            headerViewHolder.setGone(R.id.content, false)
            headerViewHolder.setGone(R.id.r_praise, false)
            findViewById<LinearLayout>(R.id.go_comment)?.show()
        }
        ImageLoader.with(this).placeholder(R.drawable.img_profile_default_l).circle(true)
                .load(commentBean.avatar).into(headerViewHolder.getView(R.id.head_pic))
        headerViewHolder.getView<RelativeLayout>(R.id.r_praise).setOnClickListener {
            // Set before the request so that the observer accepts the result that follows.
            praiseCommentPending = true
            DialogUtils.showWaitDialog(this, null)
            viewModel.doPraiseComment(UserManager.userBean.accountId,commentBean.id.toString())
        }

        // Attached last, after the header and footer are added.
        recycler_view.adapter = adapter
    }

    private fun initRefreshLayout(){
        // The spinner shows at once, because initViewModel starts the first fetch; hideProgress
        // clears it.
        swipeLayout.isRefreshing = true
        swipeLayout.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_dark)
        swipeLayout.setOnRefreshListener { refresh() }
    }

    fun getNetData(){
        // Requests a page of 10 replies for this comment at mNextRequestPage.
        viewModel.getReplyList(commentBean.id,UserManager.userBean.accountId,mNextRequestPage,10)
    }

    private fun refresh() {
        refresh = true
        mNextRequestPage = 1
        // Load-more stays off while page 1 reloads, so no append can run against the reset page
        // number; hideProgress turns it back on.
        adapter!!.loadMoreModule.isEnableLoadMore = false
        getNetData()
    }

    // Keeps mNextRequestPage, which setData already advanced past the last page loaded.
    private fun loadMore() {
        refresh = false
        getNetData()
    }
    private fun setData(isRefresh: Boolean, data: List<ReplyListBean>?) {
        // Incremented before the branches, so an empty page still advances it.
        mNextRequestPage++
        val size = data?.size ?: 0
        if (isRefresh) {
            adapter!!.setList(data)
        } else {
            if (size > 0) {
                adapter!!.addData(data!!)
            }
        }
        // Fewer than 4 items ends paging, even though a page holds 10: 3 items call loadMoreEnd,
        // while 4 to 10 leave load-more open. On a refresh the end view is hidden; after a
        // load-more it is shown.
        if (size < 4) {
            adapter!!.loadMoreModule.loadMoreEnd(isRefresh)
        } else {
            adapter!!.loadMoreModule.loadMoreComplete()
        }
    }

    // Called for every list result, whether from a refresh or a load-more.
    fun hideProgress(){
        adapter!!.loadMoreModule.isEnableLoadMore = true
        swipeLayout.isRefreshing = false
    }


}
