/*
 * Holds one comment with its author, text, time, and like and reply counts, and is parcelable so
 * it can be passed between Android components.
 */
package cn.com.welsavo.aifengxing.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * id is the only property without a default, so every construction must supply it.
 */
@Parcelize
data class CommentListBean(
    var accountId: Int = 0,
    //文章Id
    var articleId: String? = null,
    //评论内容
    var content: String? = null,
    //发布时间
    var createTime: Long = 0,
    var id: Int,
    //是否点赞
    var isPraise: Boolean = false,
    //用户昵称
    var name: String? = null,
    //点赞数
    var praiseNum: Int = 0,
    //回复数
    var replyNum: Int = 0,
    var review: Int = 0,
    //用户头像
    var avatar: String? = "",
    var isDelete: Boolean = false,
    //是否系统用户
    var isSystemUser: Boolean = false
) : Parcelable
