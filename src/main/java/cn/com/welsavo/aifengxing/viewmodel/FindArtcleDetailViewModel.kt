/*
 * Sends the comment, reply, praise and read-count requests of an article detail screen through
 * ApiImpl.apiService and publishes their results. Each request is moved to the Android main
 * thread, wrapped by apiSingleObserver and handed to BaseViewModel's addDispose. On success the
 * response's data goes into the matching MutableLiveData; on error null is written, so observers
 * cannot tell a failure apart from a success whose data is null. The second doReply overload
 * passes its result to a callback instead, and addRead keeps no result at all.
 */
package cn.com.welsavo.aifengxing.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.welsavo.aifengxing.bean.CommentContent
import cn.com.welsavo.aifengxing.bean.CommentListBean
import cn.com.welsavo.aifengxing.bean.DoReplyBean
import cn.com.welsavo.aifengxing.bean.PraiseArtcelBean
import cn.com.welsavo.aifengxing.bean.tmap.PraiseCommentBean
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers

class FindArtcleDetailViewModel : BaseViewModel() {
    /**
     * Holds only the most recent page, because each getCommentList call replaces the value rather
     * than appending to it.
     */
    val commentList = MutableLiveData<List<CommentListBean>>()
    val commentContent = MutableLiveData<CommentContent>()
    val doReplyBean = MutableLiveData<DoReplyBean>()
    val praiseArtcelBean = MutableLiveData<PraiseArtcelBean>()
    val praiseCommentBean = MutableLiveData<PraiseCommentBean>()
    fun getCommentList(articleId: String, accountId: Int, pageIndex: Int, pageSize: Int) {
        // The main-thread hop is needed because every handler below sets LiveData.value, which
        // Android allows only on the main thread.
        val single = ApiImpl.apiService.commentList(articleId, accountId, pageIndex, pageSize)
            .observeOn(AndroidSchedulers.mainThread())
        addDispose(single.apiSingleObserver {
            onApiSuccess {
                commentList.value = it.data
            }

            onApiError {
                commentList.value = null
                true
            }
        })
    }

    fun doComment(
        accountId: Int,
        articleId: String,
        content: String
    ) {
        // bodyOf takes alternating key and value arguments, so each name must be directly followed
        // by its value.
        val single = ApiImpl.apiService.doComment(
            ApiImpl.bodyOf(
                "accountId", accountId,
                "articleId", articleId,
                "content", content
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
        addDispose(single.apiSingleObserver {
            onApiSuccess {
                commentContent.value = it.data
            }

            // The trailing true is the value this error lambda returns to apiSingleObserver; the
            // same pattern recurs in every request here.
            onApiError {
                commentContent.value = null
                true
            }
        })
    }

    fun doReply(
        accountId: Int,
        commentId: Int,
        content: String,
        replyAccountId: Int?
    ) {
        // replyAccountId is forwarded to bodyOf even when it is null.
        val single = ApiImpl.apiService.doReply(
            ApiImpl.bodyOf(
                "accountId", accountId,
                "commentId", commentId,
                "content", content,
                "replyAccountId", replyAccountId
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
        addDispose(single.apiSingleObserver {
            onApiSuccess {
                doReplyBean.value = it.data
            }

            onApiError {
                doReplyBean.value = null
                true
            }
        })
    }

    /**
     * Both outcomes invoke onSuccess, with the data on success and null on error, so the caller
     * gets exactly one call per request and must treat null as a failure.
     */
    fun doReply(
        accountId: Int,
        commentId: Int,
        content: String,
        replyAccountId: Int?,
        onSuccess: (data: DoReplyBean?) -> Unit
    ) {
        val single = ApiImpl.apiService.doReply(
            ApiImpl.bodyOf(
                "accountId", accountId,
                "commentId", commentId,
                "content", content,
                "replyAccountId", replyAccountId
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
        addDispose(single.apiSingleObserver {
            onApiSuccess {
                onSuccess(it.data)
            }

            onApiError {
                onSuccess(null)
                true
            }
        })
    }

    /**
     * Unlike doReply, which takes an Int commentId, both praise calls take their ids as Strings.
     */
    fun doPraiseArtcle(accountId: Int, articleId: String) {
        val single = ApiImpl.apiService.doPraiseArtcle(
            ApiImpl.bodyOf(
                "accountId", accountId,
                "articleId", articleId
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
        addDispose(single.apiSingleObserver {
            onApiSuccess {
                praiseArtcelBean.value = it.data
            }

            onApiError {
                praiseArtcelBean.value = null
                true
            }
        })
    }

    fun doPraiseComment(accountId: Int, commentId: String) {
        val single = ApiImpl.apiService.doPraiseComment(
            ApiImpl.bodyOf(
                "accountId", accountId,
                "commentId", commentId
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
        addDispose(single.apiSingleObserver {
            onApiSuccess {
                praiseCommentBean.value = it.data
            }

            onApiError {
                praiseCommentBean.value = null
                true
            }
        })
    }

    /**
     * Only bumps a read count on the server, so both handlers discard the response and nothing is
     * published to observers.
     */
    fun addRead(id: String) {

        val single =
            ApiImpl.apiService.addRead(ApiImpl.bodyOf("id", id)).observeOn(AndroidSchedulers.mainThread())
        addDispose(single.apiSingleObserver {
            onApiSuccess {

            }

            onApiError {
                true
            }
        })
    }
}
