/*
 * Mutable star rating and text for a task.
 */
package cn.com.welsavo.aifengxing.bean

/**
 * All-default fields give a no-argument constructor.
 */
data class CommentBean(
    var id: Int = 0,
    var taskId: Int = 0,
    var starNum: Int = 0,
    var comment: String? = null
)
