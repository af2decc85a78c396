package com.belnoria.dk.mobile.ble_plugin

/**
 * Generated data class from Pigeon that represents data sent in messages.
 * @property code     0表示成功 1表示失败 其他自定义
 * @property message     信息
 */
data class BleOperationResult (
  val code: Long,
  val message: String
) {
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): BleOperationResult {
      // code must arrive as a Long. Unlike BleDevice.rssi, an Int here fails the cast.
      val code = pigeonVar_list[0] as Long
      val message = pigeonVar_list[1] as String
      return BleOperationResult(code, message)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      code,
      message,
    )
  }
  override fun equals(other: Any?): Boolean {
    if (other !is BleOperationResult) {
      return false
    }
    if (this === other) {
      return true
    }
    // The field lists are compared, so results with equal code and message are equal.
    return IBleManagerPigeonUtils.deepEquals(toList(), other.toList()) 
  }

  /**
   * This hashes the same list that equals compares, so equal results hash alike.
   */
  override fun hashCode(): Int = toList().hashCode()
}
