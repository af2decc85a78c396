package cn.com.welsavo.aifengxing.bean

//蓝牙协议实体类
data class BlueToothProtocolBean(
    var status: String? = null,
)
