/*
 * Holds the user, server address, keys and phone number needed for setup as five required strings,
 * turned into and rebuilt from a positional list in that fixed order; equality deep-compares the
 * lists and the hash comes from them.
 */
package com.belnoria.dk.mobile.main_plugin

/** Generated class from Pigeon that represents data sent in messages. */
data class SetupConfig (
    val userId: String,
    val baseUrl: String,
    val appKey: String,
    val secretKey: String,
    val phoneNumber: String
)
{
  companion object {
    /**
     * Index order here must mirror toList; a null or non-string slot makes its cast throw.
     */
    fun fromList(pigeonVar_list: List<Any?>): SetupConfig {
      val userId = pigeonVar_list[0] as String
      val baseUrl = pigeonVar_list[1] as String
      val appKey = pigeonVar_list[2] as String
      val secretKey = pigeonVar_list[3] as String
      val phoneNumber = pigeonVar_list[4] as String
      return SetupConfig(userId, baseUrl, appKey, secretKey, phoneNumber)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      userId,
      baseUrl,
      appKey,
      secretKey,
      phoneNumber,
    )
  }
  override fun equals(other: Any?): Boolean {
    if (other !is SetupConfig) {
      return false
    }
    if (this === other) {
      return true
    }
    return IDigitalKeyServicePigeonUtils.deepEquals(toList(), other.toList())
  }

  override fun hashCode(): Int = toList().hashCode()
}
