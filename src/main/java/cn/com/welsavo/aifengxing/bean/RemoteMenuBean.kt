package cn.com.welsavo.aifengxing.bean

/*
 * @ClassName:      RemoteMenuBean
 * @Description:     远程遥控
 */
data class RemoteMenuBean(
    val bluetooth: List<Bluetooth>,
    val tbox: List<Tbox>
)
