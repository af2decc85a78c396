/*
 * Extends RescueBean with a mutable comment and deal record, declared outside the constructor and
 * null until assigned.
 */
package cn.com.welsavo.aifengxing.bean

class RescueDetailBean : RescueBean() {
    var comment: CommentBean? = null
    var record: DealRecordBean? = null

}
