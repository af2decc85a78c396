/*
 * Pairs a deal record with a comment; both are mutable and null until set.
 */
package cn.com.welsavo.aifengxing.bean

data class RescueCommentBean(
    var dealRecord: DealRecordBean? = null,
    var comment: CommentBean? = null,
)
