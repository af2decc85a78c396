/*
 * Carries a single praise flag, false unless set.
 */
package cn.com.welsavo.aifengxing.bean

data class PraiseArtcelBean(
    //是否点赞过
    val isPraise: Boolean = false
)
