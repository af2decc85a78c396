/*
 * Six characteristic flags carried through a fixed-order list: fromList reads indexes 0 to 5 in
 * exactly the order toList writes them, so both must change together.
 */
package com.belnoria.dk.mobile.ble_plugin

data class CharacteristicProperties (
val read: Boolean,
val write: Boolean,
val notify: Boolean,
val indicate: Boolean,
val writeNoResponse: Boolean,
val signedWrite: Boolean
)
{
    companion object {
        /**
         * Every slot must hold a non-null Boolean; a short list or another type makes the lookup
         * or cast throw.
         */
        fun fromList(__pigeon_list: List<Any?>): CharacteristicProperties {
            val read = __pigeon_list[0] as Boolean
            val write = __pigeon_list[1] as Boolean
            val notify = __pigeon_list[2] as Boolean
            val indicate = __pigeon_list[3] as Boolean
            val writeNoResponse = __pigeon_list[4] as Boolean
            val signedWrite = __pigeon_list[5] as Boolean
            return CharacteristicProperties(read, write, notify, indicate, writeNoResponse, signedWrite)
        }
    }
    fun toList(): List<Any> {
        return listOf<Any>(
            read,
            write,
            notify,
            indicate,
            writeNoResponse,
            signedWrite,
        )
    }
}
