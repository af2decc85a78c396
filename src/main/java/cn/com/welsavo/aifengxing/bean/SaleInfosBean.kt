package cn.com.welsavo.aifengxing.bean

/**
 * 销售列表
 */
data class SaleInfosBean (
    val id: Int
)
