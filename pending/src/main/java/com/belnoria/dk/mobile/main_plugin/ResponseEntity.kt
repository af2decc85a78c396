/*
 * Carries a result code, message and optional payload as a three-item positional list; fromList
 * and toList must keep the same order, and equality and hashing both work on that list.
 */
package com.belnoria.dk.mobile.main_plugin

/**
 * 响应实体类
 */
/** Generated class from Pigeon that represents data sent in messages. */
data class ResponseEntity (
    val code: Long,
    val msg: String,
    val data: Any? = null
)
{
  companion object {
    /**
     * Throws if the list has fewer than three items or a slot holds the wrong type.
     */
    fun fromList(pigeonVar_list: List<Any?>): ResponseEntity {
      val code = pigeonVar_list[0] as Long
      val msg = pigeonVar_list[1] as String
      val data = pigeonVar_list[2] as Any?
      return ResponseEntity(code, msg, data)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      code,
      msg,
      data,
    )
  }
  override fun equals(other: Any?): Boolean {
    if (other !is ResponseEntity) {
      return false
    }
    if (this === other) {
      return true
    }
    return IDigitalKeyServicePigeonUtils.deepEquals(toList(), other.toList())
  }

  override fun hashCode(): Int = toList().hashCode()
}
