package com.belnoria.dk.mobile.ble_plugin

/**
 * Generated data class from Pigeon that represents data sent in messages.
 * @property name     蓝牙名
 * @property localName 本地名
 * @property rssi     信号强度
 * @property advertisData 广播数据
 * @property advertisServiceUUIDs 广播服务uuids
 * @property serviceData 服务数据
 */
data class BleDevice (
  val name: String? = null,
  val localName: String? = null,
  val deviceId: String,
  val rssi: Long,
  val advertisData: ByteArray? = null,
  val advertisServiceUUIDs: List<String>? = null,
  val serviceData: Map<String, ByteArray>? = null
) {
  companion object {
    /**
     * Fields are read at the positions toList writes them, so the two must change together.
     */
    fun fromList(__pigeon_list: List<Any?>): BleDevice {
      val name = __pigeon_list[0] as String?
      val localName = __pigeon_list[1] as String?
      val deviceId = __pigeon_list[2] as String
      // The codec may decode a small integer as Int, so it is widened to Long. Any other type
      // fails the cast.
      val rssi = __pigeon_list[3].let { if (it is Int) it.toLong() else it as Long }
      val advertisData = __pigeon_list[4] as ByteArray?
      val advertisServiceUUIDs = __pigeon_list[5] as List<String>?
      val serviceData = __pigeon_list[6] as Map<String, ByteArray>?
      return BleDevice(name, localName, deviceId, rssi, advertisData, advertisServiceUUIDs, serviceData)
    }
  }
  /**
   * This order fixes the indices that fromList reads.
   */
  fun toList(): List<Any?> {
    return listOf(
      name,
      localName,
      deviceId,
      rssi,
      advertisData,
      advertisServiceUUIDs,
      serviceData,
    )
  }
}
