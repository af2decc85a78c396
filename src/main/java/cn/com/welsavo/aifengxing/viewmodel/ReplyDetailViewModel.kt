/*
 * Fetches a comment's replies and posts comments, replies and praise through the API service, and
 * publishes each outcome to a LiveData that the UI observes. Each method builds a request, moves
 * delivery to the Android main thread, subscribes with apiSingleObserver and hands that
 * subscription to addDispose. On success the response's data field is stored; on failure null is
 * stored, so observers must treat null as the failure signal.
 */
package cn.com.welsavo.aifengxing.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.com.welsavo.aifengxing.bean.CommentContent
import cn.com.welsavo.aifengxing.bean.DoReplyBean
import cn.com.welsavo.aifengxing.bean.ReplyListBean
import cn.com.welsavo.aifengxing.bean.tmap.PraiseCommentBean
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver

import io.reactivex.android.schedulers.AndroidSchedulers

class ReplyDetailViewModel:BaseViewModel() {
    /**
     * Each field holds only the latest result; a new call overwrites it.
     */
    val replyList: MutableLiveData<List<ReplyListBean>?> = MutableLiveData()
    val commentContent: MutableLiveData<CommentContent?> = MutableLiveData()
    val doReplyBean: MutableLiveData<DoReplyBean?> = MutableLiveData()
    val praiseCommentBean: MutableLiveData<PraiseCommentBean?> = MutableLiveData()

    /**
     * pageIndex and pageSize pass to the service unchanged. Each page replaces replyList rather
     * than appending, so a paging caller must merge pages itself.
     */
    fun getReplyList(commentId: Int, accountId: Int,pageIndex:Int,pageSize:Int) {
        // observeOn(mainThread) is needed because assigning LiveData.value off the main thread
        // throws.
        with(
            ApiImpl.apiService
                    .replyList(commentId, accountId,pageIndex,pageSize)
                    .observeOn(AndroidSchedulers.mainThread())
        ) {
            addDispose(apiSingleObserver {
                onApiSuccess {
                    replyList.value = it.data
                }
                onApiError {
                    replyList.value = null
                    // true is the block's result; its meaning is decided inside apiSingleObserver.
                    true
                }
            })
        }
    }

    /**
     * The three fields are packed by ApiImpl.bodyOf as alternating key and value arguments.
     */
    fun doComment(accountId: Int, articleId: String, content: String) {
        with(
            ApiImpl.apiService
                    .doComment(
                            ApiImpl.bodyOf("accountId", accountId, "articleId", articleId, "content", content)
                    ).observeOn(AndroidSchedulers.mainThread())
        ) {
            addDispose(apiSingleObserver {
                onApiSuccess {
                    commentContent.value = it.data
                }
                onApiError {
                    commentContent.value = null
                    true
                }
            })
        }
    }

    /**
     * If replyAccountId is omitted, null is passed to bodyOf as its value.
     */
    fun doReply(accountId: Int, commentId: Int, content: String,replyAccountId:Int?=null) {
        with(
            ApiImpl.apiService
                    .doReply(
                            ApiImpl.bodyOf("accountId", accountId, "commentId", commentId, "content", content, "replyAccountId", replyAccountId)
                    ).observeOn(AndroidSchedulers.mainThread())
        ) {
            addDispose(apiSingleObserver {
                onApiSuccess {
                    doReplyBean.value = it.data
                }
                onApiError {
                    doReplyBean.value = null
                    true
                }
            })
        }
    }
    /**
     * Sends the same request as doReply but requires replyAccountId. Both write doReplyBean, so an
     * observer can't tell which call produced a value.
     */
    fun doReplyOther(accountId: Int, commentId: Int, content: String,replyAccountId:Int) {
        with(
            ApiImpl.apiService
                    .doReply(
                        ApiImpl.bodyOf("accountId", accountId, "commentId", commentId, "content", content, "replyAccountId", replyAccountId)
                    ).observeOn(AndroidSchedulers.mainThread())
        ) {
            addDispose(apiSingleObserver {
                onApiSuccess {
                    doReplyBean.value = it.data
                }
                onApiError {
                    doReplyBean.value = null
                    true
                }
            })
        }
    }
    /**
     * commentId is a String here, unlike the Int used by doReply.
     */
    fun doPraiseComment(accountId: Int, commentId: String){
        with(
            ApiImpl.apiService
                .doPraiseComment(
                    ApiImpl.bodyOf("accountId", accountId, "commentId", commentId)
                ).observeOn(AndroidSchedulers.mainThread())
        ) {
            addDispose(apiSingleObserver {
                onApiSuccess {
                    praiseCommentBean.value = it.data
                }
                onApiError {
                    praiseCommentBean.value = null
                    true
                }
            })
        }
    }
}
