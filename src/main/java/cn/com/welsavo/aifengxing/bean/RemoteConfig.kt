/*
 * Links a list of InfoBean entries to one remote type's id and name, with an order value.
 */
package cn.com.welsavo.aifengxing.bean

data class RemoteConfig(
        val id: Int,
        val infos: List<InfoBean>,
        val order: Int,
        val remoteTypeId: Int,
        val remoteTypeName: String
)
