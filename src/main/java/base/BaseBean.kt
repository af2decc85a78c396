package base

import java.io.Serializable

/**
 * H5 请求/响应数据的公共基类
 */
abstract class BaseBean : Serializable
