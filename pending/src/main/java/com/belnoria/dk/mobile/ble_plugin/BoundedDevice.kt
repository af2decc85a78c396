/*
 * Device name and id converted to and from a two-element list, name first; equality deep-compares
 * those lists, and hashCode hashes the same list so equal values hash alike.
 */
package com.belnoria.dk.mobile.ble_plugin

data class BoundedDevice (
val name: String? = null,
val deviceId: String
)
{
    companion object {
        /**
         * Throws if the list has fewer than two entries or deviceId is null or not a String; a
         * null name is allowed.
         */
        fun fromList(pigeonVar_list: List<Any?>): BoundedDevice {
            val name = pigeonVar_list[0] as String?
            val deviceId = pigeonVar_list[1] as String
            return BoundedDevice(name, deviceId)
        }
    }
    fun toList(): List<Any?> {
        return listOf(
            name,
            deviceId,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other !is BoundedDevice) {
            return false
        }
        if (this === other) {
            return true
        }
        return InternalApiPigeonUtils.deepEquals(toList(), other.toList())
    }

    override fun hashCode(): Int = toList().hashCode()
}
