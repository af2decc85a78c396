package cn.com.welsavo.aifengxing.bean

/*
 * @ClassName:      RemoteEndTimeBean
 * @Description:     远程控制
 */
data class RemoteEndTimeBean(
    val endTime: Long = 0,
    val key: String? = null,
    val status: String? = null
)
