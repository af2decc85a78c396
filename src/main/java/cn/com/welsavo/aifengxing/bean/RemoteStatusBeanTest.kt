package cn.com.welsavo.aifengxing.bean

/*
 * @ClassName:      RemoteStatusBeanTest
 * @Description:     远程控制
 */
data class RemoteStatusBeanTest(
    val status: String?,
    val data: RemoteEndTimeData
)
