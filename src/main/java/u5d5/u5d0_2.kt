package u5d5

import java.io.Serializable

/**
 * 回调参数的公共基类（H5 交互参数与 SDK 回调数据）
 */
abstract class u5d0_2 : Serializable
