/*
 * Comment record with author, text, time, counts and review state; only isSystemUser is mutable.
 */
package cn.com.welsavo.aifengxing.bean

/**
 * Every field has a default, so no-argument construction works.
 */
data class CommentContent(
    val accountId: Int = 0,
    val articleId: String? = null,
    val content: String? = null,
    val createTime: Long = 0,
    val id: Int = 0,
    val isPraise: Boolean = false,
    val praiseNum: Int = 0,
    val replyNum: Int = 0,
    val review: Int = 0,
    val avatar: String? = null,
    val name: String? = null,
    val reviewStatus: Int? = 0,
    var isSystemUser:Boolean = false
)
