/*
 * Holds a group label with the list of items filed under it; either may be null.
 */
package cn.com.welsavo.aifengxing.bean

data class GroupKeyItemsBean(
    var groupKey: String? = null, // 分组名字
    var items: MutableList<ItemsBean>? = null
)
