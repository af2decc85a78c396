package cn.com.welsavo.aifengxing.bean

/**
 * totalCount is set on its own; nothing here keeps it equal to data.size.
 */
data class JourneyFileGroupBean(
    var time: Long = 0L,
    var totalCount: Int = 0,
    var data: MutableList<JourneyFileBean> = mutableListOf()
)
