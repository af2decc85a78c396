package cn.com.welsavo.aifengxing.bean

/*
 * @ClassName:      ReplyListBean
 */
data class ReplyListBean(
    val accountId: Int = 0,
    val avatar: String? = "",
    val commentId: Int = 0,
    val content: String? = null,
    val createTime: Long = 0,
    val id: Int = 0,
    val name: String? = null,
    val replyAccountId: Int = 0,
    val replyNickName: String? = null,
    val review: Int = 0,
    var isSystemUser: Boolean = false
)
