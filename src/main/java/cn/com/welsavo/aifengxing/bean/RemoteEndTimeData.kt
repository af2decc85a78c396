package cn.com.welsavo.aifengxing.bean

/*
 * @ClassName:      RemoteEndTimeData
 * @Description:     远程控制
 */
data class RemoteEndTimeData(
    val endTime: Long = 0,
    val data: List<RemoteEndTimeBean>
)
