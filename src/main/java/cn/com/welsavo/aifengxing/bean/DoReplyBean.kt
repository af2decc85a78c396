/*
 * Holds a reply record whose fields default to zero or null, so it can be built from partial data;
 * only isSystemUser and random can change afterward.
 */
package cn.com.welsavo.aifengxing.bean

data class DoReplyBean(
        val accountId: Int = 0,
        val avatar: String? = null,
        val commentId: Int = 0,
        val content: String? = null,
        val createTime: Long = 0,
        val id: Int = 0,
        val name: String? = null,
        val replyAccountId: Int = 0,
        val replyNickName: String? = null,
        val review: Int = 0,
        val reviewStatus: Int = 0,
        var isSystemUser: Boolean = false,
        var random: Double = 0.00,
)
