package cn.com.welsavo.aifengxing.bean

/**
 * 救援权限状态
 */
data class RodStatusBean(
    val boxInfo: BoxInfo?,
    val remoteConfig: RemoteConfig
)
